/*
 * Version made of integers that can be read from a binary stream and compared against a 1.0.7
 * baseline.
 */
package unnamed

import java.io.DataInputStream
import java.io.InputStream

class IntVersion(vararg numbers: Int) : BinaryVersion(*numbers) {
    val isAtLeastBaseline get() = isAtLeastVersion(BASELINE)

    companion object {
        val EMPTY = IntVersion()

        val BASELINE = IntVersion(1, 0, 7) // 1.0.7

        // Reads a count, then that many ints. A count of zero or less gives an empty version.
        fun read(stream: InputStream): IntVersion {
            val stream = DataInputStream(stream)
            val size = stream.readInt()
            return IntVersion(
                *(1..size).map {
                    stream.readInt()
                }.toIntArray()
            )
        }
    }
}
