package com.peltador.android.ar.event

import com.peltador.android.ar.data.ArEvent
import com.peltador.android.ar.data.DownloadProgress

/** Tells the page's downloadProgress listener [id] how far a scene's download is. */
class DownloadProgressEventHandler(val id: Int, private val callback: (ArEvent) -> Unit) : ArEventHandler {
    fun accept(progress: DownloadProgress) {
        callback(ArEvent(id, mapOf("url" to progress.url, "totalWritten" to progress.totalWritten, "totalExpected" to progress.totalExpected)))
    }
}
