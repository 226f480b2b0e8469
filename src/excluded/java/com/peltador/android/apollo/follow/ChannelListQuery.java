/*
 * Defines a GraphQL query that fetches every channel category with its channels, per-category
 * context values and the cropped image renditions of each channel, plus the immutable value
 * classes that hold the result. QUERY_DOCUMENT's selection nesting is mirrored by nested classes,
 * Data → CategoriesOfChannel → Channel → Image → Crop → Rendition, and each class owns a
 * $responseFields array. Each class's Mapper reads a response level using that array and hands
 * nested objects down to the child Mapper it holds. Its marshaller writes the same fields back out
 * in the same index order. toString and hashCode results are cached per instance after the first
 * call.
 */
package com.peltador.android.apollo.follow;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.h;
import com.apollographql.apollo.api.i;
import com.apollographql.apollo.api.internal.c;
import com.apollographql.apollo.api.internal.d;
import com.apollographql.apollo.api.j;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;

import java.util.Collections;
import java.util.List;

import type.ChannelsCategoryContext;

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged; the operation declares no input variables of its own.
 */
public final class ChannelListQuery implements j<ChannelListQuery.Data, ChannelListQuery.Data, h.b> {
  /**
   * Returned unchanged by operationId(); it is a fixed constant and is not derived from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "9922fda4058e3c4ac9c5c96b451dad85e4ddab4075907680096005ad66263df4";

  /**
   * Every object level selects __typename, which is why each nested class carries a required
   * __typename field. The renditionNames list here is repeated as the crops argument in
   * Image.$responseFields, so changing one without the other makes the two descriptions of the
   * query disagree.
   */
  public static final String QUERY_DOCUMENT = "query ChannelList {\n"
      + "  categoriesOfChannels {\n"
      + "    __typename\n"
      + "    name\n"
      + "    channels {\n"
      + "      __typename\n"
      + "      name\n"
      + "      uri\n"
      + "      description\n"
      + "      shortDescription\n"
      + "      image {\n"
      + "        __typename\n"
      + "        crops(renditionNames: [\"square320\", \"articleLarge\", \"mediumThreeByTwo378\"]) {\n"
      + "          __typename\n"
      + "          renditions {\n"
      + "            __typename\n"
      + "            width\n"
      + "            height\n"
      + "            url\n"
      + "            name\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    contexts\n"
      + "  }\n"
      + "}";

  /**
   * A single shared instance whose name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final i OPERATION_NAME = new i() {
    @Override
    public String name() {
      return "ChannelList";
    }
  };

  /**
   * The query takes no arguments, so one fixed value is stored per instance and returned by
   * variables() instead of being built per call.
   */
  private final h.b variables = h.bdT;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public h.b variables() {
    return variables;
  }

  @Override
  public l<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public i name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor is package-private, so code outside this package obtains instances through
   * builder(); build() takes no options because the query has no variables.
   */
  public static final class Builder {
    Builder() {
    }

    public ChannelListQuery build() {
      return new ChannelListQuery();
    }
  }

  /**
   * Root of the result tree; unlike the nested classes, its single list field is not checked for
   * null and may hold null.
   */
  public static class Data implements h.a {
    /**
     * Index 0 is the only entry and is used by both the marshaller and Mapper.map, so the two must
     * change together if fields are added.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.e("categoriesOfChannels", "categoriesOfChannels", null, true, Collections.emptyList())
    };

    final List<CategoriesOfChannel> categoriesOfChannels;

    /**
     * $toString and the two hash fields are transient caches; volatile makes a value written by
     * one thread visible to others without locking.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(List<CategoriesOfChannel> categoriesOfChannels) {
      this.categoriesOfChannels = categoriesOfChannels;
    }

    public List<CategoriesOfChannel> categoriesOfChannels() {
      return this.categoriesOfChannels;
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          // Each category is written through its own marshaller, so the nested objects are written
          // recursively in the same shape they were read.
          writer.a($responseFields[0], categoriesOfChannels, new o.b() {
            @Override
            public void write(List items, o.a listItemWriter) {
              for (CategoriesOfChannel item : (List<CategoriesOfChannel>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first call from the current field values and then reused; concurrent first
      // calls may both build it, but they produce the same string.
      if ($toString == null) {
        $toString = "Data{"
            + "categoriesOfChannels=" + categoriesOfChannels
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects whose lists are both null compare equal; a null list never equals a
        // non-null one.
        return ((this.categoriesOfChannels == null) ? (that.categoriesOfChannels == null) : this.categoriesOfChannels.equals(that.categoriesOfChannels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the hash is 1 * 1000003 XOR the list hash: a null list gives 1000003, and
      // an empty list (hash 1 under the List contract) gives 1000003 ^ 1 = 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (categoriesOfChannels == null) ? 0 : categoriesOfChannels.hashCode();
        // $hashCode is stored before the volatile flag is set, so a thread that sees
        // $hashCodeMemoized true also sees the finished hash value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l<Data> {
      /**
       * Created once per Data.Mapper and reused for every category element in the list.
       */
      final CategoriesOfChannel.Mapper categoriesOfChannelFieldMapper = new CategoriesOfChannel.Mapper();

