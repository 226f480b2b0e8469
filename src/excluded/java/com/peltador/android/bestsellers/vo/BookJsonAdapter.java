/*
 * Converts Book values to and from JSON objects with twelve keys that match the model's property
 * names. The constructor fixes the key list and three delegate adapters. toJson writes all twelve
 * keys in a fixed order. fromJson gathers the keys in any order into locals, then checks that the
 * ten required ones were seen before calling the Book constructor. summary and imageURL are the
 * only fields that may be absent or null. currentRank, numWeeks and rankLastWeek are gathered as
 * boxed Integers so that null can mean "not seen", and each is unboxed only after its own check.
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


public final class BookJsonAdapter extends JsonAdapter<Book> {
    /**
     * The switch cases in fromJson depend on this order: 0 title, 1 author, 2 currentRank, 3
     * numWeeks, 4 summary, 5 imageURL, 6 rankLastWeek, 7 firstChapterLink, 8 articleChapterLink, 9
     * bookReviewLink, 10 sundayReviewLink, 11 listName.
     */
    private final JsonReader.a options;
    /**
     * Serves all seven required String fields: title, author, the four link fields and listName.
     * Its null results are always rejected.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Serves currentRank, numWeeks and rankLastWeek. A null result from it is treated as an error,
     * never as zero.
     */
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Serves only summary and imageURL, and its null results are kept.
     */
    private final JsonAdapter<String> nullableStringAdapter;

    @Override
    public String toString() {
        // Capacity 26 is the exact length of the result: 20 characters for "GeneratedJsonAdapter"
        // plus 6 for "(Book)".
        StringBuilder sb = new StringBuilder(26);
        sb.append("GeneratedJsonAdapter");
        sb.append("(Book)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    /**
     * Sets up the names and delegates once per instance. The adapter requested under "summary"
     * uses the same String type as the one requested under "title" and differs only in that name.
     */
    public BookJsonAdapter(i moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // To add a key, append it here, add a switch case with the next number, add a write in
        // toJson and add a check after the loop. Inserting a name in the middle shifts every later
        // case number.
        JsonReader.a names = JsonReader.a.a("title", "author", "currentRank", "numWeeks", "summary", "imageURL", "rankLastWeek", "firstChapterLink", "articleChapterLink", "bookReviewLink", "sundayReviewLink", "listName");
        Intrinsics.checkNotNullExpressionValue(names, "of(\"title\", \"author\", \"currentRank\",\n      \"numWeeks\", \"summary\", \"imageURL\", \"rankLastWeek\", \"firstChapterLink\", \"articleChapterLink\",\n      \"bookReviewLink\", \"sundayReviewLink\", \"listName\")");
        this.options = names;
        JsonAdapter<String> stringJsonAdapter = moshi.f(String.class, d0.d(), "title");
        Intrinsics.checkNotNullExpressionValue(stringJsonAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"title\")");
        this.stringAdapter = stringJsonAdapter;
        // Integer.TYPE is the primitive int class, matching the int properties on Book.
        JsonAdapter<Integer> intJsonAdapter = moshi.f(Integer.TYPE, d0.d(), "currentRank");
        Intrinsics.checkNotNullExpressionValue(intJsonAdapter, "moshi.adapter(Int::class.java, emptySet(),\n      \"currentRank\")");
        this.intAdapter = intJsonAdapter;
        JsonAdapter<String> nullableStringJsonAdapter = moshi.f(String.class, d0.d(), "summary");
        Intrinsics.checkNotNullExpressionValue(nullableStringJsonAdapter, "moshi.adapter(String::class.java,\n      emptySet(), \"summary\")");
        this.nullableStringAdapter = nullableStringJsonAdapter;
    }

    @Override
    public void toJson(h writer, Book value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        writer.p("title");
        this.stringAdapter.toJson(writer, value_.getTitle());
        writer.p("author");
        this.stringAdapter.toJson(writer, value_.getAuthor());
        writer.p("currentRank");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getCurrentRank()));
        writer.p("numWeeks");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getNumWeeks()));
        writer.p("summary");
        this.nullableStringAdapter.toJson(writer, value_.getSummary());
        writer.p("imageURL");
        this.nullableStringAdapter.toJson(writer, value_.getImageURL());
        writer.p("rankLastWeek");
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getRankLastWeek()));
        writer.p("firstChapterLink");
        this.stringAdapter.toJson(writer, value_.getFirstChapterLink());
        writer.p("articleChapterLink");
        this.stringAdapter.toJson(writer, value_.getArticleChapterLink());
        writer.p("bookReviewLink");
        this.stringAdapter.toJson(writer, value_.getBookReviewLink());
        writer.p("sundayReviewLink");
        this.stringAdapter.toJson(writer, value_.getSundayReviewLink());
        writer.p("listName");
        this.stringAdapter.toJson(writer, value_.getListName());
        writer.l();
    }

    @Override
    public Book fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.c();
            String title = null;
            String author = null;
            String summary = null;
            // Held as an Integer so that null means the key has not appeared. An input value of 0
            // is kept as a real number.
            Integer currentRank = null;
            Integer numWeeks = null;
            String imageURL = null;
            Integer rankLastWeek = null;
            String firstChapterLink = null;
            String articleChapterLink = null;
            String bookReviewLink = null;
            String sundayReviewLink = null;
            String listName = null;
            while (reader.hasNext()) {
                // t selects the case. -1 discards the value, 0 to 11 follow the order of options,
                // and every case ends in continue or a throw.
                int t = reader.t(this.options);
                switch (t) {
                    case -1:
                        // Consuming the value with skipValue keeps the reader aligned, so the next
                        // pass starts at a name rather than at a leftover value.
                        reader.x();
                        reader.skipValue();
                        continue;
                    case 0:
                        // The value is checked before it is assigned, so a JSON null never
                        // overwrites an earlier valid title. The exception ends the whole read.
                        String titleValue = this.stringAdapter.fromJson(reader);
                        if (titleValue == null) {
                            JsonDataException unexpectedNull = a.u("title", "title", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"title\", \"title\",\n            reader)");
                            throw unexpectedNull;
                        } else {
                            title = titleValue;
                            continue;
                        }
                    case 1:
                        String authorValue = this.stringAdapter.fromJson(reader);
                        if (authorValue == null) {
                            JsonDataException unexpectedNull = a.u("author", "author", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"author\",\n            \"author\", reader)");
                            throw unexpectedNull;
                        } else {
                            author = authorValue;
                            continue;
                        }
                    case 2:
                        // A rank must be non-null when present, and there is no default. For
                        // example, {"currentRank": null} throws here, while a missing currentRank
                        // is caught only after the loop.
                        Integer currentRankValue = this.intAdapter.fromJson(reader);
                        if (currentRankValue == null) {
                            JsonDataException unexpectedNull = a.u("currentRank", "currentRank", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"currentRank\",\n            \"currentRank\", reader)");
                            throw unexpectedNull;
                        } else {
                            currentRank = currentRankValue;
                            continue;
                        }
                    case 3:
                        Integer numWeeksValue = this.intAdapter.fromJson(reader);
                        if (numWeeksValue == null) {
                            JsonDataException unexpectedNull = a.u("numWeeks", "numWeeks", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"numWeeks\",\n            \"numWeeks\", reader)");
                            throw unexpectedNull;
                        } else {
                            numWeeks = numWeeksValue;
                            continue;
                        }
                    case 4:
                        // Nullable field: a JSON null is stored without error, and a later summary
                        // key replaces an earlier one, null included.
                        summary = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    case 5:
                        imageURL = this.nullableStringAdapter.fromJson(reader);
                        continue;
                    case 6:
                        // Same rule as currentRank: a null throws here rather than becoming 0.
                        Integer rankLastWeekValue = this.intAdapter.fromJson(reader);
                        if (rankLastWeekValue == null) {
                            JsonDataException unexpectedNull = a.u("rankLastWeek", "rankLastWeek", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"rankLastWeek\",\n            \"rankLastWeek\", reader)");
                            throw unexpectedNull;
                        } else {
                            rankLastWeek = rankLastWeekValue;
                            continue;
                        }
                    case 7:
                        // The four link fields and listName are required just like title, so a
                        // null here throws instead of leaving the link unset.
                        String firstChapterLinkValue = this.stringAdapter.fromJson(reader);
                        if (firstChapterLinkValue == null) {
                            JsonDataException unexpectedNull = a.u("firstChapterLink", "firstChapterLink", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"firstChapterLink\", \"firstChapterLink\", reader)");
                            throw unexpectedNull;
                        } else {
                            firstChapterLink = firstChapterLinkValue;
                            continue;
                        }
                    case 8:
                        String articleChapterLinkValue = this.stringAdapter.fromJson(reader);
                        if (articleChapterLinkValue == null) {
                            JsonDataException unexpectedNull = a.u("articleChapterLink", "articleChapterLink", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"articleChapterLink\", \"articleChapterLink\", reader)");
                            throw unexpectedNull;
                        } else {
                            articleChapterLink = articleChapterLinkValue;
                            continue;
                        }
                    case 9:
                        String bookReviewLinkValue = this.stringAdapter.fromJson(reader);
                        if (bookReviewLinkValue == null) {
                            JsonDataException unexpectedNull = a.u("bookReviewLink", "bookReviewLink", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"bookReviewLink\", \"bookReviewLink\", reader)");
                            throw unexpectedNull;
                        } else {
                            bookReviewLink = bookReviewLinkValue;
                            continue;
                        }
                    case 10:
                        String sundayReviewLinkValue = this.stringAdapter.fromJson(reader);
                        if (sundayReviewLinkValue == null) {
                            JsonDataException unexpectedNull = a.u("sundayReviewLink", "sundayReviewLink", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"sundayReviewLink\", \"sundayReviewLink\", reader)");
                            throw unexpectedNull;
                        } else {
                            sundayReviewLink = sundayReviewLinkValue;
                            continue;
                        }
                    case 11:
                        String listNameValue = this.stringAdapter.fromJson(reader);
                        if (listNameValue == null) {
                            JsonDataException unexpectedNull = a.u("listName", "listName", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"listName\",\n            \"listName\", reader)");
                            throw unexpectedNull;
                        } else {
                            listName = listNameValue;
                            continue;
                        }
                }
            }
            // Checks follow the Book constructor's argument order, and only the first unseen field
            // is reported. For example, input containing only title and author reports
            // currentRank.
            reader.e();
            if (title == null) {
                JsonDataException missingProperty = a.l("title", "title", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"title\", \"title\", reader)");
                throw missingProperty;
            } else if (author == null) {
                JsonDataException missingProperty = a.l("author", "author", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"author\", \"author\", reader)");
                throw missingProperty;
            } else if (currentRank == null) {
                JsonDataException missingProperty = a.l("currentRank", "currentRank", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"currentRank\", \"currentRank\",\n            reader)");
                throw missingProperty;
            } else {
                // Each Integer is unboxed right after its own null check, so no unboxing here can
                // throw NullPointerException.
                int currentRankInt = currentRank.intValue();
                if (numWeeks == null) {
                    JsonDataException missingProperty = a.l("numWeeks", "numWeeks", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"numWeeks\", \"numWeeks\", reader)");
                    throw missingProperty;
                }
                int numWeeksInt = numWeeks.intValue();
                if (rankLastWeek == null) {
                    JsonDataException missingProperty = a.l("rankLastWeek", "rankLastWeek", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"rankLastWeek\", \"rankLastWeek\",\n            reader)");
                    throw missingProperty;
                }
                int rankLastWeekInt = rankLastWeek.intValue();
                // The links are checked only after all three numbers pass, so input missing both
                // numWeeks and bookReviewLink reports numWeeks.
                if (firstChapterLink == null) {
                    JsonDataException missingProperty = a.l("firstChapterLink", "firstChapterLink", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"firstChapterLink\",\n            \"firstChapterLink\", reader)");
                    throw missingProperty;
                } else if (articleChapterLink == null) {
                    JsonDataException missingProperty = a.l("articleChapterLink", "articleChapterLink", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"articleChapterLink\",\n            \"articleChapterLink\", reader)");
                    throw missingProperty;
                } else if (bookReviewLink == null) {
                    JsonDataException missingProperty = a.l("bookReviewLink", "bookReviewLink", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"bookReviewLink\",\n            \"bookReviewLink\", reader)");
                    throw missingProperty;
                } else if (sundayReviewLink == null) {
                    JsonDataException missingProperty = a.l("sundayReviewLink", "sundayReviewLink", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"sundayReviewLink\",\n            \"sundayReviewLink\", reader)");
                    throw missingProperty;
                } else if (listName != null) {
                    // Reached only when all ten required values are non-null. summary and imageURL
                    // may still be null here.
                    return new Book(title, author, currentRankInt, numWeeksInt, summary, imageURL, rankLastWeekInt, firstChapterLink, articleChapterLink, bookReviewLink, sundayReviewLink, listName);
                } else {
                    JsonDataException missingProperty = a.l("listName", "listName", reader);
                    Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"listName\", \"listName\", reader)");
                    throw missingProperty;
                }
            }
        } catch (Throwable th) {
            // rethrow never returns, and the throw here ends the method on every failure path. The
            // original exception type, IOException included, reaches the caller unchanged.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
