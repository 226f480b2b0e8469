/*
 * Converts six book value types to and from JSON for Gson by hand, without reflection. The
 * factory's create method matches a requested raw type against each value interface or its
 * Immutable implementation and returns the matching adapter. Adapters for types that contain other
 * types fetch nested adapters from the same Gson instance, so nested objects go back through
 * Gson's factory chain. On reading, each adapter opens an object, sends every key through a
 * first-character switch to a per-field reader that fills an Immutable builder, skips unknown keys
 * and then builds. On writing, fields go out in a fixed key order.
 */
package com.peltador.android.bestsellers.vo;

import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Registered as a Gson TypeAdapterFactory; each call to create builds a fresh adapter for the
 * requested type, and any nested adapters come from the Gson instance passed in.
 */
public final class GsonAdaptersVo implements TypeAdapterFactory {
  @SuppressWarnings("unchecked")
  @Override
  public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
    // Each check compares the raw type only, so the interface and its Immutable class get the same
    // adapter. The order of the checks does not matter, because no two adapters claim the same
    // class.
    if (BookTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookTypeAdapter(gson);
    }
    if (BookCategoryTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookCategoryTypeAdapter(gson);
    }
    if (BookResultTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookResultTypeAdapter(gson);
    }
    if (BookReviewsTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookReviewsTypeAdapter(gson);
    }
    if (BookResultsTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookResultsTypeAdapter(gson);
    }
    if (BookDetailsTypeAdapter.adapts(type)) {
      return (TypeAdapter<T>) new BookDetailsTypeAdapter(gson);
    }
    // Returning null tells Gson this factory does not handle the type, so Gson asks the next
    // registered factory.
    return null;
  }

  @Override
  public String toString() {
    // Lists the adapted types in the same order in which create tests them.
    return "GsonAdaptersVo(Book, BookCategory, BookResult, BookReviews, BookResults, BookDetails)";
  }

  /**
   * Reads and writes a Book as a flat object with camelCase keys, such as "currentRank" and
   * "sundayReviewLink".
   */
  private static class BookTypeAdapter extends TypeAdapter<Book> {
    /**
     * Book has no nested value types, so the Gson instance is accepted to match the factory's
     * constructor calls but is not used.
     */
    BookTypeAdapter(Gson gson) {
    }

    /**
     * Matches both the interface and ImmutableBook, so a field declared with either type uses this
     * adapter.
     */
    static boolean adapts(TypeToken<?> type) {
      return Book.class == type.getRawType() || ImmutableBook.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter jsonWriter, Book object) throws IOException {
      // A null Book is written as a JSON null, not as an empty object.
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        writeBook(jsonWriter, object);
      }
    }

    @Override
    public Book read(JsonReader jsonReader) throws IOException {
      // A JSON null is consumed and mapped to a null Book, so no builder is created for it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      return readBook(jsonReader);
    }

    /**
     * Builds a fresh builder for each object, so fields from one JSON object never carry into the
     * next. beginObject throws if the current token is not an object.
     */
    private Book readBook(JsonReader jsonReader) throws IOException {
      ImmutableBook.Builder builder = ImmutableBook.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader jsonReader, ImmutableBook.Builder builder) throws
        IOException {
      // The reader must be positioned at a key here. Exactly one value is consumed on every path:
      // either by a readIn method or by skipValue at the end.
      String attributeName = jsonReader.nextName();
      // Switching on the first character limits each key to one or two string comparisons. A key
      // that shares a first letter with a known key but differs in full, such as "rankNext",
      // breaks out and is skipped like any unknown key.
      switch (attributeName.charAt(0)) {
        case 'i': {
          if ("imageURL".equals(attributeName)) {
            readInImageURL(jsonReader, builder);
            return;
          }
          break;
        }
        case 'l': {
          if ("listName".equals(attributeName)) {
            readInListName(jsonReader, builder);
            return;
          }
          break;
        }
        case 'f': {
          if ("firstChapterLink".equals(attributeName)) {
            readInFirstChapterLink(jsonReader, builder);
            return;
          }
          break;
        }
        case 'r': {
          if ("rankLastWeek".equals(attributeName)) {
            readInRankLastWeek(jsonReader, builder);
            return;
          }
          break;
        }
        case 's': {
          if ("summary".equals(attributeName)) {
            readInSummary(jsonReader, builder);
            return;
          }
          // Under 's' both candidates are tested in turn. Only an exact match reads the value;
          // "summaryDate" reaches neither and is skipped.
          if ("sundayReviewLink".equals(attributeName)) {
            readInSundayReviewLink(jsonReader, builder);
            return;
          }
          break;
        }
        case 'a': {
          if ("author".equals(attributeName)) {
            readInAuthor(jsonReader, builder);
            return;
          }
          if ("articleChapterLink".equals(attributeName)) {
            readInArticleChapterLink(jsonReader, builder);
            return;
          }
          break;
        }
        case 'b': {
          if ("bookReviewLink".equals(attributeName)) {
            readInBookReviewLink(jsonReader, builder);
            return;
          }
          break;
        }
        case 'c': {
          if ("currentRank".equals(attributeName)) {
            readInCurrentRank(jsonReader, builder);
            return;
          }
          break;
        }
        case 't': {
          if ("title".equals(attributeName)) {
            readInTitle(jsonReader, builder);
            return;
          }
          break;
        }
        case 'n': {
          if ("numWeeks".equals(attributeName)) {
            readInNumWeeks(jsonReader, builder);
            return;
          }
          break;
        }
        default: {
          // No op
        }
      }
      // Reached for unknown keys. skipValue discards the whole value, including nested arrays or
      // objects, so the loop in readBook stays in step with the key/value pairs.
      jsonReader.skipValue();
    }

    private void readInImageURL(JsonReader jsonReader, ImmutableBook.Builder builder) throws
        IOException {
      // imageURL is optional: a JSON null is consumed and the builder is left untouched, rather
      // than passing null to it.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      builder.imageURL(jsonReader.nextString());
    }

    private void readInListName(JsonReader jsonReader, ImmutableBook.Builder builder) throws
        IOException {
      // Non-optional string fields have no null check, so a JSON null here makes nextString throw
      // IllegalStateException. A JSON number is accepted and stored as its text, e.g. 12 becomes
      // "12".
      builder.listName(jsonReader.nextString());
    }

    private void readInFirstChapterLink(JsonReader jsonReader, ImmutableBook.Builder builder)
        throws IOException {
      builder.firstChapterLink(jsonReader.nextString());
    }

    private void readInRankLastWeek(JsonReader jsonReader, ImmutableBook.Builder builder) throws
        IOException {
      // nextInt also accepts a quoted number such as "3". A fractional value such as 3.5, or a
      // value outside the int range, throws NumberFormatException.
      builder.rankLastWeek(jsonReader.nextInt());
    }

    private void readInSummary(JsonReader jsonReader, ImmutableBook.Builder builder) throws
        IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      builder.summary(jsonReader.nextString());
    }

    private void readInSundayReviewLink(JsonReader jsonReader, ImmutableBook.Builder builder)
        throws IOException {
      builder.sundayReviewLink(jsonReader.nextString());
    }

    private void readInAuthor(JsonReader jsonReader, ImmutableBook.Builder builder) throws
        IOException {
      builder.author(jsonReader.nextString());
    }

    private void readInArticleChapterLink(JsonReader jsonReader, ImmutableBook.Builder builder)
        throws IOException {
      builder.articleChapterLink(jsonReader.nextString());
    }

    private void readInBookReviewLink(JsonReader jsonReader, ImmutableBook.Builder builder) throws
        IOException {
      builder.bookReviewLink(jsonReader.nextString());
    }

    private void readInCurrentRank(JsonReader jsonReader, ImmutableBook.Builder builder) throws
        IOException {
      builder.currentRank(jsonReader.nextInt());
    }

    private void readInTitle(JsonReader jsonReader, ImmutableBook.Builder builder) throws
        IOException {
      builder.title(jsonReader.nextString());
    }

    private void readInNumWeeks(JsonReader jsonReader, ImmutableBook.Builder builder) throws
        IOException {
      builder.numWeeks(jsonReader.nextInt());
    }

    /**
     * Writes the keys in a fixed order, which differs from the order in which eachAttribute tests
     * them; the reader accepts keys in any order, so the two need not match.
     */
    private void writeBook(JsonWriter jsonWriter, Book instance) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("title");
      jsonWriter.value(instance.title());
      jsonWriter.name("author");
      jsonWriter.value(instance.author());
      jsonWriter.name("currentRank");
      jsonWriter.value(instance.currentRank());
      jsonWriter.name("numWeeks");
      jsonWriter.value(instance.numWeeks());
      // Optional fields are written only when present. When absent, the key is written with null
      // if the writer serializes nulls, and left out of the object otherwise.
      Optional<String> summary = instance.summary();
      if (summary.isPresent()) {
        jsonWriter.name("summary");
        jsonWriter.value(summary.get());
      } else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("summary");
        jsonWriter.nullValue();
      }
      Optional<String> imageURL = instance.imageURL();
      if (imageURL.isPresent()) {
        jsonWriter.name("imageURL");
        jsonWriter.value(imageURL.get());
      } else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("imageURL");
        jsonWriter.nullValue();
      }
      // Ints are written through JsonWriter's long overload, so rank values appear as plain JSON
      // numbers.
      jsonWriter.name("rankLastWeek");
      jsonWriter.value(instance.rankLastWeek());
      jsonWriter.name("firstChapterLink");
      jsonWriter.value(instance.firstChapterLink());
      jsonWriter.name("articleChapterLink");
      jsonWriter.value(instance.articleChapterLink());
      jsonWriter.name("bookReviewLink");
      jsonWriter.value(instance.bookReviewLink());
      jsonWriter.name("sundayReviewLink");
      jsonWriter.value(instance.sundayReviewLink());
      jsonWriter.name("listName");
      jsonWriter.value(instance.listName());
      jsonWriter.endObject();
    }
  }

  /**
   * Reads and writes a BookCategory whose "books" key holds Book objects, each handled by the
   * adapter that Gson resolves for Book.
   */
  private static class BookCategoryTypeAdapter extends TypeAdapter<BookCategory> {
    public final Book booksTypeSample = null;
    /**
     * Resolved once in the constructor and reused for every element of "books" when reading and
     * writing.
     */
    private final TypeAdapter<Book> booksTypeAdapter;

    BookCategoryTypeAdapter(Gson gson) {
      // getAdapter goes through Gson's factories, so when this factory is registered it returns a
      // BookTypeAdapter for Book.
      booksTypeAdapter = gson.getAdapter(Book.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return BookCategory.class == type.getRawType() || ImmutableBookCategory.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter jsonWriter, BookCategory object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        writeBookCategory(jsonWriter, object);
      }
    }

    @Override
    public BookCategory read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      return readBookCategory(jsonReader);
    }

    /**
     * Same pattern as readBook: one builder per JSON object, and every key is handed to
     * eachAttribute until the object closes.
     */
    private BookCategory readBookCategory(JsonReader jsonReader) throws IOException {
      ImmutableBookCategory.Builder builder = ImmutableBookCategory.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader jsonReader, ImmutableBookCategory.Builder builder)
        throws IOException {
      String attributeName = jsonReader.nextName();
      // Five keys map one-to-one onto builder properties of the same name; any other key, or any
      // key whose first letter matches but whose full name does not, falls to skipValue.
      switch (attributeName.charAt(0)) {
        case 'n': {
          if ("normalListSize".equals(attributeName)) {
            readInNormalListSize(jsonReader, builder);
            return;
          }
          break;
        }
        case 'b': {
          if ("books".equals(attributeName)) {
            readInBooks(jsonReader, builder);
            return;
          }
          break;
        }
        case 'h': {
          if ("headlineDate".equals(attributeName)) {
            readInHeadlineDate(jsonReader, builder);
            return;
          }
          break;
        }
        case 's': {
          if ("summaryDate".equals(attributeName)) {
            readInSummaryDate(jsonReader, builder);
            return;
          }
          break;
        }
        case 'c': {
          if ("categoryName".equals(attributeName)) {
            readInCategoryName(jsonReader, builder);
            return;
          }
          break;
        }
        default: {
          // No op
        }
      }
      jsonReader.skipValue();
    }

    /**
     * Accepts three shapes for "books": an array adds each element in order, null adds nothing,
     * and any other value is read as one Book. For example, [b1, b2] adds two books, {…} adds one,
     * and null adds none.
     */
    private void readInBooks(JsonReader jsonReader, ImmutableBookCategory.Builder builder) throws
        IOException {
      if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
          // Each element is handed to the Book adapter, so a null element becomes a null Book that
          // is passed to addBooks.
          builder.addBooks(booksTypeAdapter.read(jsonReader));
        }
        jsonReader.endArray();
      } else if (jsonReader.peek() == JsonToken.NULL) {
        // The null is consumed so that the reader moves past the value; the builder's books stay
        // as they were.
        jsonReader.nextNull();
      } else {
        // A lone object is treated as a one-element list. A scalar here reaches the Book adapter,
        // whose beginObject throws.
        builder.addBooks(booksTypeAdapter.read(jsonReader));
      }
    }

    private void readInNormalListSize(JsonReader jsonReader, ImmutableBookCategory.Builder builder)
        throws IOException {
      // Same int rules as Book: a quoted integer is accepted, while a fraction or an out-of-range
      // value throws.
      builder.normalListSize(jsonReader.nextInt());
    }

    private void readInHeadlineDate(JsonReader jsonReader, ImmutableBookCategory.Builder builder)
        throws IOException {
      builder.headlineDate(jsonReader.nextString());
    }

    private void readInSummaryDate(JsonReader jsonReader, ImmutableBookCategory.Builder builder)
        throws IOException {
      builder.summaryDate(jsonReader.nextString());
    }

    private void readInCategoryName(JsonReader jsonReader, ImmutableBookCategory.Builder builder)
        throws IOException {
      builder.categoryName(jsonReader.nextString());
    }

    private void writeBookCategory(JsonWriter jsonWriter, BookCategory instance) throws
        IOException {
      jsonWriter.beginObject();
      jsonWriter.name("headlineDate");
      jsonWriter.value(instance.headlineDate());
      jsonWriter.name("categoryName");
      jsonWriter.value(instance.categoryName());
      jsonWriter.name("summaryDate");
      jsonWriter.value(instance.summaryDate());
      jsonWriter.name("normalListSize");
      jsonWriter.value(instance.normalListSize());
      // The list is read from the instance before the name is written, and the array is always
      // emitted, so an empty list writes "books": [] rather than omitting the key.
      List<Book> books = instance.books();
      jsonWriter.name("books");
      jsonWriter.beginArray();
      for (Book item : books) {
        // Delegates each element, so a null element is written as JSON null by the Book adapter's
        // write.
        booksTypeAdapter.write(jsonWriter, item);
      }
      jsonWriter.endArray();
      jsonWriter.endObject();
    }
  }

  /**
   * Reads and writes one BookResult, mapping snake_case JSON keys onto camelCase builder
   * properties and handing nested details, reviews and book values to their own adapters.
   */
  private static class BookResultTypeAdapter extends TypeAdapter<BookResult> {
    public final BookDetails bookDetailsTypeSample = null;
    public final BookReviews reviewsTypeSample = null;
    public final Book bookTypeSample = null;
    /**
     * Three nested adapters are resolved once per BookResultTypeAdapter and shared by all reads
     * and writes through it.
     */
    private final TypeAdapter<BookDetails> bookDetailsTypeAdapter;
    private final TypeAdapter<BookReviews> reviewsTypeAdapter;
    private final TypeAdapter<Book> bookTypeAdapter;

    /**
     * Each getAdapter call goes through Gson's factory chain; for these three types this factory
     * supplies the adapter, provided it is registered with that Gson.
     */
    BookResultTypeAdapter(Gson gson) {
      bookDetailsTypeAdapter = gson.getAdapter(BookDetails.class);
      reviewsTypeAdapter = gson.getAdapter(BookReviews.class);
      bookTypeAdapter = gson.getAdapter(Book.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return BookResult.class == type.getRawType() || ImmutableBookResult.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter jsonWriter, BookResult object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        writeBookResult(jsonWriter, object);
      }
    }

    @Override
    public BookResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      return readBookResult(jsonReader);
    }

    private BookResult readBookResult(JsonReader jsonReader) throws IOException {
      ImmutableBookResult.Builder builder = ImmutableBookResult.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader jsonReader, ImmutableBookResult.Builder builder) throws
        IOException {
      String attributeName = jsonReader.nextName();
      // The JSON keys differ from the builder names, and the readIn methods are named after the
      // builder properties, not after the keys.
      switch (attributeName.charAt(0)) {
        case 'n': {
          // "normal_list_ends_at" fills normalListSize; likewise "published_date" fills
          // headlineDate, "list_name" fills categoryName and "bestsellers_date" fills summaryDate.
          if ("normal_list_ends_at".equals(attributeName)) {
            readInNormalListSize(jsonReader, builder);
            return;
          }
          break;
        }
        case 'p': {
          if ("published_date".equals(attributeName)) {
            readInHeadlineDate(jsonReader, builder);
            return;
          }
          break;
        }
        case 'l': {
          if ("list_name".equals(attributeName)) {
            readInCategoryName(jsonReader, builder);
            return;
          }
          break;
        }
        case 'b': {
          if ("bestsellers_date".equals(attributeName)) {
            readInSummaryDate(jsonReader, builder);
            return;
          }
          // Both 'b' keys are tested in order. A key "book" matches neither, so its value is
          // skipped on read even though writeBookResult emits it.
          if ("book_details".equals(attributeName)) {
            readInBookDetails(jsonReader, builder);
            return;
          }
          break;
        }
        case 'r': {
          // Three 'r' keys share this branch. Comparisons are exact, so "rank" does not match
          // "rank_last_week"; each key reaches only its own reader. "rank" fills currentRank.
          if ("reviews".equals(attributeName)) {
            readInReviews(jsonReader, builder);
            return;
          }
          if ("rank".equals(attributeName)) {
            readInCurrentRank(jsonReader, builder);
            return;
          }
          if ("rank_last_week".equals(attributeName)) {
            readInRankLastWeek(jsonReader, builder);
            return;
          }
          break;
        }
        case 'w': {
          // "weeks_on_list" fills numWeeks.
          if ("weeks_on_list".equals(attributeName)) {
            readInNumWeeks(jsonReader, builder);
            return;
          }
          break;
        }
        default: {
          // No op
        }
      }
      jsonReader.skipValue();
    }

    /**
     * Same three-shape rule as the other list readers: an array adds every element, null adds
     * nothing, and a single object is added as one entry.
     */
    private void readInBookDetails(JsonReader jsonReader, ImmutableBookResult.Builder builder)
        throws IOException {
      if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
          builder.addBookDetails(bookDetailsTypeAdapter.read(jsonReader));
        }
        jsonReader.endArray();
      } else if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        builder.addBookDetails(bookDetailsTypeAdapter.read(jsonReader));
      }
    }

    /**
     * Reviews follow the same rule; for example, "reviews": [{…}] adds one BookReviews through the
     * nested adapter.
     */
    private void readInReviews(JsonReader jsonReader, ImmutableBookResult.Builder builder) throws
        IOException {
      if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
          builder.addReviews(reviewsTypeAdapter.read(jsonReader));
        }
        jsonReader.endArray();
      } else if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        builder.addReviews(reviewsTypeAdapter.read(jsonReader));
      }
    }

    /**
     * Stores the "list_name" value; a JSON null here makes nextString throw.
     */
    private void readInCategoryName(JsonReader jsonReader, ImmutableBookResult.Builder builder)
        throws IOException {
      builder.categoryName(jsonReader.nextString());
    }

    private void readInNormalListSize(JsonReader jsonReader, ImmutableBookResult.Builder builder)
        throws IOException {
      builder.normalListSize(jsonReader.nextInt());
    }

    private void readInHeadlineDate(JsonReader jsonReader, ImmutableBookResult.Builder builder)
        throws IOException {
      builder.headlineDate(jsonReader.nextString());
    }

    private void readInSummaryDate(JsonReader jsonReader, ImmutableBookResult.Builder builder)
        throws IOException {
      builder.summaryDate(jsonReader.nextString());
    }

    private void readInCurrentRank(JsonReader jsonReader, ImmutableBookResult.Builder builder)
        throws IOException {
      builder.currentRank(jsonReader.nextInt());
    }

    private void readInNumWeeks(JsonReader jsonReader, ImmutableBookResult.Builder builder) throws
        IOException {
      builder.numWeeks(jsonReader.nextInt());
    }

    private void readInRankLastWeek(JsonReader jsonReader, ImmutableBookResult.Builder builder)
        throws IOException {
      builder.rankLastWeek(jsonReader.nextInt());
    }

    /**
     * The key order follows the JSON names rather than the builder's property order. Both lists
     * are always written as arrays, even when empty.
     */
    private void writeBookResult(JsonWriter jsonWriter, BookResult instance) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("published_date");
      jsonWriter.value(instance.headlineDate());
      jsonWriter.name("list_name");
      jsonWriter.value(instance.categoryName());
      jsonWriter.name("bestsellers_date");
      jsonWriter.value(instance.summaryDate());
      jsonWriter.name("normal_list_ends_at");
      jsonWriter.value(instance.normalListSize());
      List<BookDetails> bookDetails = instance.bookDetails();
      jsonWriter.name("book_details");
      jsonWriter.beginArray();
      for (BookDetails item : bookDetails) {
        bookDetailsTypeAdapter.write(jsonWriter, item);
      }
      jsonWriter.endArray();
      List<BookReviews> reviews = instance.reviews();
      jsonWriter.name("reviews");
      jsonWriter.beginArray();
      for (BookReviews item : reviews) {
        reviewsTypeAdapter.write(jsonWriter, item);
      }
      jsonWriter.endArray();
      jsonWriter.name("rank");
      jsonWriter.value(instance.currentRank());
      jsonWriter.name("weeks_on_list");
      jsonWriter.value(instance.numWeeks());
      jsonWriter.name("rank_last_week");
      jsonWriter.value(instance.rankLastWeek());
      // The name is written first and the value is delegated, so a null book is written by the
      // Book adapter as "book": null.
      jsonWriter.name("book");
      bookTypeAdapter.write(jsonWriter, instance.book());
      jsonWriter.endObject();
    }
  }

  /**
   * Reads and writes a BookReviews made of four string links with snake_case keys; the object has
   * no nested types and no optional fields.
   */
  private static class BookReviewsTypeAdapter extends TypeAdapter<BookReviews> {
    /**
     * The Gson instance is not needed, because no nested adapters are looked up.
     */
    BookReviewsTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return BookReviews.class == type.getRawType() || ImmutableBookReviews.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter jsonWriter, BookReviews object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        writeBookReviews(jsonWriter, object);
      }
    }

    @Override
    public BookReviews read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      return readBookReviews(jsonReader);
    }

    private BookReviews readBookReviews(JsonReader jsonReader) throws IOException {
      ImmutableBookReviews.Builder builder = ImmutableBookReviews.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    /**
     * Each first character maps to exactly one key here, so every branch makes a single comparison
     * before either reading or falling through to skipValue.
     */
    private void eachAttribute(JsonReader jsonReader, ImmutableBookReviews.Builder builder) throws
        IOException {
      String attributeName = jsonReader.nextName();
      switch (attributeName.charAt(0)) {
        case 'f': {
          if ("first_chapter_link".equals(attributeName)) {
            readInFirstChapterLink(jsonReader, builder);
            return;
          }
          break;
        }
        case 'a': {
          if ("article_chapter_link".equals(attributeName)) {
            readInArticleChapterLink(jsonReader, builder);
            return;
          }
          break;
        }
        case 's': {
          if ("sunday_review_link".equals(attributeName)) {
            readInSundayReviewLink(jsonReader, builder);
            return;
          }
          break;
        }
        case 'b': {
          if ("book_review_link".equals(attributeName)) {
            readInBookReviewLink(jsonReader, builder);
            return;
          }
          break;
        }
        default: {
          // No op
        }
      }
      jsonReader.skipValue();
    }

    private void readInFirstChapterLink(JsonReader jsonReader, ImmutableBookReviews.Builder builder)
        throws IOException {
      // A null link value makes nextString throw, because these fields have no null handling.
      builder.firstChapterLink(jsonReader.nextString());
    }

    private void readInArticleChapterLink(JsonReader jsonReader, ImmutableBookReviews.Builder
        builder) throws IOException {
      builder.articleChapterLink(jsonReader.nextString());
    }

    private void readInSundayReviewLink(JsonReader jsonReader, ImmutableBookReviews.Builder builder)
        throws IOException {
      builder.sundayReviewLink(jsonReader.nextString());
    }

    private void readInBookReviewLink(JsonReader jsonReader, ImmutableBookReviews.Builder builder)
        throws IOException {
      builder.bookReviewLink(jsonReader.nextString());
    }

    /**
     * All four links are written unconditionally; a null String value is written by JsonWriter as
     * a JSON null.
     */
    private void writeBookReviews(JsonWriter jsonWriter, BookReviews instance) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("first_chapter_link");
      jsonWriter.value(instance.firstChapterLink());
      jsonWriter.name("article_chapter_link");
      jsonWriter.value(instance.articleChapterLink());
      jsonWriter.name("book_review_link");
      jsonWriter.value(instance.bookReviewLink());
      jsonWriter.name("sunday_review_link");
      jsonWriter.value(instance.sundayReviewLink());
      jsonWriter.endObject();
    }
  }

  /**
   * Reads a BookResults from its "results" array. On write it emits the results array plus a
   * "bookCategory" object through the BookCategory adapter.
   */
  private static class BookResultsTypeAdapter extends TypeAdapter<BookResults> {
    public final BookResult resultsTypeSample = null;
    public final BookCategory bookCategoryTypeSample = null;
    private final TypeAdapter<BookResult> resultsTypeAdapter;
    private final TypeAdapter<BookCategory> bookCategoryTypeAdapter;

    BookResultsTypeAdapter(Gson gson) {
      // Both adapters are resolved in the constructor, although reading uses only
      // resultsTypeAdapter; bookCategoryTypeAdapter serves writing.
      resultsTypeAdapter = gson.getAdapter(BookResult.class);
      bookCategoryTypeAdapter = gson.getAdapter(BookCategory.class);
    }

    static boolean adapts(TypeToken<?> type) {
      return BookResults.class == type.getRawType() || ImmutableBookResults.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter jsonWriter, BookResults object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        writeBookResults(jsonWriter, object);
      }
    }

    @Override
    public BookResults read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      return readBookResults(jsonReader);
    }

    private BookResults readBookResults(JsonReader jsonReader) throws IOException {
      ImmutableBookResults.Builder builder = ImmutableBookResults.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader jsonReader, ImmutableBookResults.Builder builder) throws
        IOException {
      // Only "results" is recognised; every other key, including "bookCategory", is discarded with
      // skipValue on read.
      String attributeName = jsonReader.nextName();
      switch (attributeName.charAt(0)) {
        case 'r': {
          if ("results".equals(attributeName)) {
            readInResults(jsonReader, builder);
            return;
          }
          break;
        }
        default: {
          // No op
        }
      }
      jsonReader.skipValue();
    }

    /**
     * An array adds each result in order, null adds none, and a single object becomes one result.
     * For example, "results": [r1, r2, r3] adds three BookResult values.
     */
    private void readInResults(JsonReader jsonReader, ImmutableBookResults.Builder builder) throws
        IOException {
      if (jsonReader.peek() == JsonToken.BEGIN_ARRAY) {
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
          builder.addResults(resultsTypeAdapter.read(jsonReader));
        }
        jsonReader.endArray();
      } else if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
      } else {
        builder.addResults(resultsTypeAdapter.read(jsonReader));
      }
    }

    /**
     * Writes "results" as an array even when it is empty, then the category; a null category is
     * written as JSON null by the delegate.
     */
    private void writeBookResults(JsonWriter jsonWriter, BookResults instance) throws IOException {
      jsonWriter.beginObject();
      List<BookResult> results = instance.results();
      jsonWriter.name("results");
      jsonWriter.beginArray();
      for (BookResult item : results) {
        resultsTypeAdapter.write(jsonWriter, item);
      }
      jsonWriter.endArray();
      jsonWriter.name("bookCategory");
      bookCategoryTypeAdapter.write(jsonWriter, instance.bookCategory());
      jsonWriter.endObject();
    }
  }

  /**
   * Reads and writes BookDetails with the API's key names, mapping "book_image", "contributor" and
   * "description" onto imageURL, author and summary.
   */
  private static class BookDetailsTypeAdapter extends TypeAdapter<BookDetails> {
    BookDetailsTypeAdapter(Gson gson) {
    }

    static boolean adapts(TypeToken<?> type) {
      return BookDetails.class == type.getRawType() || ImmutableBookDetails.class == type.getRawType();
    }

    @Override
    public void write(JsonWriter jsonWriter, BookDetails object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
      } else {
        writeBookDetails(jsonWriter, object);
      }
    }

    @Override
    public BookDetails read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      return readBookDetails(jsonReader);
    }

    private BookDetails readBookDetails(JsonReader jsonReader) throws IOException {
      ImmutableBookDetails.Builder builder = ImmutableBookDetails.builder();
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        eachAttribute(jsonReader, builder);
      }
      jsonReader.endObject();
      return builder.build();
    }

    private void eachAttribute(JsonReader jsonReader, ImmutableBookDetails.Builder builder) throws
        IOException {
      String attributeName = jsonReader.nextName();
      // Four keys are recognised; any other key, including the Book keys such as "currentRank", is
      // skipped, so those builder fields stay unset.
      switch (attributeName.charAt(0)) {
        case 'b': {
          if ("book_image".equals(attributeName)) {
            readInImageURL(jsonReader, builder);
            return;
          }
          break;
        }
        case 'c': {
          if ("contributor".equals(attributeName)) {
            readInAuthor(jsonReader, builder);
            return;
          }
          break;
        }
        case 'd': {
          if ("description".equals(attributeName)) {
            readInSummary(jsonReader, builder);
            return;
          }
          break;
        }
        case 't': {
          if ("title".equals(attributeName)) {
            readInTitle(jsonReader, builder);
            return;
          }
          break;
        }
        default: {
          // No op
        }
      }
      jsonReader.skipValue();
    }

    /**
     * "book_image" may be null: the null is consumed and imageURL is left absent, rather than
     * passing null to the builder.
     */
    private void readInImageURL(JsonReader jsonReader, ImmutableBookDetails.Builder builder) throws
        IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      builder.imageURL(jsonReader.nextString());
    }

    /**
     * "description" gets the same null handling, leaving summary absent.
     */
    private void readInSummary(JsonReader jsonReader, ImmutableBookDetails.Builder builder) throws
        IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return;
      }
      builder.summary(jsonReader.nextString());
    }

    private void readInTitle(JsonReader jsonReader, ImmutableBookDetails.Builder builder) throws
        IOException {
      // Title and contributor have no null check, so a JSON null on either makes nextString throw
      // IllegalStateException.
      builder.title(jsonReader.nextString());
    }

    private void readInAuthor(JsonReader jsonReader, ImmutableBookDetails.Builder builder) throws
        IOException {
      builder.author(jsonReader.nextString());
    }

    /**
     * Writes the two required strings first, then each Optional only when present. When absent,
     * the key is written with a null value if serializeNulls is on, and left out entirely
     * otherwise.
     */
    private void writeBookDetails(JsonWriter jsonWriter, BookDetails instance) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("title");
      jsonWriter.value(instance.title());
      jsonWriter.name("contributor");
      jsonWriter.value(instance.author());
      Optional<String> summary = instance.summary();
      if (summary.isPresent()) {
        jsonWriter.name("description");
        jsonWriter.value(summary.get());
      } else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("description");
        jsonWriter.nullValue();
      }
      Optional<String> imageURL = instance.imageURL();
      if (imageURL.isPresent()) {
        jsonWriter.name("book_image");
        jsonWriter.value(imageURL.get());
      } else if (jsonWriter.getSerializeNulls()) {
        jsonWriter.name("book_image");
        jsonWriter.nullValue();
      }
      jsonWriter.endObject();
    }
  }
}
