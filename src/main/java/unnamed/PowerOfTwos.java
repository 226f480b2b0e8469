package unnamed;

public abstract class PowerOfTwos {
    // Smallest power of two that is not less than the given capacity
    public static int nextPowerOfTwo(int capacity) {
        // For example, 5 gives 8, 8 stays 8, and 0 or 1 give 1. Results overflow above 2^30.
        return 1 << (32 - Integer.numberOfLeadingZeros(capacity - 1));
    }
}