      @Override
      public Data map(n reader) {
        // The outer callback is invoked per list element and the inner one receives that element's
        // object reader, which it passes to categoriesOfChannelFieldMapper; the list returned here
        // is stored in Data without further checks.
        final List<CategoriesOfChannel> categoriesOfChannels = reader.a($responseFields[0], new n.c<CategoriesOfChannel>() {
          @Override
          public CategoriesOfChannel read(n.b reader) {
            return reader.a(new n.d<CategoriesOfChannel>() {
              @Override
              public CategoriesOfChannel read(n reader) {
                return categoriesOfChannelFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(categoriesOfChannels);
      }
    }
  }

  public static class CategoriesOfChannel {
    /**
     * The array order fixes the indices used below: 0 __typename, 1 name, 2 channels, 3 contexts;
     * the Mapper and marshaller both address fields by these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("name", "name", null, false, Collections.emptyList()),
      ResponseField.e("channels", "channels", null, false, Collections.emptyList()),
      ResponseField.e("contexts", "contexts", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final List<Channel> channels;

    final List<ChannelsCategoryContext> contexts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Each of the four fields goes through d.checkNotNull with a message naming it; equals and
     * hashCode later call methods on all four directly, so they rely on these values being
     * non-null.
     */
    public CategoriesOfChannel(String __typename, String name, List<Channel> channels,
        List<ChannelsCategoryContext> contexts) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.name = d.checkNotNull(name, "name == null");
      this.channels = d.checkNotNull(channels, "channels == null");
      this.contexts = d.checkNotNull(contexts, "contexts == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public List<Channel> channels() {
      return this.channels;
    }

    public List<ChannelsCategoryContext> contexts() {
      return this.contexts;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], name);
          writer.a($responseFields[2], channels, new o.b() {
            @Override
            public void write(List items, o.a listItemWriter) {
              for (Channel item : (List<Channel>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
          // Context values are written as item.rawValue() rather than as objects, matching the
          // Mapper, which rebuilds them from a raw value through
          // ChannelsCategoryContext.safeValueOf.
          writer.a($responseFields[3], contexts, new o.b() {
            @Override
            public void write(List items, o.a listItemWriter) {
              for (ChannelsCategoryContext item : (List<ChannelsCategoryContext>) items) {
                listItemWriter.aQ(item.rawValue());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CategoriesOfChannel{"
            + "__typename=" + __typename + ", "
            + "name=" + name + ", "
            + "channels=" + channels + ", "
            + "contexts=" + contexts
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CategoriesOfChannel) {
        CategoriesOfChannel that = (CategoriesOfChannel) o;
        // Field comparison short-circuits in declaration order, so a differing __typename or name
        // returns before the larger channel lists are compared.
        return this.__typename.equals(that.__typename)
            && this.name.equals(that.name)
            && this.channels.equals(that.channels)
            && this.contexts.equals(that.contexts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field folds in by multiplying the running value by 1000003 and XORing the field
        // hash; int overflow wraps silently in Java, which this mixing accepts.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= channels.hashCode();
        h *= 1000003;
        h ^= contexts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l<CategoriesOfChannel> {
      /**
       * One Channel.Mapper per category mapper, shared across all channels of that category.
       */
      final Channel.Mapper channelFieldMapper = new Channel.Mapper();

      @Override
      public CategoriesOfChannel map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final String name = reader.a($responseFields[1]);
        // Fields are read in array order; the channel list uses the same two-level callback as
        // Data.Mapper, delegating each element's object reader to channelFieldMapper.
        final List<Channel> channels = reader.a($responseFields[2], new n.c<Channel>() {
          @Override
          public Channel read(n.b reader) {
            return reader.a(new n.d<Channel>() {
              @Override
              public Channel read(n reader) {
                return channelFieldMapper.map(reader);
              }
            });
          }
        });
        // Contexts are scalar list items, so the per-element callback converts the raw value
        // directly and needs no nested mapper.
        final List<ChannelsCategoryContext> contexts = reader.a($responseFields[3], new n.c<ChannelsCategoryContext>() {
          @Override
          public ChannelsCategoryContext read(n.b reader) {
            return ChannelsCategoryContext.safeValueOf(reader.zE());
          }
        });
        return new CategoriesOfChannel(__typename, name, channels, contexts);
      }
    }
  }

  public static class Channel {
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("name", "name", null, false, Collections.emptyList()),
      ResponseField.a("uri", "uri", null, false, Collections.emptyList()),
      ResponseField.a("description", "description", null, true, Collections.emptyList()),
      ResponseField.a("shortDescription", "shortDescription", null, true, Collections.emptyList()),
      ResponseField.d("image", "image", null, true, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final String uri;

    final String description;

    final String shortDescription;

    final Image image;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename, name and uri are checked; description, shortDescription and image are
     * stored as given and may be null, matching the null-safe handling in equals, hashCode and the
     * marshaller.
     */
    public Channel(String __typename, String name, String uri, String description,
        String shortDescription, Image image) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.name = d.checkNotNull(name, "name == null");
      this.uri = d.checkNotNull(uri, "uri == null");
      this.description = description;
      this.shortDescription = shortDescription;
      this.image = image;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String uri() {
      return this.uri;
    }

    public String description() {
      return this.description;
    }

    public String shortDescription() {
      return this.shortDescription;
    }

    public Image image() {
      return this.image;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], name);
          writer.a($responseFields[2], uri);
          writer.a($responseFields[3], description);
          writer.a($responseFields[4], shortDescription);
          // A missing image is written as null rather than through image.marshaller(), which would
          // throw on a null image.
          writer.a($responseFields[5], image != null ? image.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
            + "__typename=" + __typename + ", "
            + "name=" + name + ", "
            + "uri=" + uri + ", "
            + "description=" + description + ", "
            + "shortDescription=" + shortDescription + ", "
            + "image=" + image
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel) {
        Channel that = (Channel) o;
        // The three optional fields use the same null-equals-null rule as Data, so a channel
        // without an image only equals another channel without an image.
        return this.__typename.equals(that.__typename)
            && this.name.equals(that.name)
            && this.uri.equals(that.uri)
            && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
            && ((this.shortDescription == null) ? (that.shortDescription == null) : this.shortDescription.equals(that.shortDescription))
            && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= uri.hashCode();
        h *= 1000003;
        // Null optional fields contribute 0 to the XOR, so a null description and one whose
        // hashCode is 0 fold in identically; equals still tells them apart.
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (shortDescription == null) ? 0 : shortDescription.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l<Channel> {
      /**
       * Created once per Channel.Mapper and reused for every channel that has an image.
       */
      final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public Channel map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final String name = reader.a($responseFields[1]);
        final String uri = reader.a($responseFields[2]);
        final String description = reader.a($responseFields[3]);
        final String shortDescription = reader.a($responseFields[4]);
        // The image is a single object rather than a list, so only one callback level is needed;
        // the callback passes its object reader straight to imageFieldMapper.
        final Image image = reader.a($responseFields[5], new n.d<Image>() {
          @Override
          public Image read(n reader) {
            return imageFieldMapper.map(reader);
          }
        });
        return new Channel(__typename, name, uri, description, shortDescription, image);
      }
    }
  }

  public static class Image {
    /**
     * The crops entry carries the renditionNames argument built with c and the same three names as
     * QUERY_DOCUMENT; the 1 passed to c's constructor matches the single argument added.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("crops", "crops", new c<>(1)
            .B("renditionNames", "[square320, articleLarge, mediumThreeByTwo378]")
            .KG(), false, Collections.emptyList())
    };

    final String __typename;

    final List<Crop> crops;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both fields are checked by d.checkNotNull, so an Image always has a non-null crops list,
     * though that list may be empty.
     */
    public Image(String __typename, List<Crop> crops) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.crops = d.checkNotNull(crops, "crops == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Crop> crops() {
      return this.crops;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // Crops are written through each Crop's own marshaller, continuing the recursive write
          // down to the renditions.
          writer.a($responseFields[1], crops, new o.b() {
            @Override
            public void write(List items, o.a listItemWriter) {
              for (Crop item : (List<Crop>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Image{"
            + "__typename=" + __typename + ", "
            + "crops=" + crops
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Image) {
        Image that = (Image) o;
        return this.__typename.equals(that.__typename)
            && this.crops.equals(that.crops);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // For an Image whose crops list is empty, this step XORs in 1, the empty-list hash, after
        // the multiply.
        h ^= crops.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l<Image> {
      final Crop.Mapper cropFieldMapper = new Crop.Mapper();

      @Override
      public Image map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        // Same two-level callback pattern as the other lists; each crop's object reader goes to
        // cropFieldMapper.
        final List<Crop> crops = reader.a($responseFields[1], new n.c<Crop>() {
          @Override
          public Crop read(n.b reader) {
            return reader.a(new n.d<Crop>() {
              @Override
              public Crop read(n reader) {
                return cropFieldMapper.map(reader);
              }
            });
          }
        });
        return new Image(__typename, crops);
      }
    }
  }

  /**
   * Groups the renditions of one requested crop; both fields are required and checked in the
   * constructor.
   */
  public static class Crop {
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("renditions", "renditions", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Rendition> renditions;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Crop(String __typename, List<Rendition> renditions) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.renditions = d.checkNotNull(renditions, "renditions == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Rendition> renditions() {
      return this.renditions;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // Each rendition is written through its own marshaller, the deepest level of the
          // recursive write.
          writer.a($responseFields[1], renditions, new o.b() {
            @Override
            public void write(List items, o.a listItemWriter) {
              for (Rendition item : (List<Rendition>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Crop{"
            + "__typename=" + __typename + ", "
            + "renditions=" + renditions
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Crop) {
        Crop that = (Crop) o;
        return this.__typename.equals(that.__typename)
            && this.renditions.equals(that.renditions);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= renditions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l<Crop> {
      final Rendition.Mapper renditionFieldMapper = new Rendition.Mapper();

      @Override
      public Crop map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        // Renditions are the leaf objects; each element is handed to renditionFieldMapper, which
        // reads only scalar fields.
        final List<Rendition> renditions = reader.a($responseFields[1], new n.c<Rendition>() {
          @Override
          public Rendition read(n.b reader) {
            return reader.a(new n.d<Rendition>() {
              @Override
              public Rendition read(n reader) {
                return renditionFieldMapper.map(reader);
              }
            });
          }
        });
        return new Crop(__typename, renditions);
      }
    }
  }

  /**
   * Leaf of the result tree: two primitive ints and three required strings, so no field here can
   * be null.
   */
  public static class Rendition {
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.b("width", "width", null, false, Collections.emptyList()),
      ResponseField.b("height", "height", null, false, Collections.emptyList()),
      ResponseField.a("url", "url", null, false, Collections.emptyList()),
      ResponseField.a("name", "name", null, false, Collections.emptyList())
    };

    final String __typename;

    final int width;

    final int height;

    final String url;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * width and height are primitives and need no null check; any int from the reader is stored as
     * is, including zero or negative values.
     */
    public Rendition(String __typename, int width, int height, String url, String name) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.width = width;
      this.height = height;
      this.url = d.checkNotNull(url, "url == null");
      this.name = d.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public int width() {
      return this.width;
    }

    public int height() {
      return this.height;
    }

    public String url() {
      return this.url;
    }

    public String name() {
      return this.name;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // The primitive ints are boxed with Integer.valueOf before being passed to the writer,
          // alongside the string fields.
          writer.a($responseFields[1], Integer.valueOf(width));
          writer.a($responseFields[2], Integer.valueOf(height));
          writer.a($responseFields[3], url);
          writer.a($responseFields[4], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Rendition{"
            + "__typename=" + __typename + ", "
            + "width=" + width + ", "
            + "height=" + height + ", "
            + "url=" + url + ", "
            + "name=" + name
            + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Rendition) {
        Rendition that = (Rendition) o;
        return this.__typename.equals(that.__typename)
            && this.width == that.width
            && this.height == that.height
            && this.url.equals(that.url)
            && this.name.equals(that.name);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Primitive ints are XORed in directly with no hashCode call; for example, after the
        // multiply a width of 320 flips the bits of 320 in the running value.
        h ^= width;
        h *= 1000003;
        h ^= height;
        h *= 1000003;
        h ^= url.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l<Rendition> {
      @Override
      public Rendition map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        // Integer fields are read with reader.b while the string fields use reader.a, each
        // addressed by its index in $responseFields.
        final int width = reader.b($responseFields[1]);
        final int height = reader.b($responseFields[2]);
        final String url = reader.a($responseFields[3]);
        final String name = reader.a($responseFields[4]);
        return new Rendition(__typename, width, height, url, name);
      }
    }
  }
}
