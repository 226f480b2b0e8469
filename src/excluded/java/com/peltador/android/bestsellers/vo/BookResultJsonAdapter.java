/*
 * Converts between a JSON object with nine fixed names and a BookResult, in both directions. The
 * constructor builds one name table and four delegate adapters from the moshi argument, and keeps
 * them in final fields. fromJson accepts the names in any order and passes each recognised value
 * to its delegate. It builds a BookResult only after all nine values have been seen and none is
 * null. toJson writes the same nine names back in one fixed order through the same delegates, so
 * reading and writing share a single set of adapters.
 */
package com.peltador.android.bestsellers.vo;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.h;
import com.squareup.moshi.i;
import com.squareup.moshi.internal.a;
import com.squareup.moshi.j;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

import kotlin.collections.d0;
import kotlin.jvm.internal.Intrinsics;


public final class BookResultJsonAdapter extends JsonAdapter<BookResult> {
    /**
     * The nine JSON names, in the order the case numbers in fromJson follow: case 0 is
     * published_date up to case 8 for rank_last_week. Inserting or reordering a name here means
     * renumbering those cases to match.
     */
    private final JsonReader.a options;

    /**
     * Shared by all three string fields (published_date, list_name and bestsellers_date), even
     * though it was requested under the headlineDate property name only.
     */
    private final JsonAdapter<String> stringAdapter;

    /**
     * Shared by all four whole-number fields: normal_list_ends_at, rank, weeks_on_list and
     * rank_last_week.
     */
    private final JsonAdapter<Integer> intAdapter;

    private final JsonAdapter<List<BookDetails>> listOfBookDetailsAdapter;

    private final JsonAdapter<List<BookReviews>> listOfBookReviewsAdapter;

    /**
     * Every delegate is obtained here, once, so fromJson and toJson only use the stored fields and
     * do no lookups of their own.
     */
    public BookResultJsonAdapter(i moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.a selectOptions = JsonReader.a.a(
                "published_date",
                "list_name",
                "bestsellers_date",
                "normal_list_ends_at",
                "book_details",
                "reviews",
                "rank",
                "weeks_on_list",
                "rank_last_week"
        );
        Intrinsics.checkNotNullExpressionValue(selectOptions,
                "of(\"published_date\", \"list_name\",\n      \"bestsellers_date\", " +
                        "\"normal_list_ends_at\", \"book_details\", \"reviews\", \"rank\", " +
                        "\"weeks_on_list\",\n      \"rank_last_week\")");
        options = selectOptions;
        JsonAdapter<String> stringJsonAdapter = moshi.f(String.class, d0.d(), "headlineDate");
        Intrinsics.checkNotNullExpressionValue(stringJsonAdapter,
                "moshi.adapter(String::class.java, emptySet(),\n      \"headlineDate\")");
        stringAdapter = stringJsonAdapter;
        // Integer.TYPE is the primitive int class, so the adapter is asked for int while being
        // held as JsonAdapter<Integer>.
        JsonAdapter<Integer> intJsonAdapter = moshi.f(Integer.TYPE, d0.d(), "normalListSize");
        Intrinsics.checkNotNullExpressionValue(intJsonAdapter,
                "moshi.adapter(Int::class.java, emptySet(),\n      \"normalListSize\")");
        intAdapter = intJsonAdapter;
        JsonAdapter<List<BookDetails>> bookDetailsJsonAdapter = moshi.f(j.j(List.class, BookDetails.class),
                d0.d(), "bookDetails");
        Intrinsics.checkNotNullExpressionValue(bookDetailsJsonAdapter,
                "moshi.adapter(Types.newParameterizedType(List::class.java, " +
                        "BookDetails::class.java),\n      emptySet(), \"bookDetails\")");
        listOfBookDetailsAdapter = bookDetailsJsonAdapter;
        JsonAdapter<List<BookReviews>> bookReviewsJsonAdapter = moshi.f(j.j(List.class, BookReviews.class),
                d0.d(), "reviews");
        Intrinsics.checkNotNullExpressionValue(bookReviewsJsonAdapter,
                "moshi.adapter(Types.newParameterizedType(List::class.java, " +
                        "BookReviews::class.java),\n      emptySet(), \"reviews\")");
        listOfBookReviewsAdapter = bookReviewsJsonAdapter;
    }

