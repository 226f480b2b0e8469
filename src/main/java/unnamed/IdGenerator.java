/*
 * Hands out increasing decimal string IDs starting at "1" from an unbounded BigInteger, so they
 * never overflow. getLastValue returns "0" until the first call to nextValue.
 */
package unnamed;

import java.math.BigInteger;

public final class IdGenerator {
    public BigInteger counter = BigInteger.ONE;
    public String lastValue = "0";

    public final synchronized String nextValue() {
        String string;
        string = this.counter.toString();
        this.counter = this.counter.add(BigInteger.ONE);
        this.lastValue = string;
        return string;
    }

    public final synchronized String getLastValue() {
        return this.lastValue;
    }
}
