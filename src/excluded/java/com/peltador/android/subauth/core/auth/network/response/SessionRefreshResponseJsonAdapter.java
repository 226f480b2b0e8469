/*
 * Reads and writes SessionRefreshResponse as a JSON object with data and meta keys. data is handed
 * to the SessionRefreshResponseData adapter and may be null or absent, while meta goes through the
 * SessionRefreshMeta adapter and must be present and non-null, or a JsonDataException is raised.
 * When data was not seen, the object is built through a reflective constructor that takes a bit
 * mask marking which arguments were not supplied. That constructor is looked up once and cached.
 * Any exception from parsing or reflection reaches the caller unchanged.
 */
package com.peltador.android.subauth.core.auth.network.response;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;

import unnamed.AdapterUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SessionRefreshResponseJsonAdapter extends JsonAdapter<SessionRefreshResponse> {
    /**
     * Cached reflective constructor; volatile so a value set by one thread is seen by others, and
     * a race between threads only repeats the lookup.
     */
    private volatile Constructor<SessionRefreshResponse> constructorRef;
    private final JsonReader.Options options;
    private final JsonAdapter<SessionRefreshResponseData> nullableSessionRefreshResponseDataAdapter;
    private final JsonAdapter<SessionRefreshMeta> sessionRefreshMetaAdapter;

    @Override // com.squareup.moshi.JsonAdapter
    public String toString() {
        StringBuilder sb = new StringBuilder(44);
        sb.append("GeneratedJsonAdapter(");
        sb.append("SessionRefreshResponse");
        sb.append(')');
        String text = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(text, "StringBuilder(capacity).…builderAction).toString()");
        return text;
    }

    public SessionRefreshResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options readOptions = JsonReader.Options.of("data", "meta");
        Intrinsics.checkExpressionValueIsNotNull(readOptions, "of(\"data\", \"meta\")");
        this.options = readOptions;
        JsonAdapter<SessionRefreshResponseData> dataAdapter = moshi.adapter(SessionRefreshResponseData.class, SetsKt.emptySet(), "data");
        Intrinsics.checkExpressionValueIsNotNull(dataAdapter, "moshi.adapter(SessionRef…java, emptySet(), \"data\")");
        this.nullableSessionRefreshResponseDataAdapter = dataAdapter;
        JsonAdapter<SessionRefreshMeta> metaAdapter = moshi.adapter(SessionRefreshMeta.class, SetsKt.emptySet(), "meta");
        Intrinsics.checkExpressionValueIsNotNull(metaAdapter, "moshi.adapter(SessionRef…java, emptySet(), \"meta\")");
        this.sessionRefreshMetaAdapter = metaAdapter;
    }

    public SessionRefreshResponse fromJson(JsonReader jsonReader) {
        try {
            Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
            jsonReader.beginObject();
            // Bit mask of constructor arguments not read from the JSON: -1 has every bit set, and
            // bit 0 stands for data.
            int i = -1;
            SessionRefreshResponseData sessionRefreshResponseData = null;
            SessionRefreshMeta sessionRefreshMeta = null;
            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            sessionRefreshMeta = this.sessionRefreshMetaAdapter.fromJson(jsonReader);
                            // An explicit JSON null for meta is rejected at once instead of at the
                            // end of the object.
                            if (sessionRefreshMeta == null) {
                                JsonDataException error = AdapterUtil.unexpectedNull("meta", "meta", jsonReader);
                                Intrinsics.checkExpressionValueIsNotNull(error, "unexpectedNull(\"meta\",\n            \"meta\", reader)");
                                throw error;
                            }
                        }
                    } else {
                        sessionRefreshResponseData = this.nullableSessionRefreshResponseDataAdapter.fromJson(jsonReader);
                        // Clears bit 0 to mark data as read, e.g. -1 & -2 = -2; a JSON null for
                        // data still counts as read.
                        i &= -2;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // A mask of -2 means data was present, so the public two-argument constructor is used
            // directly; meta is still checked because its key may never have appeared.
            if (i == -2) {
                if (sessionRefreshMeta != null) {
                    return new SessionRefreshResponse(sessionRefreshResponseData, sessionRefreshMeta);
                }
                JsonDataException error = AdapterUtil.missingProperty("meta", "meta", jsonReader);
                Intrinsics.checkExpressionValueIsNotNull(error, "missingProperty(\"meta\", \"meta\", reader)");
                throw error;
            }
            Constructor<SessionRefreshResponse> constructor = this.constructorRef;
            if (constructor == null) {
                // The signature is the two fields, an int mask and the
                // AdapterUtil.CONSTRUCTOR_MARKER type; if the lookup fails, its
                // NoSuchMethodException reaches the caller through sneakyThrow.
                Constructor<SessionRefreshResponse> declaredConstructor = SessionRefreshResponse.class.getDeclaredConstructor(SessionRefreshResponseData.class, SessionRefreshMeta.class, Integer.TYPE, AdapterUtil.CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                Intrinsics.checkExpressionValueIsNotNull(declaredConstructor, "SessionRefreshResponse::…his.constructorRef = it }");
                constructor = declaredConstructor;
            }
            Object[] objArr = new Object[4];
            objArr[0] = sessionRefreshResponseData;
            if (sessionRefreshMeta != null) {
                objArr[1] = sessionRefreshMeta;
                // The mask is still -1 here, telling the constructor that data was not supplied;
                // the marker slot is left null.
                objArr[2] = Integer.valueOf(i);
                objArr[3] = null;
                SessionRefreshResponse newInstance = constructor.newInstance(objArr);
                Intrinsics.checkExpressionValueIsNotNull(newInstance, "localConstructor.newInst…torMarker */ null\n      )");
                return newInstance;
            }
            JsonDataException error = AdapterUtil.missingProperty("meta", "meta", jsonReader);
            Intrinsics.checkExpressionValueIsNotNull(error, "missingProperty(\"meta\", \"meta\", reader)");
            throw error;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void toJson(JsonWriter writer, SessionRefreshResponse sessionRefreshResponse) throws IOException {
        Intrinsics.checkParameterIsNotNull(writer, "writer");
        // Keys are always written in the order data, meta, whatever order they arrived in.
        if (sessionRefreshResponse != null) {
            writer.beginObject();
            writer.name("data");
            this.nullableSessionRefreshResponseDataAdapter.toJson(writer, sessionRefreshResponse.getData());
            writer.name("meta");
            this.sessionRefreshMetaAdapter.toJson(writer, sessionRefreshResponse.getMeta());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    // Rethrows checked exceptions (I/O, reflection) unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
