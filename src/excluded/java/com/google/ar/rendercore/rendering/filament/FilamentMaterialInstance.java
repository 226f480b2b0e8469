package com.google.ar.rendercore.rendering.filament;

import com.google.android.filament.Engine;
import com.google.android.filament.Material;
import com.google.android.filament.MaterialInstance;
import com.google.ar.rendercore.resources.CountedReference;

/** Manages an instance of a Material. */
class FilamentMaterialInstance {
  /**
   * Holds a counted reference on the parent material while this instance is alive; dispose
   * releases it.
   */
  private final CountedReference<FilamentMaterial> materialRef = new CountedReference<>();
  private final FilamentRenderer renderer;
  private final FilamentMaterialParameters finalParameters = new FilamentMaterialParameters();
  private final FilamentMaterialParameters defaultParameters;
  private final FilamentMaterialParameters overrideParameters;

  private MaterialInstance materialInstance;

  /**
   * Construct a wrapper for a Filament material instance.
   *
   * @param filamentRenderer The renderer responsible for this material.
   * @param parentMaterialRef The material definition.
   * @param defaultParams The parameters that a user set. These will be preserved across multiple
   *     instances of the same definition are created.
   * @param overrideScope The parameters that an app set. These will be re-applied each time a new
   *     instance is created.
   */
  FilamentMaterialInstance(
      FilamentRenderer filamentRenderer,
      FilamentMaterial parentMaterialRef,
      FilamentMaterialParameters defaultParams,
      FilamentMaterialParameters overrideScope) {

    renderer = filamentRenderer;
    materialRef.set(parentMaterialRef);

    Material parentMaterial =
        (parentMaterialRef == null) ? null : parentMaterialRef.getData();
    // A null parent, or a parent with no built Filament material, is rejected.
    if (parentMaterial == null) {
      throw new AssertionError(
          "FilamentMaterialInstance has no valid material.");
    }

    defaultParameters = defaultParams;
    overrideParameters = overrideScope;

    materialInstance = parentMaterial.createInstance();
    // Defaults are copied first and overrides merged on top. Both sources are then marked clean,
    // so the next updateParameters does not apply them again.
    finalParameters.copyFrom(defaultParams);
    defaultParams.forceClearDirty();
    finalParameters.merge(overrideScope);
    overrideScope.forceClearDirty();
    finalParameters.applyTo(materialInstance);
  }

  /** Associate renderable instance to this material instance. */
  void bindToRenderableInstance(int entity, int primitiveIndex) {
    // After dispose materialInstance is null and binding does nothing.
    if (materialInstance != null) {
      renderer.getEngine().getRenderableManager().setMaterialInstanceAt(entity, primitiveIndex, materialInstance);
    }
  }

  void dispose() {
    Engine engine = renderer.getEngine();

    // The field is cleared below, so repeated calls destroy the Filament instance at most once.
    // References are dropped even when the engine is no longer valid.
    if (engine != null && engine.isValid() && materialInstance != null) {
      engine.destroyMaterialInstance(materialInstance);
    }
    materialInstance = null;
    materialRef.set(null);
  }

  @Override
  public void finalize() throws Throwable {
    try {
      dispose();
    } finally {
      super.finalize();
    }
  }

  /** Returns the material instance object. */
  MaterialInstance getData() {
    return materialInstance;
  }

  /** Applies staged parameter updates to the internal material. */
  void updateParameters() {
    boolean recomputeOverrides = false;
    // copyFrom replaces the combined parameters with the defaults and drops overrides merged
    // earlier. The overrides must then be merged again even if they did not change.
    if (defaultParameters.isDirty()) {
      finalParameters.copyFrom(defaultParameters);
      defaultParameters.forceClearDirty();
      recomputeOverrides = true;
    }
    if (overrideParameters.isDirty() || recomputeOverrides) {
      finalParameters.merge(overrideParameters);
      overrideParameters.forceClearDirty();
    }
    // The Filament instance is written only when the combined parameters report a change.
    if (finalParameters.isDirty()) {
      finalParameters.applyTo(materialInstance);
    }
  }
}
