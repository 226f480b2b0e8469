@file:JvmName("SubauthCoreStore")

package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.peltador.android.subauth.common.di.dataStore

/** The sign-in SDK's core preferences store (its developer overrides among them): the SDK's own store. */
val Context.coreDataStore: DataStore<Preferences>
    get() = dataStore

/** The key of a string value in the SDK's store. */
fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)

/** The value stored under [key], or null when none is. */
fun <T> Preferences.read(key: Preferences.Key<T>): T? = this[key]
