package com.google.ar.rendercore.rendering.common;

import android.content.Context;
import android.util.Pair;
import android.view.SurfaceView;
import android.view.View;

import com.google.ar.core.Frame;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.rendercore.utilities.Preconditions;

import java.io.InputStream;
import java.net.URI;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The main class for rendering a scene in AR. */
public abstract class Renderer {
  /**
   * Owned by this renderer, so resources cached through it are shared only by callers that use
   * this renderer.
   */
  private final ResourceManager resourceManager = new ResourceManager();
  /**
   * A concurrent queue, because runOnRender may be called from any thread while the render thread
   * drains the queue in runQueuedRenderEvents.
   */
  private final ConcurrentLinkedQueue<Runnable> renderEventQueue = new ConcurrentLinkedQueue<>();
  private final SurfaceView surfaceView;
  private final ViewAttachmentManager viewAttachmentManager;
  private CameraProvider cameraProvider;

  public Renderer(SurfaceView surfaceView) {
    // The check runs before any field is set, so a null view fails here rather than inside
    // ViewAttachmentManager.
    Preconditions.checkNotNull(surfaceView, "Parameter \"view\" was null.");

    this.surfaceView = surfaceView;
    this.viewAttachmentManager = new ViewAttachmentManager(getContext(), surfaceView);
  }

  protected abstract void addInstance(RenderableInstance renderableInstance);

  protected abstract void addLight(LightInstance lightInstance);

  protected abstract Geometry createGeometryFromStream(Callable<InputStream> inputStreamCreator);

  protected abstract LightInstance createLight(Light light);

  protected abstract Material createMaterialFromStream(Callable<InputStream> inputStreamCreator);

  protected abstract Renderable createRenderableFromStream(
      Callable<InputStream> inputStreamCreator);

  protected abstract Renderable createRenderableFromUri(URI sourceUri);

  protected abstract Texture createTextureFromStream(
      int usage, Callable<InputStream> inputStreamCreator);

  protected abstract ViewRenderable createViewRenderable(View view);

  /** Releases all renderer resources and cleans up. */
  public abstract void dispose();

  /** Returns the current {@link CameraProvider}. */
  public CameraProvider getCameraProvider() {
    return cameraProvider;
  }

  /**
   * Gets material parameters used to customize the rendering of the camera stream beneath the
   * render surface.
   */
  public abstract MaterialParameters getCameraStreamMaterialParameters();

  /** Returns the context associated with this {@link Renderer}. */
  public abstract Context getContext();

  /** Returns the counter of rendered frames. */
  public abstract long getFrameCounter();

  /** Gets material parameters used to customize the plane visualization rendering. */
  public abstract MaterialParameters getPlaneMaterialParameters();

  /** Returns the resource manager. */

  public ResourceManager getResourceManager() {
    return resourceManager;
  }

  /** Returns the surface view this renderer was created with. */
  public SurfaceView getSurfaceView() {
    return surfaceView;
  }

  /*
   * Gets the view attachment manager.
   */
  ViewAttachmentManager getViewAttachmentManager() {
    return viewAttachmentManager;
  }

  /**
   * Returns true if plane visualization is enabled. See {@link #render(Frame, Collection,
   * boolean)}.
   */
  public abstract boolean isPlaneVisualizationEnabled();

  /**
   * The factory is passed to the registry unevaluated, so createGeometryFromStream runs only if
   * the registry invokes it for this id. The same holds for the other load methods below.
   */
  protected Geometry loadGeometry(Object id, Callable<InputStream> inputStreamCreator) {
    Preconditions.checkNotNull(id, "Parameter \"id\" was null.");
    Preconditions.checkNotNull(inputStreamCreator, "Parameter \"inputStreamCreator\" was null.");

    return resourceManager
        .getGeometryRegistry()
        .get(
            id,
            () -> {
              return createGeometryFromStream(inputStreamCreator);
            });
  }

  protected Material loadMaterial(Object id, Callable<InputStream> inputStreamCreator) {
    Preconditions.checkNotNull(id, "Parameter \"id\" was null.");
    Preconditions.checkNotNull(inputStreamCreator, "Parameter \"inputStreamCreator\" was null.");

    return resourceManager
        .getMaterialRegistry()
        .get(
            id,
            () -> {
              return createMaterialFromStream(inputStreamCreator);
            });
  }

