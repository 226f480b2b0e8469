/*
 * Receives rotation samples, each a timestamp with a rotation-matrix array, and can be told to
 * reset its state.
 */
package unnamed;

public interface OrientationListener {
    void onRotationSample(long timestampNs, float[] rotationMatrix);

    void reset();
}
