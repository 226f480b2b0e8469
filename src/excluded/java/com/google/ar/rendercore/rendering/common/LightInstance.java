/*
 * Abstract handle for a light in a renderer; create rejects null arguments and lets the renderer
 * build the concrete instance.
 */
package com.google.ar.rendercore.rendering.common;

import com.google.ar.rendercore.utilities.Preconditions;

public abstract class LightInstance {

    public static LightInstance create(Renderer renderer, Light lightDefinition) {
        Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");
        Preconditions.checkNotNull(lightDefinition, "Parameter \"light\" was null.");
        return renderer.createLight(lightDefinition);
    }

    public abstract void dispose();
}
