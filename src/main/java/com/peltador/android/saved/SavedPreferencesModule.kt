package com.peltador.android.saved

import android.content.Context
import android.content.SharedPreferences

/** Gives the preferences that the saved-articles cache keeps its values in. */
object SavedPreferencesModule {
    @JvmStatic
    fun provide(context: Context): SharedPreferences = context.getSharedPreferences("saved_preferences", Context.MODE_PRIVATE)
}
