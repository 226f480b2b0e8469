/*
 * Lists share destinations, which the repository maps to SharePlatform and back.
 */
package com.peltador.android.standardshare

enum class StandardSharePlatform {
    COPY_LINK,
    MESSAGES,
    EMAIL,
    BLUESKY,
    WHATSAPP,
    INSTAGRAM,
    X,
    OTHER,
}
