/*
 * Formats an unsigned integer field of a kotlinx-datetime UTC offset, with a width that depends on
 * the padding. Two directives are equal exactly when their padding is the same.
 */
package unnamed;

import kotlinx.datetime.format.OffsetFields;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class OffsetHoursPaddingDirective extends UnsignedIntFieldFormatDirective {
    public final Padding padding;

    @Override
    public boolean equals(Object other) {
        return (other instanceof OffsetHoursPaddingDirective) && this.padding == ((OffsetHoursPaddingDirective) other).padding;
    }

    @Override
    public int hashCode() {
        return this.padding.hashCode();
    }

    /**
     * Example: ZERO gives a minimum of two digits, so 5 prints as 05. SPACE gives a minimum of one
     * digit and space padding to two, so 5 prints as " 5". NONE gives a minimum of one digit and
     * no padding.
     */
    public OffsetHoursPaddingDirective(Padding padding) {
        // Zero padding needs two digits; space padding pads to a width of two.
        super(OffsetFields.a.b(), padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        this.padding = padding;
    }
}
