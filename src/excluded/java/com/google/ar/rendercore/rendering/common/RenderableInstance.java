package com.google.ar.rendercore.rendering.common;

import com.google.ar.rendercore.common.TransformProvider;
import com.google.ar.rendercore.math.Matrix;
import com.google.ar.rendercore.resources.CountedReference;
import com.google.ar.rendercore.utilities.Preconditions;

/**
 * Represents a single instance of a Renderable, placed by a TransformProvider.
 */
public abstract class RenderableInstance {

    private final TransformProvider transformProvider;
    private final MaterialParameters materialParameters;

    private CountedReference<Renderable> renderableRef;

    public RenderableInstance(TransformProvider transformProvider, Renderable renderable) {
        Preconditions.checkNotNull(transformProvider, "Parameter \"transformProvider\" was null.");
        Preconditions.checkNotNull(renderable, "Parameter \"renderable\" was null.");

        this.transformProvider = transformProvider;
        // The Renderable is held through a CountedReference. Code here treats a null from
        // renderableRef.get() as an internal error.
        renderableRef = new CountedReference<Renderable>(renderable);
        // Runs during construction, before subclass fields are set. An override must not rely on
        // them.
        materialParameters = createMaterialParameters();
    }

    /**
     * All render paths use this, so a missing Renderable fails with IllegalStateException instead
     * of returning null.
     */
    private Renderable getRenderableOrDie() {
        Renderable renderable = renderableRef.get();
        if (renderable == null) {
            throw new IllegalStateException("Rendercore internal error. No Renderable during render");
        }

        return renderable;
    }

    /**
     * Attaches this RenderableInstance to the Renderer of its Renderable.
     */
    public void attachToRenderer() {
        // Registers with the Renderer of the Renderable; no other renderer can be chosen.
        getRendererOrDie().addInstance(this);
    }

    /**
     * Creates a new MaterialParameters to be applied to all submeshes by default.
     */
    protected abstract MaterialParameters createMaterialParameters();

    /**
     * Detaches this RenderableInstance from the Renderer of its Renderable.
     */
    public void detachFromRenderer() {
        getRendererOrDie().removeInstance(this);
    }

    /**
     * Returns the MaterialParameters object to be applied to all submeshes.
     */
    public MaterialParameters getMaterialParameters() {
        return materialParameters;
    }

    /**
     * May return null, unlike the OrDie accessors.
     */
    public Renderable getRenderable() {
        return renderableRef.get();
    }

    protected Renderer getRendererOrDie() {
        return getRenderableOrDie().getRenderer();
    }

    public Matrix getWorldModelMatrix() {
        // The provider's matrix passes through the Renderable so it can adjust it. By default it
        // comes back unchanged.
        return getRenderableOrDie().getFinalModelMatrix(this.transformProvider.getWorldModelMatrix());
    }

    /**
     * Lets the Renderable prepare this instance before it is drawn. This is the time to update
     * material properties like uniforms for example.
     */
    public void prepareForDraw() {
        getRenderableOrDie().prepareInstanceForDraw(this);
    }

    /**
     * Sets the render priority of this RenderableInstance.
     */
    public abstract void setRenderPriority(int priority);
}
