/*
 * Moshi converter for EntitlementsValueMetaData: reading goes through the delegate adapter and
 * turns any failure into null, and writing emits the value as JSON text encoded by its own
 * separate adapter.
 */
package com.peltador.android.subauth.core.entitlements;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.ToJson;

import kotlin.jvm.internal.Intrinsics;

public final class EntitlementsValueMetaDataJSONConverter {
    /**
     * A separate Moshi instance without this converter, so encoding through adapter never
     * re-enters toJson below.
     */
    private final Moshi moshi = new Moshi.Builder().build();
    private final JsonAdapter adapter = moshi.adapter(EntitlementsValueMetaData.class);

    @FromJson
    public final EntitlementsValueMetaData fromJson(JsonReader jsonReader, JsonAdapter<EntitlementsValueMetaData> delegate) {
        EntitlementsValueMetaData entitlementsValueMetaData = null;
        Intrinsics.checkNotNullParameter(jsonReader, "jsonReader");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        try {
            // The whole value is first read into a tree and then handed to the delegate for
            // mapping, so a malformed value ends here as null.
            entitlementsValueMetaData = delegate.fromJsonValue(jsonReader.readJsonValue());
        }catch (Exception exception) {
            // unreadable metadata is treated as absent
        }
        return entitlementsValueMetaData;
    }

    @ToJson
    public final String toJson(EntitlementsValueMetaData metadata) {
        Intrinsics.checkNotNullParameter(metadata, "metadata");
        // Because a String is returned, Moshi writes the encoded object as one quoted JSON string
        // rather than as a nested object.
        String json = adapter.toJson(metadata);
        Intrinsics.checkNotNullExpressionValue(json, "adapter.toJson(metadata)");
        return json;
    }
}
