package com.google.ar.rendercore.rendering.filament;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.Scene;
import com.google.android.filament.Stream;
import com.google.android.filament.TextureSampler;
import com.google.android.filament.VertexBuffer;
import com.google.ar.core.Frame;
import com.google.ar.rendercore.rendering.common.MaterialParameters;
import com.google.ar.rendercore.utilities.RendercoreBufferUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/** Filament camera stream for AR experiences. */
public class FilamentCameraStream {

  // The default material used for the Camera Stream. It requires a texture named
  // "cameraTexture"
  // in its material parameters
  public static final String DEFAULT_MATERIAL = "";
  private static final String TAG = FilamentCameraStream.class.getSimpleName();
  private static final String CAMERA_TEXTURE_PARAMETER_NAME = "cameraTexture";
  /**
   * Two triangles, (0,2,1) and (2,3,1), index into CAMERA_VERTICES and share the 2–1 diagonal, so
   * together they cover the whole quad.
   */
  private static final short[] CAMERA_INDICES = new short[] {0, 2, 1, 2, 3, 1};
  // The position coordinates and normalized texture coordinates of the quad that renders the camera
  // image. These need to match the texture coordinates used in
  // frame.transformDisplayUvCoords(...).
  // Use OpenGL conventions for uv coordinates. For example, uv0 of
  // (0,1) represents top left pixel
  // in the image.
  private static final float[] CAMERA_VERTICES =
      new float[] {-1, -1, 1, -1, 1, 1, 1, -1, 1, 1, 1, 1};
  /**
   * Four (u,v) pairs in the same vertex order as CAMERA_VERTICES, so 8 floats for 4 vertices.
   * adjustCameraUvsForOpenGL flips the v values before upload, which turns this into (0,0, 0,1,
   * 1,0, 1,1).
   */
  private static final float[] CAMERA_UVS = new float[] {0, 1, 0, 0, 1, 1, 1, 0};

  // We use 4 cameraVertices, each with 3 position coordinates and 2 UV coordinates.
  private static final int VERTEX_COUNT = 4;
  /**
   * These slots must stay within the bufferCount(2) given to the VertexBuffer builder.
   */
  private static final int POSITION_BUFFER_INDEX = 0;
  private static final int UV_BUFFER_INDEX = 1;
  private static final int FLOAT_SIZE_IN_BYTES = 4;
  private static final float BLUR_MAX_RADIUS = 24.0f;
  // Blur factors below this threshold disable the blur.
  private static final float BLUR_THRESHOLD = 0.00001f;

  // Default width and height for the camera stream
  private static final int DEFAULT_STREAM_WIDTH = 1920;
  /**
   * Both defaults become the stream size and also the divisors of the blur radius in
   * setCameraBlur.
   */
  private static final int DEFAULT_STREAM_HEIGHT = 1080;

  private final FilamentRenderer renderer;
  private final Scene scene;

  private FilamentMaterial cameraMaterial = null;
  private FilamentMaterial blurMaterial = null;
  private FilamentMaterialInstance cameraMaterialInstance = null;
  private FilamentMaterialInstance blurMaterialInstance = null;
  private final TextureSampler cameraTextureSampler;
  private FilamentMaterialParameters materialParameters = null;
  private FilamentMaterialParameters blurMaterialParameters = null;

  private FilamentTexture cameraTexture = null;
  private Stream cameraStream = null;
  private IndexBuffer cameraIndexBuffer = null;
  private VertexBuffer cameraVertexBuffer = null;
  /**
   * -1 marks that no entity exists; dispose resets the field to -1 after removal.
   */
  private int cameraStreamRenderable = -1;
  private FloatBuffer cameraUvCoords = null;
  private FloatBuffer transformedCameraUvCoords = null;
  private final int width;
  private final int height;
  /**
   * Holds the clamped value that was last applied. 0 means the plain camera material is bound.
   */
  private float blurFactor = 0.0f;

  /**
   * Construct a new {@link FilamentCameraStream} with the default material and add the stream to
   * the given scene.
   *
   * @param textureId The id of the OpenGL texture to be used in {@code Session.setCameraTextureIds}
   * @param renderer The Rendercore Filament renderer.
   * @param scene The Filament scene instance to add the camera stream to.
   */
  public FilamentCameraStream(int textureId, FilamentRenderer renderer, Scene scene) {
    this(textureId, renderer, scene, DEFAULT_MATERIAL);
  }

