/*
 * Gives each data environment, production or staging, its own base URL string.
 */
package com.peltador.android.api.retrofit

enum class S3DataEnvironment(val url: String) {
    PRODUCTION("https://s1.example/mobile-apps/"),
    STAGING("https://s1-stg.example/mobile-apps/")
}
