/*
 * Carries saved asset indexes, filled by Gson from the Assets key or by the constructor.
 */
package com.peltador.android.saved;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class QuicklistResponse {
    @SerializedName("Assets")
    private List<SavedAssetIndex> savedAssetIndexes;

    public QuicklistResponse() {
    }

    public QuicklistResponse(List<SavedAssetIndex> savedAssetIndexes) {
        this.savedAssetIndexes = savedAssetIndexes;
    }

    public List<SavedAssetIndex> getSavedAssetIndexes() {
        // A null list maps to the shared immutable empty list, unlike the fresh mutable fallback
        // in LiveResults.
        return savedAssetIndexes == null ? Collections.<SavedAssetIndex>emptyList() : savedAssetIndexes;
    }
}
