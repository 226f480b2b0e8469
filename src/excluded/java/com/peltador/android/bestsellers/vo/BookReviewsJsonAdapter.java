/*
 * Converts between a JSON object of four link strings and a BookReviews, with all four handled by
 * one string adapter obtained from the moshi argument. fromJson accepts the names in any order and
 * skips unknown ones. It constructs a BookReviews only once each of the four has been present and
 * non-null. toJson requires a non-null value and writes the four names back in one fixed order.
 */
package com.peltador.android.bestsellers.vo;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.h;
import com.squareup.moshi.i;
import com.squareup.moshi.internal.a;

import java.io.IOException;
import java.util.Objects;

import kotlin.collections.d0;
import kotlin.jvm.internal.Intrinsics;


public final class BookReviewsJsonAdapter extends JsonAdapter<BookReviews> {
    /**
     * The four names in the order the case numbers follow: 0 is first_chapter_link, 1 is
     * article_chapter_link, 2 is book_review_link and 3 is sunday_review_link.
     */
    private final JsonReader.a options;

    /**
     * One adapter serves all four fields, even though it was requested under the firstChapterLink
     * name only.
     */
    private final JsonAdapter<String> stringAdapter;

    public BookReviewsJsonAdapter(i moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.a selectOptions = JsonReader.a.a("first_chapter_link",
                "article_chapter_link",
                "book_review_link",
                "sunday_review_link");
        Intrinsics.checkNotNullExpressionValue(selectOptions,
                "of(\"first_chapter_link\",\n      \"article_chapter_link\", " +
                        "\"book_review_link\", \"sunday_review_link\")");
        options = selectOptions;
        JsonAdapter<String> stringJsonAdapter = moshi.f(String.class, d0.d(), "firstChapterLink");
        Intrinsics.checkNotNullExpressionValue(stringJsonAdapter,
                "moshi.adapter(String::class.java, emptySet(),\n      \"firstChapterLink\")");
        stringAdapter = stringJsonAdapter;
    }

    @Override
    public BookReviews fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        reader.c();
        // Each local is null until its name is read. A JSON null for a present name throws inside
        // the loop, so a null after the loop means the name was absent.
        String firstChapterLink = null;
        String articleChapterLink = null;
        String bookReviewLink = null;
        String sundayReviewLink = null;
        while (reader.hasNext()) {
            switch (reader.t(options)) {
                case -1:
                    // Unknown name: skip it together with its value
                    reader.x();
                    reader.skipValue();
                    break;
                case 0:
                    // An empty string passes this check; only null is rejected, here and in the
                    // three cases below. A repeated name keeps its last value.
                    firstChapterLink = stringAdapter.fromJson(reader);
                    if (firstChapterLink == null) {
                        throw a.u("firstChapterLink", "first_chapter_link", reader);
                    }
                    break;
                case 1:
                    articleChapterLink = stringAdapter.fromJson(reader);
                    if (articleChapterLink == null) {
                        throw a.u("articleChapterLink", "article_chapter_link", reader);
                    }
                    break;
                case 2:
                    bookReviewLink = stringAdapter.fromJson(reader);
                    if (bookReviewLink == null) {
                        throw a.u("bookReviewLink", "book_review_link", reader);
                    }
                    break;
                case 3:
                    sundayReviewLink = stringAdapter.fromJson(reader);
                    if (sundayReviewLink == null) {
                        throw a.u("sundayReviewLink", "sunday_review_link", reader);
                    }
                    break;
            }
        }
        reader.e();
        // Checked in declaration order, so with every link missing the error names
        // firstChapterLink.
        if (firstChapterLink == null) {
            throw a.l("firstChapterLink", "first_chapter_link", reader);
        }
        if (articleChapterLink == null) {
            throw a.l("articleChapterLink", "article_chapter_link", reader);
        }
        if (bookReviewLink == null) {
            throw a.l("bookReviewLink", "book_review_link", reader);
        }
        if (sundayReviewLink == null) {
            throw a.l("sundayReviewLink", "sunday_review_link", reader);
        }

        // Arguments follow the options order, matching the order in which toJson writes the names.
        return new BookReviews(
                firstChapterLink,
                articleChapterLink,
                bookReviewLink,
                sundayReviewLink
        );
    }

    @Override
    public void toJson(h writer, BookReviews value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Throws NullPointerException for a null value_ before any output starts.
        Objects.requireNonNull(value_,
                "value_ was null! Wrap in .nullSafe() to write nullable values.");

        writer.d();
        // Written in the options order; fromJson does not depend on that order when reading back.
        writer.p("first_chapter_link");
        stringAdapter.toJson(writer, value_.getFirstChapterLink());
        writer.p("article_chapter_link");
        stringAdapter.toJson(writer, value_.getArticleChapterLink());
        writer.p("book_review_link");
        stringAdapter.toJson(writer, value_.getBookReviewLink());
        writer.p("sunday_review_link");
        stringAdapter.toJson(writer, value_.getSundayReviewLink());
        writer.l();
    }


    @Override
    public String toString() {
        // Capacity 33 is exact: 21 characters for GeneratedJsonAdapter(, 11 for BookReviews and 1
        // for the parenthesis.
        String result = new StringBuilder(33)
                .append("GeneratedJsonAdapter(")
                .append("BookReviews")
                .append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result,
                "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
