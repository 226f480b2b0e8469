/*
 * Gson model of a delete response's "assets" array; the getter returns an empty list, not null,
 * when that field is missing.
 */
package com.peltador.android.saved;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class DeleteResponse {
    @SerializedName("assets")
    private List<SavedAssetIndex> savedAssetIndexes;

    public List<SavedAssetIndex> getSavedAssetIndexes() {
        return savedAssetIndexes == null ? Collections.<SavedAssetIndex>emptyList() : savedAssetIndexes;
    }
}
