/*
 * Lottie shape-group model holding a name, a list of shapes and a hidden flag in final fields;
 * toContent turns it into a ContentGroup bound to the drawable, layer and composition, and
 * toString prints the name and shapes.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements ContentModel {
    public final boolean hidden;
    public final String name;
    public final List shapes;

    public ShapeGroup(String str, List list, boolean z) {
        this.name = str;
        this.shapes = list;
        this.hidden = z;
    }

    public List getShapes() {
        return this.shapes;
    }

    public String getName() {
        return this.name;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public String toString() {
        // The shapes are copied to an array so Arrays.toString lists each element.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }

    @Override
    public Mapping toContent(LottieDrawable lottieDrawable, LottieComposition lottieComposition, com.airbnb.lottie.model.layer.a layer) {
        return new ContentGroup(lottieDrawable, layer, this, lottieComposition);
    }
}
