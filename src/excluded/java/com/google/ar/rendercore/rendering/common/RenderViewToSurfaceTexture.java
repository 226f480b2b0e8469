/*
 * Hosts one Android View in a LinearLayout and paints it into a SurfaceTexture instead of the
 * window. The constructor creates the SurfaceTexture detached from any GL context, wraps it in a
 * Surface, and registers this layout with the renderer's view attachment manager.
 * drawToSurfaceTexture renders the children into a hardware canvas on that Surface, while the
 * normal on-screen drawing is wiped out. onLayout keeps the buffer size equal to the child's size,
 * and releaseResources frees the surface and unregisters the layout.
 */
package com.google.ar.rendercore.rendering.common;

import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ar.rendercore.utilities.Preconditions;

/**
 * A LinearLayout which we can draw to a SurfaceTexture's hardware Surface.
 */
public class RenderViewToSurfaceTexture extends LinearLayout {
    /**
     * Interface to listen for changes in the size of this view.
     */
    public interface OnViewSizeChangedListener {
        /**
         * Called when the size of this view has changed.
         */
        void onViewSizeChanged(int x, int y);
    }

    private boolean hasDrawnToSurfaceTexture = false;

    private OnViewSizeChangedListener onViewSizeChangedListener;
    private final Renderer renderer;
    private final SurfaceTexture surfaceTexture;
    private final Surface surface;
    private final View view;

    public RenderViewToSurfaceTexture(Renderer renderer, View view) {
        super(renderer.getContext());

        Preconditions.checkNotNull(view, "Parameter \"view\" was null.");

        this.renderer = renderer;

        // Detached at once, so the SurfaceTexture is bound to no GL context until one attaches it.
        surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.detachFromGLContext();
        surface = new Surface(surfaceTexture);

        this.view = view;
        addView(view);

        attachView();

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

    }

    private void attachView() {
        renderer.getViewAttachmentManager().addView(this);
    }

    private void detachView() {
        renderer.getViewAttachmentManager().removeView(this);
    }

    private void releaseSurface() {
        surface.release();
        surfaceTexture.release();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Clearing after the children draw wipes the on-screen output, so the view's pixels appear
        // only through the SurfaceTexture.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
    }

    /**
     * Force a complete redraw of the View to the SurfaceTexture.
     */
    public void drawToSurfaceTexture() {
        // Does nothing until the layout is in a window, and leaves hasDrawnToSurfaceTexture
        // unchanged in that case.
        if (!isAttachedToWindow()) {
            return;
        }

        Canvas canvas = surface.lockHardwareCanvas();

        // Clears first so the previous frame does not show through transparent areas.
        // super.dispatchDraw is called directly because this class's override would clear what was
        // just drawn.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        super.dispatchDraw(canvas);
        surface.unlockCanvasAndPost(canvas);

        // Never reset once true; callers can use it to tell whether the texture holds a drawn
        // frame yet.
        hasDrawnToSurfaceTexture = true;
    }

    /**
     * Gets the SurfaceTexture this View is drawn to.
     */
    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public boolean hasDrawnToSurfaceTexture() {
        return hasDrawnToSurfaceTexture;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes the buffer to the child view rather than this layout, so posted frames match the
        // view's pixel dimensions.
        surfaceTexture.setDefaultBufferSize(view.getWidth(), view.getHeight());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (onViewSizeChangedListener != null) {
            onViewSizeChangedListener.onViewSizeChanged(w, h);
        }
    }

    /**
     * After this, the Surface cannot be drawn to, so drawToSurfaceTexture must not be called
     * again.
     */
    public void releaseResources() {
        releaseSurface();
        detachView();
    }

    public void setOnViewSizeChangedListener(
            OnViewSizeChangedListener onViewSizeChangedListener) {
        this.onViewSizeChangedListener = onViewSizeChangedListener;
    }
}
