/*
 * Draws an ARCore-driven scene with the Filament engine onto a SurfaceView, and acts as the
 * factory for Filament-backed geometry, materials, renderables, lights and textures tied to this
 * renderer. The constructor builds the GL context, engine, two views, debug lighting and the plane
 * renderer in a fixed order. The add and remove methods keep scene entities and the instances and
 * lights lists in step. Each render call first rebuilds the swap chain if the native window
 * changed, then runs asset creation, updates planes, transforms and the camera, and draws either
 * the main view or an empty black view. The fields surface and recreateSwapChain are shared
 * between onNativeWindowChanged and render under this object's monitor.
 */
package com.google.ar.rendercore.rendering.filament;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.EGLContext;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.filament.Filament;
import com.google.android.filament.IndirectLight;
import com.google.android.filament.Scene;
import com.google.android.filament.SwapChain;
import com.google.android.filament.Texture;
import com.google.android.filament.TransformManager;
import com.google.android.filament.View;
import com.google.android.filament.Viewport;
import com.google.ar.core.Frame;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.rendercore.math.Vector3;
import com.google.ar.rendercore.rendering.common.CameraProvider;
import com.google.ar.rendercore.rendering.common.GLHelper;
import com.google.ar.rendercore.rendering.common.Geometry;
import com.google.ar.rendercore.rendering.common.Light;
import com.google.ar.rendercore.rendering.common.LightInstance;
import com.google.ar.rendercore.rendering.common.Material;
import com.google.ar.rendercore.rendering.common.MaterialParameters;
import com.google.ar.rendercore.rendering.common.Renderable;
import com.google.ar.rendercore.rendering.common.RenderableInstance;
import com.google.ar.rendercore.rendering.common.Renderer;
import com.google.ar.rendercore.rendering.common.ViewRenderable;

import java.io.InputStream;
import java.net.URI;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;

/**
 * A Filament implementation of {@link Renderer}.
 *
 * <p>This class initializes its own Filament {@link com.google.android.filament.Engine Engine} and
 * uses Filament for rendering native Filament assets.
 */
