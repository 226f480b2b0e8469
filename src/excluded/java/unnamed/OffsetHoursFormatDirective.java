/*
 * Formats the hours of a UTC offset with a chosen padding. Two directives are equal exactly when
 * their padding is the same.
 */
package unnamed;

import kotlinx.datetime.format.OffsetFields;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class OffsetHoursFormatDirective extends UnsignedIntFieldFormatDirective {
    public final Padding padding;

    public OffsetHoursFormatDirective(Padding padding2) {
        // Only Padding.ZERO passes 2 as the second argument (all others pass 1), and only
        // Padding.SPACE passes 2 as the third (all others pass null).
        super(OffsetFields.INSTANCE.a(), padding2 == Padding.ZERO ? 2 : 1, padding2 == Padding.SPACE ? 2 : null);
        this.padding = padding2;
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof OffsetHoursFormatDirective) && this.padding == ((OffsetHoursFormatDirective) other).padding;
    }

    @Override
    public int hashCode() {
        return this.padding.hashCode();
    }
}
