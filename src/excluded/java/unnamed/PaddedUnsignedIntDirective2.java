/*
 * Unsigned-int format directive whose padding mode sets its minimum digits and space padding;
 * equality and hashing use only the padding.
 */
package unnamed;

import java.util.Objects;

import kotlinx.datetime.format.Padding;
import kotlinx.datetime.format.TimeFields;
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective;

public final class PaddedUnsignedIntDirective2 extends UnsignedIntFieldFormatDirective {

    public final Padding padding;

    public PaddedUnsignedIntDirective2(Padding padding) {
        // ZERO gives at least 2 digits and no space padding, SPACE gives 1 digit space-padded to
        // width 2, and NONE gives 1 digit unpadded; a null padding throws here.
        super(TimeFields.a.b(), Objects.requireNonNull(padding) == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        this.padding = padding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PaddedUnsignedIntDirective2 && padding == ((PaddedUnsignedIntDirective2) other).padding;
    }

    @Override
    public int hashCode() {
        return padding.hashCode();
    }
}