  /**
   * Construct a new {@link FilamentCameraStream} with a custom material and add the stream to the
   * given scene.
   *
   * @param textureId The id of the OpenGL texture to be used in {@code Session.setCameraTextureIds}
   * @param renderer The Rendercore Filament renderer.
   * @param scene The Filament scene to add the camera stream to.
   * @param materialAssetPath The path to the custom material asset.
   */
  public FilamentCameraStream(
      int textureId, FilamentRenderer renderer, Scene scene, String materialAssetPath) {
    this.renderer = renderer;
    this.scene = scene;

    Engine engine = renderer.getEngine();

    // Create the camera IndexBuffer
    ShortBuffer indicesBuffer = ShortBuffer.allocate(CAMERA_INDICES.length);
    indicesBuffer.put(CAMERA_INDICES);

    cameraIndexBuffer =
        new IndexBuffer.Builder()
            .indexCount(indicesBuffer.capacity())
            .bufferType(IndexBuffer.Builder.IndexType.USHORT)
            .build(engine);
    // put() left the position at the end of the buffer. Without the rewind, setBuffer would find
    // no indices left to read.
    indicesBuffer.rewind();
    cameraIndexBuffer.setBuffer(engine, indicesBuffer);

    // Create the camera UvCoords buffers
    cameraUvCoords = createCameraUVBuffer();
    // Two buffers are kept. cameraUvCoords stays as the untouched input to
    // transformDisplayUvCoords, and the transformed copy is the one that gets flipped and
    // uploaded.
    transformedCameraUvCoords = createCameraUVBuffer();

    // Create the CameraVertexBuffer
    FloatBuffer verticesBuffer = FloatBuffer.allocate(CAMERA_VERTICES.length);
    verticesBuffer.put(CAMERA_VERTICES);

    cameraVertexBuffer =
        new VertexBuffer.Builder()
            .vertexCount(VERTEX_COUNT)
            .bufferCount(2)
            .attribute(
                VertexBuffer.VertexAttribute.POSITION,
                POSITION_BUFFER_INDEX,
                VertexBuffer.AttributeType.FLOAT3,
                0,
                FLOAT_SIZE_IN_BYTES * (CAMERA_VERTICES.length / VERTEX_COUNT))
            .attribute(
                VertexBuffer.VertexAttribute.UV0,
                UV_BUFFER_INDEX,
                VertexBuffer.AttributeType.FLOAT2,
                0,
                FLOAT_SIZE_IN_BYTES * (CAMERA_UVS.length / VERTEX_COUNT))
            .build(engine);

    // Rewind for the same reason as the index buffer: put() moved the position to the end.
    verticesBuffer.rewind();
    cameraVertexBuffer.setBufferAt(engine, POSITION_BUFFER_INDEX, verticesBuffer);

    // The flip runs before the first upload, so the initial UVs follow the same convention as
    // those written later by recalculateCameraUvs.
    adjustCameraUvsForOpenGL();
    cameraVertexBuffer.setBufferAt(engine, UV_BUFFER_INDEX, transformedCameraUvCoords);

    // Create the CameraStream
    width = DEFAULT_STREAM_WIDTH;
    height = DEFAULT_STREAM_HEIGHT;

    // The stream always gets the fixed default size, whatever size the camera image has.
    cameraStream = new Stream.Builder().stream(textureId).width(width).height(height).build(engine);

    cameraTexture = new FilamentTexture(renderer);
    cameraTexture.bindToStream(cameraStream);

    // Create the FilamentMaterialParameters with the default cameraTexture in it.
    cameraTextureSampler = new TextureSampler();
    materialParameters = new FilamentMaterialParameters();
    // Both parameter sets hold the same texture and sampler. Switching between the camera and blur
    // materials therefore keeps sampling the same stream.
    materialParameters.setTextureFilament(CAMERA_TEXTURE_PARAMETER_NAME, cameraTexture, cameraTextureSampler);
    blurMaterialParameters = new FilamentMaterialParameters();
    blurMaterialParameters.setTextureFilament(CAMERA_TEXTURE_PARAMETER_NAME, cameraTexture, cameraTextureSampler);
    // Load the custom material
    ByteBuffer cameraMaterialByteBuffer = null;
    // A null or empty path skips the asset read and falls through to the built-in material.
    if (!TextUtils.isEmpty(materialAssetPath)) {
      cameraMaterialByteBuffer =
          RendercoreBufferUtils.readFile(renderer.getContext().getAssets(), materialAssetPath);

      // A failed custom load is only logged. Construction continues with the built-in material
      // below.
      if (cameraMaterialByteBuffer == null) {
        Log.e(
            TAG,
            "Error loading the request Camera Stream material "
                + materialAssetPath
                + " switching to the default material.");
      }
    }
    // Load the default material if custom one provided but failed to load or the user did not
    // provide one.
    if (cameraMaterialByteBuffer == null) {
      cameraMaterialByteBuffer = ResourceHelper.readResource(renderer.getContext(), R.raw.camera_material);
    }

    cameraMaterial = new FilamentMaterial(renderer);
    cameraMaterial.buildFilamentResource(cameraMaterialByteBuffer);
    cameraMaterialInstance = new FilamentMaterialInstance(renderer, cameraMaterial, materialParameters, materialParameters);

    // The blur material is always built, even if blur is never used, so setCameraBlur can swap
    // materials without loading anything.
    ByteBuffer blurMaterialByteBuffer = ResourceHelper.readResource(renderer.getContext(), R.raw.blur_material);
    blurMaterial = new FilamentMaterial(renderer);
    blurMaterial.buildFilamentResource(blurMaterialByteBuffer);
    blurMaterialInstance = new FilamentMaterialInstance(renderer, blurMaterial, blurMaterialParameters, blurMaterialParameters);

    // Create Camera Stream Renderable
    cameraStreamRenderable = EntityManager.get().create();

    // Render the camera stream after all other geometry has been drawn.
    RenderableManager.Builder builder = new RenderableManager.Builder(1);
    // Culling is switched off. The builder is given no bounding box to test.
    builder.castShadows(false).receiveShadows(false).culling(false);

    // Ensures that the camera stream is the last item rendered.
    builder.priority(7);
    builder.geometry(
        0, RenderableManager.PrimitiveType.TRIANGLES, cameraVertexBuffer, cameraIndexBuffer);
    // Primitive 0 starts with the camera material. setCameraBlur later rebinds this same slot.
    builder.material(0, cameraMaterialInstance.getData());
    builder.build(engine, cameraStreamRenderable);

    // Register the object to the Filament scene.
    scene.addEntity(cameraStreamRenderable);
  }

