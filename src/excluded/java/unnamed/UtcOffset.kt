/*
 * Wraps a java.time ZoneOffset so that equality, hashing and text all come from that offset, and
 * ties the class to UtcOffsetSerializer through its annotation. Parsing compares the given format
 * by reference with the three Formats entries and sends those to the java.time parse route; any
 * other format parses the text itself.
 */
package unnamed

import java.time.ZoneOffset
import kotlinx.datetime.UtcOffsetJvmKt
import kotlinx.datetime.format.UtcOffsetFormatKt
import kotlinx.serialization.KSerializer

@p3k(with = UtcOffsetSerializer::class)
public class UtcOffset(public val offset: ZoneOffset) {
    public val totalSeconds: Int
        get() = offset.totalSeconds

    override fun equals(other: Any?): Boolean = other is UtcOffset && offset == other.offset

    override fun hashCode(): Int = offset.hashCode()

    override fun toString(): String = offset.toString()

    public companion object {
        public val UTC: UtcOffset = UtcOffset(ZoneOffset.UTC)

        // The predefined formats are matched by identity and parsed with a java.time formatter.
        public fun parse(
            sequence: CharSequence,
            format: wk5<UtcOffset> = defaultFormat(),
        ): UtcOffset = when {
            // Because the check uses ===, an equal format built as a separate instance takes the
            // generic branch instead.
            format === Formats.isoExtended -> UtcOffsetJvmKt.e(sequence, UtcOffsetJvmKt.d())
            format === Formats.isoFull -> UtcOffsetJvmKt.e(sequence, UtcOffsetJvmKt.c())
            format === Formats.isoBasic -> UtcOffsetJvmKt.e(sequence, UtcOffsetJvmKt.b())
            else -> format.a(sequence)
        }

        public fun serializer(): KSerializer<UtcOffset> = UtcOffsetSerializer
    }

    public object Formats {
        public val isoBasic: wk5<UtcOffset>
            get() = UtcOffsetFormatKt.b()
        public val isoExtended: wk5<UtcOffset>
            get() = UtcOffsetFormatKt.c()
        public val isoFull: wk5<UtcOffset>
            get() = UtcOffsetFormatKt.d()
    }
}
