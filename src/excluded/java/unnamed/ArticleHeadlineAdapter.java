/*
 * Converts SavedCreativeWorkProperties to and from Apollo JSON. fromJson loops on selectName
 * against FIELD_NAMES and hands each matched index to the adapter for that field. When selectName
 * yields an index outside 0 to 5, it checks the three required fields and builds the object.
 * writeFields emits the same six names in the same order, reusing SeoMetadataAdapter,
 * SectionAdapter and SubsectionAdapter for the nested objects. The static INSTANCE and FIELD_NAMES
 * are shared by every call, and the case numbers in fromJson depend on the order of FIELD_NAMES.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.Tone;
import type.adapter.Tone_ResponseAdapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Assertions;

public final class ArticleHeadlineAdapter implements Adapter
{

    /**  Reads the listed fields until no known name is left; tone, summary and kicker are required.  */
    @Override
    public SavedCreativeWorkProperties fromJson(final JsonReader jsonReader, final CustomScalarAdapters custom) throws IOException {
        // All six start null. Headline, section and subsection may stay null, while tone, summary
        // and kicker are checked once reading stops.
        SavedCreativeWorkProperties.Headline headline = null;
        Tone tone = null;
        String summary = null;
        String kicker = null;
        SavedCreativeWorkProperties.Section2 section = null;
        SavedCreativeWorkProperties.Subsection subsection = null;
        while (true) {
            // The index is the name's position in FIELD_NAMES, so "kicker" gives 3 and lands in
            // case 3. Reordering the list without renumbering the cases would put values into the
            // wrong fields.
            final int index = jsonReader.selectName(ArticleHeadlineAdapter.FIELD_NAMES);
            switch (index) {
                default: {
                    if (tone == null) {
                        // Apollo's missingField throws, so a payload lacking tone never reaches
                        // the constructor.
                        Assertions.missingField(jsonReader, "tone");
                        Unreachable.fail();
                        return null;
                    }
                    if (summary == null) {
                        Assertions.missingField(jsonReader, "summary");
                        Unreachable.fail();
                        return null;
                    }
                    if (kicker == null) {
                        Assertions.missingField(jsonReader, "kicker");
                        Unreachable.fail();
                        return null;
                    }
                    return new SavedCreativeWorkProperties(headline, tone, summary, kicker, section, subsection);
                }
                case 5: {
                    // NullableAdapter turns a JSON null into null instead of handing it to the
                    // object adapter.
                    subsection = (SavedCreativeWorkProperties.Subsection)new NullableAdapter(new ObjectAdapter(SubsectionAdapter.INSTANCE, false)).fromJson(jsonReader, custom);
                    continue;
                }
                case 4: {
                    section = (SavedCreativeWorkProperties.Section2)new NullableAdapter(new ObjectAdapter(SectionAdapter.INSTANCE, false)).fromJson(jsonReader, custom);
                    continue;
                }
                case 3: {
                    // Kicker and summary use the bare string adapter, with no null wrapper like
                    // the one the nested objects get.
                    kicker = (String)Adapters.StringAdapter.fromJson(jsonReader, custom);
                    continue;
                }
                case 2: {
                    summary = (String)Adapters.StringAdapter.fromJson(jsonReader, custom);
                    continue;
                }
                case 1: {
                    tone = Tone_ResponseAdapter.INSTANCE.fromJson(jsonReader, custom);
                    continue;
                }
                case 0: {
                    headline = (SavedCreativeWorkProperties.Headline)new NullableAdapter(new ObjectAdapter(SeoMetadataAdapter.INSTANCE, false)).fromJson(jsonReader, custom);
                    continue;
                }
            }
        }
    }
    
    @Override
    public void toJson(final JsonWriter jsonWriter, final CustomScalarAdapters custom, final Object o) throws IOException {
        // The cast throws ClassCastException for any value that is not a
        // SavedCreativeWorkProperties.
        this.writeFields(jsonWriter, custom, (SavedCreativeWorkProperties)o);
    }
    
    /**
     * Writes only names and values, so the caller must already have begun the enclosing JSON
     * object. A null headline, section or subsection comes out as JSON null through the nullable
     * wrappers.
     */
    public void writeFields(final JsonWriter jsonWriter, final CustomScalarAdapters custom, final SavedCreativeWorkProperties value) throws IOException {
        jsonWriter.name("headline");
        new NullableAdapter(new ObjectAdapter(SeoMetadataAdapter.INSTANCE, false)).toJson(jsonWriter, custom, value.getHeadline());
        jsonWriter.name("tone");
        Tone_ResponseAdapter.INSTANCE.toJson(jsonWriter, custom, value.getTone());
        jsonWriter.name("summary");
        Adapters.StringAdapter.toJson(jsonWriter, custom, value.getSummary());
        jsonWriter.name("kicker");
        Adapters.StringAdapter.toJson(jsonWriter, custom, value.getKicker());
        jsonWriter.name("section");
        new NullableAdapter(new ObjectAdapter(SectionAdapter.INSTANCE, false)).toJson(jsonWriter, custom, value.getSection());
        jsonWriter.name("subsection");
        new NullableAdapter(new ObjectAdapter(SubsectionAdapter.INSTANCE, false)).toJson(jsonWriter, custom, value.getSubsection());
    }
    
    public static final ArticleHeadlineAdapter INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new ArticleHeadlineAdapter();
        FIELD_NAMES = CollectionsKt.listOf(new String[] { "headline", "tone", "summary", "kicker", "section", "subsection" });
    }
}
