/*
 * Holds a BigInteger; of wraps it in a new instance, and getValue returns the stored value
 * unchanged for any scope.
 */
package unnamed;

import java.math.BigInteger;

public final class BigNumber {
    public final BigInteger value;

    public BigNumber(BigInteger value) {
        this.value = value;
    }

    public static BigNumber of(BigInteger integer, ValueScope scope) {
        return new BigNumber(integer);
    }

    public final BigInteger getValue(ValueScope scope) {
        return this.value;
    }
}
