/*
 * Supplies a UserDataStore built directly from the given Android Context, with no other setup.
 */
package com.quateza.nrna.base.injection

import android.content.Context
import com.quateza.nrna.base.data.UserDataStore

interface ClientModule {
    companion object ClientProviders {
        fun provideLocalStore(context: Context): UserDataStore {
            return UserDataStore(context)
        }
    }
}
