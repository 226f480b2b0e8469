/*
 * Describes a fixed GraphQL query named FollowedChannels that asks for the first 50 entries of a
 * follow feed, and maps the response into a tree: Data, then FollowFeed, then lists of Channel and
 * Edge, then each edge's Node. The query object hands out its document, id, name and variables,
 * and gives a new Data.Mapper per request. Each level's Mapper reads fields in the order of its
 * $responseFields array and builds the next level down, and each level's marshaller writes them
 * back by the same indices. Edge nodes are resolved by trying Article, Commentary,
 * ExternalFollowAsset and Interactive in turn, falling back to AsFollowAsset. Every value class
 * computes its toString and hashCode once and caches them.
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

import fragment.ArticleFields;
import fragment.ChannelFields;
import fragment.CommentaryFields;
import fragment.ExternalFollowAssetFields;
import fragment.InteractiveFields;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Every instance answers identically: operationId, queryDocument, name and variables return the
 * same shared values, and only responseFieldMapper allocates, building a fresh Data.Mapper on each
 * call.
 */
public final class FollowedChannelsQuery implements j<FollowedChannelsQuery.Data, FollowedChannelsQuery.Data, h.b> {
  /**
   * Returned verbatim by operationId; nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the document leaves this string unchanged.
   */
  public static final String OPERATION_ID = "e5ac92b9a834802b1e384ccad124e36749c170f4e6dbf5dceb6a1accae3a34b5";