  protected Renderable loadRenderable(Object id, Callable<InputStream> inputStreamCreator) {
    Preconditions.checkNotNull(id, "Parameter \"id\" was null.");
    Preconditions.checkNotNull(inputStreamCreator, "Parameter \"inputStreamCreator\" was null.");

    return resourceManager
        .getRenderableRegistry()
        .get(
            id,
            () -> {
              return createRenderableFromStream(inputStreamCreator);
            });
  }

  /**
   * The URI itself is the registry key, so the same URI always maps to the same key.
   */
  protected Renderable loadRenderable(URI sourceUri) {
    Preconditions.checkNotNull(sourceUri, "Parameter \"sourceUri\" was null.");

    return resourceManager.getRenderableRegistry().get(sourceUri, () -> createRenderableFromUri(sourceUri));
  }

  protected Texture loadTexture(
      Object id, @Texture.Usage int usage, Callable<InputStream> inputStreamCreator) {
    Preconditions.checkNotNull(id, "Parameter \"id\" was null.");
    Preconditions.checkNotNull(inputStreamCreator, "Parameter \"inputStreamCreator\" was null.");

    // The key pairs the id with the usage, so one source loaded as USAGE_COLOR and as USAGE_NORMAL
    // gives two separate entries, (id, 0) and (id, 1).
    Pair<Object, Integer> resourceId = new Pair<>(id, usage);
    return resourceManager
        .getTextureRegistry()
        .get(
            resourceId,
            () -> {
              return createTextureFromStream(usage, inputStreamCreator);
            });
  }

  protected ViewRenderable loadViewRenderable(View view) {
    Preconditions.checkNotNull(view, "Parameter \"view\" was null.");
    // The View instance is the key, so a different View with the same content gets its own entry.
    return resourceManager.getViewRenderableRegistry().get(view, () -> createViewRenderable(view));
  }

  /** Called when the application is paused. */
  public void onPause() {
    // Pausing and resuming are forwarded only to the view attachment manager; a subclass that
    // needs more must override these methods.
    viewAttachmentManager.onPause();
  }

  /** Called when the application is resumed. */
  public void onResume() {
    viewAttachmentManager.onResume();
  }

  protected abstract void removeInstance(RenderableInstance renderableInstance);

  protected abstract void removeLight(LightInstance lightInstance);

  /*
   * Renders a AR scene that is defined by the current AR {@link Frame}.
   *
   * @param arFrame The current AR {@link Frame}.
   * @param planes Plane detection data that used for plane visualization.
   * @param visualizePlanes If true, plane visualization will be drawn.
   */
  public abstract void render(Frame arFrame, Collection<Plane> planes, boolean visualizePlanes);

  /**
   * Queues the provided runnable to be executed on the render thread.
   *
   * @param runnable The runnable to run on the render thread.
   */
  public void runOnRender(Runnable runnable) {
    // Nothing runs here. The runnable runs on the next runQueuedRenderEvents call, in the order it
    // was added.
    renderEventQueue.add(runnable);
  }

  /** Runs and empties the queue of render thread events. */
  protected void runQueuedRenderEvents() {
    // This loops until the queue is empty, so runnables queued by a running runnable also run in
    // the same pass.
    while (!renderEventQueue.isEmpty()) {
      Runnable r = renderEventQueue.poll();
      // poll returns null once the queue is empty, which covers another caller draining it between
      // isEmpty and poll.
      if (r != null) {
        r.run();
      }
    }
  }

  /**
   * Sets camera blur as interpolant between crisp and blurred camera images.
   *
   * @param cameraBlurNormalized blur interpolant, between 0.0 (crisp) and 1.0 (blurred camera
   *     image).
   */
  public abstract void setCameraBlur(float cameraBlurNormalized);

  /**
   * Sets the {@link CameraProvider} for the renderer.
   *
   * @param cameraProvider camera provider to set.
   */
  public void setCameraProvider(CameraProvider cameraProvider) {
    // Null is accepted here, and getCameraProvider then returns null.
    this.cameraProvider = cameraProvider;
  }

  /**
   * Enables or disables plane visualization. See {@link #render(Frame, Collection, boolean)}.
   */
  public abstract void setPlaneVisualizationEnabled(boolean enabled);

  /**
   * Sets an active ARCore session.
   *
   * @param session The {@link Session} to set.
   */
  public abstract void setSession(Session session);
}