public class FilamentRenderer extends Renderer
  implements FilamentHelper.RendererCallback {
  private static final String TAG = FilamentRenderer.class.getSimpleName();

  /**
   * Clear color of the main view, with each 8-bit channel value divided by 255 to map it into the
   * 0..1 range; alpha 1 is supplied where it is applied.
   */
  private static final Vector3 DEFAULT_CLEAR_COLOR = new Vector3(100.0f / 255.0f, 149.0f / 255.0f, 237.0f / 255.0f);

  // Its rotation is passed to Session.setDisplayGeometry.
  private final Display display;

  /**
   * Six face images for the debug reflections cubemap; loadDebugCubeMap copies face i to byte
   * offset i * size * size * 4, so array order is face order.
   */
  private static final int[] DEBUG_CUBEMAP_IDS = new int[]{
    R.drawable.ibl_river_px, R.drawable.ibl_river_nx,
    R.drawable.ibl_river_py, R.drawable.ibl_river_ny,
    R.drawable.ibl_river_pz, R.drawable.ibl_river_nz,
  };

  /**
   * Twenty-seven floats, which is nine RGB triples, matching the 3 bands passed to irradiance(3,
   * ...) in createDebugLights (3 bands give 3 * 3 = 9 coefficients).
   */
  private static final float[] DEBUG_IRRADIANCE = new float[]{
    0.754554510116577f, 0.748542964458466f, 0.790921448171139f,
    -0.083856545388699f, 0.092533493041992f, 0.322764664888382f,
    0.308152705430984f, 0.366796344518661f, 0.466698169708252f,
    -0.188884927332401f, -0.277402550727129f, -0.377844154834747f,
    -0.252788752317429f, -0.316056400537491f, -0.396145284175873f,
    0.071358196437359f, 0.159784257411957f, 0.290590047836304f,
    -0.031043747812510f, -0.031144020706415f, -0.031046611815691f,
    -0.160998374223709f, -0.203648683428764f, -0.246642813086510f,
    0.045710605382919f, 0.048120886087418f, 0.046324715018272f
  };

  /**
   * Multisample count for the main view only; emptyView keeps its default.
   */
  private static final int DEFAULT_SAMPLE_COUNT = 2;

  /**
   * Made before the engine so that Engine.create can be built on this same EGL context.
   */
  private EGLContext glContext;
  private FilamentHelper filamentHelper;
  private Surface surface;

  private FilamentCameraStream cameraStream = null;
  private String customCameraMaterial = null;
  private LightInstance debugSunlight = null;

  private Engine engine;
  private com.google.android.filament.Renderer renderer;
  private View view, emptyView;
  private Scene scene;
  private Camera camera;
  private SwapChain swapChain;
  private FilamentTexture defaultTexture;
  private PlaneRenderer planeRenderer;
  private Session session;

  /**
   * Written by onNativeWindowChanged and consumed by render, both inside synchronized (this), so
   * the flag and surface are read together.
   */
  private boolean recreateSwapChain;
  /**
   * Latched when a frame reports changed display geometry, and kept true until a camera stream
   * exists to recompute its UVs.
   */
  private boolean recalculateCameraUvs = false;
  /**
   * Reused double copy of the provider's float projection, because setCustomProjection takes
   * doubles; reusing it avoids an allocation per frame.
   */
  private final double[] cameraProjectionMatrix = new double[16];

  /**
   * Instances whose world transforms updateInstances pushes to Filament each frame; every entry's
   * entity is also in scene.
   */
  private final ArrayList<FilamentRenderableInstance> instances = new ArrayList<>();
  private final ArrayList<FilamentLightInstance> lights = new ArrayList<>();

  /**
   * Incremented once per render call, including calls where the helper is not ready to draw.
   */
  private long frameCounter = 0;

  static {
    // Runs on class initialization, so the Filament native library is initialized before any
    // Engine is created in a constructor.
    Filament.init();
  }

  public FilamentRenderer(SurfaceView surfaceView, String customCameraMaterial) {
    super(surfaceView);
    this.customCameraMaterial = customCameraMaterial;
    display = getContext().getSystemService(WindowManager.class).getDefaultDisplay();
    initialize();
  }

  /**
   * Adds an image-based light built from the debug cubemap and irradiance data, plus a
   * shadow-casting directional light; the sun goes through createLight and addLight so it sits in
   * lights like any other light and disposeDebugLights can undo it.
   */
  private void createDebugLights() {
    // Create indirect light (IBL cubemap).
    IndirectLight indirectLight = new IndirectLight.Builder()
      .reflections(loadDebugCubeMap(DEBUG_CUBEMAP_IDS))
      .irradiance(3, DEBUG_IRRADIANCE)
      .intensity(30000)
      .build(engine);
    scene.setIndirectLight(indirectLight);

    // Create directional light (sunlight).
    Light debugLight = new Light();
    debugLight.setType(Light.Type.DIRECTIONAL);
    debugLight.setColor(new Vector3(0.95f, 0.83f, 0.77f));
    debugLight.setIntensity(110000.0f);
    debugLight.setDirection(new Vector3(0.7f, -1.0f, -0.8f));
    debugLight.setAngularRadius(1.2f);
    debugLight.setShadowCastingEnabled(true);
    debugSunlight = createLight(debugLight);
    addLight(debugSunlight);
  }

  /**
   * Requires createDebugLights to have run, since debugSunlight is null until then; the entity is
   * taken out of the scene before the light is disposed.
   */
  private void disposeDebugLights() {
    removeLight(debugSunlight);
    debugSunlight.dispose();
  }

  /**
   * Order matters: the engine needs glContext, the default texture and debug lights need the
   * engine and scene, and the plane renderer is given the finished scene.
   */
  private void initialize() {
    glContext = GLHelper.makeContext();

    filamentHelper = new FilamentHelper(FilamentHelper.ContextErrorPolicy.DONT_CHECK);
    filamentHelper.setRenderCallback(this);
    filamentHelper.attachTo(getSurfaceView());

    engine = Engine.create(glContext);
    renderer = engine.createRenderer();
    scene = engine.createScene();
    view = engine.createView();
    emptyView = engine.createView();
    camera = engine.createCamera();

    defaultTexture = FilamentTexture.createDefaultTexture(this);

    view.setClearColor(DEFAULT_CLEAR_COLOR.x, DEFAULT_CLEAR_COLOR.y, DEFAULT_CLEAR_COLOR.z,
      1f);
    view.setSampleCount(DEFAULT_SAMPLE_COUNT);
    view.setCamera(camera);
    view.setScene(scene);

    emptyView.setClearColor(0.0f, 0.0f, 0.0f, 1f);
    // emptyView gets its own new camera and empty scene, so rendering it shows only its black
    // clear color.
    emptyView.setCamera(engine.createCamera());
    emptyView.setScene(engine.createScene());

    createDebugLights();

    planeRenderer = new PlaneRenderer(getContext(), engine, scene);
  }

  /**
   * Builds an RGBM cubemap from six equally sized square bitmaps, uploads them as mip level 0 and
   * lets Filament generate the other levels; it throws AssertionError when the first face is not
   * square or any face differs in size.
   */
  private Texture loadDebugCubeMap(int[] ids) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inPremultiplied = false;
    options.inScaled = false;
    // This first decode reads only the dimensions of the first face, which size the whole texture.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeResource(getContext().getResources(), ids[0], options);
    options.inJustDecodeBounds = false;

    if (options.outWidth != options.outHeight) {
      throw new AssertionError("Cube map texture must be square");
    }

    final int size = options.outWidth;
    final int bpp = 4;
    // For example, 256x256 faces give 6 * 256 * 256 * 4 = 1,572,864 bytes, with faces at offsets
    // 0, 262,144, 524,288 and so on.
    final int totalSize = 6 * size * size * bpp;
    Texture texture = new Texture.Builder()
      .width(size)
      .height(size)
      .levels(9)
      .format(Texture.InternalFormat.RGBM)
      .sampler(Texture.Sampler.SAMPLER_CUBEMAP)
      .build(engine);

    ByteBuffer buffer = ByteBuffer.allocateDirect(totalSize);
    int[] offsets = new int[6];
    Texture.PixelBufferDescriptor pbd = new Texture.PixelBufferDescriptor(buffer,
      Texture.Format.RGBM, Texture.Type.UBYTE);
    for (int i = 0; i < 6; i++) {
      offsets[i] = i * size * size * bpp;
      Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), ids[i], options);
      if (bitmap.getWidth() != size || bitmap.getHeight() != size) {
        throw new AssertionError("All cube map textures must have the same size");
      }
      // Each copy advances the buffer position, so the faces are written back to back in the order
      // the offsets describe.
      bitmap.copyPixelsToBuffer(buffer);
    }
    ((Buffer) buffer).rewind();
    // The rewind above resets the position to 0 so setImage reads the buffer from its start.
    texture.setImage(engine, 0, pbd, offsets);
    // Fills the texture's lower mip levels from the level 0 images just set.
    texture.generateMipmaps(engine);
    return texture;
  }

  /**
   * Runs prepareForDraw before reading each world matrix, and batches all writes in one
   * local-transform transaction that is applied once at commit.
   */
  private void updateInstances() {
    TransformManager transformManager = engine.getTransformManager();
    transformManager.openLocalTransformTransaction();
    for(FilamentRenderableInstance instance : instances) {
      instance.prepareForDraw();
      instance.setModelMatrix(transformManager, instance.getWorldModelMatrix().data);
    }
    transformManager.commitLocalTransformTransaction();
  }

  private void updateLights() {

  }

  @Override
  protected void addInstance(RenderableInstance renderableInstance) {
    FilamentRenderableInstance filamentRenderableInstance =
      (FilamentRenderableInstance) renderableInstance;
    int entity = filamentRenderableInstance.entity;
    scene.addEntity(entity);
    instances.add(filamentRenderableInstance);
  }

  @Override
  protected void addLight(LightInstance lightInstance) {
    FilamentLightInstance filamentLightInstance =
      FilamentLightInstance.getFilamentLightInstance(lightInstance);

    int entity = filamentLightInstance.getEntity();
    scene.addEntity(entity);
    lights.add(filamentLightInstance);
  }

  @Override
  protected Geometry createGeometryFromStream(Callable<InputStream> inputSteamCreator) {
    FilamentGeometry filamentGeometry = new FilamentGeometry(this);
    filamentGeometry.load(inputSteamCreator);
    return filamentGeometry;
  }

  @Override
  protected LightInstance createLight(Light light) {
    return new FilamentLightInstance(this, light);
  }

  @Override
  protected Material createMaterialFromStream(Callable<InputStream> inputStreamCreator) {
    FilamentMaterial result = new FilamentMaterial(this);
    result.load(inputStreamCreator);
    return result;
  }

  @Override
  protected Renderable createRenderableFromStream(Callable<InputStream> inputStreamCreator) {
    FilamentRenderable result = new FilamentRenderable(this);
    result.load(inputStreamCreator);
    return result;
  }

  @Override
  protected Renderable createRenderableFromUri(URI uri) {
    FilamentRenderable result = new FilamentRenderable(this);
    result.load(uri);
    return result;
  }

  /**
   * Returns at once; the GPU texture is built later, when the asset loader runs the queued
   * LoadTextureTask.
   */
  @Override
  protected com.google.ar.rendercore.rendering.common.Texture createTextureFromStream(int type,
      Callable<InputStream> inputStreamCreator) {
    FilamentTexture result = new FilamentTexture(this);
    result.loadTextureAsset(type, inputStreamCreator);
    return result;
  }

  @Override
  protected ViewRenderable createViewRenderable(android.view.View view) {
    return new FilamentViewRenderable(this, view);
  }

  @Override
  public void dispose() {
    disposeDebugLights();

    filamentHelper.detach();
    if (cameraStream != null) {
      cameraStream.dispose();
      cameraStream = null;
    }

    engine.destroyRenderer(renderer);
    engine.destroyView(view);
    engine.destroy();
  }

  @Override
  public MaterialParameters getCameraStreamMaterialParameters() {
    return cameraStream != null ? cameraStream.getMaterialParameters() : null;
  }

  @Override
  public Context getContext() {
    return getSurfaceView().getContext();
  }

  FilamentTexture getDefaultTexture() {
    return defaultTexture;
  }

  Engine getEngine() {
    return engine;
  }

  @Override
  public long getFrameCounter() {
    return frameCounter;
  }

  public EGLContext getGlContext() {
    return glContext;
  }

  public com.google.android.filament.Renderer getNativeRenderer() {
    return renderer;
  }

  @Override
  public MaterialParameters getPlaneMaterialParameters() {
    return planeRenderer.getMaterialParameters();
  }

  public void initializeCameraStream(int cameraTextureId) {
    // Disposes any earlier stream before replacing it. The stream draws into scene with the
    // optional custom material.
    if (cameraStream != null) {
      cameraStream.dispose();
    }
    cameraStream = new FilamentCameraStream(cameraTextureId, this, scene, customCameraMaterial);
  }

  @Override
  public boolean isPlaneVisualizationEnabled() {
    return planeRenderer.isEnabled();
  }

  @Override
  public void onDetachedFromSurface() {
    if (swapChain != null) {
      engine.destroySwapChain(swapChain);
      // Required to ensure we don't return before Filament is done executing the
      // destroyed swap chain.
      engine.flushAndWait();
      swapChain = null;
    }
  }

  @Override
  public void onNativeWindowChanged(Surface surface) {
    synchronized (this) {
      this.surface = surface;
      recreateSwapChain = true;
    }
  }

  @Override
  public void onResized(int width, int height) {
    // Update viewports
    view.setViewport(new Viewport(0, 0, width, height));
    emptyView.setViewport(new Viewport(0, 0, width, height));
    if (session != null) {
      session.setDisplayGeometry(display.getRotation(), width, height);
    }
  }

  @Override
  protected void removeInstance(RenderableInstance renderableInstance) {
    FilamentRenderableInstance filamentRenderableInstance =
      (FilamentRenderableInstance) renderableInstance;
    scene.remove(filamentRenderableInstance.entity);
    instances.remove(filamentRenderableInstance);
  }

  @Override
  protected void removeLight(LightInstance lightInstance) {
    FilamentLightInstance filamentLightInstance =
      FilamentLightInstance.getFilamentLightInstance(lightInstance);

    int entity = filamentLightInstance.getEntity();
    scene.remove(entity);
    lights.remove(filamentLightInstance);
  }

  /*
   * Renders the scene, recreating the swap chain first if the native window changed.
   */
  @Override
  public void render(Frame frame, Collection<Plane> planes, boolean shouldActivateSceneView) {
    synchronized (this) {
      // Holding the lock keeps this read of surface and the flag consistent with
      // onNativeWindowChanged.
      if (recreateSwapChain) {
        if (swapChain != null) {
          engine.destroySwapChain(swapChain);
        }
        swapChain = engine.createSwapChain(surface);
        recreateSwapChain = false;
      }
    }

    frameCounter++;
    // Runs the asset loader's creation step on every call, before the ready check below.
    getResourceManager().getAssetLoader().createAssets();
    planeRenderer.update(planes);

    // Latch rather than act here, because the UVs can only be recomputed once a camera stream
    // exists.
    if (frame.hasDisplayGeometryChanged()) {
      recalculateCameraUvs = true;
    }

    if (filamentHelper.isReadyToRender()) {
      runQueuedRenderEvents();

      // Without a stream the flag stays set, so a stream created later still gets its UVs
      // computed.
      if (recalculateCameraUvs) {
        if (cameraStream != null) {
          cameraStream.recalculateCameraUvs(frame);
          recalculateCameraUvs = false;
        }
      }
      updateInstances();
      updateLights();

      CameraProvider cameraProvider = getCameraProvider();
      if (cameraProvider != null) {
        // Copies the 16 float projection values into the reused double array.
        float[] cameraProjection = cameraProvider.getProjectionMatrix().data;
        for (int i = 0; i < 16; i++) {
          cameraProjectionMatrix[i] = (double) cameraProjection[i];
        }
        camera.setModelMatrix(cameraProvider.getWorldModelMatrix().data);
        camera.setCustomProjection(
          cameraProjectionMatrix,
          cameraProvider.getNearClipPlane(),
          cameraProvider.getFarClipPlane()
        );

        // When beginFrame returns false the frame is skipped, and endFrame is only called after a
        // successful beginFrame.
        if (renderer.beginFrame(swapChain)) {
          // An inactive camera provider draws emptyView, which clears to black and shows no scene
          // content.
          if (cameraProvider.isActive()) {
            renderer.render(view);
          } else {
            renderer.render(emptyView);
          }
          renderer.endFrame();
        }
      }
    }
  }

  @Override
  public void setCameraBlur(float blur) {
    if (cameraStream != null) {
      cameraStream.setCameraBlur(blur);
    }
  }

  @Override
  public void setPlaneVisualizationEnabled(boolean enabled) {
    planeRenderer.setEnabled(enabled);
  }

  @Override
  public void setSession(Session session) {
    this.session = session;
    if (session != null) {
      SurfaceView surfaceView = getSurfaceView();
      session.setDisplayGeometry(
        display.getRotation(), surfaceView.getWidth(), surfaceView.getHeight());
    }
  }
}
