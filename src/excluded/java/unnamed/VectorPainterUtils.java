/*
 * Builds and caches a VectorPainter for an ImageVector inside composition. rememberVectorPainter
 * reads the current density and keys the remembered value on density and the vector's cache key.
 * On a miss it copies the vector's node tree into GroupComponent objects and hands them to
 * createVectorPainter. That method converts the default size from dp to pixels and packs width and
 * height into one long. It then fills any NaN viewport dimension from that size, derives an
 * optional tint filter and applies everything to the painter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorNode;
import androidx.compose.ui.graphics.vector.VectorPath;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.vector.GroupComponent;
import androidx.compose.ui.graphics.vector.PathComponent;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.Unit;

public abstract class VectorPainterUtils {
    /**
     * Passes each argument to one painter setter and returns the same painter, so calls can be
     * chained.
     */
    public static final VectorPainter applyVectorProperties(VectorPainter painter, long defaultSize, long viewportSize, String name, ColorFilter colorFilter, boolean autoMirror) {
        painter.v(defaultSize);
        painter.r(autoMirror);
        painter.t(colorFilter);
        painter.w(viewportSize);
        painter.u(name);
        return painter;
    }

    public static final ColorFilter toColorFilterOrNull(long tintColor, int blendMode) {
        // A tint equal to 16 yields no filter; any other value is paired with the blend mode.
        if (tintColor != 16) {
            return ColorFilter.Companion.a(tintColor, blendMode);
        }
        return null;
    }

    /**
     * Walks the children in order, turning paths into PathComponent and groups into
     * GroupComponent; other node kinds are passed over. Each result is inserted at its child
     * index.
     */
    public static final GroupComponent copyGroupChildren(GroupComponent groupComponent, VectorGroup group) {
        int childCount = group.getSize();
        for (int i = 0; i < childCount; i++) {
            VectorNode vectorNode = group.get(i);
            if (vectorNode instanceof VectorPath) {
                PathComponent pathComponent = new PathComponent();
                VectorPath vectorPath = (VectorPath) vectorNode;
                pathComponent.l(vectorPath.getPathData());
                pathComponent.m(vectorPath.getPathFillType());
                pathComponent.k(vectorPath.getName());
                pathComponent.i(vectorPath.getFill());
                pathComponent.j(vectorPath.getFillAlpha());
                pathComponent.n(vectorPath.getStroke());
                pathComponent.o(vectorPath.getStrokeAlpha());
                pathComponent.s(vectorPath.getStrokeLineWidth());
                pathComponent.p(vectorPath.getStrokeLineCap());
                pathComponent.q(vectorPath.getStrokeLineJoin());
                pathComponent.r(vectorPath.getStrokeLineMiter());
                pathComponent.v(vectorPath.getTrimPathStart());
                pathComponent.t(vectorPath.getTrimPathEnd());
                pathComponent.u(vectorPath.getTrimPathOffset());
                groupComponent.i(i, pathComponent);
            } else if (vectorNode instanceof VectorGroup) {
                GroupComponent componentGroup = new GroupComponent();
                VectorGroup vectorGroup = (VectorGroup) vectorNode;
                componentGroup.p(vectorGroup.getName());
                componentGroup.s(vectorGroup.getRotation());
                componentGroup.t(vectorGroup.getScaleX());
                componentGroup.u(vectorGroup.getScaleY());
                componentGroup.v(vectorGroup.getTranslationX());
                componentGroup.w(vectorGroup.getTranslationY());
                componentGroup.q(vectorGroup.getPivotX());
                componentGroup.r(vectorGroup.getPivotY());
                componentGroup.o(vectorGroup.getClipPathData());
                // Recursion fills the nested group before it is attached, so the copy's depth
                // matches the source tree's nesting.
                copyGroupChildren(componentGroup, vectorGroup);
                groupComponent.i(i, componentGroup);
            }
        }
        return groupComponent;
    }

    public static final VectorPainter createVectorPainter(DensityConverter2 density, ImageVector imageVector, GroupComponent groupComponent) {
        // The vector's default width and height are taken as dp and converted with the
        // composition's density.
        long packSize = packSize(density, imageVector.getDefaultWidth(), imageVector.getDefaultHeight());
        return applyVectorProperties(new VectorPainter(groupComponent), packSize, overrideSize(packSize, imageVector.getViewportWidth(), imageVector.getViewportHeight()), imageVector.getName(), toColorFilterOrNull(imageVector.getTintColor(), imageVector.getTintBlendMode()), imageVector.isAutoMirror());
    }

    public static final long packSize(DensityConverter2 density, float width, float height) {
        float widthPx = density.dpToPx(width);
        float heightPx = density.dpToPx(height);
        // Width goes in the high 32 bits and height in the low; the mask stops a height with its
        // sign bit set from sign-extending over the width.
        return Size2.constructorImpl(((long) Float.floatToRawIntBits(widthPx) << 32) | (Float.floatToRawIntBits(heightPx) & 4294967295L));
    }

    /**
     * A NaN dimension falls back to the matching half of size: with size holding 48 by 48, a NaN
     * width and a height of 24 give 48 by 24.
     */
    public static final long overrideSize(long size, float width, float height) {
        if (Float.isNaN(width)) {
            width = Float.intBitsToFloat((int) (size >> 32));
        }
        if (Float.isNaN(height)) {
            height = Float.intBitsToFloat((int) (size & 4294967295L));
        }
        return Size2.constructorImpl((Float.floatToRawIntBits(height) & 4294967295L) | ((long) Float.floatToRawIntBits(width) << 32));
    }

    public static final VectorPainter rememberVectorPainter(ImageVector imageVector, Composer composer, int changedFlags) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1413834416, changedFlags, -1, "androidx.compose.ui.graphics.vector.rememberVectorPainter (VectorPainter.kt:169)");
        }
        DensityConverter2 density = (DensityConverter2) composer.consume(CompositionLocalsKt.f());
        float cacheKey = imageVector.getCacheKey();
        float densityValue = density.getDensity();
        long cacheKeyBits = Float.floatToRawIntBits(cacheKey);
        // both floats packed into one long key
        boolean invalid = composer.changed((Float.floatToRawIntBits(densityValue) & 4294967295L) | (cacheKeyBits << 32));
        Object remembered = composer.rememberedValue();
        // A changed key or an empty slot rebuilds the tree and painter. Otherwise the cached
        // painter is reused, so vector changes that leave density and cache key equal do not
        // rebuild it.
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            GroupComponent componentGroup = new GroupComponent();
            copyGroupChildren(componentGroup, imageVector.getRoot());
            Unit unit = Unit.INSTANCE;
            remembered = createVectorPainter(density, imageVector, componentGroup);
            composer.updateRememberedValue(remembered);
        }
        VectorPainter vectorPainter = (VectorPainter) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return vectorPainter;
    }
}
