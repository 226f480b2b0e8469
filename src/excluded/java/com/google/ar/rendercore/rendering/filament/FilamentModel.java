/*
 * Turns a rendercore bundle into Filament geometry buffers, textures, samplers and materials, then
 * builds a renderable with one material instance per submesh. load hands a LoadModelTask to the
 * asset loader. Its loadData step reads bounds, copies geometry into direct buffers, starts
 * texture loads and records per-submesh parameter sets. Its createAsset step uploads those
 * buffers, fetches compiled materials and assigns a fresh ID. The task fills the outer model's
 * fields, and prepareForDraw later reads them when it receives a new entity; releaseResources
 * destroys the buffers and disposes instances and materials.
 */
package com.google.ar.rendercore.rendering.filament;

import android.text.TextUtils;
import android.util.Log;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.TextureSampler;
import com.google.android.filament.VertexBuffer;
import com.google.ar.rendercore.math.Vector3;
import com.google.ar.rendercore.rendering.common.AssetHolder;
import com.google.ar.rendercore.rendering.common.AssetLoadTask;
import com.google.ar.rendercore.rendering.common.LoadHelper;
import com.google.ar.rendercore.rendering.common.Material;
import com.google.ar.rendercore.rendering.common.Model;
import com.google.ar.rendercore.utilities.RendercoreBufferUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import unnamed.LullMaterialBinding;
import unnamed.LullModelDef;
import unnamed.LullModelInstanceDef;
import unnamed.LullFloat;
import unnamed.LullFloat3;
import unnamed.LullFloat4;
import unnamed.LullMaterialDef;
import unnamed.LullMaterialRef;
import unnamed.LullParameter;
import unnamed.LullRange;
import unnamed.LullTextureDef;
import unnamed.LullTextureValue;
import unnamed.LullVector3;
import unnamed.LullVertexAttribute;
import unnamed.RendercoreBundle;

/** An implementation of {@link Model} to render filament assets. */
public class FilamentModel extends Model implements AssetHolder {
  /**
   * Reserved ID meaning no loaded data, so getId returns it until the first createAsset finishes.
   */
  static final int ID_NO_DATA = 0;
  private static final int NULL_ENTITY = 0;
  private static final String TAG = FilamentModel.class.getSimpleName();

  /**
   * Compiled materials in bundle order, filled by setupFilamentMaterials; entries are looked up
   * through compiledFilamentMaterialIndex rather than by submesh number.
   */
  private final ArrayList<FilamentMaterial> compiledFilamentMaterials = new ArrayList<>();
  /**
   * One entry per submesh, holding the position in compiledFilamentMaterials that the submesh's
   * material definition names.
   */
  private final ArrayList<Integer> compiledFilamentMaterialIndex = new ArrayList<>();
  /**
   * Live instances bound to the current entity, one per submesh; rebuilt whenever prepareForDraw
   * sees a different entity.
   */
  private final ArrayList<FilamentMaterialInstance> materialInstances = new ArrayList<>();
  /**
   * Default parameter sets, filled by buildMaterialParameters and kept parallel to
   * compiledFilamentMaterialIndex, so entry i belongs to submesh i.
   */
  private final ArrayList<FilamentMaterialParameters> materialParameters = new ArrayList<>();
  private final ArrayList<String> materialNames = new ArrayList<>();
  private final ArrayList<ModelTexture> textures = new ArrayList<>();

  /**
   * Samplers keyed by texture name; the first texture with a given name decides the sampler kept.
   */
  private final LinkedHashMap<String, TextureSampler> samplers = new LinkedHashMap<>();
  private final FilamentRenderer renderer;
  private LullModelDef model = null;
  private LullModelInstanceDef modelInstanceDef = null;
  private IndexBuffer indexBuffer;
  private VertexBuffer vertexBuffer;

  private int vertexStride;
  private int vertexCount;
  private int indexCount;
  private int textureCount;
  private IndexBuffer.Builder.IndexType indexType;
  private int submeshCount;
  /**
   * Entity whose render instance and material instances were last built; NULL_ENTITY until
   * prepareForDraw receives a non-zero entity.
   */
  private int entity = NULL_ENTITY;

  private URI renderableUri;

