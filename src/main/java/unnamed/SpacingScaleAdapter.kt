/*
 * Converts between JSON numbers and Dp spacing tokens. The scale is fixed: 0.5, 1, 1.5, 2, 2.5, 3,
 * 4, 5, 6, 7 and 8. fromJson and toJson only hand off to readSpacing and writeSpacing. In both
 * directions, a value off the scale is logged at verbose level and replaced by spacing 1.
 */
package unnamed

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import androidx.compose.ui.unit.Dp

class SpacingScaleAdapter : Adapter<Dp> {
  fun readSpacing(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Dp {
    // Every number on the scale is exactly representable in binary, so converting from double to
    // float keeps it exact. For example, 2.0 matches 2f, while 2.25 or 9 falls to the else branch.
    val value = reader.nextDouble().toFloat()
    return when (value) {
        0.5f.toFloat() -> SpacingTokens.spacing0_5
        1f -> SpacingTokens.spacing1
        1.5f -> SpacingTokens.spacing1_5
        2f -> SpacingTokens.spacing2
        2.5f -> SpacingTokens.spacing2_5
        3f -> SpacingTokens.spacing3
        4f -> SpacingTokens.spacing4
        5f -> SpacingTokens.spacing5
        6f -> SpacingTokens.spacing6
        7f -> SpacingTokens.spacing7
        8f -> SpacingTokens.spacing8
        else -> {
            logVerboseMessage(
                "Unknown SpacingScale value: $value. Falling back to default spacing1."
            )
            SpacingTokens.spacing1
        }
    }
    }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Dp {
    return readSpacing(reader, customScalarAdapters)
  }

  fun writeSpacing(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Dp) {
        // The branches are checked in order, so if two tokens held the same Dp, the earlier one
        // would decide the number written.
        when {
            value.equals(SpacingTokens.spacing0_5) -> writer.value(0.5f)
            value.equals(SpacingTokens.spacing1) -> writer.value(1f)
            value.equals(SpacingTokens.spacing1_5) -> writer.value(1.5f)
            value.equals(SpacingTokens.spacing2) -> writer.value(2f)
            value.equals(SpacingTokens.spacing2_5) -> writer.value(2.5f)
            value.equals(SpacingTokens.spacing3) -> writer.value(3f)
            value.equals(SpacingTokens.spacing4) -> writer.value(4f)
            value.equals(SpacingTokens.spacing5) -> writer.value(5f)
            value.equals(SpacingTokens.spacing6) -> writer.value(6f)
            value.equals(SpacingTokens.spacing7) -> writer.value(7f)
            value.equals(SpacingTokens.spacing8) -> writer.value(8f)
            else -> {
                logVerboseMessage(
                    "Unknown TPLSize value: $value. Falling back to spacing1."
                )
                writer.value(1f)
            }
        }
    }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Dp) {
    writeSpacing(writer, customScalarAdapters, value)
  }

  companion object
}

/** The spacing numbers are written as floats; Apollo's writer takes them as doubles. */
private fun JsonWriter.value(value: Float): JsonWriter = value(value.toDouble())
