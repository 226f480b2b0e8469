package com.google.ar.rendercore.rendering.filament;

import android.util.Log;

import com.google.android.filament.Engine;
import com.google.ar.rendercore.rendering.common.AssetHolder;
import com.google.ar.rendercore.rendering.common.AssetLoadTask;
import com.google.ar.rendercore.rendering.common.Material;
import com.google.ar.rendercore.utilities.RendercoreBufferUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;

/** A Filament rendering backend implementation of Material. */
class FilamentMaterial extends Material implements AssetHolder {
  /** Material has no valid data to use. */
  static final int ID_NO_DATA = 0;

  private static final String TAG = FilamentMaterial.class.getSimpleName();
  private final FilamentRenderer renderer;
  private int id = ID_NO_DATA;
  private int lastUsedId;
  private com.google.android.filament.Material material;

  /** Construct FilamentMaterial. */
  FilamentMaterial(FilamentRenderer renderer) {
    this.renderer = renderer;
  }

  /** Increments lastUsedId by one then returns it. Guaranteed never to return {@link #ID_NO_DATA}. */
  private int allocateNewId() {
    // Counts per material from 1. Past Integer.MAX_VALUE the value wraps into negative numbers, so
    // ID_NO_DATA is only reached after 2^32 - 1 allocations.
    int newId = lastUsedId + 1;
    if (newId == ID_NO_DATA) {
      throw new AssertionError("FilamentMaterial ran out of unique IDs (reloaded too frequently).");
    }
    lastUsedId = newId;
    return newId;
  }

  /**
   * Builds the Filament resource from the given byte buffer.
   *
   * @return true if and only if the build succeeded. Returns false if parsing the material failed.
   */
  public boolean buildFilamentResource(ByteBuffer bytes) {
    // bytes must be backed by an accessible array. The full length of that array, not the buffer's
    // remaining bytes, is passed as the payload size.
    material =
        new com.google.android.filament.Material.Builder()
            .payload(bytes, bytes.array().length)
            .build(renderer.getEngine());
    return material != null;
  }

  /** Builds the Filament material from the given buffer and, if that succeeds, assigns a new ID. */
  public void createAssetFromBuffer(ByteBuffer source) {
    // A fresh ID is taken on every successful build, so each load of this material gets an ID
    // different from the previous one.
    if (buildFilamentResource(source)) {
      id = allocateNewId();
    } else {
      id = ID_NO_DATA;
    }
  }

  /** Returns the internal Filament material. */
  public com.google.android.filament.Material getData() {
    return material;
  }

  /** @return the unique integer ID of this material. Returns {@link #ID_NO_DATA} if invalid. */
  int getId() {
    return id;
  }

  /**
   * Loads the material data.
   *
   * @param inputStreamCreator A callable that returns an InputStream.
   */
  public void load(Callable<InputStream> inputStreamCreator) {
    renderer
        .getResourceManager()
        .getAssetLoader()
        .runLoadTask(this, new LoadMaterialTask(inputStreamCreator));
  }

  /**
   * A callback method invoked by the asset loader when asset loading has been cancelled.
   *
   * @param task The task that has been cancelled.
   */
  @Override
  public void onLoadCancelled(AssetLoadTask task) {}

  /**
   * A callback method invoked by the asset loader when asset loading has finished.
   *
   * @param task The task that has finished loading.
   */
  @Override
  public void onLoadFinished(AssetLoadTask task) {}

  /** Releases any held resources found in the data. */
  @Override
  protected void releaseResources() {
    Engine engine = renderer.getEngine();

    // The Filament material is destroyed only while the engine is valid, but the ID is reset to
    // ID_NO_DATA either way. lastUsedId is kept, so a later load never reuses an earlier ID.
    if ((material != null) && (engine != null) && engine.isValid()) {
      engine.destroyMaterial(material);
      material = null;
    }
    id = ID_NO_DATA;
  }

  /** A Task that loads a Filament compatible material. */
  class LoadMaterialTask implements AssetLoadTask {

    private final Callable<InputStream> inputStreamCreator;

    private ByteBuffer materialBlob;

    /**
     * Packages the data required to initialize a Filament material object.
     *
     * @param inputStreamCreator creator for input stream to filament asset
     */
    LoadMaterialTask(Callable<InputStream> inputStreamCreator) {
      this.inputStreamCreator = inputStreamCreator;
    }

    /** Builds an internal Filament asset using the data that has been loaded. */
    @Override
    public void createAsset() {
      // Runs after loadData. materialBlob is set only when loadData returned true.
      FilamentMaterial.this.createAssetFromBuffer(this.materialBlob);
    }

    /**
     * Loads the material data from an InputStream into internal ByteBuffers.
     *
     * @return Whether the loading succeeded or not.
     */
    @Override
    public boolean loadData() throws IOException {
      // Try-with-resources closes the stream. An IOException from reading or closing is logged and
      // gives false. So does any other exception, including one thrown by the creator.
      try (InputStream materialStream = inputStreamCreator.call()) {
        materialBlob = RendercoreBufferUtils.readStream(materialStream);
        return true;
      } catch (IOException e) {
        Log.e(TAG, "Error loading material data.", e);
      } catch (Exception e) {
        Log.e(TAG, "Error creating InputStream.", e);
      }
      return false;
    }
  }
}
