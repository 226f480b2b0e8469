/*
 * Converts EntitlementCapabilitiesMetaData to and from a JSON object with one property,
 * "entitlements", which is a list of NYTEntitlement handled by a list adapter obtained from Moshi.
 * Reading walks the object's names, skips any it does not recognise, and records in a bit mask
 * whether "entitlements" appeared. If it appeared, the public one-argument constructor is called;
 * if not, a reflectively found constructor receives the mask instead. Writing emits the property
 * every time, even when its value is null.
 */
package com.peltador.android.subauth.core.entitlements;

import com.peltador.android.subauth.core.auth.network.response.NYTEntitlement;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EntitlementCapabilitiesMetaDataJsonAdapter extends JsonAdapter<EntitlementCapabilitiesMetaData> {
    /**
     * Name table used by selectName: index 0 is "entitlements", and any other name yields -1.
     */
    private final JsonReader.Options options;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EntitlementCapabilitiesMetaData)";
    }

    private final JsonAdapter<List<NYTEntitlement>> nullableListOfNYTEntitlementAdapter;

    /**
     * Looked up on the first read that lacks "entitlements" and reused after that; concurrent
     * first reads may each look it up, but they store the same constructor.
     */
    private volatile Constructor<EntitlementCapabilitiesMetaData> constructorRef;

    @Override
    public void toJson(JsonWriter jsonWriter, EntitlementCapabilitiesMetaData entitlementCapabilitiesMetaData) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null object is refused here, while a null list inside the object is passed on to the
        // list adapter.
        Objects.requireNonNull(entitlementCapabilitiesMetaData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("entitlements");
        this.nullableListOfNYTEntitlementAdapter.toJson(jsonWriter, entitlementCapabilitiesMetaData.getEntitlements());
        jsonWriter.endObject();
    }

    public EntitlementCapabilitiesMetaDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options selectOptions = JsonReader.Options.of("entitlements");
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"entitlements\")");
        this.options = selectOptions;
        JsonAdapter<List<NYTEntitlement>> adapter = moshi.adapter(Types.newParameterizedType(List.class, NYTEntitlement.class), SetsKt.emptySet(), "entitlements");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026ptySet(), \"entitlements\")");
        this.nullableListOfNYTEntitlementAdapter = adapter;
    }

    @Override
    public EntitlementCapabilitiesMetaData fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            List<NYTEntitlement> list = null;
            // All bits start set, and clearing bit 0 records that "entitlements" was read: -1
            // means absent and -2 means present, even when the value was JSON null.
            int mask = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    // If "entitlements" appears more than once, each occurrence is read again and
                    // the last value wins.
                    list = this.nullableListOfNYTEntitlementAdapter.fromJson(jsonReader);
                    mask &= -2;
                }
            }
            jsonReader.endObject();
            // Example: {"entitlements":null} leaves mask at -2 and calls the constructor with a
            // null list, while {} leaves mask at -1 and takes the reflective path with list still
            // null.
            if (mask == -2) {
                return new EntitlementCapabilitiesMetaData(list);
            }
            // An absent property falls back to the synthetic defaults constructor.
            Constructor<EntitlementCapabilitiesMetaData> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = EntitlementCapabilitiesMetaData.class.getDeclaredConstructor(List.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "EntitlementCapabilitiesM\u2026his.constructorRef = it }");
            }
            // Mask -1 still has bit 0 set, which tells this constructor to use the parameter's
            // default instead of the null list; the trailing null fills the marker parameter.
            EntitlementCapabilitiesMetaData newInstance = constructor.newInstance(list, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Checked exceptions from the reflective lookup or call, and IOException from the
            // reader, propagate unchanged even though fromJson declares none.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