  /**
   * The selections here must line up with the $responseFields arrays below: the first: 50 argument
   * reappears in Data.$responseFields, and the four inline type conditions on node match the four
   * As* classes that Node.Mapper tries. The named fragments are mapped by the imported
   * ChannelFields, ArticleFields, CommentaryFields, ExternalFollowAssetFields and
   * InteractiveFields mappers, each consulted only when its POSSIBLE_TYPES contains the type name
   * handed to it.
   */
  public static final String QUERY_DOCUMENT = "query FollowedChannels {\n" +
      "  followFeed(first: 50) {\n" +
      "    __typename\n" +
      "    channels {\n" +
      "      __typename\n" +
      "      ...channelFields\n" +
      "    }\n" +
      "    edges {\n" +
      "      __typename\n" +
      "      channelUri\n" +
      "      node {\n" +
      "        __typename\n" +
      "        ... on Article {\n" +
      "          ...articleFields\n" +
      "        }\n" +
      "        ... on Commentary {\n" +
      "          ...commentaryFields\n" +
      "        }\n" +
      "        ... on ExternalFollowAsset {\n" +
      "          ...externalFollowAssetFields\n" +
      "        }\n" +
      "        ... on Interactive {\n" +
      "          ...interactiveFields\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment channelFields on ChannelMetadata {\n" +
      "  __typename\n" +
      "  uri\n" +
      "  name\n" +
      "  description\n" +
      "  shortDescription\n" +
      "}\n" +
      "fragment articleFields on Article {\n" +
      "  __typename\n" +
      "  assetID: sourceId\n" +
      "  url\n" +
      "  commentProperties {\n" +
      "    __typename\n" +
      "    status\n" +
      "  }\n" +
      "  hybridBody {\n" +
      "    __typename\n" +
      "    main {\n" +
      "      __typename\n" +
      "      contents\n" +
      "    }\n" +
      "  }\n" +
      "  fingerprint: lastModified\n" +
      "  headlineInfo: headline {\n" +
      "    __typename\n" +
      "    headline: default\n" +
      "  }\n" +
      "  summary\n" +
      "  lastUpdatedDate: lastMajorModification\n" +
      "  promotionalMedia {\n" +
      "    __typename\n" +
      "    ...promotionalMediaFields\n" +
      "  }\n" +
      "  tone\n" +
      "}\n" +
      "fragment promotionalMediaFields on PromotionalPropertiesMedia {\n" +
      "  __typename\n" +
      "  ... on Image {\n" +
      "    ...cropOrPosterFields\n" +
      "  }\n" +
      "  ... on Video {\n" +
      "    assetID: sourceId\n" +
      "    lastUpdatedDate: lastMajorModification\n" +
      "    promotionalMedia {\n" +
      "      __typename\n" +
      "      ...cropOrPosterFields\n" +
      "    }\n" +
      "  }\n" +
      "  ... on Slideshow {\n" +
      "    assetID: sourceId\n" +
      "    slides {\n" +
      "      __typename\n" +
      "      slug\n" +
      "    }\n" +
      "    promotionalMedia {\n" +
      "      __typename\n" +
      "      ...cropOrPosterFields\n" +
      "    }\n" +
      "  }\n" +
      "  ... on Audio {\n" +
      "    assetID: sourceId\n" +
      "    duration: length\n" +
      "    fileUrl\n" +
      "    fingerprint: lastModified\n" +
      "    headlineInfo: headline {\n" +
      "      __typename\n" +
      "      headline: default\n" +
      "    }\n" +
      "    podcastCollection {\n" +
      "      __typename\n" +
      "      promotionalMedia {\n" +
      "        __typename\n" +
      "        ...audioPromotionalMediaFields\n" +
      "      }\n" +
      "      ... on Podcast {\n" +
      "        subscriptionUrls(services: [GOOGLE]) {\n" +
      "          __typename\n" +
      "          url\n" +
      "          platform: podcastService\n" +
      "        }\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment cropOrPosterFields on Image {\n" +
      "  __typename\n" +
      "  credit\n" +
      "  crops(renditionNames: [\"largeHorizontalJumbo\", \"jumbo\", \"smallSquare252\", \"mediumThreeByTwo378\"]) {\n" +
      "    __typename\n" +
      "    renditions {\n" +
      "      __typename\n" +
      "      name\n" +
      "      height\n" +
      "      width\n" +
      "      url\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment audioPromotionalMediaFields on PromotionalPropertiesMedia {\n" +
      "  __typename\n" +
      "  ... on Image {\n" +
      "    crops(renditionNames: [\"thumbStandard\"]) {\n" +
      "      __typename\n" +
      "      renditions {\n" +
      "        __typename\n" +
      "        name\n" +
      "        height\n" +
      "        width\n" +
      "        url\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment commentaryFields on Commentary {\n" +
      "  __typename\n" +
      "  comment: text\n" +
      "  creator {\n" +
      "    __typename\n" +
      "    role: title\n" +
      "    name: displayName\n" +
      "    promotionalMedia {\n" +
      "      __typename\n" +
      "      ...creatorPromotionalMediaFields\n" +
      "    }\n" +
      "  }\n" +
      "  asset {\n" +
      "    __typename\n" +
      "    ... on Article {\n" +
      "      ...articleFields\n" +
      "    }\n" +
      "    ... on ExternalFollowAsset {\n" +
      "      ...externalFollowAssetFields\n" +
      "    }\n" +
      "    ... on Interactive {\n" +
      "      ...interactiveFields\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment creatorPromotionalMediaFields on PromotionalPropertiesMedia {\n" +
      "  __typename\n" +
      "  ... on Image {\n" +
      "    credit\n" +
      "    crops(renditionNames: [\"smallSquare168\", \"thumbStandard\"]) {\n" +
      "      __typename\n" +
      "      renditions {\n" +
      "        __typename\n" +
      "        name\n" +
      "        height\n" +
      "        width\n" +
      "        url\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment externalFollowAssetFields on ExternalFollowAsset {\n" +
      "  __typename\n" +
      "  url\n" +
      "  source\n" +
      "  headline\n" +
      "}\n" +
      "fragment interactiveFields on Interactive {\n" +
      "  __typename\n" +
      "  assetID: sourceId\n" +
      "  url\n" +
      "  commentProperties {\n" +
      "    __typename\n" +
      "    status\n" +
      "  }\n" +
      "  fingerprint: lastModified\n" +
      "  headlineInfo: headline {\n" +
      "    __typename\n" +
      "    headline: default\n" +
      "  }\n" +
      "  summary\n" +
      "  lastUpdatedDate: lastMajorModification\n" +
      "  promotionalMedia {\n" +
      "    __typename\n" +
      "    ...promotionalMediaFields\n" +
      "  }\n" +
      "  tone\n" +
      "}";

  /**
   * Single shared instance whose name() yields "FollowedChannels", the same name as the query
   * header in QUERY_DOCUMENT; the query's name() override returns this object on every call.
   */
  public static final i OPERATION_NAME = new i() {
    @Override public String name() {
      return "FollowedChannels";
    }
  };

