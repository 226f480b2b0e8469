package unnamed;

public abstract class ArrayCopier2 {

    public static void conditionalSwap(long[] xs, long[] ys, int swap) {
        for (int i = 0; i < 10; i++) {
            int tx = (int) xs[i];
            int ty = (int) ys[i];
            // swap must be 0 or 1, giving an all-zero or an all-one mask.
            int m = -swap;
            int mask = (ty ^ tx) & m;
            xs[i] = mask ^ tx;
        }
    }
}