  // Since Filament's shader uv coordinates have an inverted y axis, the values need to be adjusted
  // after the call to `frame.transformDisplayUvCoords(...)`.
  // Note: This is a volatile operation, that mutates transformedCameraUvCoords. It should not be
  // called more than once per
  // frame.
  private void adjustCameraUvsForOpenGL() {
    // Starting at y position of the 0th index, increment by 2 to access the y position of each uv
    // texture coordinate in transformedCameraUvCoords.
    for (int i = 1; i < CAMERA_UVS.length; i += 2) {
      // Absolute get/put leave the buffer position unchanged. Only odd indices (1, 3, 5, 7) are
      // touched, and v becomes 1 − v, so 0 ↔ 1. Two calls in a row restore the original values.
      transformedCameraUvCoords.put(i, 1 - transformedCameraUvCoords.get(i));
    }
  }

  private static FloatBuffer createCameraUVBuffer() {
    // The buffer is 4 × 8 = 32 bytes, in native byte order.
    FloatBuffer uvBuffer =
        ByteBuffer.allocateDirect(FLOAT_SIZE_IN_BYTES * CAMERA_UVS.length)
            .order(ByteOrder.nativeOrder())
            .asFloatBuffer();
    uvBuffer.put(CAMERA_UVS);
    // Rewind so the first reader starts at index 0.
    uvBuffer.rewind();
    return uvBuffer;
  }