  /**
   * Assigned once from h.bdT and returned unchanged by variables(); the document declares no
   * variables, and Builder offers no way to set any.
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
    // A new Data.Mapper per call; its field initialisers build the whole chain of child mappers
    // (FollowFeed, Channel, Edge, Node and the five As* mappers), so each call allocates that
    // chain again.
    return new Data.Mapper();
  }

  @Override
  public Data wrapData(Data data) {
    // Returns the argument itself, so the object built by the mapper and the object callers
    // receive are the same Data instance.
    return data;
  }

  @Override
  public i name() {
    return OPERATION_NAME;
  }

  /**
   * Builder holds no settings, so builder().build() yields a query that behaves like any other
   * instance of this class.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The constructor has package access, so code outside this package obtains a Builder only
   * through builder().
   */
  public static final class Builder {
    Builder() {
    }

    /**
     * Each call returns a new query object; with nothing to configure, all results share the same
     * document, id, name and variables.
     */
    public FollowedChannelsQuery build() {
      return new FollowedChannelsQuery();
    }
  }

  /**
   * Root of the response tree, holding the single followFeed selection; followFeed may be null,
   * and equals, hashCode and marshaller each handle that case.
   */
  public static class Data implements h.a {
    /**
     * The argument map pairs first with 50, matching first: 50 in QUERY_DOCUMENT; Mapper reads and
     * marshaller writes this entry as index 0, so the array must keep it there.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.d("followFeed", "followFeed", new c<>(1)
          .B("first", 50)
          .KG(), true, Collections.emptyList())
    };

    final FollowFeed followFeed;

    public Data(FollowFeed followFeed) {
      this.followFeed = followFeed;
    }

    public FollowFeed followFeed() {
      return followFeed;
    }

    /**
     * Each call returns a new writer callback that looks at followFeed when marshal runs; when
     * followFeed is null it passes null in place of a child marshaller instead of calling
     * followFeed.marshaller().
     */
    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], followFeed != null ? followFeed.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built on the first call and stored in $toString; later calls return it without
      // rebuilding, so it shows the children as they printed on that first call.
      if ($toString == null) {
        $toString = "Data{"
          + "followFeed=" + followFeed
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
        // Two Data objects are equal when both followFeed values are null or when
        // FollowFeed.equals says they match, which compares __typename, channels and edges.
        return ((this.followFeed == null) ? (that.followFeed == null) : this.followFeed.equals(that.followFeed));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and memoised; the separate $hashCodeMemoized flag, rather than a zero test
      // on $hashCode, keeps a genuine hash of 0 from being recomputed on every call.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null followFeed the result is 1 * 1000003 ^ 0 = 1000003; int multiplication here
        // wraps silently on overflow, which a hash tolerates.
        h *= 1000003;
        h ^= (followFeed == null) ? 0 : followFeed.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Transient fields are skipped by Java serialisation; volatile lets the caches be filled
     * without locking, so two threads may both compute the value, but they compute the same one.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written only after $hashCode, and both fields are volatile, so a thread that reads true here
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Builds Data by handing the nested followFeed object to a FollowFeed.Mapper created with this
     * mapper and reused across map calls.
     */
    public static final class Mapper implements l<Data> {
      final FollowFeed.Mapper followFeedFieldMapper = new FollowFeed.Mapper();

      @Override
      public Data map(n reader) {
        // The anonymous callback forwards whatever reader it is handed to followFeedFieldMapper;
        // the Data constructor accepts the result even when it is null.
        final FollowFeed followFeed = reader.a($responseFields[0], new n.d<FollowFeed>() {
          @Override
          public FollowFeed read(n reader) {
            return followFeedFieldMapper.map(reader);
          }
        });
        return new Data(followFeed);
      }
    }
  }

  /**
   * Holds the feed's __typename plus two lists, channels and edges; the constructor passes
   * __typename through d.checkNotNull but stores both lists as given, null included.
   */
  public static class FollowFeed {
    /**
     * Mapper.map reads indices 0, 1, 2 and marshaller writes 0, 1, 2, so inserting or reordering
     * entries shifts both sides at once.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("channels", "channels", null, true, Collections.emptyList()),
      ResponseField.e("edges", "edges", null, true, Collections.emptyList())
    };

    final String __typename;

    /**
     * Stored as received; the constructor makes no copy, so the list this object exposes is the
     * one the mapper built.
     */
    final List<Channel> channels;

    final List<Edge> edges;

