/*
 * Tracks how much of the download from one URL has been written against its expected total.
 */
package com.peltador.android.ar.data

data class DownloadProgress(
    val url: String,
    val totalWritten: Long,
    val totalExpected: Long
)
