/*
 * Converts BookCategory values to and from JSON objects with the keys headlineDate, categoryName,
 * summaryDate, normalListSize and books. The constructor fixes the key list and three delegate
 * adapters once, and both directions use them. toJson writes the five keys in a fixed order.
 * fromJson walks the object one key at a time, hands each value it recognizes to the matching
 * delegate, and builds a BookCategory only once all five fields have been seen with non-null
 * values. Failures surface as JsonDataException naming the field, or pass through unchanged from
 * the reader.
 */
package com.peltador.android.bestsellers.vo;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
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


public final class BookCategoryJsonAdapter extends JsonAdapter<BookCategory> {
    /**
     * Key names in the order that fromJson's branch numbers rely on: 0 headlineDate, 1
     * categoryName, 2 summaryDate, 3 normalListSize, 4 books. Reordering the names in the
     * constructor would send values into the wrong fields.
     */
    private final JsonReader.a options;
    /**
     * Shared by all three String fields in both directions. It is requested under the name
     * headlineDate but also serves categoryName and summaryDate.
     */
    private final JsonAdapter<String> stringAdapter;
    /**
     * Typed over the boxed Integer so that a null result can be detected. toJson boxes the
     * primitive count with Integer.valueOf before passing it here.
     */
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Reads and writes the whole books array in one call. It is requested with List parameterized
     * by Book.
     */
    private final JsonAdapter<List<Book>> listOfBookAdapter;

    @Override
    public void toJson(h writer, BookCategory value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.d();
        writer.p("headlineDate");
        this.stringAdapter.toJson(writer, value_.getHeadlineDate());
        writer.p("categoryName");
        this.stringAdapter.toJson(writer, value_.getCategoryName());
        writer.p("summaryDate");
        this.stringAdapter.toJson(writer, value_.getSummaryDate());
        writer.p("normalListSize");
        // normalListSize is a primitive int on the model, so it is boxed here and can never be
        // null on output.
        this.intAdapter.toJson(writer, Integer.valueOf(value_.getNormalListSize()));
        writer.p("books");
        this.listOfBookAdapter.toJson(writer, value_.getBooks());
        writer.l();
    }

