/*
 * A shape whose outline is a path that the stored builder fills for each requested size and layout
 * direction, then closed and wrapped as a generic outline.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.unit.LayoutDirection;

public final class PathOutlineShape implements OutlineShape {
    public final PathBuilder builder;

    public PathOutlineShape(PathBuilder builder) {
        this.builder = builder;
    }

    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, ScreenDensity density) {
        Path path = androidx.compose.ui.graphics.d.a();
        this.builder.invoke(path, Sizes.box(size), layoutDirection);
        path.close();
        return new Outline.Generic(path);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        PathOutlineShape pathOutlineShape = obj instanceof PathOutlineShape ? (PathOutlineShape) obj : null;
        // Equality compares builders by reference, and hashCode uses the same builder, so shapes
        // sharing a builder are equal and hash alike.
        return (pathOutlineShape != null ? pathOutlineShape.builder : null) == this.builder;
    }

    @Override
    public int hashCode() {
        return this.builder.hashCode();
    }
}