    public FollowFeed(String __typename, List<Channel> channels, List<Edge> edges) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.channels = channels;
      this.edges = edges;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Channel> channels() {
      return this.channels;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // Each list gets a callback that walks its elements in order and gives each element's
          // marshaller to listItemWriter; the raw List is cast back to List<Channel> (and
          // List<Edge> below), so element order in the output matches the stored list.
          writer.a($responseFields[1], channels, new o.b() {
            @Override
            public void write(List value, o.a listItemWriter) {
              for (Channel element : (List<Channel>) value) {
                listItemWriter.a(element.marshaller());
              }
            }
          });
          writer.a($responseFields[2], edges, new o.b() {
            @Override
            public void write(List value, o.a listItemWriter) {
              for (Edge element : (List<Edge>) value) {
                listItemWriter.a(element.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FollowFeed{"
          + "__typename=" + __typename + ", "
          + "channels=" + channels + ", "
          + "edges=" + edges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FollowFeed) {
        FollowFeed that = (FollowFeed) o;
        // __typename is compared without a null test, while channels and edges match when both
        // sides are null or when List.equals holds, which compares element by element in order.
        return this.__typename.equals(that.__typename)
         && ((this.channels == null) ? (that.channels == null) : this.channels.equals(that.channels))
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each field folds in as h = (h * 1000003) ^ fieldHash in declaration order; because
        // multiplication sits between the XORs, swapping the order of channels and edges would
        // change the result whenever their hashes differ. With both lists null, the hash is
        // ((1000003 ^ T) * 1000003) * 1000003, where T is __typename.hashCode().
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (channels == null) ? 0 : channels.hashCode();
        h *= 1000003;
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both child mappers are created once per FollowFeed.Mapper and reused for every element of
     * both lists.
     */
    public static final class Mapper implements l<FollowFeed> {
      final Channel.Mapper channelFieldMapper = new Channel.Mapper();

      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public FollowFeed map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        // Each list is read with two nested callbacks: the outer n.c callback is handed an n.b
        // value and asks it, through an inner n.d callback, for a Channel built by
        // channelFieldMapper; edges below use the same shape with edgeFieldMapper.
        final List<Channel> channels = reader.a($responseFields[1], new n.c<Channel>() {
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
        final List<Edge> edges = reader.a($responseFields[2], new n.c<Edge>() {
          @Override
          public Edge read(n.b reader) {
            return reader.a(new n.d<Edge>() {
              @Override
              public Edge read(n reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        // The three values are read in array order before construction; the constructor accepts
        // null for either list and stores it that way.
        return new FollowFeed(__typename, channels, edges);
      }
    }
  }

  /**
   * A followed channel: its __typename plus a Fragments holder carrying the channelFields data
   * spread in by the document.
   */
  public static class Channel {
    /**
     * Entry 1 repeats the __typename field but with the single type ChannelMetadata; Mapper reads
     * it through a callback that receives a conditionalType string, which Fragments.Mapper then
     * tests against ChannelFields.POSSIBLE_TYPES.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("__typename", "__typename", Arrays.asList("ChannelMetadata"))
    };

    final String __typename;

    /**
     * Private, unlike __typename, so other code reaches the fragment data only through
     * fragments().
     */
    private final Fragments fragments;

    public Channel(String __typename, Fragments fragments) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      // Both values go through d.checkNotNull, so a Channel is built only with a type name and a
      // Fragments holder present.
      this.fragments = d.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // Nothing is written for entry 1; the fragment's own marshaller writes the ChannelFields
          // data into the same writer that just received __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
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
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Wraps the one named fragment, channelFields, that the document spreads into every channel.
     */
    public static class Fragments {
      final ChannelFields channelFields;

      public Fragments(ChannelFields channelFields) {
        this.channelFields = d.checkNotNull(channelFields, "channelFields == null");
      }

      public ChannelFields channelFields() {
        return this.channelFields;
      }

      /**
       * Writes nothing itself; all output comes from the marshaller that channelFields supplies
       * when marshal runs.
       */
      public m marshaller() {
        return new m() {
          @Override
          public void marshal(o writer) {
            final m $channelFieldsMarshaller = channelFields.marshaller();
            $channelFieldsMarshaller.marshal(writer);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "channelFields=" + channelFields
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality rests on channelFields alone; Channel.equals adds the __typename comparison
          // on top of this.
          return this.channelFields.equals(that.channelFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= channelFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper {
        final ChannelFields.Mapper channelFieldsFieldMapper = new ChannelFields.Mapper();

        /**
         * __typename here is the conditionalType forwarded by Channel.Mapper; when POSSIBLE_TYPES
         * does not contain it, channelFields stays null and nothing is read from the reader for
         * the fragment.
         */
        public Fragments map(n reader, String __typename) {
          ChannelFields channelFields = null;
          if (ChannelFields.POSSIBLE_TYPES.contains(__typename)) {
            channelFields = channelFieldsFieldMapper.map(reader);
          }
          return new Fragments(channelFields);
        }
      }
    }

    /**
     * Reads __typename first, then entry 1 for the fragments, matching the $responseFields
     * indices.
     */
    public static final class Mapper implements l<Channel> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Channel map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new n.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, n reader) {
            // conditionalType is forwarded as the type name the fragment mapper tests, so whether
            // the fragment is mapped depends on the value handed to this callback, not on the
            // __typename read one line earlier.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Channel(__typename, fragments);
      }
    }
  }

  /**
   * One feed entry with its __typename, an optional channelUri string and an optional node whose
   * concrete class is chosen by Node.Mapper.
   */
  public static class Edge {
    /**
     * The node entry is built with ResponseField.d, as followFeed is in Data, while the string
     * fields use ResponseField.a; Mapper and marshaller address these three entries by index.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("channelUri", "channelUri", null, true, Collections.emptyList()),
      ResponseField.d("node", "node", null, true, Collections.emptyList())
    };

    final String __typename;

    final String channelUri;

    final Node node;

    public Edge(String __typename, String channelUri, Node node) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      // channelUri and node are stored as given and may be null; equals and hashCode treat a null
      // as its own value rather than failing.
      this.channelUri = channelUri;
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public String channelUri() {
      return this.channelUri;
    }

    public Node node() {
      return this.node;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], channelUri);
          // Passes null instead of a marshaller when node is absent, so an edge without a node can
          // still be written.
          writer.a($responseFields[2], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "channelUri=" + channelUri + ", "
          + "node=" + node
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        // Edges are equal when __typename matches and channelUri and node are each both null or
        // equal; node equality is that of the concrete As* class, so an AsArticle never equals an
        // AsFollowAsset even with the same __typename.
        return this.__typename.equals(that.__typename)
         && ((this.channelUri == null) ? (that.channelUri == null) : this.channelUri.equals(that.channelUri))
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same folding as FollowFeed: with channelUri and node both null the hash is ((1000003 ^ T)
      // * 1000003) * 1000003 with int wraparound, T being __typename.hashCode().
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (channelUri == null) ? 0 : channelUri.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * One Node.Mapper per Edge.Mapper, reused for every edge this mapper reads.
     */
    public static final class Mapper implements l<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final String channelUri = reader.a($responseFields[1]);
        // The callback hands its reader to nodeFieldMapper, which decides the concrete Node class.
        final Node node = reader.a($responseFields[2], new n.d<Node>() {
          @Override
          public Node read(n reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, channelUri, node);
      }
    }
  }

  /**
   * Common view over the five node shapes: callers can read __typename and marshal a node without
   * knowing its class, but fragment data is reached only after casting to AsArticle, AsCommentary,
   * AsExternalFollowAsset or AsInteractive.
   */
  public interface Node {
    String __typename();

    m marshaller();

    /**
     * Holds one mapper per concrete node class; all five are created with this mapper and reused
     * across calls.
     */
    final class Mapper implements l<Node> {
      final AsArticle.Mapper asArticleFieldMapper = new AsArticle.Mapper();

      final AsCommentary.Mapper asCommentaryFieldMapper = new AsCommentary.Mapper();

      final AsExternalFollowAsset.Mapper asExternalFollowAssetFieldMapper = new AsExternalFollowAsset.Mapper();

      final AsInteractive.Mapper asInteractiveFieldMapper = new AsInteractive.Mapper();

      final AsFollowAsset.Mapper asFollowAssetFieldMapper = new AsFollowAsset.Mapper();

      /**
       * Tries the four typed shapes in a fixed order, each through a __typename field that lists
       * one type name, and returns the first non-null result; when all four yield null it falls
       * back to AsFollowAsset, whose mapper always constructs an object, so every node read here
       * becomes some Node.
       */
      @Override
      public Node map(n reader) {
        // The ResponseField is rebuilt on each call with Article as its only listed type; the
        // callback ignores conditionalType and delegates straight to asArticleFieldMapper.
        AsArticle asArticle = reader.a(ResponseField.b("__typename", "__typename", Arrays.asList("Article")), new n.a<AsArticle>() {
          @Override
          public AsArticle read(String conditionalType, n reader) {
            return asArticleFieldMapper.map(reader);
          }
        });
        // A non-null result ends the search here; the later checks run only when this call yielded
        // null.
        if (asArticle != null) {
          return asArticle;
        }
        // Same pattern with Commentary as the single listed type.
        AsCommentary asCommentary = reader.a(ResponseField.b("__typename", "__typename", Arrays.asList("Commentary")), new n.a<AsCommentary>() {
          @Override
          public AsCommentary read(String conditionalType, n reader) {
            return asCommentaryFieldMapper.map(reader);
          }
        });
        if (asCommentary != null) {
          return asCommentary;
        }
        // Same pattern with ExternalFollowAsset as the single listed type.
        AsExternalFollowAsset asExternalFollowAsset = reader.a(ResponseField.b("__typename", "__typename", Arrays.asList("ExternalFollowAsset")), new n.a<AsExternalFollowAsset>() {
          @Override
          public AsExternalFollowAsset read(String conditionalType, n reader) {
            return asExternalFollowAssetFieldMapper.map(reader);
          }
        });
        if (asExternalFollowAsset != null) {
          return asExternalFollowAsset;
        }
        // Same pattern with Interactive as the single listed type, the last typed attempt before
        // the fallback.
        AsInteractive asInteractive = reader.a(ResponseField.b("__typename", "__typename", Arrays.asList("Interactive")), new n.a<AsInteractive>() {
          @Override
          public AsInteractive read(String conditionalType, n reader) {
            return asInteractiveFieldMapper.map(reader);
          }
        });
        if (asInteractive != null) {
          return asInteractive;
        }
        // Example: a node whose __typename is none of Article, Commentary, ExternalFollowAsset or
        // Interactive ends up here and keeps only its __typename; no other data of that node is
        // mapped.
        return asFollowAssetFieldMapper.map(reader);
      }
    }
  }

  /**
   * Node shape for Article, holding the articleFields fragment inside Fragments.
   */
  public static class AsArticle implements Node {
    /**
     * As in Channel, entry 1 repeats __typename restricted to Article and is read through a
     * conditionalType callback that decides whether the fragment is mapped.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("__typename", "__typename", Arrays.asList("Article"))
    };

    final String __typename;

    /**
     * The Fragments holder goes through d.checkNotNull in the constructor, while the ArticleFields
     * inside it has no such check and may be null.
     */
    private final Fragments fragments;

    public AsArticle(String __typename, Fragments fragments) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.fragments = d.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // The fragment writes into the same writer after __typename; when articleFields is null,
          // Fragments' marshaller writes nothing.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsArticle{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsArticle) {
        AsArticle that = (AsArticle) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static class Fragments {
      final ArticleFields articleFields;

      /**
       * A null articleFields is kept; it means the type name given to Fragments.Mapper was not one
       * of ArticleFields.POSSIBLE_TYPES.
       */
      public Fragments(ArticleFields articleFields) {
        this.articleFields = articleFields;
      }

      public ArticleFields articleFields() {
        return this.articleFields;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void marshal(o writer) {
            // The null test lets an AsArticle whose fragment was skipped during mapping be
            // marshalled with only its __typename.
            if (articleFields != null) {
              final m $articleFieldsMarshaller = articleFields.marshaller();
              $articleFieldsMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "articleFields=" + articleFields
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Two holders without articleFields are equal; otherwise ArticleFields.equals decides.
          return (this.articleFields == null) ? (that.articleFields == null) : this.articleFields.equals(that.articleFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null articleFields contributes 0, so every such holder hashes to 1 * 1000003 ^ 0 =
          // 1000003.
          h ^= (articleFields == null) ? 0 : articleFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper {
        final ArticleFields.Mapper articleFieldsFieldMapper = new ArticleFields.Mapper();

        /**
         * The fragment is mapped only when __typename is one of ArticleFields.POSSIBLE_TYPES; for
         * any other name the reader is left untouched and the holder is built with null.
         */
        public Fragments map(n reader, String __typename) {
          ArticleFields articleFields = null;
          if (ArticleFields.POSSIBLE_TYPES.contains(__typename)) {
            articleFields = articleFieldsFieldMapper.map(reader);
          }
          return new Fragments(articleFields);
        }
      }
    }

    /**
     * Reads __typename at index 0, then the conditional entry at index 1, and passes both to the
     * constructor.
     */
    public static final class Mapper implements l<AsArticle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsArticle map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new n.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, n reader) {
            // conditionalType, not the __typename read at index 0, is the value tested against
            // ArticleFields.POSSIBLE_TYPES.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AsArticle(__typename, fragments);
      }
    }
  }

  /**
   * Node shape for Commentary with the same layout as AsArticle, holding CommentaryFields as its
   * fragment.
   */
  public static class AsCommentary implements Node {
    /**
     * Entry 1 lists only Commentary, mirroring the Article entry in AsArticle.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("__typename", "__typename", Arrays.asList("Commentary"))
    };

    final String __typename;

    private final Fragments fragments;

    public AsCommentary(String __typename, Fragments fragments) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.fragments = d.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // As with AsArticle, the fragment's output joins __typename in the same writer and is
          // skipped when commentaryFields is null.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsCommentary{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsCommentary) {
        AsCommentary that = (AsCommentary) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static class Fragments {
      final CommentaryFields commentaryFields;

      /**
       * Null is kept as given; Fragments.Mapper passes null when the type name is not in
       * CommentaryFields.POSSIBLE_TYPES.
       */
      public Fragments(CommentaryFields commentaryFields) {
        this.commentaryFields = commentaryFields;
      }

      public CommentaryFields commentaryFields() {
        return this.commentaryFields;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void marshal(o writer) {
            if (commentaryFields != null) {
              final m $commentaryFieldsMarshaller = commentaryFields.marshaller();
              $commentaryFieldsMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "commentaryFields=" + commentaryFields
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equal when both sides lack the fragment; otherwise CommentaryFields.equals decides.
          return (this.commentaryFields == null) ? (that.commentaryFields == null) : this.commentaryFields.equals(that.commentaryFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A missing fragment gives the fixed hash 1000003, shared by every holder without
          // commentaryFields.
          h ^= (commentaryFields == null) ? 0 : commentaryFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper {
        final CommentaryFields.Mapper commentaryFieldsFieldMapper = new CommentaryFields.Mapper();

        public Fragments map(n reader, String __typename) {
          CommentaryFields commentaryFields = null;
          // A miss on CommentaryFields.POSSIBLE_TYPES leaves commentaryFields null without reading
          // anything for the fragment.
          if (CommentaryFields.POSSIBLE_TYPES.contains(__typename)) {
            commentaryFields = commentaryFieldsFieldMapper.map(reader);
          }
          return new Fragments(commentaryFields);
        }
      }
    }

    public static final class Mapper implements l<AsCommentary> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsCommentary map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new n.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, n reader) {
            // conditionalType decides whether the fragment is mapped, as in AsArticle.Mapper.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AsCommentary(__typename, fragments);
      }
    }
  }

  /**
   * Node shape for ExternalFollowAsset with the same layout as AsArticle, holding
   * ExternalFollowAssetFields as its fragment.
   */
  public static class AsExternalFollowAsset implements Node {
    /**
     * Entry 1 lists only ExternalFollowAsset, mirroring the other typed shapes.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("__typename", "__typename", Arrays.asList("ExternalFollowAsset"))
    };

    final String __typename;

    private final Fragments fragments;

    public AsExternalFollowAsset(String __typename, Fragments fragments) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.fragments = d.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // __typename is written first, then the fragment into the same writer; the fragment's
          // part is skipped when externalFollowAssetFields is null.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsExternalFollowAsset{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsExternalFollowAsset) {
        AsExternalFollowAsset that = (AsExternalFollowAsset) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static class Fragments {
      final ExternalFollowAssetFields externalFollowAssetFields;

      public Fragments(ExternalFollowAssetFields externalFollowAssetFields) {
        // Null is stored as given and means the type name was not in
        // ExternalFollowAssetFields.POSSIBLE_TYPES during mapping.
        this.externalFollowAssetFields = externalFollowAssetFields;
      }

      public ExternalFollowAssetFields externalFollowAssetFields() {
        return this.externalFollowAssetFields;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void marshal(o writer) {
            if (externalFollowAssetFields != null) {
              final m $externalFollowAssetFieldsMarshaller = externalFollowAssetFields.marshaller();
              $externalFollowAssetFieldsMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "externalFollowAssetFields=" + externalFollowAssetFields
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equal when both sides lack the fragment; otherwise ExternalFollowAssetFields.equals
          // decides.
          return (this.externalFollowAssetFields == null) ? (that.externalFollowAssetFields == null) : this.externalFollowAssetFields.equals(that.externalFollowAssetFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment contributes 0, giving the fixed hash 1000003.
          h ^= (externalFollowAssetFields == null) ? 0 : externalFollowAssetFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper {
        final ExternalFollowAssetFields.Mapper externalFollowAssetFieldsFieldMapper = new ExternalFollowAssetFields.Mapper();

        public Fragments map(n reader, String __typename) {
          ExternalFollowAssetFields externalFollowAssetFields = null;
          // Only a name listed in ExternalFollowAssetFields.POSSIBLE_TYPES causes the fragment to
          // be read; any other leaves it null.
          if (ExternalFollowAssetFields.POSSIBLE_TYPES.contains(__typename)) {
            externalFollowAssetFields = externalFollowAssetFieldsFieldMapper.map(reader);
          }
          return new Fragments(externalFollowAssetFields);
        }
      }
    }

    public static final class Mapper implements l<AsExternalFollowAsset> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsExternalFollowAsset map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new n.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, n reader) {
            // conditionalType is the value tested for the fragment, as in the other typed mappers.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AsExternalFollowAsset(__typename, fragments);
      }
    }
  }

  /**
   * Node shape for Interactive with the same layout as AsArticle, holding InteractiveFields as its
   * fragment.
   */
  public static class AsInteractive implements Node {
    /**
     * Entry 1 lists only Interactive, mirroring the other typed shapes.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("__typename", "__typename", Arrays.asList("Interactive"))
    };

    final String __typename;

    private final Fragments fragments;

    public AsInteractive(String __typename, Fragments fragments) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.fragments = d.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // __typename is written first, then the fragment into the same writer; the fragment's
          // part is skipped when interactiveFields is null.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsInteractive{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AsInteractive) {
        AsInteractive that = (AsInteractive) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static class Fragments {
      final InteractiveFields interactiveFields;

      public Fragments(InteractiveFields interactiveFields) {
        // Null is stored as given and means the type name was not in
        // InteractiveFields.POSSIBLE_TYPES during mapping.
        this.interactiveFields = interactiveFields;
      }

      public InteractiveFields interactiveFields() {
        return this.interactiveFields;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void marshal(o writer) {
            if (interactiveFields != null) {
              final m $interactiveFieldsMarshaller = interactiveFields.marshaller();
              $interactiveFieldsMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "interactiveFields=" + interactiveFields
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equal when both sides lack the fragment; otherwise InteractiveFields.equals decides.
          return (this.interactiveFields == null) ? (that.interactiveFields == null) : this.interactiveFields.equals(that.interactiveFields);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment contributes 0, giving the fixed hash 1000003.
          h ^= (interactiveFields == null) ? 0 : interactiveFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper {
        final InteractiveFields.Mapper interactiveFieldsFieldMapper = new InteractiveFields.Mapper();

        public Fragments map(n reader, String __typename) {
          InteractiveFields interactiveFields = null;
          // Only a name listed in InteractiveFields.POSSIBLE_TYPES causes the fragment to be read;
          // any other leaves it null.
          if (InteractiveFields.POSSIBLE_TYPES.contains(__typename)) {
            interactiveFields = interactiveFieldsFieldMapper.map(reader);
          }
          return new Fragments(interactiveFields);
        }
      }
    }

    public static final class Mapper implements l<AsInteractive> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsInteractive map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new n.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, n reader) {
            // conditionalType is the value tested for the fragment, as in the other typed mappers.
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AsInteractive(__typename, fragments);
      }
    }
  }

  /**
   * Fallback node shape used when none of the four typed shapes matched; it stores and writes only
   * __typename.
   */
  public static class AsFollowAsset implements Node {
    /**
     * A single entry with no conditional fragment entry, so Mapper reads and marshaller writes
     * index 0 only.
     */
    static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * __typename is the only state and goes through d.checkNotNull, as in the other node shapes.
     */
    public AsFollowAsset(String __typename) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
    }

    @Override
    public String __typename() {
      return this.__typename;
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AsFollowAsset{"
          + "__typename=" + __typename
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends on __typename alone, so two fallback nodes with the same type name are
      // equal whatever else their source data held.
      if (o instanceof AsFollowAsset) {
        AsFollowAsset that = (AsFollowAsset) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: if __typename.hashCode() were 5, the hash would be 1000003 ^ 5 = 1000006,
        // because 1000003 ends in binary 011, and 011 XOR 101 is 110.
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements l<AsFollowAsset> {
      @Override
      public AsFollowAsset map(n reader) {
        // Reads only index 0; any fields the node held beyond __typename are left unread.
        final String __typename = reader.a($responseFields[0]);
        return new AsFollowAsset(__typename);
      }
    }
  }
}