    @Override
    public BookCategory fromJson(JsonReader reader) {
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            reader.c();
            String headlineDate = null;
            String categoryName = null;
            String summaryDate = null;
            List<Book> books = null;
            Integer normalListSize = null;
            while (reader.hasNext()) {
                // t picks the branch. -1 discards the value with skipValue, and 0 to 4 follow the
                // order of options.
                int t = reader.t(this.options);
                if (t != -1) {
                    if (t != 0) {
                        if (t != 1) {
                            if (t != 2) {
                                if (t != 3) {
                                    if (t == 4) {
                                        // A JSON null for books throws here, naming books, even if
                                        // an earlier books entry held a valid list.
                                        List<Book> booksValue = this.listOfBookAdapter.fromJson(reader);
                                        if (booksValue != null) {
                                            books = booksValue;
                                        } else {
                                            JsonDataException unexpectedNull = a.u("books", "books", reader);
                                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"books\",\n            \"books\", reader)");
                                            throw unexpectedNull;
                                        }
                                    }
                                } else {
                                    // A null count throws here. A count of 0 is kept as a real
                                    // value, because only null marks the field as unseen.
                                    Integer normalListSizeValue = this.intAdapter.fromJson(reader);
                                    if (normalListSizeValue != null) {
                                        normalListSize = normalListSizeValue;
                                    } else {
                                        JsonDataException unexpectedNull = a.u("normalListSize", "normalListSize", reader);
                                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"normalListSize\", \"normalListSize\", reader)");
                                        throw unexpectedNull;
                                    }
                                }
                            } else {
                                String summaryDateValue = this.stringAdapter.fromJson(reader);
                                if (summaryDateValue != null) {
                                    summaryDate = summaryDateValue;
                                } else {
                                    JsonDataException unexpectedNull = a.u("summaryDate", "summaryDate", reader);
                                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"summaryDate\", \"summaryDate\", reader)");
                                    throw unexpectedNull;
                                }
                            }
                        } else {
                            String categoryNameValue = this.stringAdapter.fromJson(reader);
                            if (categoryNameValue != null) {
                                categoryName = categoryNameValue;
                            } else {
                                JsonDataException unexpectedNull = a.u("categoryName", "categoryName", reader);
                                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"categoryName\", \"categoryName\", reader)");
                                throw unexpectedNull;
                            }
                        }
                    } else {
                        String headlineDateValue = this.stringAdapter.fromJson(reader);
                        if (headlineDateValue != null) {
                            headlineDate = headlineDateValue;
                        } else {
                            JsonDataException unexpectedNull = a.u("headlineDate", "headlineDate", reader);
                            Intrinsics.checkNotNullExpressionValue(unexpectedNull, "unexpectedNull(\"headlineDate\", \"headlineDate\", reader)");
                            throw unexpectedNull;
                        }
                    }
                } else {
                    // In the -1 branch the value is consumed with skipValue. Without it, the next
                    // pass would meet a value where it expects a name.
                    reader.x();
                    reader.skipValue();
                }
            }
            reader.e();
            // Checks run in a fixed order and only the first unseen field is reported. For
            // example, input lacking both summaryDate and books reports summaryDate only.
            if (headlineDate == null) {
                JsonDataException missingProperty = a.l("headlineDate", "headlineDate", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"headlineDate\", \"headlineDate\",\n            reader)");
                throw missingProperty;
            } else if (categoryName == null) {
                JsonDataException missingProperty = a.l("categoryName", "categoryName", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"categoryName\", \"categoryName\",\n            reader)");
                throw missingProperty;
            } else if (summaryDate == null) {
                JsonDataException missingProperty = a.l("summaryDate", "summaryDate", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"summaryDate\", \"summaryDate\",\n            reader)");
                throw missingProperty;
            } else if (normalListSize == null) {
                JsonDataException missingProperty = a.l("normalListSize", "normalListSize", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"normalListSize\",\n            \"normalListSize\", reader)");
                throw missingProperty;
            } else {
                // Unboxed only after the null check above, so this line cannot throw
                // NullPointerException.
                int intValue = normalListSize.intValue();
                if (books != null) {
                    // Reached only when all five values are non-null. books is checked last, after
                    // normalListSize has been unboxed.
                    return new BookCategory(headlineDate, categoryName, summaryDate, intValue, books);
                }
                JsonDataException missingProperty = a.l("books", "books", reader);
                Intrinsics.checkNotNullExpressionValue(missingProperty, "missingProperty(\"books\", \"books\", reader)");
                throw missingProperty;
            }
        } catch (Throwable th) {
            // rethrow never returns, and the throw here ends the method on every failure path. The
            // original throwable, whether JsonDataException or IOException, reaches the caller
            // with its type intact.
            throw rethrow(th);
        }
    }

    /**
     * Builds the options and delegates once per instance, so reads and writes need no lookups per
     * call. A null moshi fails the parameter check immediately.
     */
    public BookCategoryJsonAdapter(i moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order of these names defines the branch numbers used in fromJson.
        JsonReader.a names = JsonReader.a.a(new String[]{"headlineDate", "categoryName", "summaryDate", "normalListSize", "books"});
        Intrinsics.checkNotNullExpressionValue(names, "of(\"headlineDate\", \"categoryName\",\n      \"summaryDate\", \"normalListSize\", \"books\")");
        this.options = names;
        JsonAdapter<String> stringJsonAdapter = moshi.f(String.class, d0.d(), "headlineDate");
        Intrinsics.checkNotNullExpressionValue(stringJsonAdapter, "moshi.adapter(String::class.java, emptySet(),\n      \"headlineDate\")");
        this.stringAdapter = stringJsonAdapter;
        JsonAdapter<Integer> intJsonAdapter = moshi.f(Integer.TYPE, d0.d(), "normalListSize");
        Intrinsics.checkNotNullExpressionValue(intJsonAdapter, "moshi.adapter(Int::class.java, emptySet(),\n      \"normalListSize\")");
        this.intAdapter = intJsonAdapter;
        JsonAdapter<List<Book>> listJsonAdapter = moshi.f(j.j(List.class, Book.class), d0.d(), "books");
        Intrinsics.checkNotNullExpressionValue(listJsonAdapter, "moshi.adapter(Types.newParameterizedType(List::class.java, Book::class.java), emptySet(),\n      \"books\")");
        this.listOfBookAdapter = listJsonAdapter;
    }

    public String toString() {
        // Capacity 34 is the exact length of the result: 20 characters for "GeneratedJsonAdapter"
        // plus 14 for "(BookCategory)".
        StringBuilder sb = new StringBuilder(34);
        sb.append("GeneratedJsonAdapter");
        sb.append("(BookCategory)");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
