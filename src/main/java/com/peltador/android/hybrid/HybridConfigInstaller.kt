package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter

/**
 * Puts the hybrid config into a page: [configScript] is the script that hands the config, as JSON,
 * to the page's JavaScript, and [installConfig] puts that script in front of the page's HTML so the
 * config is set before the page's own scripts run.
 */
class HybridConfigInstaller(private val adapter: JsonAdapter<HybridConfig>) {

    fun configScript(config: HybridConfig): String =
        "window.$CONFIG_GLOBAL = " + adapter.toJson(config) + ";"

    fun installConfig(html: String, config: HybridConfig): String =
        "<script>" + configScript(config) + "</script>" + html

    private companion object {
        const val CONFIG_GLOBAL = "hybridConfig"
    }
}
