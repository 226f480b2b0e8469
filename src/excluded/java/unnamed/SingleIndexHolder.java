/*
 * Selection over the single index i; i2, i3 and obj are ignored.
 */
package unnamed;

public final class SingleIndexHolder extends BaseTrackSelection {
    public SingleIndexHolder(ResourceProvider resourceProvider, int i, int i2, int i3, Object obj) {
        super(resourceProvider, new int[]{i}, 0);
    }
}
