/*
 * Defines the control and content-refresh variants of the home content refresh test and registers
 * both under one TestSpec.
 */
package com.peltador.abtests

import com.peltador.android.abra.AbraVariant
import unnamed.TestSpec

enum class ContentRefreshVariants(override val variantName: String) : AbraVariant {
    CONTROL("0_control"),
    CONTENT_REFRESH("1_iterateContentRefresh");

    companion object {
        val variants = TestSpec("APP_home_iterateContentRefresh", values())
    }
}
