package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ContentItemJsonAdapter implements Adapter {
  public static final ContentItemJsonAdapter INSTANCE = new ContentItemJsonAdapter();

  /**
   * Positions here are the case numbers in fromJson. Reordering this list swaps which field each
   * value lands in.
   */
  public static final List RESPONSE_FIELDS = Lists.listOf(new String[] {"__typename", "slug", "desk", "featuredAudio", "column"});

  @Override
  public ContentItem fromJson(
      JsonReader reader,
      CustomScalarAdapters customScalarAdapters
  ) {
    String __typename = null;
    String slug = null;
    String desk = null;
    ContentItem.FeaturedAudio featuredAudio = null;
    ContentItem.Column column = null;
    while(true) {
      // selectName gives the index of the current name in RESPONSE_FIELDS. Any other result leaves
      // the field loop through default.
      switch (reader.selectName(RESPONSE_FIELDS)) {
        case 0: __typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: slug = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 2: desk = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 3: featuredAudio = (ContentItem.FeaturedAudio) JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(AssetJsonAdapter2.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters); break;
        case 4: column = (ContentItem.Column) JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(ColumnAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters); break;
        default: {
          // Fragments are read from the start of the object again
          reader.D();
          // The three fragment adapters each read the same object, so every fragment sees all
          // fields.
          Media media = MediaJsonAdapter.instance.fromJson(reader, customScalarAdapters);
          reader.D();
          ArticleHeadline articleHeadline = ArticleHeadlineAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          reader.D();
          ItemFragment itemFragment = ItemFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
          // __typename, slug and desk are required. featuredAudio and column may be absent and
          // stay null.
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
                return new ContentItem(__typename, slug, desk, featuredAudio, column, media, articleHeadline, itemFragment);
              }
            }
          }
        }
      }
    }
  }

  /**
   * Writes field names and values only, with no begin or end of object. The caller owns the
   * enclosing object.
   */
  public void writeContentItem(
      JsonWriter3 writer,
      CustomScalarAdapters customScalarAdapters,
      ContentItem value
  ) {
    writer.name("__typename");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
    writer.name("slug");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getSlug());
    writer.name("desk");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getDesk());
    writer.name("featuredAudio");
    JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(AssetJsonAdapter2.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getFeaturedAudio());
    writer.name("column");
    JsonAdapters2.toNullableAdapter(JsonAdapters2.objectAdapter(ColumnAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getColumn());
    // Fragment fields go flat into the same object, just as fromJson reads them back from it.
    MediaJsonAdapter.instance.writeMedia(writer, customScalarAdapters, value.getMedia());
    ArticleHeadlineAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.getArticleHeadline());
    ItemFragmentAdapter.INSTANCE.writeFields(writer, customScalarAdapters, value.getItemFragment());
  }

  /**
   * The cast is unchecked, so a value that is not a ContentItem throws ClassCastException.
   */
  @Override
  public void toJson(
      JsonWriter3 writer,
      CustomScalarAdapters customScalarAdapters,
      Object value
  ) {
    writeContentItem(writer, customScalarAdapters, (ContentItem) value);
  }

}
