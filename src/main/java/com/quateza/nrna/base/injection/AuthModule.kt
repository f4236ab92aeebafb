/*
 * Builds the remote service clients for the auth layer through plain factory calls in a companion
 * object. provideAppAuthApi produces the AuthApi that provideAuthManager takes together with a
 * PaymentStatusBatch, so callers build that client first and pass it in. provideAuthApi needs
 * nothing else and returns a DocumentApiService.
 */
package com.quateza.nrna.base.injection

import app.remote.auth.AuthApi
import app.remote.auth.DocumentApiService
import app.remote.auth.ApiService
import app.store.paymentstatus.PaymentStatusBatch
import com.quateza.nrna.base.data.ApiConfig
import network.clients.AppAuthServiceFactory
import network.clients.DocumentServiceFactory
import network.clients.UserAuthServiceFactory

interface AuthModule {
    companion object AuthProviders {
        /**
         * All three services use ApiConfig.baseUrl with debug fixed to false.
         */
        fun provideAuthApi(): DocumentApiService {
            return DocumentServiceFactory.createService(
                debug = false,
                baseUrl = ApiConfig.baseUrl
            )
        }
        fun provideAppAuthApi(): AuthApi {
            return AppAuthServiceFactory.createService(
                debug = false,
                baseUrl = ApiConfig.baseUrl
            )
        }
        /**
         * The AuthApi and PaymentStatusBatch must already be available before this can
         * be built.
         */
        fun provideAuthManager(appAuthApiService: AuthApi, userCredentialStore: PaymentStatusBatch): ApiService {
            // The AuthApi given here reaches UserAuthServiceFactory as appAuthApiService, so the
            // resulting ApiService is tied to that earlier-built client.
            return UserAuthServiceFactory.createService(
                debug = false,
                baseUrl = ApiConfig.baseUrl,
                appAuthApiService = appAuthApiService,
                userCredentialStore = userCredentialStore
            )
        }
    }
}
