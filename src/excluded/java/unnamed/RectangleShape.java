/*
 * Holds the parameters of a Lottie rectangle (position, size, corner radius and direction) and
 * turns them into a RectangleContent for a given drawable and layer.
 */
package unnamed;

import androidx.compose.runtime.Composition;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Basic shape of a rectangle.
 */
public class RectangleShape implements ContentModel {

    public final String name;
    public final AnimatablePoint position;
    public final AnimatablePoint size;
    public final ListDataSource cornerRadius;
    public final boolean reversed;

    public RectangleShape(String name, AnimatablePoint position, AnimatablePoint size, ListDataSource cornerRadius, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    /**
     * The composition argument is not used; the content reads its values from this shape.
     */
    @Override
    public Mapping toContent(final LottieDrawable lottieDrawable, final Composition composition, final BaseLayer layer) {
        return new RectangleContent(lottieDrawable, layer, this);
    }

    public ListDataSource getCornerRadius() {
        return cornerRadius;
    }

    public String getName() {
        return name;
    }

    public AnimatablePoint getPosition() {
        return position;
    }

    public AnimatablePoint getSize() {
        return size;
    }

    public boolean isReversed() {
        return reversed;
    }

    @Override
    public String toString() {
        // Only position and size are printed; name, corner radius and the reversed flag are left
        // out.
        return "RectangleShape{" +
                "position=" + position +
                ", size=" + size +
                '}';
    }
}
