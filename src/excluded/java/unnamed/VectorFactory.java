/*
 * Static helpers that create fixed-size float vectors and copy AnchorPoint values element by
 * element, using the source's own newVector to make a copy of the same kind.
 */
package unnamed;

public abstract class VectorFactory {

    public static final Vector1 vector1Of(float v1) {
        return new Vector1(v1);
    }

    public static final Vector2 vector2Of(float v1, float v2) {
        return new Vector2(v1, v2);
    }

    public static final Vector3 vector3Of(float v1, float v2, float v3) {
        return new Vector3(v1, v2, v3);
    }

    public static final Vector4 vector4Of(float v1, float v2, float v3, float v4) {
        return new Vector4(v1, v2, v3, v4);
    }

    public static final AnchorPoint copy(AnchorPoint v) {
        AnchorPoint v2 = createVector(v);
        int size = v2.getSize();
        for (int i = 0; i < size; i++) {
            v2.set(i, v.get(i));
        }
        return v2;
    }

    /**
     * Writes into v from v2 at every index below v's size, so v2 is read at those same indices.
     */
    public static final void copyFrom(AnchorPoint v, AnchorPoint v2) {
        int size = v.getSize();
        for (int i = 0; i < size; i++) {
            v.set(i, v2.get(i));
        }
    }

    public static final AnchorPoint createVector(AnchorPoint v) {
        AnchorPoint v2 = v.newVector();
        // fails fast if no vector was created
        v2.getClass();
        return v2;
    }
}
