/*
 * Callback5 implementation whose onComplete does nothing at all.
 */
package unnamed;

public final class NoOpCallback3 implements Callback5 {
    @Override
    public final void onComplete() {
    }
}
