/*
 * Apollo JSON adapter for GetSingleEpisodeQuery.AnyWork, a polymorphic object chosen by its
 * __typename. fromJson first reads __typename, then, for each fragment whose type condition
 * matches, rewinds the reader and parses the same object again with that fragment's adapter. One
 * object can therefore fill both fragments. writeFields writes __typename followed by the fields
 * of each fragment that is present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypedItemJsonAdapter implements Adapter {
  public static final TypedItemJsonAdapter INSTANCE = new TypedItemJsonAdapter();

  public static final List<String> FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("__typename");

  public TypedItemJsonAdapter() {
  }

  @Override
  public GetSingleEpisodeQuery.AnyWork fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    reader.getClass();
    customScalarAdapters.getClass();
    OnListenCreativeWork onListenCreativeWork = null;
    String typename = null;

    // The loop ends at the first selectName result other than 0; if __typename appeared twice, the
    // last value would win.
    while (reader.selectName(FIELD_NAMES) == 0) {
      typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }

    // Without a __typename no fragment can be chosen, so parsing fails; the null return is reached
    // only if CoroutineErrors.fail returns.
    if (typename == null) {
      CoroutineErrors.fail("__typename was not found");
      return null;
    }

    GetSingleEpisodeQuery.OnArticle onArticle;
    if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes(new String[]{"Article"}), customScalarAdapters.falseVariables, typename,
        customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The reader has already moved past __typename, so it is rewound and the fragment adapter
      // reads the object from its start.
      reader.rewind();
      onArticle = OnArticleAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    } else {
      onArticle = null;
    }

    // Matches only when typename is one of the listed types and the skipFeedData variable
    // evaluates false, meaning it is among falseVariables. For example, an Article with
    // skipFeedData false fills both onArticle and onListenCreativeWork, while with skipFeedData
    // true onListenCreativeWork stays null.
    if (BooleanExpressions.evaluate(BooleanExpressions.and(new com.apollographql.apollo.api.BooleanExpression[] {
            BooleanExpressions.possibleTypes(new String[] {"Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer",
                "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive",
                "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "Image",
                "Interactive", "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist", "Podcast",
                "Recipe", "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline",
                "Video", "WatchingRecommendation", "WirecutterArticle"}),
            BooleanExpressions.not(BooleanExpressions.variable("skipFeedData"))}),
        customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
      // The reader is rewound again because the article adapter, if it ran, consumed the object.
      reader.rewind();
      onListenCreativeWork = OnListenCreativeWorkAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    }

    return new GetSingleEpisodeQuery.AnyWork(typename, onArticle, onListenCreativeWork);
  }

  public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetSingleEpisodeQuery.AnyWork value) throws IOException {
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
    // Fragments are written only when present, so a null fragment adds no fields.
    if (value.getOnArticle() != null) {
      OnArticleAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.getOnArticle());
    }

    if (value.getOnListenCreativeWork() != null) {
      OnListenCreativeWorkAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getOnListenCreativeWork());
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    writeFields(writer, customScalarAdapters, (GetSingleEpisodeQuery.AnyWork) value);
  }
}
