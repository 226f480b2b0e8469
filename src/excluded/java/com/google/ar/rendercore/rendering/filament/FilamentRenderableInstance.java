/*
 * Backs one placement of a renderable with its own Filament entity, which gets a transform
 * component when the instance is constructed. The entity is drawn either through a FilamentModel
 * or through a geometry and material pair, and the two paths exclude each other: updateModel
 * refuses once a geometry or material id is set, and the other two update methods refuse once a
 * model id is set. Nonzero ids record what is currently attached, so repeated updates with the
 * same resource skip rebuilding and only refresh material parameters.
 */
package com.google.ar.rendercore.rendering.filament;

import android.util.Log;

import com.google.android.filament.Box;
import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;
import com.google.android.filament.RenderableManager;
import com.google.android.filament.TransformManager;
import com.google.ar.rendercore.common.TransformProvider;
import com.google.ar.rendercore.math.Vector3;
import com.google.ar.rendercore.rendering.common.MaterialParameters;
import com.google.ar.rendercore.rendering.common.Renderable;
import com.google.ar.rendercore.rendering.common.RenderableInstance;

/** Filament implementation for a renderable instance. */
class FilamentRenderableInstance extends RenderableInstance {
    private static final String TAG = FilamentRenderableInstance.class.getSimpleName();
    /**
     * Filament entity owning this instance's transform and, on the geometry path, its renderable
     * component.
     */
    int entity;
    /**
     * Id 0 in geometryId, materialId and modelId means nothing of that kind is attached.
     */
    int geometryId = 0;
    int materialId = 0;
    int modelId = 0;
    FilamentMaterialInstance materialInstance;
    FilamentModel model = null;

    public FilamentRenderableInstance(FilamentRenderer renderer, TransformProvider provider, Renderable renderable) {
        super(provider, renderable);
        this.entity = createEntityWithTransfrom(renderer.getEngine());
    }

    private static int createEntityWithTransfrom(Engine engine) {
        int entity = EntityManager.get().create();
        engine.getTransformManager()
                .create(entity);

        return entity;
    }

    @Override
    protected MaterialParameters createMaterialParameters() {
        return new FilamentMaterialParameters();
    }

    void setModelMatrix(TransformManager tm, float[] transform) {
        tm.setTransform(tm.getInstance(entity), transform);
    }

    /**
     * Uses the model's own priority setting when a model is attached. Otherwise it sets the
     * priority on the entity's renderable component.
     */
    @Override
    public void setRenderPriority(int priority) {
        if (modelId != 0 && model != null) {
            model.setRenderPriority(priority);
        } else {
            Engine engine = ((FilamentRenderer) getRendererOrDie()).getEngine();
            RenderableManager rm = engine.getRenderableManager();
            rm.setPriority(rm.getInstance(entity), priority);
        }
    }

    public void updateGeometry(FilamentRenderer renderer, FilamentGeometry geometry) {
        if (modelId != 0) {
            Log.e(TAG, "FilamentRenderableInstance has a FilamentModel - call updateModel() instead.");
            return;
        }

        // A null geometry maps to id 0, so passing null detaches the current geometry.
        int geometryId = geometry != null ? geometry.getId() : 0;
        if (this.geometryId == geometryId) {
            return;
        }

        // The renderable component is destroyed before it is rebuilt, because a new component is
        // built onto the same entity.
        if (this.geometryId != 0) {
            renderer.getEngine().getRenderableManager()
                    .destroy(entity);
            this.geometryId = 0;
        }

        if (geometryId != 0) {
            this.geometryId = geometryId;
            final Vector3 min = geometry.getMinAABB();
            // Filament's Box takes a center and half extents. For min (0,0,0) and max (2,4,6),
            // half is (1,2,3) and center is min plus half, giving (1,2,3).
            Vector3 half = Vector3.subtract(geometry.getMaxAABB(), min)
                    .scaled(0.5f);
            Vector3 center = Vector3.add(min, half);

            RenderableManager.Builder builder =
                    new RenderableManager.Builder(1)
                            .boundingBox(new Box(center.x, center.y, center.z, half.x, half.y, half.z))
                            .castShadows(true)
                            .receiveShadows(true)
                            .geometry(0,
                                    RenderableManager.PrimitiveType.TRIANGLES, geometry.getVertexBuffer(),
                                    geometry.getIndexBuffer());

            // Without a material instance the primitive is built with no material. A later
            // updateMaterial binds one to every primitive.
            if (materialInstance != null) {
                builder.material(0, materialInstance.getData());
            }

            builder.build(renderer.getEngine(), entity);
        }
    }

    void updateMaterial(FilamentRenderer renderer, FilamentMaterial material) {
        if (modelId != 0) {
            Log.e(TAG, "FilamentRenderableInstance has a FilamentModel - call updateModel() instead.");
            return;
        }
        int materialId = material != null ? material.getId() : 0;
        // With an unchanged material, only the parameter values are refreshed instead of
        // recreating the instance.
        if (this.materialId == materialId) {
            // Allow material instance settings to be updated.
            if (materialInstance != null) {
                materialInstance.updateParameters();
            }
            return;
        }

        if (materialInstance != null) {
            materialInstance.dispose();
            materialInstance = null;
            this.materialId = 0;
        }

        if (materialId != 0) {
            // Combines the renderable-level parameters shared by all instances with this
            // instance's own parameters.
            materialInstance =
                    new FilamentMaterialInstance(
                            renderer,
                            material,
                            // Renderable-level material parameters
                            (FilamentMaterialParameters)
                                    getRenderable()
                                            .getMaterialParameters(),
                            // Instance-level material parameters
                            (FilamentMaterialParameters) getMaterialParameters());

            this.materialId = material.getId();

            // Only binds when a renderable component exists. Otherwise updateGeometry attaches
            // this material instance when it builds the component.
            if (geometryId != 0) {
                RenderableManager rm = renderer.getEngine().getRenderableManager();
                int ci = rm.getInstance(entity);
                int count = rm.getPrimitiveCount(ci);

                for (int i = 0; i < count; i++) {
                    materialInstance.bindToRenderableInstance(ci, i);
                }
            }
        }
    }

    public void updateModel(FilamentRenderer renderer, FilamentModel model) {
        if (geometryId != 0 || materialId != 0) {
            Log.e(
                    TAG,
                    "FilamentRenderableInstance already has geometry and/or material data, use"
                            + "updateGeometry() and updateMaterial() instead.");
            return;
        }

        // A null model leaves both this.model and this.modelId unchanged, so nothing is detached.
        int modelId = 0;
        if (model != null) {
            modelId = model.getId();
            this.model = model;
        }

        // A first or different model is prepared against this entity with the instance parameters.
        // The same model again only refreshes its material instances.
        if (this.modelId != modelId && modelId != 0) {
            this.modelId = modelId;
            model.prepareForDraw(entity, (FilamentMaterialParameters) getMaterialParameters());
        } else if (model != null) {
            model.updateMaterialInstances();
        }
    }
}
