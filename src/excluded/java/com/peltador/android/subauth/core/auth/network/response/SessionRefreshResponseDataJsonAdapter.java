/*
 * Converts SessionRefreshResponseData to and from a JSON object with the keys cookies and
 * entitlements. The constructor builds a name-matching options table and asks the supplied Moshi
 * for a list adapter for each element type. fromJson walks the object key by key, hands each known
 * key's value to its list adapter, and builds the data object once the object closes. toJson
 * writes both keys in a fixed order through the same two adapters.
 */
package com.peltador.android.subauth.core.auth.network.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;


public final class SessionRefreshResponseDataJsonAdapter extends JsonAdapter<SessionRefreshResponseData> {
    private final JsonAdapter<List<NYTCookie>> nullableListOfNYTCookieAdapter;
    private final JsonAdapter<List<NYTEntitlement>> nullableListOfNYTEntitlementAdapter;
    /**
     * The order of names in this table sets what selectName returns: 0 means cookies and 1 means
     * entitlements, so changing the order in the constructor must be matched in fromJson.
     */
    private final JsonReader.Options options;

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        StringBuilder sb = new StringBuilder(48);
        sb.append("GeneratedJsonAdapter(");
        sb.append("SessionRefreshResponseData");
        sb.append(')');
        String text = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(text, "StringBuilder(capacity).…builderAction).toString()");
        return text;
    }

    public SessionRefreshResponseDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options readOptions = JsonReader.Options.of("cookies", "entitlements");
        Intrinsics.checkExpressionValueIsNotNull(readOptions, "of(\"cookies\", \"entitlements\")");
        this.options = readOptions;
        // Looked up with an empty qualifier set, so the adapter is the one registered for plain
        // List<NYTCookie>.
        JsonAdapter<List<NYTCookie>> cookieAdapter = moshi.adapter(Types.newParameterizedType(List.class, NYTCookie.class), SetsKt.emptySet(), "cookies");
        Intrinsics.checkExpressionValueIsNotNull(cookieAdapter, "moshi.adapter(Types.newP…tySet(),\n      \"cookies\")");
        this.nullableListOfNYTCookieAdapter = cookieAdapter;
        JsonAdapter<List<NYTEntitlement>> entitlementAdapter = moshi.adapter(Types.newParameterizedType(List.class, NYTEntitlement.class), SetsKt.emptySet(), "entitlements");
        Intrinsics.checkExpressionValueIsNotNull(entitlementAdapter, "moshi.adapter(Types.newP…ptySet(), \"entitlements\")");
        this.nullableListOfNYTEntitlementAdapter = entitlementAdapter;
    }

    public SessionRefreshResponseData fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        jsonReader.beginObject();
        // Both lists start null, so a key missing from the JSON leaves its field null instead of
        // failing, and a repeated key overwrites the earlier value.
        List<NYTCookie> list = null;
        List<NYTEntitlement> list2 = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        list2 = this.nullableListOfNYTEntitlementAdapter.fromJson(jsonReader);
                    }
                } else {
                    list = this.nullableListOfNYTCookieAdapter.fromJson(jsonReader);
                }
            } else {
                // Unknown keys are skipped together with their values, so the reader stays
                // positioned on the next name and extra server fields do not break parsing.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        return new SessionRefreshResponseData(list, list2);
    }

    public void toJson(JsonWriter writer, SessionRefreshResponseData sessionRefreshResponseData) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        if (sessionRefreshResponseData != null) {
            writer.beginObject();
            writer.name("cookies");
            this.nullableListOfNYTCookieAdapter.toJson(writer, sessionRefreshResponseData.getCookies());
            writer.name("entitlements");
            this.nullableListOfNYTEntitlementAdapter.toJson(writer, sessionRefreshResponseData.getEntitlements());
            writer.endObject();
            return;
        }
        // A null top-level value is rejected here; callers that need to write null must wrap this
        // adapter with nullSafe.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
}
