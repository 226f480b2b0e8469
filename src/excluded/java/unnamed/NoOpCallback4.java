/*
 * Progress listener that ignores every callback, except that a null source to onStart or onFinish
 * throws NullPointerException.
 */
package unnamed;

public final class NoOpCallback4 implements ProgressListener {

    @Override
    public void onStart(ProgressSource source) {
        source.getClass();
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onFinish(ProgressSource source) {
        source.getClass();
    }
}