  // Unique ID, regenerated each time the model is reloaded.
  private int id = ID_NO_DATA;
  /**
   * Last ID handed out; it keeps counting across reloads, so each reload gets a different ID.
   */
  private int lastUsedId;

  private Vector3 minAABB;
  private Vector3 maxAABB;

  public FilamentModel(FilamentRenderer renderer) {
    this.renderer = renderer;
  }

  /** Returns next available unique ID for this Model. */
  private int allocateNewId() {
    // lastUsedId starts at 0, so the first ID is 1. After passing Integer.MAX_VALUE the sum wraps
    // into negative values and only fails once it would reach 0 again.
    int newId = lastUsedId + 1;
    if (newId == ID_NO_DATA) { // 0 is used to indicate empty data
      throw new AssertionError("FilamentModel ran out of unique IDs (reloaded too frequently).");
    }
    lastUsedId = newId;
    return newId;
  }

  /**
   * Relies on buildRenderInstance having created the renderable for this entity, because each
   * instance is bound to a primitive slot of that renderable.
   */
  private void buildMaterialInstances(int entity, FilamentMaterialParameters targetMaterialParams) {
    int renderableInstance = renderer.getEngine().getRenderableManager().getInstance(entity);

    // Old instances belong to the previous entity and are disposed before new ones replace them.
    for (FilamentMaterialInstance oldInstance : materialInstances) {
      oldInstance.dispose();
    }
    materialInstances.clear();

    for (int i = 0; i < submeshCount; i++) {
      FilamentMaterialParameters materialParameters = this.materialParameters.get(i);
      // Indirection lets several submeshes share one compiled material while keeping separate
      // parameter sets.
      int compiledMaterialIndex = compiledFilamentMaterialIndex.get(i);

      FilamentMaterialInstance materialInstance =
          new FilamentMaterialInstance(
              renderer,
              compiledFilamentMaterials.get(compiledMaterialIndex),
              materialParameters,
              targetMaterialParams);

      // Binds to primitive i, the same slot buildRenderInstance filled with submesh i's index
      // range.
      materialInstance.bindToRenderableInstance(renderableInstance, i);
      materialInstances.add(materialInstance);
    }
  }

  private void buildRenderInstance(int entity) {
    // Filament's Box takes a center and a half extent. With min (0,0,0) and max (2,4,6),
    // halfExtent is (1,2,3) and center is (1,2,3).
    Vector3 halfExtent = Vector3.subtract(maxAABB, minAABB).scaled(0.5f);
    Vector3 center = Vector3.add(minAABB, halfExtent);

    RenderableManager.Builder builder =
        new RenderableManager.Builder(submeshCount)
            .boundingBox(
                new Box(
                    center.x,
                    center.y,
                    center.z,
                    halfExtent.x,
                    halfExtent.y,
                    halfExtent.z))
            .castShadows(true)
            .receiveShadows(true);

    RenderableManager.PrimitiveType primitiveType = RenderableManager.PrimitiveType.TRIANGLES;
    for (int i = 0; i < submeshCount; i++) {
      // Each range holds index positions, not vertex positions. Start 6 and end 18 give offset 6
      // and count 12 indices, which is four triangles.
      LullRange segmentRange = modelInstanceDef.vs(i);
      int offset = (int) segmentRange.start();
      int end = (int) segmentRange.end();
      int count = (end - offset);
      builder.geometry(i, primitiveType, vertexBuffer, indexBuffer, offset, count);
    }

    // Attaches the renderable component to the caller's entity, so the entity must already exist
    // in the engine.
    builder.build(renderer.getEngine(), entity);

    RenderableManager renderableManager = renderer.getEngine().getRenderableManager();
    int instance = renderableManager.getInstance(entity);
    int count = renderableManager.getPrimitiveCount(instance);
    // Only logs; the method does not undo or retry when the renderable has no instance or no
    // primitives.
    if (instance == NULL_ENTITY || count == 0) {
      Log.e(TAG, "Renderable instance not created for entity " + entity);
    }
  }

