/*
 * Gson model of a response's "assets" array; the getter returns an empty list, not null, when that
 * field is missing or null.
 */
package com.peltador.android.saved;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public class AddResponse {
    @SerializedName("assets")
    private List<SavedAssetIndex> savedAssetIndexes;

    public List<SavedAssetIndex> getSavedAssetIndexes() {
        return savedAssetIndexes == null ? Collections.<SavedAssetIndex>emptyList() : savedAssetIndexes;
    }
}
