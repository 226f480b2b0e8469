package com.google.ar.rendercore.rendering.common;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ar.rendercore.collision.Box;
import com.google.ar.rendercore.math.Matrix;
import com.google.ar.rendercore.math.Vector3;
import com.google.ar.rendercore.utilities.Preconditions;

/** A renderable that renders a 2D {@link View} into a 3D scene. */
public abstract class ViewRenderable extends Renderable {
  private static final String TAG = ViewRenderable.class.getSimpleName();

  /**
   * This is pixels per meter: 1000 makes one view pixel 1 mm in the world.
   */
  public static final int DEFAULT_PIXELS_TO_METERS_RATIO = 1000;

  /**
   * This matrix is reused on every call, and getFinalModelMatrix returns it directly. Each call
   * overwrites the result of the previous one.
   */
  private final Matrix viewScaleMatrix = new Matrix();
  /**
   * Stored as the inverse, 0.001 meters per pixel.
   */
  private float metersToPixelsRatio = 1F / DEFAULT_PIXELS_TO_METERS_RATIO;
  private final View view;
  protected RenderViewToSurfaceTexture renderViewToSurfaceTexture;

  /**
   * Creates a view based renderable.
   *
   * @param renderer The {@link Renderer} associated to this {@link ViewRenderable}.
   * @param view The Android View to render.
   */
  protected ViewRenderable(Renderer renderer, View view) {
    super(renderer);

    Preconditions.checkNotNull(view, "Parameter \"view\" was null.");

    this.view = view;

    renderViewToSurfaceTexture = new RenderViewToSurfaceTexture(renderer, view);
    // Size changes arrive before initialization too, and those are ignored, so the collision shape
    // is updated only once the renderable is initialized.
    renderViewToSurfaceTexture.setOnViewSizeChangedListener(
        (width, height) -> {
          if (initialized) {
            updateSuggestedCollisionShape(width, height);
          }
        });

    // The view is drawn onto a plane geometry.
    geometryRef.set(Geometry.load(renderer, R.raw.plane));

    // A zero-size box stands in until the view reports a size.
    suggestedCollisionShape = new Box(Vector3.zero());
  }

  /**
   * Creates the view renderable from a layout resource.
   *
   * @param viewLayoutResId The XML View layout resource.
   */
  public static ViewRenderable load(Renderer renderer, int viewLayoutResId) {
    Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");

    // The parent is never attached or shown. It only lets the inflater build layout params suited
    // to a FrameLayout. Made from this renderer's context on each load, so no context outlives its
    // screen.
    FrameLayout dummyLayout = new FrameLayout(renderer.getContext());

    // Specifying root when inflating here preserves the LayoutParams of the inflated view.
    View view =
        LayoutInflater.from(renderer.getContext()).inflate(viewLayoutResId, dummyLayout, false);
    // If inflation yields no view, this returns null instead of throwing.
    if (view == null) {
      return null;
    }

    // Each inflate creates a new View, and the View is the registry key, so loading the same
    // layout id twice never reuses an entry.
    return renderer.loadViewRenderable(view);
  }

  /**
   * Creates the view renderable from a view instance.
   *
   * @see #getView
   */
  public static ViewRenderable load(Renderer renderer, View view) {
    Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");
    Preconditions.checkNotNull(view, "Parameter \"view\" was null.");

    return renderer.loadViewRenderable(view);
  }

  /**
   * Returns the final model matrix of this renderable, scaled so that the view is displayed at a
   * size matching its pixel dimensions.
   *
   * <p>{@code finalMatrix = originalMatrix * scale(view.width *
   * metersToPixels, view.height * metersToPixels, 1)}
   *
   * @param worldModelMatrix The world space transform matrix of the renderable.
   * @return The final model matrix after modifying the world matrix.
   * @see #getMetersToPixelsRatio()
   */
  @Override
  public Matrix getFinalModelMatrix(Matrix worldModelMatrix) {
    Preconditions.checkNotNull(worldModelMatrix, "Parameter \"originalMatrix\" was null.");

    // These are pixel sizes, which are 0 before layout, giving a zero scale. For example, 500 x
    // 250 px at 0.001 scales to 0.5 m x 0.25 m.
    float width = view.getWidth();
    float height = view.getHeight();
    float ratio = metersToPixelsRatio;
    viewScaleMatrix.makeScale(new Vector3(width * ratio, height * ratio, 1.0f));

    Matrix.multiply(worldModelMatrix, viewScaleMatrix, viewScaleMatrix);
    return viewScaleMatrix;
  }

  /**
   * Returns the ratio between one pixel of the view and one meter in the world. The default is
   * 0.001, or 1 pixel per millimeter.
   */
  public float getMetersToPixelsRatio() {
    return metersToPixelsRatio;
  }

  /**
   * Returns the ratio between one meter in the world and one pixel of the view. This is a 1.0 /
   * {@link #getMetersToPixelsRatio()}.
   */
  public float getPixelsToMetersRatio() {
    // This falls back to the default instead of dividing by zero or a negative ratio.
    if (metersToPixelsRatio <= 0) {
      setPixelsToMetersRatio(DEFAULT_PIXELS_TO_METERS_RATIO);
    }

    return  1F / metersToPixelsRatio;
  }

  /** Returns the {@link View} the renderer uses when rendering this instance. */
  public View getView() {
    return view;
  }

  @Override
  protected void releaseResources() {

    // The field is set to null after release, so a second call does nothing.
    if (renderViewToSurfaceTexture != null) {
      renderViewToSurfaceTexture.releaseResources();
      renderViewToSurfaceTexture = null;
    }
  }

  /**
   * Sets the size in pixels of a one meter cube in the world.
   *
   * @param density are the number of pixels that should make up one meter.
   */
  public void setPixelsToMetersRatio(int density) {
    // Zero or negative values are replaced by 1000. A density of 2000 gives 0.0005 meters per
    // pixel.
    if (density <= 0) {
      Log.w(TAG, "Cannot set the ratio to zero or below. Setting to default.");
      density = DEFAULT_PIXELS_TO_METERS_RATIO;
    }
    metersToPixelsRatio = 1F / density;
  }

  /*
   * Sets an appropriate collision shape based on the given view size. Subclasses override this
   * method to create an appropriate collision shape.
   *
   * <p>The view size is not guaranteed to be available at {@link ViewRenderable} creation,
   * therefore this is called whenever the view size changes after initialization.
   *
   * @param viewSizeX The width of the view in pixels.
   * @param viewSizeY The height of the view in pixels.
   */
  protected abstract void updateSuggestedCollisionShape(int viewSizeX, int viewSizeY);
}
