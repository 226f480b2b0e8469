/*
 * Loads mesh data in the background and turns it into Filament index and vertex buffers. load
 * hands a LoadObjTask to the renderer's asset loader; the task's loadData parses the stream into
 * index, position, UV and tangent-quaternion buffers, and its createAsset later builds the
 * Filament buffers from them and computes a bounding box. createAsset therefore needs a successful
 * loadData first. The task writes straight into the enclosing geometry's id, buffer, primitive
 * type and bounds fields, which the package-private getters then expose.
 */
package com.google.ar.rendercore.rendering.filament;

import android.util.Log;

import com.google.android.filament.Engine;
import com.google.android.filament.IndexBuffer;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.VertexBuffer;
import com.google.ar.rendercore.math.MathHelper;
import com.google.ar.rendercore.math.Matrix;
import com.google.ar.rendercore.math.Quaternion;
import com.google.ar.rendercore.math.Vector3;
import com.google.ar.rendercore.rendering.common.AssetHolder;
import com.google.ar.rendercore.rendering.common.AssetLoadTask;
import com.google.ar.rendercore.rendering.common.Geometry;

import java.io.IOException;
import java.io.InputStream;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.concurrent.Callable;

import unnamed.bst;
import unnamed.bsv;
import unnamed.bsw;
import unnamed.bta;
import unnamed.btb;

/**
 * Implementation of {@link Geometry} that wraps {@link IndexBuffer} and {@link VertexBuffer} from
 * Filament.
 */
class FilamentGeometry extends Geometry implements AssetHolder {

  private static final String TAG = FilamentGeometry.class.getSimpleName();

  /**
   * Id meaning "no buffers loaded"; releaseResources resets id to it and allocateNewId never
   * returns it.
   */
  static final int ID_NO_DATA = 0;

  /** Class that loads data in the background for a geometry. */
  class LoadObjTask implements AssetLoadTask {
    /**
     * Called once per loadData; the try-with-resources there closes the stream it returns.
     */
    private final Callable<InputStream> inputStreamCreator;

    /**
     * These four buffers are filled by loadData and read by createAsset; they stay null until a
     * loadData call returns true.
     */
    private IntBuffer wideIndices;
    private FloatBuffer vertices;
    private FloatBuffer texCoords;
    private FloatBuffer tangents;

    private int numVertices;

    /**
     * Loads a geometry from an obj file.
     *
     * @param inputStreamCreator a method of obtaining the input stream.
     */
    LoadObjTask(Callable<InputStream> inputStreamCreator) {
      this.inputStreamCreator = inputStreamCreator;
    }

    /**
     * Builds the tangent frame of each normal as a quaternion. The up axis, the tangent and the
     * normal will satisfy the right hand rule.
     */
    private FloatBuffer createTangentsBufferFromObj(bsv obj) {
      // Four floats per entry hold one quaternion as x, y, z, w.
      FloatBuffer tangentsBuffer = FloatBuffer.allocate(obj.dwZ() * 4);
      int objFaceNumber = obj.dxb();
      for (int i = 0; i < objFaceNumber; ++i) {
        bst normalAsVec = obj.DT(i);
        Vector3 normal = new Vector3(normalAsVec.getX(), normalAsVec.getY(), normalAsVec.getZ());
        // The cross product has zero length when the normal is parallel to the up axis, such as
        // (0,1,0) or (0,-1,0), which triggers the fallback branch.
        Vector3 tangent = Vector3.cross(Vector3.up(), normal);
        Vector3 bitangent;
        if (MathHelper.almostEqualRelativeAndAbs(tangent.lengthSquared(), 0f)) {
          // Normal is similar to (0, 1, 0) so the tangent vector calculation failed. Project
          // (1, 0, 0) and pick it.
          bitangent = Vector3.cross(normal, Vector3.right()).normalized();
          tangent = Vector3.cross(bitangent, normal).normalized();
        } else {
          // The tangent magnitude is the area of the parallelogram spanned by (0,1,0) and the
          // normal, so we only need to normalize it.
          tangent.set(tangent.normalized());
          bitangent = Vector3.cross(normal, tangent).normalized();
        }

        // The rotation matrix and quaternion can be calculated by replacing the basis of I to this
        // new frame.
        Matrix rotationMatrix = new Matrix();
        // Tangent, bitangent and normal fill the first three groups of four entries in the 4x4
        // data array; the other entries keep the values the Matrix constructor gave them.
        rotationMatrix.data[0] = tangent.x;
        rotationMatrix.data[1] = tangent.y;
        rotationMatrix.data[2] = tangent.z;
        rotationMatrix.data[4] = bitangent.x;
        rotationMatrix.data[5] = bitangent.y;
        rotationMatrix.data[6] = bitangent.z;
        rotationMatrix.data[8] = normal.x;
        rotationMatrix.data[9] = normal.y;
        rotationMatrix.data[10] = normal.z;

        Quaternion quat = rotationMatrix.extractQuaternion();
        tangentsBuffer.put(quat.x);
        tangentsBuffer.put(quat.y);
        tangentsBuffer.put(quat.z);
        tangentsBuffer.put(quat.w);
      }
      tangentsBuffer.rewind();
      return tangentsBuffer;
    }

