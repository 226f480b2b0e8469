/*
 * Converts between sp text units and dp using the font scale: a nonlinear scale table is used when
 * one exists, plain multiplication or division otherwise.
 */
package unnamed;

public interface DensityConverter {
    default float toDp(long textUnit) {
        // Only sp units are accepted; any other unit type is rejected through
        // Checks.throwIllegalArgument.
        if (!TextUnitTypes.isSameType(TextUnits.getType(textUnit), TextUnitTypes.Companion.getSp())) {
            Checks.throwIllegalArgument("Only Sp can convert to Px");
        }
        FontScaleConverters converters = FontScaleConverters.INSTANCE;
        if (!converters.isNonLinear(getFontScale())) {
            return Dps.of(TextUnits.getValue(textUnit) * getFontScale());
        }
        ScaleConverter converter = converters.forScale(getFontScale());
        // A nonlinear scale with no table falls back to the linear rule, e.g. 10 sp at scale 1.5
        // gives 15 dp.
        if (converter == null) {
            return Dps.of(TextUnits.getValue(textUnit) * getFontScale());
        }
        return Dps.of(converter.spToDp(TextUnits.getValue(textUnit)));
    }

    float getFontScale();

    default long toSp(float dp) {
        FontScaleConverters converters = FontScaleConverters.INSTANCE;
        if (!converters.isNonLinear(getFontScale())) {
            // Inverse of toDp: linearly, 15 dp at scale 1.5 gives 10 sp.
            return SpValues.of(dp / getFontScale());
        }
        ScaleConverter converter = converters.forScale(getFontScale());
        return SpValues.of(converter != null ? converter.dpToSp(dp) : dp / getFontScale());
    }
}
