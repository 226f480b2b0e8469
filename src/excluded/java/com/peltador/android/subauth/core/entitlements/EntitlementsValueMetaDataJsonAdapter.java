/*
 * Converts EntitlementsValueMetaData to and from a JSON object with one property, "capabilities",
 * whose value is an EntitlementCapabilitiesMetaData handled by an adapter obtained from Moshi.
 * Reading skips unknown names and uses a bit mask to note whether "capabilities" was seen. If it
 * was seen, the public constructor is called directly; if not, a reflectively found constructor
 * receives the mask. Writing emits "capabilities" every time, including when it is null.
 */
package com.peltador.android.subauth.core.entitlements;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EntitlementsValueMetaDataJsonAdapter extends JsonAdapter<EntitlementsValueMetaData> {
    /**
     * Index 0 is "capabilities", and selectName returns -1 for every other name.
     */
    private final JsonReader.Options options;

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(EntitlementsValueMetaData)";
    }

    private final JsonAdapter<EntitlementCapabilitiesMetaData> nullableEntitlementCapabilitiesMetaDataAdapter;

    /**
     * Looked up once, on the first read that lacks "capabilities", and then reused; racing first
     * reads may each look it up, but they store the same constructor.
     */
    private volatile Constructor<EntitlementsValueMetaData> constructorRef;

    @Override
    public void toJson(JsonWriter jsonWriter, EntitlementsValueMetaData entitlementsValueMetaData) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null object is refused, while null capabilities inside it are written by the nested
        // adapter.
        Objects.requireNonNull(entitlementsValueMetaData, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        jsonWriter.beginObject();
        jsonWriter.name("capabilities");
        this.nullableEntitlementCapabilitiesMetaDataAdapter.toJson(jsonWriter, entitlementsValueMetaData.getCapabilities());
        jsonWriter.endObject();
    }

    public EntitlementsValueMetaDataJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options selectOptions = JsonReader.Options.of("capabilities");
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"capabilities\")");
        this.options = selectOptions;
        JsonAdapter<EntitlementCapabilitiesMetaData> adapter = moshi.adapter(EntitlementCapabilitiesMetaData.class, SetsKt.emptySet(), "capabilities");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Entitlemen\u2026ptySet(), \"capabilities\")");
        this.nullableEntitlementCapabilitiesMetaDataAdapter = adapter;
    }

    @Override
    public EntitlementsValueMetaData fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            jsonReader.beginObject();
            // Bit 0 is cleared when "capabilities" is read, so -2 means present (even as JSON
            // null) and -1 means absent.
            int mask = -1;
            EntitlementCapabilitiesMetaData entitlementCapabilitiesMetaData = null;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    // A repeated "capabilities" key is read again, and the last value replaces the
                    // earlier ones.
                    entitlementCapabilitiesMetaData = this.nullableEntitlementCapabilitiesMetaDataAdapter.fromJson(jsonReader);
                    mask &= -2;
                }
            }
            jsonReader.endObject();
            // Example: {"capabilities":{}} gives mask -2 and the direct constructor, while
            // {"other":1} skips "other", keeps mask at -1, and goes to the reflective path.
            if (mask == -2) {
                return new EntitlementsValueMetaData(entitlementCapabilitiesMetaData);
            }
            // An absent property falls back to the synthetic defaults constructor.
            Constructor<EntitlementsValueMetaData> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = EntitlementsValueMetaData.class.getDeclaredConstructor(EntitlementCapabilitiesMetaData.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "EntitlementsValueMetaDat\u2026his.constructorRef = it }");
            }
            // Bit 0 still set in mask -1 tells this constructor to use the parameter's default
            // instead of the null value passed; the final null fills the marker slot.
            EntitlementsValueMetaData newInstance = constructor.newInstance(entitlementCapabilitiesMetaData, Integer.valueOf(mask), null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // Reflective checked exceptions and reader IOExceptions propagate as they are, without
            // being wrapped or declared.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
