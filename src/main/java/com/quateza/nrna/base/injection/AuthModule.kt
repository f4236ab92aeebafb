package com.quateza.nrna.base.injection

import app.remote.auth.AuthApi
import app.remote.auth.DocumentApiService
import app.remote.auth.UserAuthApi
import app.store.paymentstatus.PaymentStatusBatch
import com.quateza.nrna.base.data.ApiConfig
import network.clients.AppAuthServiceFactory
import network.clients.DocumentServiceFactory
import network.clients.UserAuthServiceFactory

interface AuthModule {
    companion object AuthProviders {
        /**
         * All three services use ApiConfig.baseUrl() with debug fixed to false.
         */
        fun provideAuthApi(): DocumentApiService {
            return DocumentServiceFactory.createService(
                isDebug = false,
                baseUrl = ApiConfig.baseUrl()
            )
        }
        fun provideAppAuthApi(): AuthApi {
            return AppAuthServiceFactory.createService(
                isDebug = false,
                baseUrl = ApiConfig.baseUrl()
            )
        }
        /**
         * The DocumentApiService and PaymentStatusBatch must already be available before this can
         * be built.
         */
        fun provideAuthManager(appAuthApiService: DocumentApiService, userCredentialStore: PaymentStatusBatch): UserAuthApi {
            return UserAuthServiceFactory.createService(
                isDebug = false,
                baseUrl = ApiConfig.baseUrl(),
                api = appAuthApiService,
                store = userCredentialStore
            )
        }
    }
}
