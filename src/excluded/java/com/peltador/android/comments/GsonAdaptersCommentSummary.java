/*
 * Converts comment summary objects to and from JSON through Gson. The factory offers an adapter
 * only when asked for CommentSummary or ImmutableCommentSummary. That adapter writes all thirteen
 * properties as one JSON object in a fixed order. It reads an object back key by key into an
 * ImmutableCommentSummary builder and skips keys it does not match. The ten numeric properties go
 * through Integer adapters fetched from the Gson instance when the adapter is built, while url,
 * commentQuestion and api_timestamp are written and read directly as strings.
 */
package com.peltador.android.comments;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings({"all"})
public final class GsonAdaptersCommentSummary implements TypeAdapterFactory {

    // A new CommentSummaryTypeAdapter is built on each matching call, and it takes its Integer
    // adapters from the gson passed here, so an Integer adapter registered on that Gson is the one
    // used. The unchecked cast holds because adapts has just confirmed that T's raw type is one of
    // the two summary classes. Returning null lets Gson ask its other factories.
    @SuppressWarnings("unchecked") @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return (CommentSummaryTypeAdapter.adapts(type) ? (TypeAdapter<T>) new CommentSummaryTypeAdapter(gson) : null);
    }

    @Override
    public String toString() {
        return "GsonAdaptersCommentSummary(CommentSummary)";
    }

    // Keeps one Integer adapter per numeric property. All ten come from the same lookup but stay
    // in separate fields, and each property's write and read goes through its own field.
    private static class CommentSummaryTypeAdapter extends TypeAdapter<CommentSummary> {
        private final TypeAdapter<Integer> totalCommentsFoundTypeAdapter;
        private final Integer totalCommentsFoundTypeSample = null;
        private final TypeAdapter<Integer> totalReplyCommentsFoundTypeAdapter;
        private final Integer totalReplyCommentsFoundTypeSample = null;
        private final TypeAdapter<Integer> totalReporterReplyCommentsFoundTypeAdapter;
        private final Integer totalReporterReplyCommentsFoundTypeSample = null;
        private final TypeAdapter<Integer> totalParentCommentsFoundTypeAdapter;
        private final Integer totalParentCommentsFoundTypeSample = null;
        private final TypeAdapter<Integer> totalEditorsSelectionFoundTypeAdapter;
        private final Integer totalEditorsSelectionFoundTypeSample = null;
        private final TypeAdapter<Integer> totalRecommendationsFoundTypeAdapter;
        private final Integer totalRecommendationsFoundTypeSample = null;
        private final TypeAdapter<Integer> canSubmitTypeAdapter;
        private final Integer canSubmitTypeSample = null;
        private final TypeAdapter<Integer> totalRatingTypeAdapter;
        private final Integer totalRatingTypeSample = null;
        private final TypeAdapter<Integer> userCountTypeAdapter;
        private final Integer userCountTypeSample = null;
        private final TypeAdapter<Integer> averageRatingTypeAdapter;
        private final Integer averageRatingTypeSample = null;


        /**
         * The adapters are resolved once here rather than on every read or write, so repeated
         * serialization reuses them.
         */
        CommentSummaryTypeAdapter(Gson gson) {
            this.totalCommentsFoundTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.totalReplyCommentsFoundTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.totalReporterReplyCommentsFoundTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.totalParentCommentsFoundTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.totalEditorsSelectionFoundTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.totalRecommendationsFoundTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.canSubmitTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.totalRatingTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.userCountTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
            this.averageRatingTypeAdapter = gson.getAdapter(TypeToken.get(Integer.class));
        }

        /**
         * The comparison is exact equality on the raw type, so any other subclass of
         * CommentSummary does not match, and Gson falls back to its other factories for it.
         */
        static boolean adapts(TypeToken<?> type) {
            return CommentSummary.class == type.getRawType() || ImmutableCommentSummary.class == type.getRawType();
        }

        @Override
        public void write(JsonWriter out, CommentSummary value) throws IOException {
            // A null summary becomes JSON null rather than an empty object, which read turns back
            // into null.
            if (value == null) {
                out.nullValue();
            } else {
                writeCommentSummary(out, value);
            }
        }

        @Override
        public CommentSummary read(JsonReader in) throws IOException {
            // The null token must be consumed with nextNull so the reader moves past it; without
            // this check, beginObject in readCommentSummary would throw on a null value.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            return readCommentSummary(in);
        }

        @SuppressWarnings("all")
        private void writeCommentSummary(JsonWriter out, CommentSummary instance) throws IOException {
            // Keys are always written in this order and all of them are written. The string
            // properties go through JsonWriter.value(String), which emits JSON null for a null
            // string. A null Integer is handed to its adapter, and Gson's default Integer adapter
            // writes it as null.
            out.beginObject();
            out.name("url");
            out.value(instance.url());
            out.name("commentQuestion");
            out.value(instance.commentQuestion());
            out.name("totalCommentsFound");
            totalCommentsFoundTypeAdapter.write(out, instance.totalCommentsFound());
            out.name("totalReplyCommentsFound");
            totalReplyCommentsFoundTypeAdapter.write(out, instance.totalReplyCommentsFound());
            out.name("totalReporterReplyCommentsFound");
            totalReporterReplyCommentsFoundTypeAdapter.write(out, instance.totalReporterReplyCommentsFound());
            out.name("totalParentCommentsFound");
            totalParentCommentsFoundTypeAdapter.write(out, instance.totalParentCommentsFound());
            out.name("totalEditorsSelectionFound");
            totalEditorsSelectionFoundTypeAdapter.write(out, instance.totalEditorsSelectionFound());
            out.name("totalRecommendationsFound");
            totalRecommendationsFoundTypeAdapter.write(out, instance.totalRecommendationsFound());
            out.name("canSubmit");
            canSubmitTypeAdapter.write(out, instance.canSubmit());
            out.name("totalRating");
            totalRatingTypeAdapter.write(out, instance.totalRating());
            out.name("userCount");
            userCountTypeAdapter.write(out, instance.userCount());
            out.name("averageRating");
            averageRatingTypeAdapter.write(out, instance.averageRating());
            out.name("api_timestamp");
            out.value(instance.api_timestamp());
            out.endObject();
        }

        private CommentSummary readCommentSummary(JsonReader in) throws IOException {
            // Each read starts from a fresh builder, and keys missing from the JSON are never set
            // on it, so what build does about absent properties is left to
            // ImmutableCommentSummary. A key that appears twice is passed to the builder twice.
            ImmutableCommentSummary.Builder builder = ImmutableCommentSummary.builder();
            in.beginObject();
            // Each pass consumes exactly one name and its value. eachAttribute must always consume
            // the value, or the next nextName call would meet a value token and throw.
            while (in.hasNext()) {
                eachAttribute(in, builder);
            }
            in.endObject();
            return builder.build();
        }

        private void eachAttribute(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            // The switch on the first character cuts down the string comparisons: "totalRating"
            // lands in case 't' and fails six equals checks before it matches. An empty key makes
            // charAt(0) throw StringIndexOutOfBoundsException.
            String attributeName = in.nextName();
            switch (attributeName.charAt(0)) {
              case 'a': {
                if ("averageRating".equals(attributeName)) {
                  readInAverageRating(in, builder);
                  return;
                }
                if ("api_timestamp".equals(attributeName)) {
                  readInApi_timestamp(in, builder);
                  return;
                }
                // A break here falls through to skipValue, so a key such as "avatar" starts with
                // 'a' but matches neither name, and its value is discarded.
                break;
              }
              case 'c': {
                if ("commentQuestion".equals(attributeName)) {
                  readInCommentQuestion(in, builder);
                  return;
                }
                if ("canSubmit".equals(attributeName)) {
                  readInCanSubmit(in, builder);
                  return;
                }
                break;
              }
              case 't': {
                if ("totalCommentsFound".equals(attributeName)) {
                  readInTotalCommentsFound(in, builder);
                  return;
                }
                if ("totalReplyCommentsFound".equals(attributeName)) {
                  readInTotalReplyCommentsFound(in, builder);
                  return;
                }
                if ("totalReporterReplyCommentsFound".equals(attributeName)) {
                  readInTotalReporterReplyCommentsFound(in, builder);
                  return;
                }
                if ("totalParentCommentsFound".equals(attributeName)) {
                  readInTotalParentCommentsFound(in, builder);
                  return;
                }
                if ("totalEditorsSelectionFound".equals(attributeName)) {
                  readInTotalEditorsSelectionFound(in, builder);
                  return;
                }
                if ("totalRecommendationsFound".equals(attributeName)) {
                  readInTotalRecommendationsFound(in, builder);
                  return;
                }
                if ("totalRating".equals(attributeName)) {
                  readInTotalRating(in, builder);
                  return;
                }
                break;
              }
              case 'u': {
                if ("url".equals(attributeName)) {
                  readInUrl(in, builder);
                  return;
                }
                if ("userCount".equals(attributeName)) {
                  readInUserCount(in, builder);
                  return;
                }
                break;
              }
            default:
                break;
            }
            // skipValue consumes the whole value, including any nested object or array, so the
            // reader stays lined up for the next key.
            in.skipValue();
        }

        private void readInUrl(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            // nextString accepts a string or a number token, the latter returned as its text. A
            // JSON null here throws IllegalStateException, unlike the numeric properties, whose
            // adapter returns null for it.
            builder.url(in.nextString());
        }

        private void readInCommentQuestion(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            builder.commentQuestion(in.nextString());
        }

        private void readInTotalCommentsFound(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            // With Gson's default Integer adapter, JSON null yields a null Integer. A number
            // outside the int range, or one with a fraction, is rejected with a
            // JsonSyntaxException.
            builder.totalCommentsFound(totalCommentsFoundTypeAdapter.read(in));
        }

        private void readInTotalReplyCommentsFound(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            builder.totalReplyCommentsFound(totalReplyCommentsFoundTypeAdapter.read(in));
        }

        private void readInTotalReporterReplyCommentsFound(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            builder.totalReporterReplyCommentsFound(totalReporterReplyCommentsFoundTypeAdapter.read(in));
        }

        private void readInTotalParentCommentsFound(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            builder.totalParentCommentsFound(totalParentCommentsFoundTypeAdapter.read(in));
        }

        private void readInTotalEditorsSelectionFound(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            builder.totalEditorsSelectionFound(totalEditorsSelectionFoundTypeAdapter.read(in));
        }

        private void readInTotalRecommendationsFound(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            builder.totalRecommendationsFound(totalRecommendationsFoundTypeAdapter.read(in));
        }

        private void readInCanSubmit(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            // canSubmit is carried as an Integer, so the payload must hold a number here. A JSON
            // true or false would be rejected by the default Integer adapter rather than mapped to
            // 1 or 0.
            builder.canSubmit(canSubmitTypeAdapter.read(in));
        }

        private void readInTotalRating(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            builder.totalRating(totalRatingTypeAdapter.read(in));
        }

        private void readInUserCount(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            builder.userCount(userCountTypeAdapter.read(in));
        }

        private void readInAverageRating(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            // averageRating is read as a whole number, so a value like 4 is accepted, but 3.5
            // makes nextInt fail and the default Integer adapter report a JsonSyntaxException.
            builder.averageRating(averageRatingTypeAdapter.read(in));
        }

        private void readInApi_timestamp(JsonReader in, ImmutableCommentSummary.Builder builder) throws IOException {
            // The timestamp stays as the raw string from the payload with no parsing. The same
            // rules as url apply: numbers come back as their text, and a JSON null throws.
            builder.api_timestamp(in.nextString());
        }
    }
}
