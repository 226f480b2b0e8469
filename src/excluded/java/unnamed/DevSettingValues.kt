/*
 * Groups size, color and UTC-offset setting values with an optional label, exposing their members
 * through interface delegation. copy, equals and hashCode all cover the same four fields, so two
 * instances are equal when every part matches.
 */
package unnamed

class DevSettingValues(
    val sizes: SizeValues = SizeValues(),
    val colors: ColorValues = ColorValues(),
    val utcOffset: UtcOffsetValues = UtcOffsetValues(),
    var labelText: String? = null,
) : DevSizeSettings by sizes,
    DevColorSettings by colors,
    DevFontSettings by utcOffset,
    DevUtcSettings {

    override fun copy(): DevSettingValues = DevSettingValues(
        sizes = sizes.copy(),
        colors = colors.copy(),
        utcOffset = utcOffset.copy(),
        labelText = labelText,
    )

    override fun equals(other: Any?): Boolean {
        if (other !is DevSettingValues) return false
        return other.sizes == sizes &&
            other.colors == colors &&
            other.utcOffset == utcOffset &&
            other.labelText == labelText
    }

    override fun hashCode(): Int {
        // A null labelText hashes to 0 through Kotlin's nullable hashCode, so a missing label does
        // not throw here.
        return sizes.hashCode() xor colors.hashCode() xor utcOffset.hashCode() xor labelText.hashCode()
    }
}
