/*
 * Loads a Filament-backed renderable and hands its resources to instances at draw time. A
 * rendercore bundle becomes a single FilamentModel; any other buffer is parsed as a renderable
 * asset, whose geometry, material and default material parameters are loaded separately. Results
 * go into the inherited modelRef, geometryRef and materialRef. prepareInstanceForDraw takes the
 * model path whenever a model is set and otherwise pushes geometry and material, and
 * releaseResources follows the same split. The load methods only start a
 * LoadRenderableInBackground task, while continueLoadInBackground does the blocking work and
 * refuses to run on the main thread.
 */
package com.google.ar.rendercore.rendering.filament;

import android.os.Looper;
import android.os.NetworkOnMainThreadException;
import android.util.Log;
import android.util.Pair;

import com.google.ar.rendercore.common.TransformProvider;
import com.google.ar.rendercore.rendering.common.FakeRenderableAsset;
import com.google.ar.rendercore.rendering.common.Geometry;
import com.google.ar.rendercore.rendering.common.LoadHelper;
import com.google.ar.rendercore.rendering.common.Material;
import com.google.ar.rendercore.rendering.common.MaterialParameters;
import com.google.ar.rendercore.rendering.common.Model;
import com.google.ar.rendercore.rendering.common.Renderable;
import com.google.ar.rendercore.rendering.common.RenderableInstance;
import com.google.ar.rendercore.rendering.common.Renderer;
import com.google.ar.rendercore.rendering.common.Texture;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.concurrent.Callable;

import unnamed.Bundle;

/** Filament implementation for a renderable. */
class FilamentRenderable extends Renderable {
    private static final String TAG = FilamentRenderable.class.getSimpleName();
    /**
     * Kept as the concrete FilamentRenderer so instances and the background loader get
     * Filament-specific access without casting getRenderer().
     */
    private final FilamentRenderer renderer;

    public FilamentRenderable(FilamentRenderer renderer) {
        super(renderer);
        this.renderer = renderer;
    }

    /**
     * Converts each asset parameter into a typed FilamentMaterialParameters entry, choosing the
     * setter by the value's runtime class, then passes the collected defaults to mergeIfAbsent on
     * the renderable's own parameters.
     */
    private void setDefaultParameters(FakeRenderableAsset asset, URI sourceUri) {
        FilamentMaterialParameters defaultMaterialParameters = new FilamentMaterialParameters();

        for (Pair<String, Object> entry : asset.getMaterialParameters()) {
            String name = entry.first;
            Object value = entry.second;

            if (value instanceof Integer) {
                defaultMaterialParameters.setInt(name, (int) value);
            } else if (value instanceof Float) {
                defaultMaterialParameters.setFloat(name, (float) value);
            } else if (value instanceof Boolean) {
                defaultMaterialParameters.setBoolean(name, (boolean) value);
            } else if (value instanceof String) {
                // A plain string is treated as a texture URI relative to sourceUri and loaded with
                // usage 0. A syntax error is logged and only this parameter is skipped.
                try {
                    URI resolvedUri = LoadHelper.resolveUri(new URI((String) value), sourceUri);
                    defaultMaterialParameters.setTexture(
                            name, Texture.load(getRenderer(), 0, resolvedUri));
                } catch (URISyntaxException e) {
                    Log.e(TAG, "Unable to load texture. URL syntax error ", e);
                }
            } else if (value instanceof FakeRenderableAsset.TextureDef) {
                FakeRenderableAsset.TextureDef texDef = (FakeRenderableAsset.TextureDef) value;
                try {
                    URI resolvedUri = LoadHelper.resolveUri(new URI(texDef.name), sourceUri);
                    defaultMaterialParameters.setTexture(
                            name,
                            Texture.load(
                                    getRenderer(), texDef.usage, resolvedUri));
                } catch (URISyntaxException e) {
                    Log.e(TAG, "Unable to load texture. URL syntax error ", e);
                }
            } else if (value instanceof Integer[]) {
                Integer[] tmp = (Integer[]) value;
                switch (tmp.length) {
                    case 2:
                        defaultMaterialParameters.setInt2(name, tmp[0], tmp[1]);
                        break;
                    case 3:
                        defaultMaterialParameters.setInt3(name, tmp[0], tmp[1], tmp[2]);
                        break;
                    case 4:
                        defaultMaterialParameters.setInt4(name, tmp[0], tmp[1], tmp[2], tmp[3]);
                        break;
                    default:
                        throw new AssertionError("Vector can only have 2-4 components");
                }
            } else if (value instanceof Float[]) {
                Float[] tmp = (Float[]) value;
                switch (tmp.length) {
                    case 2:
                        defaultMaterialParameters.setFloat2(name, tmp[0], tmp[1]);
                        break;
                    case 3:
                        defaultMaterialParameters.setFloat3(name, tmp[0], tmp[1], tmp[2]);
                        break;
                    case 4:
                        defaultMaterialParameters.setFloat4(name, tmp[0], tmp[1], tmp[2], tmp[3]);
                        break;
                    default:
                        throw new AssertionError("Vector can only have 2-4 components");
                }
            } else if (value instanceof Boolean[]) {
                Boolean[] tmp = (Boolean[]) value;
                switch (tmp.length) {
                    case 2:
                        defaultMaterialParameters.setBoolean2(name, tmp[0], tmp[1]);
                        break;
                    case 3:
                        defaultMaterialParameters.setBoolean3(name, tmp[0], tmp[1], tmp[2]);
                        break;
                    case 4:
                        defaultMaterialParameters.setBoolean4(name, tmp[0], tmp[1], tmp[2], tmp[3]);
                        break;
                    default:
                        throw new AssertionError("Vector can only have 2-4 components");
                }
            } else {
                Log.e(TAG, "Unrecognized parameter type: " + value.getClass());
            }
        }

        // The cast holds because createMaterialParameters below always creates
        // FilamentMaterialParameters.
        FilamentMaterialParameters materialParameters =
                (FilamentMaterialParameters) getMaterialParameters();
        materialParameters.mergeIfAbsent(defaultMaterialParameters);
    }

