/*
 * Formatter settings that hold a formatting function, a range of digit counts and a list of parts.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DigitRange implements Formatter {
    public final Function1 formatter;
    public final int minDigits;
    public final int maxDigits;
    public final List parts;

    public DigitRange(Function1 formatter, int minDigits, int maxDigits, List parts) {
        this.formatter = formatter;
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
        this.parts = parts;
        // Valid values satisfy 1 <= minDigits <= maxDigits <= 9. For example, minDigits 2 with
        // maxDigits 10 passes this first check but fails the second.
        if (!(1 <= minDigits && minDigits < 10)) {
            IntMessageErrors.fail("The minimum number of digits (", minDigits, ") is not in range 1..9");
            throw null;
        }
        if (!(minDigits <= maxDigits && maxDigits < 10)) {
            IntRangeMessageErrors.fail("The maximum number of digits (", maxDigits, ") is not in range ", minDigits, "..9");
            throw null;
        }
    }
}
