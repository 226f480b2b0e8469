/*
 * Describes one named shape path in a Lottie composition, holding its name, index, shape data and
 * hidden flag. createContent turns it into a ShapePathContent bound to the drawable and the layer,
 * passing this model along.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public class ShapePath implements ContentFactory {
    public final boolean hidden;
    public final int index;
    public final String name;
    public final ListBackedCollection shapeData;

    public ShapePath(String name, int index, ListBackedCollection shapeData, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeData = shapeData;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public ListBackedCollection getShapeData() {
        return this.shapeData;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public Mapping createContent(LottieDrawable lottieDrawable, CompositionInfo compositionInfo, com.airbnb.lottie.model.layer.a layer) {
        return new ShapePathContent(lottieDrawable, layer, this);
    }

    @Override
    public String toString() {
        // Only name and index are printed, so two paths with different shape data can print the
        // same text.
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }
}
