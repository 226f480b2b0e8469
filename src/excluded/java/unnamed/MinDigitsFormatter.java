/*
 * Pairs a formatting function with a minimum digit count, and rejects at construction any count
 * below 0 or above 9.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MinDigitsFormatter implements Formatter {
    public final Function1 formatter;
    public final int minDigits;

    public MinDigitsFormatter(Function1 formatter, int minDigits) {
        this.formatter = formatter;
        this.minDigits = minDigits;
        if (minDigits < 0) {
            Preconditions4.fail("The minimum number of digits (", minDigits, ") is negative");
            // If fail returns, throw null still aborts construction with a NullPointerException.
            throw null;
        } else if (minDigits > 9) {
            Preconditions4.fail("The minimum number of digits (", minDigits, ") exceeds the length of an Int");
            throw null;
        }
    }
}
