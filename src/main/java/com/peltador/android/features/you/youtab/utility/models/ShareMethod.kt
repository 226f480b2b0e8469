/*
 * Enumerates the three share methods: copying a link, native sharing and gifting an article.
 */
package com.peltador.android.features.you.youtab.utility.models

enum class ShareMethod {
    COPY_LINK,
    NATIVE_SHARE,
    GIFT_ARTICLE,
}
