/*
 * Swaps the first ten longs of two arrays when swap is 1 and leaves them unchanged when it is 0,
 * without branching.
 */
package unnamed;

public abstract class ArrayCopier2 {

    public static void conditionalSwap(long[] xs, long[] ys, int swap) {
        for (int i = 0; i < 10; i++) {
            long tx = xs[i];
            long ty = ys[i];
            int m = -swap;
            long mask = (ty ^ tx) & m;
            xs[i] = mask ^ tx;
            ys[i] = mask ^ ty;
        }
    }
}
