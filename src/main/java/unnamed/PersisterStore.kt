package unnamed

import java.io.File
import java.net.URLEncoder

/**
 * Text records kept as files under one directory, one file per key. A write goes through a temporary
 * file that is then renamed, so a reader sees either the old record or the new one, never half of it.
 */
class PersisterStore(private val directory: File) {

    private fun fileFor(key: String) = File(directory, URLEncoder.encode(key, "UTF-8"))

    fun contains(key: String): Boolean = fileFor(key).isFile

    /** Deletes the record for key; true when there was one. */
    fun delete(key: String): Boolean = fileFor(key).delete()

    /** The record for key, or null when there is none. */
    fun read(key: String): String? {
        val file = fileFor(key)
        return if (file.isFile) file.readText() else null
    }

    fun write(key: String, text: String) {
        directory.mkdirs()
        val target = fileFor(key)
        val temp = File(directory, target.name + ".tmp")
        temp.writeText(text)
        if (!temp.renameTo(target)) {
            target.delete()
            if (!temp.renameTo(target)) {
                temp.delete()
                throw java.io.IOException("Cannot write record $key")
            }
        }
    }
}