  /**
   * Unknown names get a new LINEAR_MIPMAP_LINEAR / LINEAR / CLAMP_TO_EDGE sampler built on each
   * call; it is not stored in samplers.
   */
  private TextureSampler getSamplerByName(String name) {
    if (!samplers.containsKey(name)) {
      Log.e(TAG, "Texture sampler (" + name + ") not found, falling back to the default sampler");
      return (new TextureSampler(
          TextureSampler.MinFilter.LINEAR_MIPMAP_LINEAR,
          TextureSampler.MagFilter.LINEAR,
          TextureSampler.WrapMode.CLAMP_TO_EDGE));
    } else {
      return samplers.get(name);
    }
  }

  /**
   * Linear scan in load order over the first textureCount entries. The first name match wins for
   * duplicates; Objects.equals lets a null name match a null entry; the result is null if nothing
   * matches.
   */
  private FilamentTexture getTextureByName(String name) {
    for (int i = 0; i < textureCount; i++) {
      if (Objects.equals(name, textures.get(i).name)) {
        return textures.get(i).data;
      }
    }
    return null;
  }

  public int getId() {
    return id;
  }

  public void load(final RendercoreBundle rendercoreBundle) {
    // The work happens in LoadModelTask; fields such as renderableUri must be set before this call
    // if texture files use relative paths.
    renderer.getResourceManager().getAssetLoader().runLoadTask(this, new LoadModelTask(rendercoreBundle));
  }

  @Override
  public void onLoadFinished(AssetLoadTask task) {
    // Model loaded and ready for use.
  }

  @Override
  public void onLoadCancelled(AssetLoadTask task) {}

  /**
   * Called before the model is drawn for each frame. This is used to update any render instances in
   * the model.
   */
  public void prepareForDraw(int entity, FilamentMaterialParameters targetMaterialParams) {
    // Repeated calls with the same entity do nothing, so per-frame calls are cheap. A zero entity
    // never replaces the stored one. The field is updated before building so the new entity is
    // recorded even if the build only logs an error.
    if (this.entity != entity && entity != NULL_ENTITY) {
      this.entity = entity;
      buildRenderInstance(entity);
      buildMaterialInstances(entity, targetMaterialParams);
    }
  }

  /**
   * Cleans up all resources associated with the model. Following this call, the model should no
   * longer be used.
   */
  @Override
  protected void releaseResources() {
    // Buffers can only be destroyed through a live engine; if the engine is null or invalid the
    // references are left as they are.
    Engine engine = renderer.getEngine();
    if (engine != null && engine.isValid()) {
      if (indexBuffer != null) {
        engine.destroyIndexBuffer(indexBuffer);
        indexBuffer = null;
      }
      if (vertexBuffer != null) {
        engine.destroyVertexBuffer(vertexBuffer);
        vertexBuffer = null;
      }
    }

    // Instances are disposed, but the list itself is not cleared here.
    for (FilamentMaterialInstance instance : materialInstances) {
      instance.dispose();
    }
    materialParameters.clear();
    samplers.clear();
    for (FilamentMaterial filamentMaterial : compiledFilamentMaterials) {
      filamentMaterial.dispose();
    }
  }

  public void setRenderPriority(int priority) {
    RenderableManager renderableManager = renderer.getEngine().getRenderableManager();
    // Uses whatever entity prepareForDraw last stored, so it only targets a renderable after
    // prepareForDraw has built one.
    renderableManager.setPriority(renderableManager.getInstance(entity), priority);
  }

  public void setRenderableUri(URI uri) {
    renderableUri = uri;
  }

  public void showMaterial(String materialName, boolean b) {
  }

  /** Loads the model's geometry, textures and materials from a rendercore bundle. */
  class LoadModelTask implements AssetLoadTask {
    /**
     * Source bundle; loadData reads it on the loader's side and setupFilamentMaterials reads it
     * again in createAsset.
     */
    private final RendercoreBundle rendercoreBundle;

    /**
     * Direct staging buffers filled by buildGeometry and flipped so setupFilamentGeometryBuffers
     * can hand them to Filament starting at position 0.
     */
    private ByteBuffer vertexBufferData;
    private ByteBuffer indexBufferData;

    private static final int BYTES_PER_FLOAT = 4;
    private static final int BYTES_PER_INT = 4;
    private static final int BYTES_PER_SHORT = 2;