    /**
     * Performs the blocking part of a load, so it must run off the main thread. rawBuffer must be
     * array-backed, and array() hands over the whole backing array regardless of position or
     * limit.
     */
    void continueLoadInBackground(
            FakeRenderableAsset renderableAsset, ByteBuffer rawBuffer, URI sourceUri)
            throws IOException {
        Renderer renderer = getRenderer();
        if (renderer == null) {
            throw new IOException("Renderer is null");
        }
        // Throws NetworkOnMainThreadException when called from the main looper's thread, because
        // the loads below can block.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new NetworkOnMainThreadException();
        }
        // A non-null bundle takes the model path, and only modelRef is filled. Otherwise the asset
        // path fills geometryRef and materialRef and leaves modelRef untouched.
        Bundle bundle =
                RendercoreBundle.tryLoadRendercoreBundle(rawBuffer);
        if (bundle != null) {
            FilamentModel model = new FilamentModel((FilamentRenderer) getRenderer());
            model.setRenderableUri(sourceUri);
            model.load(bundle);

            modelRef.set(model);
            // Both branches set suggestedCollisionShape: from the bundle here, from the asset
            // description below.
            suggestedCollisionShape =
                    RendercoreBundle.readCollisionGeometry(bundle);
        } else {
            // Load assets in background thread.
            renderableAsset.load(new ByteArrayInputStream(rawBuffer.array()));

            // Read the geometry
            URI geometryUri = LoadHelper.resolveUri(renderableAsset.getGeometryUri(), sourceUri);
            geometryRef.set(Geometry.load(renderer, geometryUri));

            // Read the material
            URI materialUri = LoadHelper.resolveUri(renderableAsset.getMaterialUri(), sourceUri);
            materialRef.set(Material.load(renderer, materialUri));

            // Runs after the material has been loaded, and any texture parameters load against the
            // same sourceUri.
            setDefaultParameters(renderableAsset, sourceUri);

            suggestedCollisionShape = renderableAsset.getCollisionShape();
        }
    }




    @Override
    public RenderableInstance createInstance(TransformProvider tp) {
        return new FilamentRenderableInstance(renderer, tp, this);
    }

    @Override
    protected MaterialParameters createMaterialParameters() {
        return new FilamentMaterialParameters();
    }

    /**
     * Starts asynchronous loading from a URI with an empty asset to be filled. sourceUri is also
     * passed on for resolving relative references.
     */
    void load(URI sourceUri) {
        Callable<InputStream> loader = LoadHelper.fromUri(renderer, sourceUri);
        FakeRenderableAsset dummyAsset = new FakeRenderableAsset();

        LoadRenderableInBackground rib = new LoadRenderableInBackground(loader, this,
                dummyAsset, renderer.getResourceManager().getAssetLoader(), sourceUri);
        rib.execute("");
    }

    /**
     * Variant for a caller-supplied stream with no source URI, so the task gets null as its base
     * URI.
     */
    void load(Callable<InputStream> loader) {
        FakeRenderableAsset dummyAsset = new FakeRenderableAsset();
        LoadRenderableInBackground rib = new LoadRenderableInBackground(loader, this,
                dummyAsset, renderer.getResourceManager().getAssetLoader(), null);
        rib.execute("");
    }

    /**
     * Chooses what the instance draws: the model alone if one was loaded, else the current
     * geometry and material. Geometry is pushed before material, so updateMaterial can bind to the
     * primitives that updateGeometry just built.
     */
    @Override
    public void prepareInstanceForDraw(RenderableInstance rInstance) {
        FilamentRenderableInstance instance = (FilamentRenderableInstance) rInstance;
        if (instance == null) {
            throw new AssertionError("Expected FilamentRenderableInstance");
        }

        FilamentModel model = (FilamentModel) modelRef.get();
        if (model != null) {
            instance.updateModel(renderer, model);
        } else {
            instance.updateGeometry(renderer, (FilamentGeometry) geometryRef.get());
            instance.updateMaterial(renderer, (FilamentMaterial) materialRef.get());
        }
    }

    /**
     * Clears each reference before disposing it, so nothing read later from the refs points at a
     * disposed object. The model path skips geometry and material, matching
     * continueLoadInBackground, which fills only one side.
     */
    @Override
    protected void releaseResources() {
        Model model = modelRef.get();
        if (model != null) {
            modelRef.set(null);
            model.dispose();
        } else {
            Geometry geometry = geometryRef.get();
            geometryRef.set(null);
            if (geometry != null) {
                geometry.dispose();
            }
            Material material = materialRef.get();
            materialRef.set(null);
            if (material != null) {
                material.dispose();
            }
        }
    }


    /**
     * Replaces the geometry and disposes the old one only when it is a different object. Passing
     * the current instance again is a no-op, so it is not disposed while still in use.
     */
    void setGeometry(Geometry bundleGeometry) {
        Geometry geometry = geometryRef.get();
        if (geometry != bundleGeometry) {
            geometryRef.set(bundleGeometry);
            if (geometry != null) {
                geometry.dispose();
            }
        }
    }

    /**
     * Same replace-and-dispose rule as setGeometry, applied to the material.
     */
    void setMaterial(Material bundleMaterial) {
        Material material = materialRef.get();
        if (material != bundleMaterial) {
            materialRef.set(bundleMaterial);
            if (material != null) {
                material.dispose();
            }
        }
    }
}
