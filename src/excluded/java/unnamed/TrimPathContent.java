/*
 * Supplies a Lottie shape's path, built from the shape's keyframe animation and trimmed by any
 * simultaneous trim paths among its sibling contents. The path is kept in one reusable Path. It is
 * rebuilt only after a listener notification clears the valid flag or the shape animation reports
 * a change. Each notification also asks the drawable to redraw.
 */
package unnamed;


import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public class TrimPathContent implements Content, BaseBrush.Listener, KeyPathElement {
    public final ShapeKeyframeAnimation contents;
    public final LottieDrawable drawable;
    public final boolean hidden;
    public final String name;
    public final Path path = new Path();
    public final TrimPathAccumulator trimPaths = new TrimPathAccumulator();
    public boolean pathValid;

    public TrimPathContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, ShapePath shapePath) {
        this.name = shapePath.getName();
        this.hidden = shapePath.isHidden();
        this.drawable = lottieDrawable;
        ShapeKeyframeAnimation animation = shapePath.getShapeData().createAnimation();
        this.contents = animation;
        // The animation is registered with the layer, and this object listens to it so that value
        // changes clear the cached path.
        layer.i(animation);
        animation.addListener(this);
    }

    private void invalidate() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int i, List list, KeyPath keyPath2) {
        MathUtils.resolveKeyPath(keyPath, i, list, keyPath2, this);
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void setContents(List list, List list2) {
        ArrayList arrayList = null;
        for (int i = 0; i < list.size(); i++) {
            Mapping mapping = (Mapping) list.get(i);
            // Only trim paths of the simultaneous type are applied by this content; trim paths of
            // other types are skipped.
            if ((mapping instanceof TrimPath) && ((TrimPath) mapping).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                this.trimPaths.add((TrimPath) mapping);
                ((TrimPath) mapping).addListener(this);
            } else if (mapping instanceof Transformer2) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add((Transformer2) mapping);
            }
        }
        // Receives null when no Transformer2 was found, because the list is created only on the
        // first match.
        this.contents.setShapeModifiers(arrayList);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Path getPath() {
        // The cached path is reused only when the valid flag is set and the shape animation
        // reports no change.
        if (this.pathValid && !this.contents.hasChanged()) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path that is still cached as valid.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        Path path = (Path) this.contents.getValue();
        // With no animation value the empty path is returned without being marked valid, so the
        // next call tries again.
        if (path == null) {
            return this.path;
        }
        this.path.set(path);
        // Even-odd fill is set on every rebuilt path, whatever the source path's fill type.
        this.path.setFillType(Path.FillType.EVEN_ODD);
        this.trimPaths.apply(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public void addValueCallback(Object obj, ShaderBuilder lottieValueCallback) {
        // Only the PATH property is handled; callbacks for other properties are ignored.
        if (obj == LottieProperty.PATH) {
            this.contents.setValueCallback(lottieValueCallback);
        }
    }
}