    LoadModelTask(final RendercoreBundle rendercoreBundle) {
      this.rendercoreBundle = rendercoreBundle;
    }

    /**
     * Fills submeshCount, vertexCount, index data and vertexStride, and returns false when vertex
     * or index data is missing.
     */
    private boolean buildGeometry() {
      ByteBuffer vertexBytes = modelInstanceDef.vertexDataAsByteBuffer();
      if (vertexBytes == null) {
        Log.e(TAG, "Model Instance geometry data is invalid (vertexData is null).");
        return false;
      }
      int nBytes = modelInstanceDef.vertexDataLength();

      submeshCount = modelInstanceDef.rangesLength();

      int bytesPerVertex = LullModel.getByteCountPerVertex(modelInstanceDef);
      // Integer division of the byte count by the per-vertex size; 960 bytes at 32 bytes per
      // vertex gives 30 vertices.
      vertexCount = nBytes / bytesPerVertex;

      // 32-bit indices take precedence; 16-bit indices are used only when there are no 32-bit
      // ones.
      if (modelInstanceDef.indices32Length() > 0) {
        indexCount = modelInstanceDef.indices32Length();
        indexType = IndexBuffer.Builder.IndexType.UINT;

        int size = BYTES_PER_INT * indexCount;
        indexBufferData = ByteBuffer.allocateDirect(size);
        indexBufferData.put(modelInstanceDef.indices32AsByteBuffer());
      } else if (modelInstanceDef.indices16Length() > 0) {
        indexCount = modelInstanceDef.indices16Length();
        indexType = IndexBuffer.Builder.IndexType.USHORT;

        // Two bytes per index, so 36 indices need a 72-byte buffer.
        int size = BYTES_PER_SHORT * indexCount;
        indexBufferData = ByteBuffer.allocateDirect(size);
        indexBufferData.put(modelInstanceDef.indices16AsByteBuffer());
      } else {
        Log.e(TAG, "Model Instance geometry data is invalid (model has no index data).");
        return false;
      }
      // After put, position sits at the end of the data; flip resets it to 0 and sets the limit to
      // the bytes written, so the whole index data is uploaded.
      indexBufferData.flip();

      // Sized from the bytes remaining in the source, not from vertexDataLength.
      vertexBufferData = ByteBuffer.allocateDirect(vertexBytes.remaining());

      if (vertexBufferData == null) {
        Log.e(TAG, "Failed to allocate geometry for FilamentModel.");
        return false;
      }
      vertexBufferData.put(vertexBytes);
      vertexBufferData.flip();

      // Calculate the vertex stride from the sizes of the vertex attributes.
      vertexStride = 0;

      int vertexAttributesLength = modelInstanceDef.vertexAttributesLength();
      // The stride adds up every attribute, including ones with no Filament mapping, so the
      // interleaved layout matches the source. A FLOAT3 (12), a FLOAT2 (8) and a FLOAT4 (16) give
      // a stride of 36.
      for (int i = 0; i < vertexAttributesLength; ++i) {
        LullVertexAttribute vertAttribute = modelInstanceDef.vu(i);
        int typeSize = getVertexAttributeTypeSizeInBytes(vertAttribute.type());
        vertexStride += typeSize;
      }
      return true;
    }

