/*
 * Defines reading and writing of the saved in-app update snapshot, and holds the preferences key
 * under which it is stored.
 */
package com.peltador.android.poisonpill.model

import androidx.datastore.preferences.core.stringPreferencesKey

interface InAppUpdateRepo {
    suspend fun getInAppUpdateInfo(): InAppUpdateInfo?
    suspend fun storeInAppUpdateInfo(info: InAppUpdateInfo)

    companion object {
        val IN_APP_UPDATE_INFO_KEY = stringPreferencesKey("IN_APP_UPDATE_INFO_KEY")
    }
}
