package com.google.ar.rendercore.rendering.common;

import com.google.ar.rendercore.collision.CollisionShape;
import com.google.ar.rendercore.common.TransformProvider;
import com.google.ar.rendercore.math.Matrix;
import com.google.ar.rendercore.resources.CountedReference;
import com.google.ar.rendercore.resources.ReferenceCountedResource;
import com.google.ar.rendercore.utilities.Preconditions;

import java.io.InputStream;
import java.net.URI;
import java.util.concurrent.Callable;

/**
 * An object prepared for rendering. Contains the data needed to create a RenderableInstance.
 */
public abstract class Renderable extends ReferenceCountedResource {
    private static final String TAG = Renderable.class.getSimpleName();

    /**
     * A Renderable's geometry data.
     */
    protected CountedReference<Geometry> geometryRef = new CountedReference<>();

    /**
     * Indicates if this Renderable is loaded or not.
     */
    protected boolean initialized;

    /*
     * Convenience handles to the loaded assets.
     */

    protected CountedReference<Material> materialRef = new CountedReference<>();
    /**
     * These references start empty, and subclasses fill them when loading.
     */
    protected CountedReference<Model> modelRef = new CountedReference<>();
    /**
     * Null until a subclass sets it.
     */
    protected CollisionShape suggestedCollisionShape;
    protected CountedReference<Texture> textureRef = new CountedReference<>();

    private final MaterialParameters materialParameters;
    private final Renderer renderer;

    /**
     * Loads an object to be rendered.
     */
    public static Renderable load(Renderer renderer, int resourceId) {
        // The null checks happen in the overload called here. The lambda reads the context only
        // when the stream is opened.
        return load(renderer, resourceId, () -> renderer.getContext().getResources().openRawResource(resourceId));
    }

    /**
     * Loads a renderable object.
     *
     * @param renderer           The {@link Renderer} that will own this resource.
     * @param id                 A string or integer id unique to the renderer for this resource.
     * @param inputStreamCreator A function that opens the stream to load this resource from.
     */
    public static Renderable load(
            Renderer renderer, Object id, Callable<InputStream> inputStreamCreator) {
        Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");
        Preconditions.checkNotNull(id, "Parameter \"id\" was null.");
        Preconditions.checkNotNull(inputStreamCreator, "Parameter \"inputStreamCreator\" was null.");
        return renderer.loadRenderable(id, inputStreamCreator);
    }

    /**
     * Convenience method to load a Renderable from a URI.
     */
    public static Renderable load(Renderer renderer, URI renderableUri) {
        Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");
        Preconditions.checkNotNull(renderableUri, "Parameter \"renderableUri\" was null.");
        // Unlike Geometry and Material, no stream opener is passed; the renderer handles the URI
        // itself.
        return renderer.loadRenderable(renderableUri);
    }

    protected Renderable(Renderer renderer) {
        Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");
        this.renderer = renderer;
        // Called from the constructor, before subclass fields are initialized. An override must
        // not rely on subclass instance state.
        this.materialParameters = createMaterialParameters();
    }

    /**
     * Creates a RenderableInstance based on this Renderable.
     */
    public abstract RenderableInstance createInstance(TransformProvider transformProvider);


    /**
     * Called exactly once per Renderable, during construction.
     */
    protected abstract MaterialParameters createMaterialParameters();

    /**
     * Releases resources for this Renderable.
     */
    @Override
    protected void releaseResources() {

    }

    /**
     * Returns the model matrix to render with; by default the original matrix unchanged.
     */
    public Matrix getFinalModelMatrix(Matrix originalMatrix) {
        Preconditions.checkNotNull(originalMatrix, "Parameter \"originalMatrix\" was null.");
        // Returns the same instance, not a copy. Subclasses may override this to adjust the
        // matrix.
        return originalMatrix;
    }

    /**
     * Returns the MaterialParameters object to be applied to all submeshes.
     */
    public MaterialParameters getMaterialParameters() {
        // One object per Renderable, created in the constructor.
        return materialParameters;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    /**
     * The default collision shape for this Renderable.
     */
    public CollisionShape getSuggestedCollisionShape() {
        return suggestedCollisionShape;
    }

    /**
     * Check if the resources for this Renderable have been properly initialized.
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * This method will be called by a RenderableInstance before drawing itself. This is the time to
     * update material properties like uniforms for example.
     */
    public abstract void prepareInstanceForDraw(RenderableInstance instance);
}