    /**
     * Must run after loadTextures, because texture parameters resolve their texture and sampler by
     * name from the lists that loadTextures fills.
     */
    private void buildMaterialParameters() {
      compiledFilamentMaterialIndex.clear();
      materialParameters.clear();
      materialNames.clear();
      int materialCount = rendercoreBundle.materialsLength();
      if (materialCount == 0) {
        Log.i(TAG, "Building materials but the rendercore bundle has no materials");
        return;
      }

      for (int i = 0; i < submeshCount; ++i) {
        // Submeshes beyond the last material reuse it; with 2 materials and 4 submeshes the
        // indices are 0, 1, 1, 1.
        int materialIndex = materialCount <= i ? materialCount - 1 : i;
        LullMaterialDef materialDef = rendercoreBundle.vw(materialIndex);
        // A null definition skips the submesh without adding entries to any of the parallel lists.
        if (materialDef == null) {
          Log.e(TAG, "Material " + i + " is null.");
          continue;
        }

        compiledFilamentMaterialIndex.add(materialDef.big());

        // The holders are filled in place by param.bih().a(...) and then copied into
        // materialParams, so one set per material serves all its parameters.
        LullFloat4 tempFloat4 = new LullFloat4();
        LullFloat3 tempFloat3 = new LullFloat3();
        LullFloat tempFloat = new LullFloat();
        LullTextureValue tempTexture = new LullTextureValue();

        // Calculate the default parameter values from the rendercore bundle and store it.
        // Will be applied again in the matrial instance before rendering.
        FilamentMaterialParameters materialParams = new FilamentMaterialParameters();
        // The binding name comes from binding i of model instance 0, using the submesh number
        // rather than the clamped materialIndex.
        LullMaterialBinding materialBinding = rendercoreBundle.bik().vq(0).vt(i);
        final String materialName = materialBinding.name();
        int paramCount = materialDef.bif();

        for (int p = 0; p < paramCount; ++p) {
          LullParameter param = materialDef.vv(p);
          String id = param.id();

          // Parameter types: 2 = float, 3 = float3, 4 = float4, 5 = texture.
          switch (param.bih().bii()) {
            case 4:
              param.bih().a(tempFloat4);
              materialParams.setFloat4(
                  id, tempFloat4.x(), tempFloat4.y(), tempFloat4.z(), tempFloat4.w());
              break;
            case 3:
              param.bih().a(tempFloat3);
              materialParams.setFloat3(id, tempFloat3.x(), tempFloat3.y(), tempFloat3.z());
              break;
            case 2:
              param.bih().a(tempFloat);
              materialParams.setFloat(id, tempFloat.value());
              break;
            case 5:
              param.bih().a(tempTexture);
              String texName = tempTexture.bin();
              // A texture name with no match passes a null texture, while the sampler falls back
              // to the default one.
              materialParams.setTextureFilament(
                  id, getTextureByName(texName), getSamplerByName(texName));
              break;
            default:
              Log.e(TAG, "Unknown parameter type: " + param);
              break;
          }
        }

        // Save the material parameter information for reconstructing and instancing later.
        materialParameters.add(materialParams);
        materialNames.add(materialName);
      }
    }

    /**
     * Maps attribute type codes 1 to 7 to Filament types; any other code, including 0, throws.
     */
    private VertexBuffer.AttributeType getFilamentAttributeType(int type) {
      VertexBuffer.AttributeType returnType;

      switch (type) {
        case 1:
          returnType = VertexBuffer.AttributeType.FLOAT;
          break;
        case 2:
          returnType = VertexBuffer.AttributeType.FLOAT2;
          break;
        case 3:
          returnType = VertexBuffer.AttributeType.FLOAT3;
          break;
        case 4:
          returnType = VertexBuffer.AttributeType.FLOAT4;
          break;
        case 5:
          returnType = VertexBuffer.AttributeType.USHORT2;
          break;
        case 6:
          returnType = VertexBuffer.AttributeType.USHORT4;
          break;
        case 7:
          returnType = VertexBuffer.AttributeType.UBYTE4;
          break;
        default:
          throw new AssertionError("Unsupported VertexAttributeType value: " + type);
      }

      return returnType;
    }

    /**
     * Returns null for usages without a mapping, such as 4 or 5; the caller then skips the binding
     * but still advances the offset.
     */
    private VertexBuffer.VertexAttribute getFilamentVertexAttribute(int attrUsage) {
      VertexBuffer.VertexAttribute returnType = null;

      // Usages without a Filament mapping are ignored.
      switch (attrUsage) {
        case 1:
          returnType = VertexBuffer.VertexAttribute.POSITION;
          break;
        case 2:
          returnType = VertexBuffer.VertexAttribute.COLOR;
          break;
        case 3:
          returnType = VertexBuffer.VertexAttribute.UV0;
          break;
        case 6:
          returnType = VertexBuffer.VertexAttribute.TANGENTS;
          break;
        default:
          break;
      }

      return returnType;
    }

    private int getUsageFromTextureDef(LullTextureDef textureDef) {
      // Matching is case-insensitive. "_normal" is checked first, so a name containing both
      // markers gets usage 1.
      String texName = textureDef.name().toLowerCase();
      if (texName.contains("_normal")) {
        return 1;
      }
      if (texName.contains("_packed")) {
        return 2;
      }
      return 0;
    }

