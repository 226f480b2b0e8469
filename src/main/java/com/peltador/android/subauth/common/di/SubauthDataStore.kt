package com.peltador.android.subauth.common.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferences subauth keeps for itself (environment, overrides set from the debug settings).
 * The top-level delegate gives one store per process for this file name.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore("subauth")

fun Context.subauthDataStore(): DataStore<Preferences> = dataStore

/** The sign-in SDK's preferences store of [context], as [dataStore] holds it. */
fun dataStore(context: Context): DataStore<Preferences> = context.dataStore

/** The store the sign-in SDK's developer settings write their overrides to: the SDK's own store. */
val Context.subauthDevDataStore: DataStore<Preferences>
    get() = dataStore
