/*
 * Converts FSTOFrequencyConfig to and from JSON with Moshi. fromJson reads known fields by index
 * and records which ones appeared in a bit mask. If all three are present, it calls the normal
 * constructor. Otherwise it calls Kotlin's default-argument constructor, cached in constructorRef,
 * so that absent fields get their declared defaults. toJson always writes all three fields in a
 * fixed order.
 */
package com.peltador.android.messaging.fsto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
class FSTOFrequencyConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FSTOFrequencyConfig>() {
    /**
     * The order of these names sets the indices that selectName returns, which the when branches
     * 0, 1 and 2 depend on.
     */
    private val options = JsonReader.Options.of(
        "maximumDisplayAttempts",
        "timeBetweenDisplayAttempts",
        "timeBetweenDisplayAttemptAfterMaximumAttempt"
    )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!, emptySet(),
            "maximumDisplayAttempts"
        )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!,
        emptySet(), "timeBetweenDisplayAttempts"
    )

    /**
     * Volatile makes a constructor found on one thread visible to the others. Two threads racing
     * would each store an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<FSTOFrequencyConfig>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FSTOFrequencyConfig)"

    override fun fromJson(reader: JsonReader): FSTOFrequencyConfig {
        // The mask starts with every bit set, and each field that is read clears its own bit. A
        // bit that stays set tells the constructor to use that field's default. If only
        // maximumDisplayAttempts appears, the mask ends as 0xFFFFFFFE. The zero placeholders below
        // are never used for fields whose bit stays set.
        var mask = -1
        // Properties with defaults...
        var maximumDisplayAttempts: Int? = 0
        var timeBetweenDisplayAttempts: Long? = 0L
        var timeBetweenDisplayAttemptAfterMaximumAttempt: Long? = 0L
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, because
                    // only an absent key leaves the bit set.
                    maximumDisplayAttempts = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "maximumDisplayAttempts",
                            "maximumDisplayAttempts", reader
                        )
                    mask = mask and 1.inv()
                }
                1 -> {
                    timeBetweenDisplayAttempts = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "timeBetweenDisplayAttempts",
                            "timeBetweenDisplayAttempts", reader
                        )
                    mask = mask and 2.inv()
                }
                2 -> {
                    timeBetweenDisplayAttemptAfterMaximumAttempt = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "timeBetweenDisplayAttemptAfterMaximumAttempt",
                            "timeBetweenDisplayAttemptAfterMaximumAttempt", reader
                        )
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // This value has only the low three bits cleared, which means all three fields were
        // present.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FSTOFrequencyConfig(
                maximumDisplayAttempts = maximumDisplayAttempts!!,
                timeBetweenDisplayAttempts = timeBetweenDisplayAttempts!!,
                timeBetweenDisplayAttemptAfterMaximumAttempt =
                timeBetweenDisplayAttemptAfterMaximumAttempt!!
            )
        } else {

            // This is the synthetic constructor Kotlin generates for default arguments. It takes
            // the three values, an Int mask and a marker parameter.
            val localConstructor: Constructor<FSTOFrequencyConfig> =
                this.constructorRef ?: FSTOFrequencyConfig::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The mask picks the defaults. In the 0xFFFFFFFE example, the two intervals become
            // 172800 and 432000.
            return localConstructor.newInstance(
                maximumDisplayAttempts,
                timeBetweenDisplayAttempts,
                timeBetweenDisplayAttemptAfterMaximumAttempt, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FSTOFrequencyConfig?) {
        // A null value is rejected here, and writing a nullable value needs nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("maximumDisplayAttempts")
        intAdapter.toJson(writer, value_.maximumDisplayAttempts)
        writer.name("timeBetweenDisplayAttempts")
        longAdapter.toJson(writer, value_.timeBetweenDisplayAttempts)
        writer.name("timeBetweenDisplayAttemptAfterMaximumAttempt")
        longAdapter.toJson(
            writer,
            value_.timeBetweenDisplayAttemptAfterMaximumAttempt
        )
        writer.endObject()
    }
}
