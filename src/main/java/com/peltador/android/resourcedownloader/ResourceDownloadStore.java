/*
 * Declares storage of resources keyed by HybridProperties. Bulk save, single update and source
 * storage are suspending calls taking a Continuation. openResource is a direct call that returns
 * an InputStream for a URL and may throw FileNotFoundException or IOException.
 */
package com.peltador.android.resourcedownloader;

import com.peltador.android.resourcedownloader.model.AssetResourceSource;
import com.peltador.android.resourcedownloader.model.BlockResourceSource;
import com.peltador.android.resourcedownloader.model.HybridProperties;
import com.peltador.android.resourcedownloader.model.ResourceSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ResourceDownloadStore {
    /**
     * Interface fields are implicitly static and final, so COMPANION is a shared reference to the
     * one Companion instance. The private constructor keeps that instance the only one.
     */
    Companion COMPANION = Companion.INSTANCE;

    Object saveResources(Map<HybridProperties, ? extends ResourceSource> params, String version, boolean preview, Continuation<? super Unit> continuation);

    Object updateResource(HybridProperties properties, ResourceSource source, boolean deleteOld, Continuation<? super Unit> continuation);

    Object storeSources(List<AssetResourceSource> assetSources, List<BlockResourceSource> remoteSources, Continuation<? super Unit> continuation);

    InputStream openResource(String url) throws FileNotFoundException, IOException;

    // Kotlin companion object
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
