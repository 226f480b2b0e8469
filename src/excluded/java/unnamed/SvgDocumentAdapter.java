package unnamed;

import android.graphics.RectF;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;

/**
 * Adapts an AndroidSVG document to DocumentSurface. Size and viewBox calls go straight to the SVG.
 * setStylesheet keeps CSS in RenderOptions, and createRenderer passes those options with the
 * requested size into a new SvgImage. setStylesheet must therefore come before createRenderer for
 * the CSS to apply.
 */
public final class SvgDocumentAdapter implements DocumentSurface {
    public final SVG svg;
    public RenderOptions renderOptions;

    public SvgDocumentAdapter(SVG svg) {
        this.svg = svg;
    }

    @Override
    public final void setDocumentHeight(String height) {
        try {
            svg.setDocumentHeight(height);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void setDocumentViewBox(float[] viewBox) {
        // viewBox arrives as left, top, right, bottom and is turned into x, y, width, height: {10,
        // 20, 110, 70} becomes 10, 20, 100, 50.
        svg.setDocumentViewBox(viewBox[0], viewBox[1], viewBox[2] - viewBox[0], viewBox[3] - viewBox[1]);
    }

    @Override
    public final ImageRef createRenderer(int width, int height) {
        // renderOptions is null until a stylesheet yields CSS, and that null is passed on as is.
        return new SvgImage(svg, renderOptions, width, height);
    }

    @Override
    public final void setDocumentWidth(String width) {
        try {
            svg.setDocumentWidth(width);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final float[] getDocumentViewBox() {
        RectF viewBox = svg.getDocumentViewBox();
        if (viewBox != null) {
            // Returns edges in the same left, top, right, bottom order that setDocumentViewBox
            // accepts, or null when the document has no viewBox.
            return new float[]{viewBox.left, viewBox.top, viewBox.right, viewBox.bottom};
        }
        return null;
    }

    @Override
    public final void setStylesheet(AppContextHolder stylesheet) {
        String css = CssExtractor.extract(stylesheet);
        // When no CSS is extracted, the previous options stay in place instead of being cleared.
        if (css != null) {
            RenderOptions options = new RenderOptions();
            options.css(css);
            this.renderOptions = options;
        }
    }

    @Override
    public final float getHeight() {
        return svg.getDocumentHeight();
    }

    @Override
    public final float getWidth() {
        return svg.getDocumentWidth();
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
