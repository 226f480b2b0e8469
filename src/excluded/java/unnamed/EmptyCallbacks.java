/*
 * Implements six callbacks of its base type as no-ops, so progress, results, ids, bytes, errors
 * and completion are all ignored.
 */
package unnamed;

public final class EmptyCallbacks extends GassClearcutStub {
    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void onResult(AdRequestData request, String str, String str2) {
    }

    @Override
    public final void onFinished() {
    }

    @Override
    public final void onIds(int[] ids) {
    }

    @Override
    public final void onError(int i) {
    }

    @Override
    public final void onBytes(byte[] bytes) {
    }
}
