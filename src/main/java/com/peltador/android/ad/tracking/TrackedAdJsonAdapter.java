/*
 * Converts TrackedAd objects to and from six-field JSON objects using Moshi. The constructor
 * resolves one delegate adapter per value kind from a Moshi instance. fromJson reads keys in any
 * order into nullable locals and checks the required ones only after the object closes, while
 * toJson writes all six names in a fixed order. The fields id, timeStamp and html are required and
 * may not be JSON null. The fields articleId, articleOrder and pageViewId may be absent or null.
 */
package com.peltador.android.ad.tracking;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;

import com.squareup.moshi.internal.Util;
import kotlin.jvm.internal.Intrinsics;

public final class TrackedAdJsonAdapter extends JsonAdapter<TrackedAd> {
    private final JsonReader.Options options;

    private final JsonAdapter<Integer> intAdapter;
    private final JsonAdapter<Long> longAdapter;
    private final JsonAdapter<String> nullableStringAdapter;
    /**
     * This is resolved from the same String type as nullableStringAdapter, and the non-null rule
     * for html is enforced in fromJson, not by this adapter.
     */
    private final JsonAdapter<String> stringAdapter;

    public TrackedAdJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of names fixes the indices that selectName returns, from 0 for id to 5 for
        // html, and the switch in fromJson relies on that order.
        JsonReader.Options names = JsonReader.Options.of("id", "timeStamp", "articleId", "articleOrder", "pageViewId", "html");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"id\", \"timeStamp\", \"a…r\", \"pageViewId\", \"html\")");
        this.options = names;
        // Integer.TYPE is primitive int, the empty set means no qualifier annotations, and the
        // last argument names the field for Moshi's error paths.
        JsonAdapter<Integer> idAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = idAdapter;
        JsonAdapter<Long> timeStampAdapter = moshi.adapter(Long.TYPE, SetsKt.emptySet(),
                "timeStamp");
        Intrinsics.checkNotNullExpressionValue(timeStampAdapter, "moshi.adapter(Long::clas…Set(),\n      \"timeStamp\")");
        this.longAdapter = timeStampAdapter;
        JsonAdapter<String> articleIdAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "articleId");
        Intrinsics.checkNotNullExpressionValue(articleIdAdapter, "moshi.adapter(String::cl… emptySet(), \"articleId\")");
        this.nullableStringAdapter = articleIdAdapter;
        JsonAdapter<String> htmlAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "html");
        Intrinsics.checkNotNullExpressionValue(htmlAdapter, "moshi.adapter(String::cl…emptySet(),\n      \"html\")");
        this.stringAdapter = htmlAdapter;
    }

    @Override
    public TrackedAd fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // Each local stays null until its name is read, so a null after the loop means the
        // property never appeared.
        Integer id = null;
        Long timeStamp = null;
        String articleId = null;
        String articleOrder = null;
        String pageViewId = null;
        String html = null;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(this.options)) {
                // -1 means a key outside the six options, and both its name and its value are
                // skipped, so unknown keys are tolerated.
                case -1:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
                case 0:
                    id = this.intAdapter.fromJson(jsonReader);
                    // A present but JSON-null id fails here with unexpectedNull. This is distinct
                    // from the missingProperty error thrown after the loop when id is absent.
                    if (id == null) {
                        JsonDataException exception = Util.unexpectedNull("id", "id", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    timeStamp = this.longAdapter.fromJson(jsonReader);
                    if (timeStamp == null) {
                        JsonDataException exception = Util.unexpectedNull("timeStamp", "timeStamp", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"timeStam…     \"timeStamp\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    // Optional fields keep a null as is. A repeated key overwrites the earlier
                    // value, as it does for every field in this switch.
                    articleId = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 3:
                    articleOrder = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 4:
                    pageViewId = this.nullableStringAdapter.fromJson(jsonReader);
                    break;
                case 5:
                    html = this.stringAdapter.fromJson(jsonReader);
                    if (html == null) {
                        JsonDataException exception = Util.unexpectedNull("html", "html", jsonReader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"html\", \"html\",\n            reader)");
                        throw exception;
                    }
                    break;
            }
        }
        // Required checks run only after the whole object is consumed, because a field can only be
        // known to be missing once every key has been seen.
        jsonReader.endObject();
        // For example, {"timeStamp":1,"html":"x"} reaches this point with id null and throws
        // missingProperty for id. The checks run in the order id, timeStamp, html, so only the
        // first missing one is reported.
        if (id == null) {
            JsonDataException exception = Util.missingProperty("id", "id", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
        }
        int intValue = id.intValue();
        if (timeStamp == null) {
            JsonDataException exception = Util.missingProperty("timeStamp", "timeStamp", jsonReader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"timeStamp\", \"timeStamp\", reader)");
            throw exception;
        }
        long longValue = timeStamp.longValue();
        // The object is built only when html is also present, and otherwise control falls through
        // to the html error below.
        if (html != null) {
            return new TrackedAd(intValue, longValue, articleId, articleOrder, pageViewId,
                    html);
        }
        JsonDataException exception = Util.missingProperty("html", "html", jsonReader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"html\", \"html\", reader)");
        throw exception;
    }

    @Override
    public void toJson(JsonWriter writer, TrackedAd trackedAd) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null TrackedAd is not written as JSON null but throws, so callers that need nulls must
        // wrap this adapter with nullSafe().
        if (trackedAd != null) {
            writer.beginObject();
            // Fields are written in the same fixed order as the options list, whatever order they
            // were read in.
            writer.name("id");
            this.intAdapter.toJson(writer, Integer.valueOf(trackedAd.getId()));
            writer.name("timeStamp");
            this.longAdapter.toJson(writer, Long.valueOf(trackedAd.getTimeStamp()));
            writer.name("articleId");
            this.nullableStringAdapter.toJson(writer, trackedAd.getArticleId());
            writer.name("articleOrder");
            this.nullableStringAdapter.toJson(writer, trackedAd.getArticleOrder());
            writer.name("pageViewId");
            this.nullableStringAdapter.toJson(writer, trackedAd.getPageViewId());
            writer.name("html");
            this.stringAdapter.toJson(writer, trackedAd.getHtml());
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // The capacity 31 is only a size hint, and the result is GeneratedJsonAdapter(TrackedAd).
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter(");
        sb.append("TrackedAd");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
