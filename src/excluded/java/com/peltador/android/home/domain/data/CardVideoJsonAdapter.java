/*
 * Converts CardVideo objects to and from JSON objects with Moshi, one property per JSON key. The
 * constructor asks the supplied Moshi for one delegate adapter per value type and builds a name
 * table, and both fromJson and toJson route each property through those delegates. Reading matches
 * keys against the table and keeps the last value seen for each key. It builds the CardVideo only
 * after the closing brace, so a missing required key is reported after the whole object is
 * consumed. Writing emits all 23 keys in the table's order, so its output uses exactly the names
 * reading accepts. All fields are final, are set once in the constructor, and are not changed by
 * either method.
 */
package com.peltador.android.home.domain.data;

import com.peltador.android.media.util.VideoUtil;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.SetsKt;

import type.Sensitivity;
import type.VideoProductionType;

import kotlin.jvm.internal.Intrinsics;

public final class CardVideoJsonAdapter extends JsonAdapter<CardVideo> {
    /**
     * Name table whose index order defines the case numbers in fromJson: uri is 0, image is 18 and
     * videoRes is 22, so reordering or inserting a name here shifts every case label that follows
     * it.
     */
    private final JsonReader.Options options;
    /**
     * Serves the String properties that fromJson rejects as null (uri, mediaUrl, aspectRatio,
     * franchise, shortUrl, id, transcript); it comes from the same kind of Moshi lookup as
     * nullableStringAdapter, and only the null checks in fromJson tell the two apart.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Shared by isLive, is360 and cinemagraph; it is requested for the primitive Boolean.TYPE, and
     * toJson boxes the getter results before handing them over.
     */
    private final JsonAdapter<Boolean> booleanAdapter;
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Used only for dfp, whose null is kept rather than rejected.
     */
    private final JsonAdapter<Map<String, String>> nullableMapOfStringStringAdapter;
    /**
     * Used for sectionName, playlistName and title, all of which may stay null.
     */
    private final JsonAdapter<String> nullableStringAdapter;
    private final JsonAdapter<Sensitivity> nullableSensitivityAdapter;
    /**
     * Requested for the boxed Long class, so playlistId may be absent or null.
     */
    private final JsonAdapter<Long> nullableLongAdapter;
    /**
     * This and listOfNullableStringAdapter have the same List<String> type; liveUrls uses this one
     * and bylines the other, and fromJson requires both lists to be non-null.
     */
    private final JsonAdapter<List<String>> listOfStringAdapter;
    /**
     * Delegates each element to whatever adapter Moshi resolves for CardVideoRendition, so a
     * change to that class's shape changes what this list accepts.
     */
    private final JsonAdapter<List<CardVideoRendition>> listOfCardVideoRenditionAdapter;
    private final JsonAdapter<List<String>> listOfNullableStringAdapter;
    /**
     * image is the only object-valued property that fromJson lets stay null.
     */
    private final JsonAdapter<CardImage> nullableCardImageAdapter;
    /**
     * productionType and videoRes are both required; a null or absent value fails fromJson.
     */
    private final JsonAdapter<VideoProductionType> videoProductionTypeAdapter;
    private final JsonAdapter<VideoUtil.VideoRes> videoResAdapter;

