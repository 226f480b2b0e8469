package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class CachedDrawScope {

    /**
     * Draw scope used to record drawing operations into the cached image
     */
    public final DrawScopeState drawScope = new DrawScopeState();

    /**
     * Canvas that draws into the cached image
     */
    public DrawCanvas canvas;

    /**
     * Bitmap that content is drawn into before it is drawn into another destination
     */
    public CacheBitmap cachedImage;

    /**
     * LayoutDirection of the recorded layer
     */
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    /**
     * Density of the recorded layer
     */
    public DrawDensity density;

    /**
     * Size of the recorded layer
     */
    public long size = SizeDefaults.companion.defaultSize();

    /**
     * FilterQuality that was used to draw into the image. If this changes we must
     * redraw the content as we cannot apply the new filter quality to an existing bitmap.
     */
    public int filterQuality = ImageDefaults.companion.defaultFilterQuality();

    public final CacheBitmap getCachedImage() {
        return this.cachedImage;
    }

    public final void drawBackground(final DrawTarget drawScope) {
        DrawTarget.drawRectWithDefaults(drawScope, Color2.companion.defaultColor(), 0L, 0L, 0.0f, null, null, androidx.compose.ui.graphics.e.a.a(), 62, null);
    }

    /**
     * Records function1 into the cached bitmap at size n. The bitmap is reused when it is at least
     * that large and the filter quality is unchanged.
     */
    public final void drawIntoCache(final int filterQuality, final long n, final DrawDensity density, final LayoutDirection layoutDirection, final Function1 function1) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        CacheBitmap cachedImage = this.cachedImage;
        DrawCanvas canvas = this.canvas;
        // n packs the width in its high 32 bits and the height in its low 32. For example, width
        // 100 and height 50 give n = (100L << 32) | 50.
        if (cachedImage == null || canvas == null || (int)(n >> 32) > cachedImage.getWidth() || (int)(n & 4294967295L) > cachedImage.getHeight() || !ImageDefaults.isFilterQualityEqual(this.filterQuality, filterQuality)) {
            cachedImage = ImageBitmapFactory.createImageBitmapWithDefaults((int)(n >> 32), (int)(n & 4294967295L), filterQuality, false, null, 24, null);
            canvas = CanvasFactory.create(cachedImage);
            this.cachedImage = cachedImage;
            this.canvas = canvas;
            this.filterQuality = filterQuality;
        }
        // The recorded size may be smaller than a reused bitmap, so it is kept separately from the
        // bitmap's own width and height.
        this.size = n;
        final DrawScopeState drawScope = this.drawScope;
        final long drawSize = SizeConversions.toSize(n);
        // Remember the scope's current parameters so they can be put back after recording.
        final DrawScopeState.Params save = drawScope.save();
        final DrawDensity savedDensity = save.getDensity();
        final LayoutDirection savedLayoutDirection = save.getLayoutDirection();
        final DrawCanvas savedCanvas = save.getCanvas();
        final long savedSize = save.getSize();
        final DrawScopeState.Params save2 = drawScope.save();
        save2.setDensity(density);
        save2.setLayoutDirection(layoutDirection);
        save2.setCanvas(canvas);
        save2.setSize(drawSize);
        // The canvas save and restore keep transforms and clips made by function1 from carrying
        // into the next recording.
        canvas.save();
        // Painted before function1, so the recorded content lands on top of it.
        this.drawBackground(drawScope);
        function1.invoke((Object)drawScope);
        canvas.restore();
        // Put back the parameters saved above so later use of drawScope targets the outer canvas
        // again.
        final DrawScopeState.Params save3 = drawScope.save();
        save3.setDensity(savedDensity);
        save3.setLayoutDirection(savedLayoutDirection);
        save3.setCanvas(savedCanvas);
        save3.setSize(savedSize);
        cachedImage.prepareToDraw();
    }

    public final void drawCachedImage(final DrawTarget drawScope, final float n, final androidx.compose.ui.graphics.h colorFilter) {
        // Fails if nothing has been recorded yet; only drawIntoCache creates the bitmap.
        if (this.cachedImage == null) {
            ComposeErrors.fail("drawCachedImage must be invoked first before attempting to draw the result into another destination");
        }
        DrawTarget.drawImageWithDefaults(drawScope, this.cachedImage, 0L, this.size, 0L, 0L, n, null, colorFilter, 0, 0, 858, null);
    }
}
