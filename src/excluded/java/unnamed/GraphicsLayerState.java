/*
 * Keeps a mutable snapshot of a graphics layer's scale, translation, rotation, shadow elevation,
 * camera distance and transform origin. readFrom refreshes it from a layer scope and copyFrom from
 * another snapshot, while sameAs compares two snapshots. Together they let one instance be
 * refreshed from either source and checked against a second.
 */
package unnamed;

public final class GraphicsLayerState {
    /**
     * Before any read, camera distance is 8, both scales are 1 and every other float field is 0.
     */
    public float cameraDistance = 8.0f;
    public float rotationX;
    public float rotationZ;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public float shadowElevation;
    public float translationX;
    public float translationY;
    public long transformOrigin = androidx.compose.ui.graphics.s.b.a();

    /**
     * Overwrites all nine fields from the scope, so no earlier value survives a read.
     */
    public final void readFrom(androidx.compose.ui.graphics.l GraphicsLayerScope) {
        this.scaleX = GraphicsLayerScope.F();
        this.scaleY = GraphicsLayerScope.L();
        this.translationX = GraphicsLayerScope.w();
        this.translationY = GraphicsLayerScope.u();
        this.shadowElevation = GraphicsLayerScope.J();
        this.rotationZ = GraphicsLayerScope.z();
        this.rotationX = GraphicsLayerScope.A();
        this.cameraDistance = GraphicsLayerScope.l();
        this.transformOrigin = GraphicsLayerScope.u1();
    }

    public final void copyFrom(GraphicsLayerState GraphicsLayerState) {
        this.scaleX = GraphicsLayerState.scaleX;
        this.scaleY = GraphicsLayerState.scaleY;
        this.translationX = GraphicsLayerState.translationX;
        this.translationY = GraphicsLayerState.translationY;
        this.shadowElevation = GraphicsLayerState.shadowElevation;
        this.rotationZ = GraphicsLayerState.rotationZ;
        this.rotationX = GraphicsLayerState.rotationX;
        this.cameraDistance = GraphicsLayerState.cameraDistance;
        this.transformOrigin = GraphicsLayerState.transformOrigin;
    }

    /**
     * Float fields use ==, so a NaN in any of them makes the result false even against identical
     * values, and 0.0f matches -0.0f.
     */
    public final boolean sameAs(GraphicsLayerState GraphicsLayerState) {
        return this.scaleX == GraphicsLayerState.scaleX && this.scaleY == GraphicsLayerState.scaleY && this.translationX == GraphicsLayerState.translationX && this.translationY == GraphicsLayerState.translationY && this.shadowElevation == GraphicsLayerState.shadowElevation && this.rotationZ == GraphicsLayerState.rotationZ && this.rotationX == GraphicsLayerState.rotationX && this.cameraDistance == GraphicsLayerState.cameraDistance && androidx.compose.ui.graphics.s.e(this.transformOrigin, GraphicsLayerState.transformOrigin);
    }
}