    @Override
    public BookResult fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.c();
        // Every local starts as null and can stay null only if its name never appeared, because a
        // null read inside the loop throws at once. The checks after the loop rely on that.
        Integer normalListSize = null;
        Integer currentRank = null;
        String headlineDate = null;
        Integer numWeeks = null;
        Integer rankLastWeek = null;
        String categoryName = null;
        String summaryDate = null;
        List<BookDetails> bookDetails = null;
        List<BookReviews> reviews = null;
        // Names may arrive in any order. If a name repeats, the later value overwrites the earlier
        // one.
        while (reader.hasNext()) {
            switch (reader.t(options)) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.x();
                    reader.skipValue();
                    break;
                case 0:
                    headlineDate = stringAdapter.fromJson(reader);
                    // A name present with a JSON null fails here, inside the loop, and the error
                    // carries both the property name headlineDate and the JSON name
                    // published_date. The other eight cases follow the same pattern.
                    if (headlineDate == null) {
                        throw a.u("headlineDate", "published_date", reader);
                    }
                    break;
                case 1:
                    categoryName = stringAdapter.fromJson(reader);
                    if (categoryName == null) {
                        throw a.u("categoryName", "list_name", reader);
                    }
                    break;
                case 2:
                    summaryDate = stringAdapter.fromJson(reader);
                    if (summaryDate == null) {
                        throw a.u("summaryDate", "bestsellers_date", reader);
                    }
                    break;
                case 3:
                    normalListSize = intAdapter.fromJson(reader);
                    if (normalListSize == null) {
                        throw a.u("normalListSize", "normal_list_ends_at", reader);
                    }
                    break;
                case 4:
                    // An empty array passes this check; only a null list is rejected, and the same
                    // holds for reviews below.
                    bookDetails = listOfBookDetailsAdapter.fromJson(reader);
                    if (bookDetails == null) {
                        throw a.u("bookDetails", "book_details", reader);
                    }
                    break;
                case 5:
                    reviews = listOfBookReviewsAdapter.fromJson(reader);
                    if (reviews == null) {
                        throw a.u("reviews", "reviews", reader);
                    }
                    break;
                case 6:
                    currentRank = intAdapter.fromJson(reader);
                    if (currentRank == null) {
                        throw a.u("currentRank", "rank", reader);
                    }
                    break;
                case 7:
                    numWeeks = intAdapter.fromJson(reader);
                    if ((numWeeks == null)) {
                        throw a.u("numWeeks", "weeks_on_list", reader);
                    }
                    break;
                case 8:
                    rankLastWeek = intAdapter.fromJson(reader);
                    if ((rankLastWeek == null)) {
                        throw a.u("rankLastWeek", "rank_last_week", reader);
                    }
                    break;
            }
        }
        reader.e();
        // Reached only for names that never appeared. The checks run in a fixed order, so when
        // several are absent the first in this order is reported. For example, if both list_name
        // and rank are missing, the error names categoryName.
        if (headlineDate == null) {
            throw a.l("headlineDate", "published_date", reader);
        }
        if (categoryName == null) {
            throw a.l("categoryName", "list_name", reader);
        }
        if (summaryDate == null) {
            throw a.l("summaryDate", "bestsellers_date", reader);
        }
        if (normalListSize == null) {
            throw a.l("normalListSize", "normal_list_ends_at", reader);
        }
        if (bookDetails == null) {
            throw a.l("bookDetails", "book_details", reader);
        }
        if (reviews == null) {
            throw a.l("reviews", "reviews", reader);
        }
        if (currentRank == null) {
            throw a.l("currentRank", "rank", reader);
        }
        if (numWeeks == null) {
            throw a.l("numWeeks", "weeks_on_list", reader);
        }
        if (rankLastWeek == null) {
            throw a.l("rankLastWeek", "rank_last_week", reader);
        }

        // Arguments follow the order of the names in options, not the order the locals were
        // declared in.
        return new BookResult(
                headlineDate,
                categoryName,
                summaryDate,
                normalListSize,
                bookDetails,
                reviews,
                currentRank,
                numWeeks,
                rankLastWeek
        );
    }

    @Override
    public void toJson(h writer, BookResult value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value_ fails with NullPointerException before anything is written, so no partial
        // object is started.
        Objects.requireNonNull(value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.d();
        // Names go out in the same order as options. fromJson accepts any order, so this order is
        // a convention for output, not a requirement for reading back.
        writer.p("published_date");
        stringAdapter.toJson(writer, value_.getHeadlineDate());
        writer.p("list_name");
        stringAdapter.toJson(writer, value_.getCategoryName());
        writer.p("bestsellers_date");
        stringAdapter.toJson(writer, value_.getSummaryDate());
        writer.p("normal_list_ends_at");
        intAdapter.toJson(writer, value_.getNormalListSize());
        writer.p("book_details");
        listOfBookDetailsAdapter.toJson(writer, value_.getBookDetails());
        writer.p("reviews");
        listOfBookReviewsAdapter.toJson(writer, value_.getReviews());
        writer.p("rank");
        intAdapter.toJson(writer, value_.getCurrentRank());
        writer.p("weeks_on_list");
        intAdapter.toJson(writer, value_.getNumWeeks());
        writer.p("rank_last_week");
        intAdapter.toJson(writer, value_.getRankLastWeek());
        writer.l();
    }


    @Override
    public String toString() {
        // Capacity 32 fits the text exactly: 21 characters for GeneratedJsonAdapter(, 10 for
        // BookResult and 1 for the closing parenthesis.
        String s = new StringBuilder(32)
                .append("GeneratedJsonAdapter(")
                .append("BookResult")
                .append(')').toString();
        Intrinsics.checkNotNullExpressionValue(s,
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return s;
    }
}