  /**
   * Detaches the Filament Entity from the Filament scene and releases the camera stream
   * resources.
   */
  public void dispose() {
    Engine engine = renderer.getEngine();
    // Without a valid engine nothing is released, and all fields keep their values.
    if (engine == null || !engine.isValid()) {
      return;
    }

    if (cameraStream != null) {
      engine.destroyStream(cameraStream);
      cameraStream = null;
    }

    if (cameraStreamRenderable != -1) {
      // The entity leaves the scene before the material, texture and buffers it refers to are
      // released.
      scene.remove(cameraStreamRenderable);
      engine.getRenderableManager().destroy(cameraStreamRenderable);
      EntityManager.get().destroy(cameraStreamRenderable);
      cameraStreamRenderable = -1;
    }

    if (cameraMaterialInstance != null) {
      cameraMaterialInstance.dispose();
      cameraMaterialInstance = null;
    }

    if (cameraMaterial != null) {
      cameraMaterial.dispose();
      cameraMaterial = null;
    }

    if (blurMaterialInstance != null) {
      blurMaterialInstance.dispose();
      blurMaterialInstance = null;
    }

    if (blurMaterial != null) {
      blurMaterial.dispose();
      blurMaterial = null;
    }

    if(cameraTexture != null) {
      cameraTexture.dispose();
      cameraTexture = null;
    }

    if (cameraIndexBuffer != null) {
      engine.destroyIndexBuffer(cameraIndexBuffer);
      cameraIndexBuffer = null;
    }

    if (cameraVertexBuffer != null) {
      engine.destroyVertexBuffer(cameraVertexBuffer);
      cameraVertexBuffer = null;
    }
  }

  /** Gets the {@link FilamentMaterialParameters} object used in the material. */
  public MaterialParameters getMaterialParameters() {
    return materialParameters;
  }

  /**
   * Recalculates UV coordinates in case the screen orientation changes (e.g. from portrait to
   * landscape).
   *
   * @param frame The current ARCore {@link Frame}.
   */
  public void recalculateCameraUvs(Frame frame) {
    Engine engine = renderer.getEngine();
    if (cameraStream != null) {
      // The input buffer is never modified. The output is overwritten here and then flipped once.
      frame.transformDisplayUvCoords(cameraUvCoords, transformedCameraUvCoords);
      adjustCameraUvsForOpenGL();
      // ARCore's UV coordinates change when screen orientation changes. It is necessary to update
      // the camera UvBuffers via vb.setBufferAt so that the model's display coordinates are updated.
      cameraVertexBuffer.setBufferAt(engine, UV_BUFFER_INDEX, transformedCameraUvCoords);
    }
  }

  /**
   * Method that modifies the camera stream material to have a blur effect.
   * @param cameraBlur The blur factor that determines how strong the blur shader will be applied. Valid values range from 0.0f to 1.0f
   */
  public void setCameraBlur(float cameraBlur) {
    // Repeating the last applied value is a no-op, which avoids rebinding and re-uploading
    // parameters.
    if (cameraBlur == blurFactor) return;
    int instance = renderer.getEngine().getRenderableManager().getInstance(cameraStreamRenderable);

    // Anything below 1e-5, including negative values, binds the plain camera material and stores
    // 0.
    if (cameraBlur < BLUR_THRESHOLD) {
      blurFactor = 0.0f;
      cameraMaterialInstance.bindToRenderableInstance(instance, 0);
    } else {
      // Values above 1 are clamped to 1.
      blurFactor = Math.min(1.0f, Math.max(0.0f, cameraBlur));
      // The radius is converted to UV units. For example, a factor of 0.5 gives 12/1920 = 0.00625
      // horizontally and 12/1080 ≈ 0.0111 vertically.
      float horizontalRadius = (blurFactor * BLUR_MAX_RADIUS) / width;
      float verticalRadius = (blurFactor * BLUR_MAX_RADIUS) / height;
      blurMaterialParameters.setFloat2(
        "radius", horizontalRadius, verticalRadius);
      // Parameters are pushed before binding, so the first blurred frame already uses the new
      // radius.
      blurMaterialInstance.updateParameters();
      blurMaterialInstance.bindToRenderableInstance(instance, 0);
    }
  }
}
