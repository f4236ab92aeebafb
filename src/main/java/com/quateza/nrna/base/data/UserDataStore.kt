/*
 * Stores one UserLoginCredential as JSON under a single key in private SharedPreferences and reads
 * it back with Gson; each save replaces the previous value.
 */
package com.quateza.nrna.base.data

import android.content.Context
import android.content.SharedPreferences
import app.auth.model.UserLoginCredential
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caltavan.store.fieldtypes.toJson

class UserDataStore(private val context: Context) {

    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
    }

    fun saveUserData(userData: UserLoginCredential) {
        val editor = preferences.edit()
        editor.putString("user_data", userData.toJson())
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a getUserData call made right after sees the new value.
        editor.apply()
    }

    // Type token for deserializing the stored user data
    class UserDataType : TypeToken<UserLoginCredential>()

    fun getUserData(): UserLoginCredential? {
        val userDataJson = preferences.getString("user_data", null)
        return if (userDataJson != null) {
            // The TypeToken subclass gives Gson the full target type; malformed stored JSON makes
            // fromJson throw instead of returning null.
            Gson().fromJson(userDataJson, UserDataType().type)
        } else {
            null
        }
    }

}