    /**
     * Sizes agree with getFilamentAttributeType: code 7 is UBYTE4, four bytes, counted as
     * BYTES_PER_INT. Code 0 adds nothing to the stride.
     */
    private int getVertexAttributeTypeSizeInBytes(int type) {
      switch (type) {
        case 0:
          return 0;
        case 1:
          return BYTES_PER_FLOAT;
        case 2:
          return BYTES_PER_FLOAT * 2;
        case 3:
          return BYTES_PER_FLOAT * 3;
        case 4:
          return BYTES_PER_FLOAT * 4;
        case 5:
          return BYTES_PER_SHORT * 2;
        case 6:
          return BYTES_PER_SHORT * 4;
        case 7:
          return BYTES_PER_INT;
        default:
          throw new AssertionError("Unsupported VertexAttributeType value: " + type);
      }
    }

    private void loadTextures() {
      // Add all textures to the list.
      textures.clear();
      samplers.clear();
      // ModelTexture entries are added in definition order before loading starts, so textures and
      // textureCount stay aligned even when a load fails.
      textureCount = model.texturesLength();
      for (int i = 0; i < textureCount; i++) {
        LullTextureDef texture = model.vr(i);

        ModelTexture modelTexture = new ModelTexture(texture.name(), renderer);
        textures.add(modelTexture);

        int usage = getUsageFromTextureDef(texture);
        String textureAssetName = texture.file();
        // An external file is used only when the definition has a file name and no embedded bytes;
        // otherwise the embedded data is read.
        if (!TextUtils.isEmpty(textureAssetName) && texture.dataLength() == 0) {
          try {
              // Relative paths resolve against renderableUri, so setRenderableUri must be called
              // before loading for them to resolve as intended.
              URI uriRez = LoadHelper.resolveUri(new URI(textureAssetName), renderableUri);
              modelTexture.data.loadTextureAsset(usage, uriRez);
          } catch (URISyntaxException e) {
              // On a malformed file name only an error is logged; the ModelTexture stays in the
              // list without loaded data.
              Log.e(TAG, "Unable to load texture. URL syntax error ", e);
          }
        } else {
          ByteBuffer byteBuffer = texture.dataAsByteBuffer();
          ByteArrayInputStream stream = new ByteArrayInputStream(byteBuffer.array());
          // The stream wraps the whole backing array, so skipping to the buffer's position makes
          // reading start at this texture's bytes.
          stream.skip(byteBuffer.position());
          modelTexture.data.loadTextureAsset(usage, () -> stream);
        }

        // Add sampler if it doesn't yet exist.
        TextureSampler sampler = new TextureSampler();
        sampler.setMinFilter(LullModel.fromLullToMinFilter(texture));
        sampler.setMagFilter(LullModel.fromLullToMagFilter(texture));
        // Each wrap value is used as an index into the fromLullWrapMode table, and so must lie
        // within that table's bounds.
        sampler.setWrapModeR(LullModel.fromLullWrapMode[texture.wrapR()]);
        sampler.setWrapModeS(LullModel.fromLullWrapMode[texture.wrapS()]);
        sampler.setWrapModeT(LullModel.fromLullWrapMode[texture.wrapT()]);

        if (!samplers.containsKey(texture.name())) {
          samplers.put(texture.name(), sampler);
        }
      }
    }

    /**
     * Consumes the staging buffers and counts from buildGeometry, so it may only run after
     * loadData has returned true.
     */
    private void setupFilamentGeometryBuffers() {
      Engine engine = renderer.getEngine();

      indexBuffer =
          new IndexBuffer.Builder()
              .indexCount(indexCount)
              .bufferType(indexType)
              .build(renderer.getEngine());
      indexBuffer.setBuffer(engine, indexBufferData);

      VertexBuffer.Builder vertexBuilder =
          new VertexBuffer.Builder().vertexCount(vertexCount).bufferCount(1);

      int vertexAttributesLength = modelInstanceDef.vertexAttributesLength();
      int offset = 0;
      for (int i = 0; i < vertexAttributesLength; ++i) {
        LullVertexAttribute vertAttribute = modelInstanceDef.vu(i);
        VertexBuffer.VertexAttribute filamentAttrib =
            getFilamentVertexAttribute(vertAttribute.usage());
        if (filamentAttrib != null) {
          vertexBuilder.attribute(
              filamentAttrib,
              0,
              getFilamentAttributeType(vertAttribute.type()),
              offset,
              vertexStride);
        }
        // Running byte offset within one vertex; with the 36-byte example stride the attributes
        // start at 0, 12 and 20.
        offset += getVertexAttributeTypeSizeInBytes(vertAttribute.type());
      }

      vertexBuffer = vertexBuilder.build(renderer.getEngine());
      vertexBuffer.setBufferAt(engine, 0, vertexBufferData);
    }

