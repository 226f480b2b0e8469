package com.peltador.android.io.persistence

import com.peltador.android.io.Id
import java.io.File

/**
 * The stored form of the object named by [id]: the file that holds it. Whether it is there and
 * when it was last written are read from the file on each call.
 */
data class Record<T>(val id: Id<T>, val file: File) {

    fun exists(): Boolean = file.exists()

    /** Milliseconds since the epoch, or 0 when the file is missing. */
    val lastModified: Long
        get() = file.lastModified()
}
