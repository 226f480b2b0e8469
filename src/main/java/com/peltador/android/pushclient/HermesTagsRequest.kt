/*
 * Request body holding only a tag set, so duplicate tags collapse before sending.
 */
package com.peltador.android.pushclient

data class HermesTagsRequest(
    val tags: Set<String>
)
