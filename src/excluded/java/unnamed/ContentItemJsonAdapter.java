/*
 * Converts a ContentItem to and from Apollo JSON. fromJson collects five named fields through
 * selectName, then rewinds the reader three times so the Media, ArticleHeadline and ItemFragment
 * adapters each parse the same object from its start, and finally requires __typename, slug and
 * desk. writeContentItem mirrors this by writing the five named fields and then letting each
 * fragment adapter write its own fields. The class has no fields, so INSTANCE is shared.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

public final class ContentItemJsonAdapter implements Adapter {
  public static final ContentItemJsonAdapter INSTANCE = new ContentItemJsonAdapter();

  /**
   * The order matters: selectName returns the index of a name in this list, and the switch below
   * maps indices 0 to 4 onto these names.
   */
  public static final List RESPONSE_FIELDS = Lists.listOf(new String[] {"__typename", "slug", "desk", "featuredAudio", "column"});

  @Override
  public ContentItem fromJson(
      JsonReader reader,
      CustomScalarAdapters customScalarAdapters
  ) throws IOException {
    String __typename = null;
    String slug = null;
    String desk = null;
    ContentItem.FeaturedAudio featuredAudio = null;
    ContentItem.Column column = null;
    while(true) {
      switch (reader.selectName(RESPONSE_FIELDS)) {
        case 0: __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 1: slug = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 2: desk = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        // featuredAudio and column are wrapped in NullableAdapter, so a JSON null leaves them
        // null; they are not checked below.
        case 3: featuredAudio = (ContentItem.FeaturedAudio) new NullableAdapter(new ObjectAdapter(AssetJsonAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        case 4: column = (ContentItem.Column) new NullableAdapter(new ObjectAdapter(ColumnAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters); break;
        // Any result other than 0 to 4 ends field collection; the remaining work happens once,
        // here, and every path out of it returns.
        default: {
          // Fragments are read from the start of the object again
          reader.rewind();
          Media media = MediaJsonAdapter.instance.fromJson(reader, customScalarAdapters);
          reader.rewind();
          ArticleHeadline articleHeadline = ArticleHeadlineAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          reader.rewind();
          ItemFragment itemFragment = ItemFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          // Checks run in order __typename, slug, desk; only the first missing one is passed to
          // Errors2.missingField, and the null return is reached only if neither that call nor
          // Unreachable.fail throws.
          if (__typename == null) {
            Errors2.missingField(reader, "__typename");
            Unreachable.fail();
            return null;
          } else {
            if (slug == null) {
              Errors2.missingField(reader, "slug");
              Unreachable.fail();
              return null;
            } else {
              if (desk == null) {
                Errors2.missingField(reader, "desk");
                Unreachable.fail();
                return null;
              } else {
                // Example: an object with __typename, slug and desk but no featuredAudio or column
                // yields a ContentItem with null for those two plus the three parsed fragments.
                return new ContentItem(__typename, slug, desk, featuredAudio, column, media, articleHeadline, itemFragment);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Writes names and values only, without beginning or ending an object, so the caller supplies
   * the enclosing object; fragment fields follow the five named ones.
   */
  public void writeContentItem(
      JsonWriter writer,
      CustomScalarAdapters customScalarAdapters,
      ContentItem value
  ) throws IOException {
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
    writer.name("slug");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getSlug());
    writer.name("desk");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDesk());
    writer.name("featuredAudio");
    new NullableAdapter(new ObjectAdapter(AssetJsonAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getFeaturedAudio());
    writer.name("column");
    new NullableAdapter(new ObjectAdapter(ColumnAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getColumn());
    MediaJsonAdapter.instance.writeMedia(writer, customScalarAdapters, value.getMedia());
    ArticleHeadlineAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.getArticleHeadline());
    ItemFragmentAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.getItemFragment());
  }

  @Override
  public void toJson(
      JsonWriter writer,
      CustomScalarAdapters customScalarAdapters,
      Object value
  ) throws IOException {
    writeContentItem(writer, customScalarAdapters, (ContentItem) value);
  }

}
