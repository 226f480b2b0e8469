/*
 * Turns a URI into a deferred stream opener for the renderer's loaders. URIs with no scheme or the
 * "file" scheme are read from the app's assets through AssetManager. Any other URI is converted to
 * a URL and opened with openStream. The returned Callable opens nothing until it is called, and
 * each call opens a new stream.
 */
package com.google.ar.rendercore.rendering.common;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.ar.rendercore.utilities.Preconditions;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Inner helper functions to load assets as streams for the underlying renderer.
 */
public class LoadHelper {
    static final String FILE_SCHEME = "file";

    static final String TAG = LoadHelper.class.getSimpleName();

    private LoadHelper() {
    }

    public static Callable<InputStream> fromUri(Renderer renderer, URI sourceUri) {
        Preconditions.checkNotNull(sourceUri, "Parameter \"sourceUri\" was null.");
        Preconditions.checkNotNull(renderer, "Parameter \"renderer\" was null.");

        // URIs without a scheme or with the file scheme are loaded from the APK's assets
        if (isFileAsset(sourceUri)) {
            AssetManager assetManager = renderer.getContext().getAssets();

            String path;
            if (sourceUri.getAuthority() == null) {
                path = sourceUri.getPath();
            } else if (sourceUri.getPath().isEmpty()) {
                path = sourceUri.getAuthority();
            } else {
                path = sourceUri.getAuthority() + sourceUri.getPath();
            }

            return () -> assetManager.open(path);
        } else {
            URL url;
            try {
                // A URI whose scheme has no URL handler fails here, so the error surfaces as
                // IllegalArgumentException when fromUri is called, not when the stream is opened.
                url = sourceUri.toURL();
            } catch (MalformedURLException exception) {
                throw new IllegalArgumentException("Unable to parse url", exception);
            }

            return () -> url.openStream();
        }
    }

    public static Boolean isFileAsset(URI sourceUri) {
        Preconditions.checkNotNull(sourceUri, "Parameter \"sourceUri\" was null.");
        String scheme = sourceUri.getScheme();
        return TextUtils.isEmpty(scheme) || Objects.equals(FILE_SCHEME, scheme);
    }

    public static URI resolveUri(URI originalUri, URI baseUri) {
        if (baseUri == null) {
            return originalUri;
        } else {
            return baseUri.resolve(originalUri);
        }
    }
}