    /**
     * Looks up every delegate once, with an empty annotation set and the property name. Each
     * checkNotNullExpressionValue rejects a null result before it is stored in a final field.
     */
    public CardVideoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these 23 names must match the case labels in fromJson, and it is also the
        // order in which toJson writes them.
        JsonReader.Options jsonNames = JsonReader.Options.of("uri", "isLive", "is360", "duration", "dfp", "mediaUrl", "sectionName", "sensitivity", "playlistName", "playlistId", "aspectRatio", "title", "liveUrls", "renditions", "bylines", "franchise", "shortUrl", "id", "image", "cinemagraph", "productionType", "transcript", "videoRes");
        Intrinsics.checkNotNullExpressionValue(jsonNames, "of(\"uri\", \"isLive\", \"is360\",\n      \"duration\", \"dfp\", \"mediaUrl\", \"sectionName\", \"sensitivity\", \"playlistName\", \"playlistId\",\n      \"aspectRatio\", \"title\", \"liveUrls\", \"renditions\", \"bylines\", \"franchise\", \"shortUrl\", \"id\",\n      \"image\", \"cinemagraph\", \"productionType\", \"transcript\", \"videoRes\")");
        options = jsonNames;
        JsonAdapter<String> uriAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "uri");
        Intrinsics.checkNotNullExpressionValue(uriAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"uri\")");
        stringAdapter = uriAdapter;
        JsonAdapter<Boolean> isLiveAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isLive");
        Intrinsics.checkNotNullExpressionValue(isLiveAdapter, "moshi.adapter(Boolean::class.java, emptySet(),\n      \"isLive\")");
        booleanAdapter = isLiveAdapter;
        JsonAdapter<Integer> durationAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "duration");
        Intrinsics.checkNotNullExpressionValue(durationAdapter, "moshi.adapter(Int::class.java, emptySet(), \"duration\")");
        intAdapter = durationAdapter;
        // Types.newParameterizedType builds the Map<String, String> type, so Moshi picks a map
        // adapter for those key and value types rather than one for a raw Map.
        JsonAdapter<Map<String, String>> dfpAdapter = moshi.adapter(Types.newParameterizedType(Map.class, String.class, String.class), SetsKt.emptySet(), "dfp");
        Intrinsics.checkNotNullExpressionValue(dfpAdapter, "moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,\n      String::class.java), emptySet(), \"dfp\")");
        nullableMapOfStringStringAdapter = dfpAdapter;
        JsonAdapter<String> sectionNameAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "sectionName");
        Intrinsics.checkNotNullExpressionValue(sectionNameAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"sectionName\")");
        nullableStringAdapter = sectionNameAdapter;
        JsonAdapter<Sensitivity> sensitivityAdapter = moshi.adapter(Sensitivity.class, SetsKt.emptySet(), "sensitivity");
        Intrinsics.checkNotNullExpressionValue(sensitivityAdapter, "moshi.adapter(Sensitivity::class.java, emptySet(), \"sensitivity\")");
        nullableSensitivityAdapter = sensitivityAdapter;
        JsonAdapter<Long> playlistIdAdapter = moshi.adapter(Long.class, SetsKt.emptySet(), "playlistId");
        Intrinsics.checkNotNullExpressionValue(playlistIdAdapter, "moshi.adapter(Long::class.javaObjectType,\n      emptySet(), \"playlistId\")");
        nullableLongAdapter = playlistIdAdapter;
        // The same parameterized-type lookup is repeated for renditions and bylines, each
        // producing its own list adapter.
        JsonAdapter<List<String>> liveUrlsAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "liveUrls");
        Intrinsics.checkNotNullExpressionValue(liveUrlsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),\n      \"liveUrls\")");
        listOfStringAdapter = liveUrlsAdapter;
        JsonAdapter<List<CardVideoRendition>> renditionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, CardVideoRendition.class), SetsKt.emptySet(), "renditions");
        Intrinsics.checkNotNullExpressionValue(renditionsAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, CardVideoRendition::class.java),\n      emptySet(), \"renditions\")");
        listOfCardVideoRenditionAdapter = renditionsAdapter;
        JsonAdapter<List<String>> bylinesAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "bylines");
        Intrinsics.checkNotNullExpressionValue(bylinesAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),\n      \"bylines\")");
        listOfNullableStringAdapter = bylinesAdapter;
        JsonAdapter<CardImage> imageAdapter = moshi.adapter(CardImage.class, SetsKt.emptySet(), "image");
        Intrinsics.checkNotNullExpressionValue(imageAdapter, "moshi.adapter(CardImage::class.java, emptySet(), \"image\")");
        nullableCardImageAdapter = imageAdapter;
        JsonAdapter<VideoProductionType> productionTypeAdapter = moshi.adapter(VideoProductionType.class, SetsKt.emptySet(), "productionType");
        Intrinsics.checkNotNullExpressionValue(productionTypeAdapter, "moshi.adapter(VideoProductionType::class.java, emptySet(), \"productionType\")");
        videoProductionTypeAdapter = productionTypeAdapter;
        JsonAdapter<VideoUtil.VideoRes> videoResJsonAdapter = moshi.adapter(VideoUtil.VideoRes.class, SetsKt.emptySet(), "videoRes");
        Intrinsics.checkNotNullExpressionValue(videoResJsonAdapter, "moshi.adapter(VideoUtil.VideoRes::class.java, emptySet(), \"videoRes\")");
        videoResAdapter = videoResJsonAdapter;
    }

    /**
     * Reads one JSON object into a CardVideo in two phases: the loop stores each recognized value
     * in a local, and after endObject the required locals are checked in a fixed order. An
     * explicit JSON null for a required key fails at once through unexpectedNull, while a key that
     * never appears fails later through missingProperty; both throw JsonDataException. If several
     * required keys are missing, only the first in check order, from uri through videoRes, is
     * reported.
     */
    @Override
    public CardVideo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every local starts null, which is how the later checks tell an absent key from one that
        // was read; the primitive properties are held boxed for the same reason.
        Boolean isLive = null;
        Boolean is360 = null;
        String uri = null;
        Integer duration = null;
        Boolean cinemagraph = null;
        Map<String, String> map = null;
        String mediaUrl = null;
        String sectionName = null;
        Sensitivity sensitivity = null;
        String playlistName = null;
        Long playlistId = null;
        String aspectRatio = null;
        String title = null;
        List<String> liveUrls = null;
        List<CardVideoRendition> renditions = null;
        List<String> bylines = null;
        String franchise = null;
        String shortUrl = null;
        String id = null;
        CardImage cardImage = null;
        VideoProductionType productionType = null;
        String transcript = null;
        VideoUtil.VideoRes videoRes = null;
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and an
        // explicit null for a nullable key such as dfp replaces an earlier non-null one.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // selectName returns -1 for a name not in options; both the name and its value,
                // even a nested object or array, are skipped so the reader stays positioned on the
                // next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    uri = stringAdapter.fromJson(reader);
                    // A JSON null here aborts the whole read instead of waiting for the
                    // missing-property checks, so the error reports a null value rather than an
                    // absent key.
                    if (uri == null) {
                        JsonDataException exception = Util.unexpectedNull("uri", "uri", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"uri\", \"uri\", reader)");
                        throw exception;
                    }
                    break;
                case 1:
                    // isLive and is360 share booleanAdapter with cinemagraph, and each one is
                    // null-checked separately.
                    isLive = booleanAdapter.fromJson(reader);
                    if (isLive == null) {
                        JsonDataException exception = Util.unexpectedNull("isLive", "isLive", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"isLive\",\n            \"isLive\", reader)");
                        throw exception;
                    }
                    break;
                case 2:
                    is360 = booleanAdapter.fromJson(reader);
                    if (is360 == null) {
                        JsonDataException exception = Util.unexpectedNull("is360", "is360", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"is360\", \"is360\",\n            reader)");
                        throw exception;
                    }
                    break;
                case 3:
                    // duration must be non-null here; the Integer is unboxed to int only after all
                    // keys have been read.
                    duration = intAdapter.fromJson(reader);
                    if (duration == null) {
                        JsonDataException exception = Util.unexpectedNull("duration", "duration", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"duration\",\n            \"duration\", reader)");
                        throw exception;
                    }
                    break;
                case 4:
                    // dfp is optional, so there is no null check, and both an absent key and a
                    // JSON null leave map null.
                    map = nullableMapOfStringStringAdapter.fromJson(reader);
                    break;
                case 5:
                    mediaUrl = stringAdapter.fromJson(reader);
                    if (mediaUrl == null) {
                        JsonDataException exception = Util.unexpectedNull("mediaUrl", "mediaUrl", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"mediaUrl\",\n            \"mediaUrl\", reader)");
                        throw exception;
                    }
                    break;
                case 6:
                    sectionName = nullableStringAdapter.fromJson(reader);
                    break;
                case 7:
                    sensitivity = nullableSensitivityAdapter.fromJson(reader);
                    break;
                case 8:
                    playlistName = nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    playlistId = nullableLongAdapter.fromJson(reader);
                    break;
                case 10:
                    aspectRatio = stringAdapter.fromJson(reader);
                    if (aspectRatio == null) {
                        JsonDataException exception = Util.unexpectedNull("aspectRatio", "aspectRatio", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"aspectRatio\", \"aspectRatio\", reader)");
                        throw exception;
                    }
                    break;
                case 11:
                    title = nullableStringAdapter.fromJson(reader);
                    break;
                case 12:
                    // An empty array passes; only null fails, so liveUrls can be empty but never
                    // null.
                    liveUrls = listOfStringAdapter.fromJson(reader);
                    if (liveUrls == null) {
                        JsonDataException exception = Util.unexpectedNull("liveUrls", "liveUrls", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"liveUrls\", \"liveUrls\", reader)");
                        throw exception;
                    }
                    break;
                case 13:
                    renditions = listOfCardVideoRenditionAdapter.fromJson(reader);
                    if (renditions == null) {
                        JsonDataException exception = Util.unexpectedNull("renditions", "renditions", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"renditions\", \"renditions\", reader)");
                        throw exception;
                    }
                    break;
                case 14:
                    // bylines goes through listOfNullableStringAdapter but is still rejected when
                    // the list itself is null; the check applies to the list, not to its elements.
                    bylines = listOfNullableStringAdapter.fromJson(reader);
                    if (bylines == null) {
                        JsonDataException exception = Util.unexpectedNull("bylines", "bylines", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"bylines\", \"bylines\", reader)");
                        throw exception;
                    }
                    break;
                case 15:
                    franchise = stringAdapter.fromJson(reader);
                    if (franchise == null) {
                        JsonDataException exception = Util.unexpectedNull("franchise", "franchise", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"franchise\",\n            \"franchise\", reader)");
                        throw exception;
                    }
                    break;
                case 16:
                    shortUrl = stringAdapter.fromJson(reader);
                    if (shortUrl == null) {
                        JsonDataException exception = Util.unexpectedNull("shortUrl", "shortUrl", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"shortUrl\",\n            \"shortUrl\", reader)");
                        throw exception;
                    }
                    break;
                case 17:
                    id = stringAdapter.fromJson(reader);
                    if (id == null) {
                        JsonDataException exception = Util.unexpectedNull("id", "id", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"id\", \"id\", reader)");
                        throw exception;
                    }
                    break;
                case 18:
                    // image (case 18) may be null and is passed to CardVideo as cardImage.
                    cardImage = nullableCardImageAdapter.fromJson(reader);
                    break;
                case 19:
                    // cinemagraph is at index 19 although its local is declared fifth; case
                    // numbers follow options, not the order of the locals.
                    cinemagraph = booleanAdapter.fromJson(reader);
                    if (cinemagraph == null) {
                        JsonDataException exception = Util.unexpectedNull("cinemagraph", "cinemagraph", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"cinemagraph\", \"cinemagraph\", reader)");
                        throw exception;
                    }
                    break;
                case 20:
                    productionType = videoProductionTypeAdapter.fromJson(reader);
                    if (productionType == null) {
                        JsonDataException exception = Util.unexpectedNull("productionType", "productionType", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"productionType\", \"productionType\", reader)");
                        throw exception;
                    }
                    break;
                case 21:
                    transcript = stringAdapter.fromJson(reader);
                    if (transcript == null) {
                        JsonDataException exception = Util.unexpectedNull("transcript", "transcript", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"transcript\",\n            \"transcript\", reader)");
                        throw exception;
                    }
                    break;
                case 22:
                    // videoRes is the last name in options and also the last required check below.
                    videoRes = videoResAdapter.fromJson(reader);
                    if (videoRes == null) {
                        JsonDataException exception = Util.unexpectedNull("videoRes", "videoRes", reader);
                        Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(\"videoRes\",\n            \"videoRes\", reader)");
                        throw exception;
                    }
                    break;
            }
        }
        // endObject must come before the checks, so that a missing key is judged only once every
        // key of this object has been seen.
        reader.endObject();
        // Example: the input {"uri":"a"} passes this check and then fails at isLive with a
        // missingProperty error naming isLive.
        if (uri == null) {
            JsonDataException exception = Util.missingProperty("uri", "uri", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"uri\", \"uri\", reader)");
            throw exception;
        }
        if (isLive == null) {
            JsonDataException exception = Util.missingProperty("isLive", "isLive", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"isLive\", \"isLive\", reader)");
            throw exception;
        }
        // Unboxing happens only after the null check, so it cannot throw NullPointerException
        // here.
        boolean isLiveValue = isLive.booleanValue();
        if (is360 == null) {
            JsonDataException exception = Util.missingProperty("is360", "is360", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"is360\", \"is360\", reader)");
            throw exception;
        }
        boolean is360Value = is360.booleanValue();
        if (duration == null) {
            JsonDataException exception = Util.missingProperty("duration", "duration", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"duration\", \"duration\", reader)");
            throw exception;
        }
        int durationValue = duration.intValue();
        if (mediaUrl == null) {
            JsonDataException exception = Util.missingProperty("mediaUrl", "mediaUrl", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"mediaUrl\", \"mediaUrl\", reader)");
            throw exception;
        }
        if (aspectRatio == null) {
            JsonDataException exception = Util.missingProperty("aspectRatio", "aspectRatio", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"aspectRatio\", \"aspectRatio\",\n            reader)");
            throw exception;
        }
        if (liveUrls == null) {
            JsonDataException exception = Util.missingProperty("liveUrls", "liveUrls", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"liveUrls\", \"liveUrls\", reader)");
            throw exception;
        }
        if (renditions == null) {
            JsonDataException exception = Util.missingProperty("renditions", "renditions", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"renditions\", \"renditions\", reader)");
            throw exception;
        }
        if (bylines == null) {
            JsonDataException exception = Util.missingProperty("bylines", "bylines", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"bylines\", \"bylines\", reader)");
            throw exception;
        }
        if (franchise == null) {
            JsonDataException exception = Util.missingProperty("franchise", "franchise", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"franchise\", \"franchise\", reader)");
            throw exception;
        }
        if (shortUrl == null) {
            JsonDataException exception = Util.missingProperty("shortUrl", "shortUrl", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"shortUrl\", \"shortUrl\", reader)");
            throw exception;
        }
        if (id == null) {
            JsonDataException exception = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"id\", \"id\", reader)");
            throw exception;
        }
        if (cinemagraph == null) {
            JsonDataException exception = Util.missingProperty("cinemagraph", "cinemagraph", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"cinemagraph\", \"cinemagraph\",\n            reader)");
            throw exception;
        }
        boolean cinemagraphValue = cinemagraph.booleanValue();
        if (productionType == null) {
            JsonDataException exception = Util.missingProperty("productionType", "productionType", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"productionType\",\n            \"productionType\", reader)");
            throw exception;
        }
        if (transcript == null) {
            JsonDataException exception = Util.missingProperty("transcript", "transcript", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"transcript\", \"transcript\", reader)");
            throw exception;
        }
        // This construction is reached only when every required local is non-null. The nullable
        // locals (map, sectionName, sensitivity, playlistName, playlistId, title, cardImage) are
        // passed as they are, possibly null, and the 23 arguments follow the same order as
        // options.
        if (videoRes != null) {
            return new CardVideo(uri, isLiveValue, is360Value, durationValue, map, mediaUrl, sectionName, sensitivity, playlistName, playlistId, aspectRatio, title, liveUrls, renditions, bylines, franchise, shortUrl, id, cardImage, cinemagraphValue, productionType, transcript, videoRes);
        }
        // Reached only when the videoRes key was absent, since a null value for it already failed
        // inside the loop.
        JsonDataException exception = Util.missingProperty("videoRes", "videoRes", reader);
        Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(\"videoRes\", \"videoRes\", reader)");
        throw exception;
    }

    /**
     * Writes every property under its fixed name in options order, including the nullable ones,
     * and leaves the handling of their nulls to the delegate adapters and the writer. A null
     * CardVideo is rejected up front, so a caller that needs null support must wrap this adapter
     * with nullSafe().
     */
    @Override
    public void toJson(JsonWriter writer, CardVideo value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        writer.name("uri");
        stringAdapter.toJson(writer, value_.getUri());
        writer.name("isLive");
        // Primitive getters are boxed to match the Boolean and Integer delegate types.
        booleanAdapter.toJson(writer, Boolean.valueOf(value_.isLive()));
        writer.name("is360");
        booleanAdapter.toJson(writer, Boolean.valueOf(value_.is360()));
        writer.name("duration");
        intAdapter.toJson(writer, Integer.valueOf(value_.getDuration()));
        writer.name("dfp");
        nullableMapOfStringStringAdapter.toJson(writer, value_.getDfp());
        writer.name("mediaUrl");
        stringAdapter.toJson(writer, value_.getMediaUrl());
        writer.name("sectionName");
        nullableStringAdapter.toJson(writer, value_.getSectionName());
        writer.name("sensitivity");
        nullableSensitivityAdapter.toJson(writer, value_.getSensitivity());
        writer.name("playlistName");
        nullableStringAdapter.toJson(writer, value_.getPlaylistName());
        writer.name("playlistId");
        nullableLongAdapter.toJson(writer, value_.getPlaylistId());
        writer.name("aspectRatio");
        stringAdapter.toJson(writer, value_.getAspectRatio());
        writer.name("title");
        nullableStringAdapter.toJson(writer, value_.getTitle());
        writer.name("liveUrls");
        listOfStringAdapter.toJson(writer, value_.getLiveUrls());
        writer.name("renditions");
        listOfCardVideoRenditionAdapter.toJson(writer, value_.getRenditions());
        writer.name("bylines");
        listOfNullableStringAdapter.toJson(writer, value_.getBylines());
        writer.name("franchise");
        stringAdapter.toJson(writer, value_.getFranchise());
        writer.name("shortUrl");
        stringAdapter.toJson(writer, value_.getShortUrl());
        writer.name("id");
        stringAdapter.toJson(writer, value_.getId());
        writer.name("image");
        nullableCardImageAdapter.toJson(writer, value_.getImage());
        writer.name("cinemagraph");
        // cinemagraph is read through getCinemagraph, not through an is-prefixed getter like
        // isLive and is360.
        booleanAdapter.toJson(writer, Boolean.valueOf(value_.getCinemagraph()));
        writer.name("productionType");
        videoProductionTypeAdapter.toJson(writer, value_.getProductionType());
        writer.name("transcript");
        stringAdapter.toJson(writer, value_.getTranscript());
        writer.name("videoRes");
        videoResAdapter.toJson(writer, value_.getVideoRes());
        writer.endObject();
    }

    /**
     * Builds "GeneratedJsonAdapter(CardVideo)"; the initial capacity of 31 is exactly its length:
     * 21 characters for the prefix with its opening parenthesis, 9 for CardVideo and 1 for the
     * closing parenthesis.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(31);
        sb.append("GeneratedJsonAdapter(");
        sb.append("CardVideo");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
