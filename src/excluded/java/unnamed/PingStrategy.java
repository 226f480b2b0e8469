/*
 * Immutable holder of four ping settings (attempt cap, initial backoff in ms, multiplier, buffer
 * flag), with value-based equals, hashCode and toString.
 */
package unnamed;

public final class PingStrategy extends AbstractPingStrategy {
    public final int maxAttempts;
    public final int initialBackoffMs;
    public final double backoffMultiplier;
    public final boolean bufferAfterMaxAttempts;

    public PingStrategy(int maxAttempts, int initialBackoffMs, double backoffMultiplier, boolean bufferAfterMaxAttempts) {
        this.maxAttempts = maxAttempts;
        this.initialBackoffMs = initialBackoffMs;
        this.backoffMultiplier = backoffMultiplier;
        this.bufferAfterMaxAttempts = bufferAfterMaxAttempts;
    }

    @Override // unnamed.AbstractPingStrategy
    public final int maxAttempts() {
        return this.maxAttempts;
    }

    @Override // unnamed.AbstractPingStrategy
    public final int initialBackoffMs() {
        return this.initialBackoffMs;
    }

    @Override // unnamed.AbstractPingStrategy
    public final double backoffMultiplier() {
        return this.backoffMultiplier;
    }

    @Override // unnamed.AbstractPingStrategy
    public final boolean bufferAfterMaxAttempts() {
        return this.bufferAfterMaxAttempts;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is checked against any AbstractPingStrategy, not only PingStrategy instances,
        // through its four accessors.
        if (obj instanceof AbstractPingStrategy) {
            AbstractPingStrategy other = (AbstractPingStrategy) obj;
            // Comparing doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0 unequal,
            // matching how hashCode treats the multiplier.
            if (this.maxAttempts == other.maxAttempts() && this.initialBackoffMs == other.initialBackoffMs() && Double.doubleToLongBits(this.backoffMultiplier) == Double.doubleToLongBits(other.backoffMultiplier()) && this.bufferAfterMaxAttempts == other.bufferAfterMaxAttempts()) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        double d = this.backoffMultiplier;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int doubleToLongBits = true != this.bufferAfterMaxAttempts ? 1237 : 1231;
        // Each field is XORed into the running value, which is then multiplied by 1000003; the
        // multiplier's 64 bits are folded by XORing the high and low halves. For maxAttempts 0 the
        // first step gives 1000003 * 1000003, which overflows and wraps as int arithmetic does.
        return ((((((this.maxAttempts ^ 1000003) * 1000003) ^ this.initialBackoffMs) * 1000003) ^ ((int) (Double.doubleToLongBits(d) ^ (Double.doubleToLongBits(d) >>> 32)))) * 1000003) ^ doubleToLongBits;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.maxAttempts;
        int i2 = this.initialBackoffMs;
        double d = this.backoffMultiplier;
        boolean z = this.bufferAfterMaxAttempts;
        // Example output: PingStrategy{maxAttempts=3, initialBackoffMs=1000,
        // backoffMultiplier=2.0, bufferAfterMaxAttempts=true}.
        return "PingStrategy{maxAttempts=" + i + ", initialBackoffMs=" + i2 + ", backoffMultiplier=" + d + ", bufferAfterMaxAttempts=" + z + "}";
    }
}