    /**
     * Reads the buffer as x,y,z triples. The first triple seeds both min and max, so an empty
     * buffer leaves them unchanged. Example: (1,2,3) and (-1,5,0) give min (-1,2,0) and max
     * (1,5,3). The closing rewind puts the position back at zero.
     */
    private void calculateAABB(FloatBuffer buffer, Vector3 min, Vector3 max) {
      Vector3 position = new Vector3();
      if (buffer.hasRemaining()) {
        position.x = buffer.get();
        position.y = buffer.get();
        position.z = buffer.get();
        min.set(position);
        max.set(position);
      }
      while (buffer.hasRemaining()) {
        position.x = buffer.get();
        position.y = buffer.get();
        position.z = buffer.get();
        min.set(Vector3.min(min, position));
        max.set(Vector3.max(max, position));
      }
      buffer.rewind();
    }

    @Override
    public void createAsset() {
      // Previous buffers are destroyed and the id is reset before a fresh id is taken, so every
      // rebuild of this geometry gets an id different from its earlier ones.
      releaseResources();
      id = allocateNewId();
      Engine engine = renderer.getEngine();

      // The index count comes from the IntBuffer's limit, and UINT matches its 32-bit entries.
      indexBuffer =
          new IndexBuffer.Builder()
              .indexCount(wideIndices.limit())
              .bufferType(IndexBuffer.Builder.IndexType.UINT)
              .build(engine);
      indexBuffer.setBuffer(engine, wideIndices);

      // Each attribute lives in its own buffer at offset 0, with a stride equal to its own size:
      // 12 bytes for position, 8 for UV and 16 for the tangent quaternion.
      vertexBuffer =
          new VertexBuffer.Builder()
              .vertexCount(numVertices)
              .bufferCount(BUFFER_COUNT)
              .attribute(
                  VertexBuffer.VertexAttribute.POSITION,
                  POSITION_BUFFER_INDEX,
                  VertexBuffer.AttributeType.FLOAT3,
                  0 * BYTES_PER_FLOAT,
                  POSITION_SIZE * BYTES_PER_FLOAT)
              .attribute(
                  VertexBuffer.VertexAttribute.UV0,
                  UV_BUFFER_INDEX,
                  VertexBuffer.AttributeType.FLOAT2,
                  0 * BYTES_PER_FLOAT,
                  UV_SIZE * BYTES_PER_FLOAT)
              .attribute(
                  VertexBuffer.VertexAttribute.TANGENTS,
                  TANGENTS_BUFFER_INDEX,
                  VertexBuffer.AttributeType.FLOAT4,
                  0 * BYTES_PER_FLOAT,
                  TANGENTS_SIZE * BYTES_PER_FLOAT)
              .build(engine);
      vertexBuffer.setBufferAt(engine, POSITION_BUFFER_INDEX, vertices);
      vertexBuffer.setBufferAt(engine, UV_BUFFER_INDEX, texCoords);
      vertexBuffer.setBufferAt(engine, TANGENTS_BUFFER_INDEX, tangents);

      primitiveType = RenderableManager.PrimitiveType.TRIANGLES;
      // Bounds are taken from the same position buffer that was just uploaded.
      calculateAABB(vertices, minAABB, maxAABB);
    }