    private void setupFilamentMaterials() {
      compiledFilamentMaterials.clear();
      int length = rendercoreBundle.bil();
      for (int materialIndex = 0; materialIndex < length; materialIndex++) {
        LullMaterialRef materialRef = rendercoreBundle.vx(materialIndex);

        // ByteBuffer.hashCode depends on the remaining bytes, so bundles carrying identical
        // material bytes produce the same registry key.
        final int key = materialRef.bie().hashCode();

        Material material =
            renderer
                .getResourceManager()
                .getMaterialRegistry()
                .get(
                    key,
                    () -> {
                      FilamentMaterial fm = new FilamentMaterial(renderer);
                      try {
                        // The lambda compiles from a copy of the material bytes and returns null
                        // if reading them fails.
                        fm.createAssetFromBuffer(RendercoreBufferUtils.copyByteBuffer(materialRef.bie()));
                      } catch (IOException e) {
                        Log.e(TAG, "Error reading material from rendercore bundle (.rcb)", e);
                        return null;
                      }
                      return fm;
                    });

        // Null materials are logged and left out of the list.
        if (material != null) {
          compiledFilamentMaterials.add((FilamentMaterial) material);
        } else {
          Log.e(
              TAG,
              "Null material at index "
                  + materialIndex
                  + " while building the filament model");
        }
      }
    }

    /** Creates the Filament geometry buffers and materials and assigns a new model ID. */
    @Override
    public void createAsset() {
      setupFilamentGeometryBuffers();
      setupFilamentMaterials();
      // The ID is assigned last, so a reload changes getId only after the new buffers and
      // materials exist.
      id = allocateNewId();
    }

    /** Reads the model definition, geometry, textures and material parameters from the bundle. */
    @Override
    public boolean loadData() throws IOException {
      // A null bundle, a missing model definition, a missing instance 0 or failed geometry all
      // return false.
      if (rendercoreBundle != null) {
        model = rendercoreBundle.bik();
        if (model == null) {
          Log.e(TAG, "Lull Model error: ModelDef is invalid.");
          return false;
        }

        modelInstanceDef = model.vq(0);
        if (modelInstanceDef == null) {
          Log.e(TAG, "Lull Model error: ModelInstanceDef is invalid.");
          return false;
        }

        // bib() supplies the minimum corner and bic() the maximum, which buildRenderInstance turns
        // into Filament's center and half-extent box.
        LullVector3 tempVector3 = model.bid().bib();
        minAABB = new Vector3(tempVector3.x(), tempVector3.y(), tempVector3.z());
        tempVector3 = model.bid().bic();
        maxAABB = new Vector3(tempVector3.x(), tempVector3.y(), tempVector3.z());

        if (buildGeometry()) {
          // Textures must load before material parameters are built, since texture parameters look
          // them up by name.
          loadTextures();
          buildMaterialParameters();
          return true;
        }
      }
      return false;
    }
  }

  /**
   * Has an effect only after prepareForDraw has built instances; before that the list is empty.
   */
  void updateMaterialInstances() {
    for (FilamentMaterialInstance instance : materialInstances) {
      instance.updateParameters();
    }
  }

  /**
   * Pairs a texture name with its Filament texture so getTextureByName can find it during
   * parameter building.
   */
  private static class ModelTexture {
    String name;
    FilamentTexture data;

    ModelTexture(final String name, final FilamentRenderer renderer) {
      this.name = name;
      this.data = new FilamentTexture(renderer);
    }
  }
}
