/*
 * Holds the file names sent as the JSON object's single "filenames" array.
 */
package com.peltador.android.bugreporting.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class CreatePresignedUrlsRequest(
        @Json(name = "filenames")
        val filenames: List<String>
)
