/*
 * createTabStore backs TabSettings with TabConfigStore over the given preferences, and
 * getVisibility just delegates to the proxy.
 */
package com.peltador.android.tabs

import android.content.SharedPreferences
import unnamed.TabFragmentProxy

object TabsModule {
    fun createTabStore(sharedPrefs: SharedPreferences): TabSettings = TabConfigStore(sharedPrefs)

    fun getVisibility(proxy: TabFragmentProxy): Int = proxy.getVisibility()
}
