/*
 * Apollo JSON adapter for FragmentData.TypedFragment. Reading takes the __typename value first. If
 * BooleanExpressions accepts it as one of the listed possible types, the adapter rewinds and reads
 * the same object again with FragmentFieldsAdapter. Writing emits __typename and then the fragment
 * fields when a fragment is present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypedFragmentAdapter2 implements Adapter {
    public static final TypedFragmentAdapter2 INSTANCE = new TypedFragmentAdapter2();
    public static final List TYPENAME_KEYS = kotlin.collections.c.e("__typename");

    @Override
    public FragmentData.TypedFragment fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        FragmentData.FragmentFields fragmentFields = null;
        String str = null;
        // TYPENAME_KEYS holds only "__typename", so selectName gives 0 only for that key. The loop
        // stops at the first other key, which means only a leading __typename is read.
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            str = (String) BuiltInAdapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("Article", "AthleticArticle", "AthleticLiveBlog", "Audio", "AudioContainer", "Capsule", "CardDeck", "CityGuide", "CookingFranchise", "Dispatch", "EmbeddedInteractive", "FeedPublication", "Guide", "HelixNewsletter", "HelixNewsletterBodyVariant", "Image", "Interactive", "LegacyCollection", "Page", "PaidPost", "ParentingArticle", "Playlist", "Podcast", "Recipe", "RecipeCollection", "RecipeSuperCollection", "ReporterUpdate", "Slideshow", "Storyline", "Video", "WatchingRecommendation", "WirecutterArticle"), customScalarAdapters.variables, str, customScalarAdapters.deferredFragmentIds, null)) {
                // Rewinding lets the fragment adapter see the object's fields from the start,
                // including those already passed.
                reader.rewind();
                fragmentFields = FragmentFieldsAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            }
            // A typename outside the list yields a TypedFragment with null fields.
            return new FragmentData.TypedFragment(str, fragmentFields);
        }
        // Reached when no leading __typename was found.
        CoroutineErrors.fail("__typename was not found");
        return null;
    }

    public void writeTypedFragment(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FragmentData.TypedFragment typedFragment) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        typedFragment.getClass();
        writer.name("__typename");
        BuiltInAdapters.StringAdapter.toJson(writer, customScalarAdapters, typedFragment.getTypename());
        if (typedFragment.getFragment() != null) {
            FragmentFieldsAdapter.INSTANCE.writeFragment(writer, customScalarAdapters, typedFragment.getFragment());
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The value is cast without a check, so anything other than a TypedFragment throws
        // ClassCastException.
        writeTypedFragment(writer, customScalarAdapters, (FragmentData.TypedFragment) value);
    }
}
