/*
 * Defines rule tokens, each pairing a TplColors swatch, a SpacingTokens value and an Axis, all
 * fixed once in the static initializer. The singleton exposes getters for the horizontal start and
 * end rules. Its equals, hashCode and toString treat every RuleTokenValues instance as the same
 * value, with a constant hash and name.
 */
package unnamed;

import com.peltador.android.tpl.rule.Axis;

public final class RuleTokenValues {
    public static final RuleTokenValues INSTANCE = new RuleTokenValues();
    public static final RuleToken horizontalStartRule;
    public static final RuleToken horizontalMiddleRule;
    public static final RuleToken horizontalEndRule;
    public static final RuleToken verticalStartRule;
    public static final RuleToken verticalEndRule;
    public static final RuleToken sectionRule;

    static  {
        // Only the horizontal start rule uses the accent spacing; every other token uses the base
        // spacing.
        horizontalStartRule = new RuleToken(TplColors.INSTANCE.getSwatch11(), SpacingTokens.INSTANCE.getAccentSpacing(), Axis.Horizontal, null);
        horizontalMiddleRule = new RuleToken(TplColors.INSTANCE.getSwatch11(), SpacingTokens.INSTANCE.getBaseSpacing(), Axis.Horizontal, null);
        // End rules on both axes use swatch13; the other tokens use swatch11.
        horizontalEndRule = new RuleToken(TplColors.INSTANCE.getSwatch13(), SpacingTokens.INSTANCE.getBaseSpacing(), Axis.Horizontal, null);
        verticalStartRule = new RuleToken(TplColors.INSTANCE.getSwatch11(), SpacingTokens.INSTANCE.getBaseSpacing(), Axis.Vertical, null);
        verticalEndRule = new RuleToken(TplColors.INSTANCE.getSwatch13(), SpacingTokens.INSTANCE.getBaseSpacing(), Axis.Vertical, null);
        // The rule between sections of a story list, drawn like the middle rule.
        sectionRule = new RuleToken(TplColors.INSTANCE.getSwatch11(), SpacingTokens.INSTANCE.getBaseSpacing(), Axis.Horizontal, null);
    }

    public final RuleToken getHorizontalEndRule() {
        return horizontalEndRule;
    }

    public final RuleToken getHorizontalStartRule() {
        return horizontalStartRule;
    }

    /**
     * Any RuleTokenValues compares equal to any other, consistent with the constant hashCode
     * below.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RuleTokenValues)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -491714494;
    }

    public String toString() {
        return "RuleTokenValues";
    }
}