    @Override
    public boolean loadData() throws IOException {
      bsv objData = null;
      // An IOException while reading is logged as a load error. Any other exception, including
      // those thrown by the Callable, is logged as a stream-creation error. In both cases the
      // method returns false without touching the buffers.
      try (InputStream inputStream = inputStreamCreator.call()) {
        objData = bta.D(inputStream);
      } catch (IOException ex) {
        Log.e(TAG, "Error loading geometry data.", ex);
        return false;
      } catch (Exception ex) {
        Log.e(TAG, "Error creating InputStream.", ex);
        return false;
      }

      if (objData == null) {
        return false;
      }

      objData = btb.b(objData);

      // The buffers below are all derived from the processed objData, not from the freshly parsed
      // one.
      numVertices = objData.dwZ();
      wideIndices = bsw.a(objData, POSITION_SIZE);
      vertices = bsw.a(objData);
      texCoords = bsw.b(objData, UV_SIZE);
      tangents = createTangentsBufferFromObj(objData);

      return true;
    }
  }

  private static final int BYTES_PER_FLOAT = Float.SIZE / Byte.SIZE;
  private static final int BUFFER_COUNT = 3;
  private static final int POSITION_SIZE = 3;
  private static final int UV_SIZE = 2;
  private static final int TANGENTS_SIZE = 4;

  private static final int POSITION_BUFFER_INDEX = 0;
  private static final int UV_BUFFER_INDEX = 1;
  private static final int TANGENTS_BUFFER_INDEX = 2;

  private final FilamentRenderer renderer;

  private int id = ID_NO_DATA;
  private int lastUsedId;
  private IndexBuffer indexBuffer;
  private VertexBuffer vertexBuffer;
  private RenderableManager.PrimitiveType primitiveType;
  private final Vector3 minAABB = new Vector3();
  private final Vector3 maxAABB = new Vector3();

  FilamentGeometry(FilamentRenderer renderer) {
    this.renderer = renderer;
  }

  /** Returns the next unique id; {@link #ID_NO_DATA} is never handed out. */
  private int allocateNewId() {
    // Example: lastUsedId 0 gives 1. The counter wraps through negative values, and only reaching
    // 0 again throws.
    int proposedId = lastUsedId + 1;
    if (proposedId == ID_NO_DATA) {
      throw new AssertionError(
          "FilamentGeometry ran out of unique IDs (reloaded too frequently).");
    }
    lastUsedId = proposedId;
    return proposedId;
  }

  /**
   * Returns ID_NO_DATA before the first createAsset and after releaseResources.
   */
  int getId() {
    return id;
  }

  IndexBuffer getIndexBuffer() {
    return indexBuffer;
  }

  Vector3 getMaxAABB() {
    // Returns copies, so callers cannot change the stored bounds.
    return new Vector3(maxAABB);
  }

  Vector3 getMinAABB() {
    return new Vector3(minAABB);
  }

  RenderableManager.PrimitiveType getPrimitiveType() {
    return primitiveType;
  }

  VertexBuffer getVertexBuffer() {
    return vertexBuffer;
  }

  /** Creates and loads the mesh asynchronously using an obj file loaded from a Task. */
  public void load(Callable<InputStream> inputStreamCreator) {
    // This geometry is passed as the holder together with the task; its onLoadCancelled and
    // onLoadFinished callbacks do nothing.
    renderer
        .getResourceManager()
        .getAssetLoader()
        .runLoadTask(this, new LoadObjTask(inputStreamCreator));
  }

  @Override
  public void onLoadCancelled(AssetLoadTask task) {}

  @Override
  public void onLoadFinished(AssetLoadTask task) {}

  @Override
  protected void releaseResources() {
    Engine engine = renderer.getEngine();
    // Buffers are destroyed and nulled only while the engine is valid; otherwise the fields keep
    // their references. The id is reset to ID_NO_DATA in both cases.
    if (indexBuffer != null && engine != null && engine.isValid()) {
      engine.destroyIndexBuffer(indexBuffer);
      indexBuffer = null;
    }

    if (vertexBuffer != null && engine != null && engine.isValid()) {
      engine.destroyVertexBuffer(vertexBuffer);
      vertexBuffer = null;
    }
    id = ID_NO_DATA;
  }
}
