package com.google.ar.rendercore.rendering.common;

import com.google.ar.rendercore.resources.ReferenceCountedResource;

/**
 * A handle to a Model resource.
 */
public abstract class Model extends ReferenceCountedResource {
    /**
     * Model adds no members beyond ReferenceCountedResource and serves as a distinct handle type.
     */
    private static final String TAG = Model.class.getSimpleName();
}
