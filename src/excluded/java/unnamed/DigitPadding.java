/*
 * Holds a digit-formatting function with a minimum digit count and an optional extra count, and
 * rejects minimum counts outside 0 to 9 when constructed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DigitPadding implements NumberFormatter {
    public final Function1 formatter;
    public final int minDigits;
    public final Integer optionalDigits;

    public DigitPadding(Function1 formatter, int minDigits, Integer optionalDigits) {
        Intrinsics.checkNotNullParameter(formatter, "formatter");
        this.formatter = formatter;
        this.minDigits = minDigits;
        this.optionalDigits = optionalDigits;
        if (minDigits < 0) {
            Preconditions4.fail("The minimum number of digits (", minDigits, ") is negative");
            throw null;
        }
        // Values from 0 to 9 pass; any negative or larger count is handed to Preconditions4.fail
        // with a message naming it.
        if (minDigits > 9) {
            Preconditions4.fail("The minimum number of digits (", minDigits, ") exceeds the length of an Int");
            throw null;
        }
    }
}
