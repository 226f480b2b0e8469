package com.google.ar.rendercore.rendering.common;

import com.google.ar.rendercore.resources.ReferenceCountedResource;
import com.google.ar.rendercore.utilities.Preconditions;

import java.io.InputStream;
import java.net.URI;
import java.util.concurrent.Callable;

/** A handle to a Geometry resource. */
public abstract class Geometry extends ReferenceCountedResource {
    private static final String TAG = Geometry.class.getSimpleName();

    /**
     * Load this geometry from an Android Resource ID (e.g. R.raw.example)
     */
    public static Geometry load(Renderer renderer, int resourceId) {
        Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");
        // The stream opener is deferred: the raw resource is opened only when the renderer calls
        // it. The resource id is also passed as the renderer's id for this geometry.
        return load(renderer, resourceId, () -> renderer.getContext().getResources().openRawResource(resourceId));
    }

    /**
     * Loads a geometry object.
     *
     * @param renderer The {@link Renderer} that will own this resource
     * @param id A string or integer id unique to the Renderer for this resource.
     * @param inputStreamCreator A function that opens the stream to load this resource from.
     * @return The Geometry loaded by the renderer.
     */
    public static Geometry load(
            Renderer renderer, Object id, Callable<InputStream> inputStreamCreator) {
        Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");
        Preconditions.checkNotNull(id, "Parameter \"id\" was null.");
        Preconditions.checkNotNull(inputStreamCreator, "Parameter \"inputStreamCreator\" was null.");
        // The id identifies the geometry to the renderer. The stream is opened through the
        // callable by the renderer, not here.
        return renderer.loadGeometry(id, inputStreamCreator);
    }

    /**
     * Loads a geometry object.
     */
    public static Geometry load(Renderer renderer, URI geometryUri) {
        Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");
        Preconditions.checkNotNull(geometryUri, "Parameter \"geometryUri\" was null.");

        // The URI itself is the id, so equal URIs give the same id. LoadHelper decides whether the
        // data comes from assets or from a URL stream.
        return renderer.loadGeometry(geometryUri, LoadHelper.fromUri(renderer, geometryUri));
    }
}
