/*
 * Converts BookDetails values to and from JSON objects whose keys differ from the model's property
 * names. The key contributor holds the author, description holds the summary and book_image holds
 * the image URL, while title is the same on both sides. toJson writes the four keys in a fixed
 * order, and fromJson accepts them in any order. title and author are required and must be
 * non-null. summary and image URL may be absent or null, and in that case they reach the
 * BookDetails constructor as null.
 */
package com.peltador.android.bestsellers.vo;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.h;
import com.squareup.moshi.i;
import com.squareup.moshi.internal.a;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.d0;
import kotlin.jvm.internal.Intrinsics;


public final class BookDetailsJsonAdapter extends JsonAdapter<BookDetails> {
    private final JsonReader.a options;
    /**
     * Used for the two required fields, title and author, whose null results are rejected.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Used for summary and image URL, whose null results are stored as they are. It is requested
     * with the same String type as stringAdapter and differs only in the name passed.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    public String toString() {
        // 33 is the exact result length: 20 characters for "GeneratedJsonAdapter" plus 13 for
        // "(BookDetails)".
        StringBuilder sb = new StringBuilder(33);
        sb.append("GeneratedJsonAdapter");
        sb.append("(BookDetails)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    public BookDetailsJsonAdapter(i moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // fromJson's branch numbers follow this order: 0 title, 1 contributor, 2 description, 3
        // book_image.
        JsonReader.a names = JsonReader.a.a("title", "contributor", "description", "book_image");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"title\", \"contributor\",\n      \"description\", \"book_image\")");
        this.options = names;
        JsonAdapter<String> stringJsonAdapter = moshi.f(String.class, d0.d(), "title");
        Intrinsics.checkNotNullExpressionValue(stringJsonAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"title\")");
        this.stringAdapter = stringJsonAdapter;
        JsonAdapter<String> nullableStringJsonAdapter = moshi.f(String.class, d0.d(), "summary");
        Intrinsics.checkNotNullExpressionValue(nullableStringJsonAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"summary\")");
        this.nullableStringAdapter = nullableStringJsonAdapter;
    }

    @Override
    public void toJson(h writer, BookDetails value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        writer.p("title");
        this.stringAdapter.toJson(writer, value_.getTitle());
        writer.p("contributor");
        this.stringAdapter.toJson(writer, value_.getAuthor());
        writer.p("description");
        this.nullableStringAdapter.toJson(writer, value_.getSummary());
        writer.p("book_image");
        this.nullableStringAdapter.toJson(writer, value_.getImageURL());
        writer.l();
    }

    @Override
    public BookDetails fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.c();
            String title = null;
            String author = null;
            String summary = null;
            String imageURL = null;
            while (reader.hasNext()) {
                int t = reader.t(this.options);
                if (t != -1) {
                    if (t != 0) {
                        if (t != 1) {
                            if (t != 2) {
                                if (t == 3) {
                                    imageURL = this.nullableStringAdapter.fromJson(reader);
                                }
                            } else {
                                summary = this.nullableStringAdapter.fromJson(reader);
                            }
                        } else {
                            // The JSON key here is contributor, but the value lands in author, so
                            // the error is built from both names.
                            author = this.stringAdapter.fromJson(reader);
                            if (author == null) {
                                JsonDataException unexpectedNull = a.u("author", "contributor", reader);
                                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"author\",\n            \"contributor\", reader)");
                                throw unexpectedNull;
                            }
                        }
                    } else {
                        title = this.stringAdapter.fromJson(reader);
                        if (title == null) {
                            JsonDataException unexpectedNull = a.u("title", "title", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"title\", \"title\",\n            reader)");
                            throw unexpectedNull;
                        }
                    }
                } else {
                    // The -1 branch consumes the value with skipValue, so the next pass starts at
                    // a name.
                    reader.x();
                    reader.skipValue();
                }
            }
            reader.e();
            // title is checked before author, so input lacking both reports title only. summary
            // and imageURL need no check because null is allowed for them.
            if (title == null) {
                JsonDataException missingProperty = a.l("title", "title", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"title\", \"title\", reader)");
                throw missingProperty;
            } else if (author != null) {
                // summary and imageURL may still be null here, either because they were absent or
                // because they were explicitly null.
                return new BookDetails(title, author, summary, imageURL);
            } else {
                JsonDataException missingProperty = a.l("author", "contributor", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"author\", \"contributor\", reader)");
                throw missingProperty;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
