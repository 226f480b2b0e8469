/*
 * Converts between a JSON object holding one results array and a BookResults that wraps a list of
 * BookResult. Reading and writing both go through a single list adapter, obtained once from the
 * moshi argument in the constructor. Any other name in the input is skipped, but results must be
 * present and non-null.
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


public final class BookResultsJsonAdapter extends JsonAdapter<BookResults> {
    /**
     * Holds only results, so case 0 in fromJson is that name and every other name takes the skip
     * branch.
     */
    private final JsonReader.a options;

    private final JsonAdapter<List<BookResult>> listOfBookResultAdapter;

    public BookResultsJsonAdapter(i moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.a selectOptions = JsonReader.a.a("results");
        Intrinsics.checkNotNullExpressionValue(selectOptions, "of(\"results\")");
        options = selectOptions;
        JsonAdapter<List<BookResult>> bookResultsJsonAdapter =
                moshi.f(j.j(List.class, BookResult.class),
                        d0.d(), "results");
        Intrinsics.checkNotNullExpressionValue(bookResultsJsonAdapter,
                "moshi.adapter(Types.newParameterizedType(List::class.java, " +
                        "BookResult::class.java),\n      emptySet(), \"results\")");
        listOfBookResultAdapter = bookResultsJsonAdapter;
    }

    @Override
    public BookResults fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.c();
        // Stays null only if results never appeared, since a null list read inside the loop throws
        // immediately.
        List<BookResult> results = null;
        while (reader.hasNext()) {
            switch (reader.t(options)) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.x();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated results name replaces the earlier list with the later one.
                    results = listOfBookResultAdapter.fromJson(reader);
                    if (results == null) {
                        throw a.u("results", "results", reader);
                    }
            }
        }
        reader.e();
        // A missing array is an error rather than an empty list: an input of {} throws here, while
        // {"results": []} yields a BookResults with an empty list.
        if (results == null) {
            throw a.l("results", "results", reader);
        }

        return new BookResults(results);
    }

    @Override
    public void toJson(h writer, BookResults value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.d();
        writer.p("results");
        listOfBookResultAdapter.toJson(writer, value_.getResults());
        writer.l();
    }


    @Override
    public String toString() {
        // Capacity 33 is exact: 21 characters for GeneratedJsonAdapter(, 11 for BookResults and 1
        // for the parenthesis.
        String result = new StringBuilder(33)
                .append("GeneratedJsonAdapter(")
                .append("BookResults")
                .append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result,
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
