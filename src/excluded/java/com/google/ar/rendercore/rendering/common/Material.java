package com.google.ar.rendercore.rendering.common;

import com.google.ar.rendercore.resources.ReferenceCountedResource;
import com.google.ar.rendercore.utilities.Preconditions;

import java.io.InputStream;
import java.net.URI;
import java.util.concurrent.Callable;

/**
 * A Material defines how Models are rendered.
 */
public abstract class Material extends ReferenceCountedResource {
    private static final String TAG = Texture.class.getSimpleName();

    /**
     * Create a Material object from a resource. Convenience method that just forwards to {@link
     * #load(Renderer, Object, Callable)}.
     */
    public static Material load(Renderer renderer, int resourceId) {
        Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");
        // Opening the stream is deferred until the renderer calls the lambda. The resource id is
        // reused as the renderer id.
        return load(renderer, resourceId, () -> renderer.getContext().getResources().openRawResource(resourceId));
    }

    /**
     * Loads a material object.
     */
    public static Material load(
            Renderer renderer, Object id, Callable<InputStream> inputStreamCreator) {

        Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");
        Preconditions.checkNotNull(id, "Parameter \"id\" was null.");
        Preconditions.checkNotNull(inputStreamCreator, "Parameter \"inputStreamCreator\" was null.");
        // The id identifies the material to the renderer. The stream is opened later through the
        // callable, not in this method.
        return renderer.loadMaterial(id, inputStreamCreator);
    }

    /**
     * Create a Material object from a material asset.
     */
    public static Material load(Renderer renderer, URI materialUri) {
        Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");
        Preconditions.checkNotNull(materialUri, "Parameter \"materialUri\" was null.");
        // The URI is the id. LoadHelper.fromUri throws IllegalArgumentException for a non-asset
        // URI that cannot become a URL.
        return renderer.loadMaterial(materialUri, LoadHelper.fromUri(renderer, materialUri));
    }
}
