/*
 * Defines a GraphQL query that looks up one channel through the channelID variable and asks for
 * its name, its uri and the first 50 follow-asset edges. It turns the response into a tree of
 * immutable value objects. Reading runs top-down through nested mappers: Data.Mapper passes the
 * channel to Channel.Mapper, which passes metadata and the connection to their own mappers, down
 * to Edge.Mapper and Node.Mapper, and each level builds its object from the children it gets back.
 * Node.Mapper chooses a node's class by trying Article, Commentary, ExternalFollowAsset and
 * Interactive in that order before falling back to AsFollowAsset. Each value class also has a
 * marshaller that writes its fields in $responseFields order, and it builds and caches its
 * toString and hashCode on first use.
 */
package com.peltador.android.apollo.follow;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.e;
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
import fragment.CommentaryFields;
import fragment.ExternalFollowAssetFields;
import fragment.InteractiveFields;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChannelDetailQuery implements j<ChannelDetailQuery.Data, ChannelDetailQuery.Data, ChannelDetailQuery.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the query text leaves this value as it is.
   */
  public static final String OPERATION_ID = "1b7f79355430ab05449f764b7d918c4eff083cd103ad23949dc96a7e5eb24e51";

  /**
   * Full text of the operation and every fragment it spreads, returned by queryDocument(). Aliases
   * such as assetID: sourceId, fingerprint: lastModified and headlineInfo: headline mean the
   * response carries those fields under the alias, as GraphQL returns aliased keys.
   * commentaryFields spreads articleFields, externalFollowAssetFields and interactiveFields again
   * inside its asset, so one fragment definition serves both the node level and a commentary's
   * asset. The $channelID variable and first: 50 here must agree with Variables and with
   * Channel.$responseFields.
   */
  public static final String QUERY_DOCUMENT = "query ChannelDetail($channelID: String!) {\n"
      + "  channel(id: $channelID) {\n"
      + "    __typename\n"
      + "    metadata {\n"
      + "      __typename\n"
      + "      name\n"
      + "      uri\n"
      + "    }\n"
      + "    followAssetsConnection(first: 50) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        cursor\n"
      + "        node {\n"
      + "          __typename\n"
      + "          ... on Article {\n"
      + "            ...articleFields\n"
      + "          }\n"
      + "          ... on Commentary {\n"
      + "            ...commentaryFields\n"
      + "          }\n"
      + "          ... on ExternalFollowAsset {\n"
      + "            ...externalFollowAssetFields\n"
      + "          }\n"
      + "          ... on Interactive {\n"
      + "            ...interactiveFields\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment articleFields on Article {\n"
      + "  __typename\n"
      + "  assetID: sourceId\n"
      + "  url\n"
      + "  commentProperties {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "  hybridBody {\n"
      + "    __typename\n"
      + "    main {\n"
      + "      __typename\n"
      + "      contents\n"
      + "    }\n"
      + "  }\n"
      + "  fingerprint: lastModified\n"
      + "  headlineInfo: headline {\n"
      + "    __typename\n"
      + "    headline: default\n"
      + "  }\n"
      + "  summary\n"
      + "  lastUpdatedDate: lastMajorModification\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...promotionalMediaFields\n"
      + "  }\n"
      + "  tone\n"
      + "}\n"
      + "fragment promotionalMediaFields on PromotionalPropertiesMedia {\n"
      + "  __typename\n"
      + "  ... on Image {\n"
      + "    ...cropOrPosterFields\n"
      + "  }\n"
      + "  ... on Video {\n"
      + "    assetID: sourceId\n"
      + "    lastUpdatedDate: lastMajorModification\n"
      + "    promotionalMedia {\n"
      + "      __typename\n"
      + "      ...cropOrPosterFields\n"
      + "    }\n"
      + "  }\n"
      + "  ... on Slideshow {\n"
      + "    assetID: sourceId\n"
      + "    slides {\n"
      + "      __typename\n"
      + "      slug\n"
      + "    }\n"
      + "    promotionalMedia {\n"
      + "      __typename\n"
      + "      ...cropOrPosterFields\n"
      + "    }\n"
      + "  }\n"
      + "  ... on Audio {\n"
      + "    assetID: sourceId\n"
      + "    duration: length\n"
      + "    fileUrl\n"
      + "    fingerprint: lastModified\n"
      + "    headlineInfo: headline {\n"
      + "      __typename\n"
      + "      headline: default\n"
      + "    }\n"
      + "    podcastCollection {\n"
      + "      __typename\n"
      + "      promotionalMedia {\n"
      + "        __typename\n"
      + "        ...audioPromotionalMediaFields\n"
      + "      }\n"
      + "      ... on Podcast {\n"
      + "        subscriptionUrls(services: [GOOGLE]) {\n"
      + "          __typename\n"
      + "          url\n"
      + "          platform: podcastService\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment cropOrPosterFields on Image {\n"
      + "  __typename\n"
      + "  credit\n"
      + "  crops(renditionNames: [\"largeHorizontalJumbo\", \"jumbo\", \"smallSquare252\", \"mediumThreeByTwo378\"]) {\n"
      + "    __typename\n"
      + "    renditions {\n"
      + "      __typename\n"
      + "      name\n"
      + "      height\n"
      + "      width\n"
      + "      url\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment audioPromotionalMediaFields on PromotionalPropertiesMedia {\n"
      + "  __typename\n"
      + "  ... on Image {\n"
      + "    crops(renditionNames: [\"thumbStandard\"]) {\n"
      + "      __typename\n"
      + "      renditions {\n"
      + "        __typename\n"
      + "        name\n"
      + "        height\n"
      + "        width\n"
      + "        url\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment commentaryFields on Commentary {\n"
      + "  __typename\n"
      + "  comment: text\n"
      + "  creator {\n"
      + "    __typename\n"
      + "    role: title\n"
      + "    name: displayName\n"
      + "    promotionalMedia {\n"
      + "      __typename\n"
      + "      ...creatorPromotionalMediaFields\n"
      + "    }\n"
      + "  }\n"
      + "  asset {\n"
      + "    __typename\n"
      + "    ... on Article {\n"
      + "      ...articleFields\n"
      + "    }\n"
      + "    ... on ExternalFollowAsset {\n"
      + "      ...externalFollowAssetFields\n"
      + "    }\n"
      + "    ... on Interactive {\n"
      + "      ...interactiveFields\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment creatorPromotionalMediaFields on PromotionalPropertiesMedia {\n"
      + "  __typename\n"
      + "  ... on Image {\n"
      + "    credit\n"
      + "    crops(renditionNames: [\"smallSquare168\", \"thumbStandard\"]) {\n"
      + "      __typename\n"
      + "      renditions {\n"
      + "        __typename\n"
      + "        name\n"
      + "        height\n"
      + "        width\n"
      + "        url\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment externalFollowAssetFields on ExternalFollowAsset {\n"
      + "  __typename\n"
      + "  url\n"
      + "  source\n"
      + "  headline\n"
      + "}\n"
      + "fragment interactiveFields on Interactive {\n"
      + "  __typename\n"
      + "  assetID: sourceId\n"
      + "  url\n"
      + "  commentProperties {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "  fingerprint: lastModified\n"
      + "  headlineInfo: headline {\n"
      + "    __typename\n"
      + "    headline: default\n"
      + "  }\n"
      + "  summary\n"
      + "  lastUpdatedDate: lastMajorModification\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...promotionalMediaFields\n"
      + "  }\n"
      + "  tone\n"
      + "}";

  /**
   * One shared instance, returned by every call to name(); the string it returns matches the
   * operation name at the head of QUERY_DOCUMENT.
   */
  public static final i OPERATION_NAME = new i() {
    @Override
    public String name() {
      return "ChannelDetail";
    }
  };

  /**
   * Set once in the constructor and returned by variables(); it carries the only input this query
   * takes.
   */
  private final Variables variables;

  /**
   * channelID passes through checkNotNull before Variables is built, and Builder.build() makes the
   * same call with the same message, so both ways of creating a query apply one rule.
   */
  public ChannelDetailQuery(String channelID) {
    d.checkNotNull(channelID, "channelID == null");
    variables = new Variables(channelID);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The class's first two type arguments are both Data, so the parsed data is returned as the same
   * object with no conversion.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is created on each call, and its field initializers create fresh Channel,
   * Metadata, FollowAssetsConnection, Edge and Node mappers, so no mapper instance is shared
   * between two calls.
   */
  @Override
  public l<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public i name() {
    return OPERATION_NAME;
  }

  /**
   * The Builder constructor is package-private, so code outside this package gets a Builder only
   * through this factory.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for channelID; the setter can be called more than once and only the last value
   * reaches build().
   */
  public static final class Builder {
    private String channelID;

    Builder() {
    }

    /**
     * Returns this same Builder so calls can be chained; the value is not examined until build().
     */
    public Builder channelID(String channelID) {
      this.channelID = channelID;
      return this;
    }

    /**
     * Applies the same checkNotNull and message as the query constructor, then delegates to it, so
     * the constructor checks the value a second time.
     */
    public ChannelDetailQuery build() {
      d.checkNotNull(channelID, "channelID == null");
      return new ChannelDetailQuery(channelID);
    }
  }

  /**
   * Holds the single query variable twice: as the plain channelID field, which the marshaller
   * writes, and as an entry in an ordered map, which valueMap() exposes.
   */
  public static final class Variables extends h.b {
    private final String channelID;

    /**
     * LinkedHashMap iterates in insertion order, so valueMap() lists variables in the order they
     * were put; transient keeps the map out of Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String channelID) {
      this.channelID = channelID;
      // The key "channelID" is the name that Data.$responseFields refers to through variableName,
      // and the same name as $channelID in QUERY_DOCUMENT.
      this.valueMap.put("channelID", channelID);
    }

    public String channelID() {
      return channelID;
    }

    /**
     * Collections.unmodifiableMap returns a read-only view, so callers cannot add or remove
     * variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Builds a new marshaller on each call; it passes the channelID field, under the name
     * "channelID", to the writer it is given, reading the field rather than the map.
     */
    @Override
    public com.apollographql.apollo.api.d marshaller() {
      return new com.apollographql.apollo.api.d() {
        @Override
        public void marshal(e writer) throws IOException {
          writer.I("channelID", channelID);
        }
      };
    }
  }

  /**
   * Common type for an edge's node; each of the five concrete classes below implements it, and
   * Node.Mapper decides which one a response node becomes.
   */
  public interface Node {
    String __typename();

    m marshaller();

    /**
     * One mapper per concrete node class, created together with this Node.Mapper and reused for
     * every node it maps.
     */
    final class Mapper implements l<Node> {
      final AsArticle.Mapper asArticleFieldMapper = new AsArticle.Mapper();

      final AsCommentary.Mapper asCommentaryFieldMapper = new AsCommentary.Mapper();

      final AsExternalFollowAsset.Mapper asExternalFollowAssetFieldMapper = new AsExternalFollowAsset.Mapper();

      final AsInteractive.Mapper asInteractiveFieldMapper = new AsInteractive.Mapper();

      final AsFollowAsset.Mapper asFollowAssetFieldMapper = new AsFollowAsset.Mapper();

      /**
       * Tries the concrete types in a fixed order: Article, Commentary, ExternalFollowAsset,
       * Interactive. Each attempt passes a __typename field naming one type, and the first attempt
       * that yields a non-null object is returned. If all four yield null, the node is mapped as
       * AsFollowAsset, so the result is always one of five classes. Example: when the Article and
       * Commentary attempts yield null and the ExternalFollowAsset attempt yields an object, the
       * result is an AsExternalFollowAsset and the Interactive attempt is never made.
       */
      @Override
      public Node map(n reader) {
        // The callback ignores conditionalType and goes straight to the Article mapper; the type
        // to match is named by the list in the field definition.
        AsArticle asArticle = reader.a(ResponseField.b("__typename", "__typename", Arrays.asList("Article")), new n.a<AsArticle>() {
        @Override
        public AsArticle read(String conditionalType, n reader) {
          return asArticleFieldMapper.map(reader);
        }
      });
        // Returning at once keeps later types from being tried after one has produced an object,
        // so the order of these blocks sets the priority.
        if (asArticle != null) {
          return asArticle;
        }
        AsCommentary asCommentary = reader.a(ResponseField.b("__typename", "__typename", Arrays.asList("Commentary")), new n.a<AsCommentary>() {
        @Override
        public AsCommentary read(String conditionalType, n reader) {
          return asCommentaryFieldMapper.map(reader);
        }
      });
        if (asCommentary != null) {
          return asCommentary;
        }
        AsExternalFollowAsset asExternalFollowAsset = reader.a(ResponseField.b("__typename", "__typename", Arrays.asList("ExternalFollowAsset")), new n.a<AsExternalFollowAsset>() {
        @Override
        public AsExternalFollowAsset read(String conditionalType, n reader) {
          return asExternalFollowAssetFieldMapper.map(reader);
        }
      });
        if (asExternalFollowAsset != null) {
          return asExternalFollowAsset;
        }
        AsInteractive asInteractive = reader.a(ResponseField.b("__typename", "__typename", Arrays.asList("Interactive")), new n.a<AsInteractive>() {
        @Override
        public AsInteractive read(String conditionalType, n reader) {
          return asInteractiveFieldMapper.map(reader);
        }
      });
        if (asInteractive != null) {
          return asInteractive;
        }
        // Reached only when none of the four attempts produced an object; the result keeps
        // __typename and nothing else.
        return asFollowAssetFieldMapper.map(reader);
      }
    }
  }

  /**
   * One entry in the connection: a cursor string and an optional node.
   */
  public static class Edge {
    /**
     * Entry order here is the order the mapper reads and the marshaller writes, and both use
     * indexes 0 to 2 directly, so inserting an entry shifts every index used below.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("cursor", "cursor", null, false, Collections.emptyList()),
        ResponseField.d("node", "node", null, true, Collections.emptyList())
    };

    final String __typename;

    final String cursor;

    /**
     * May be null; the marshaller, equals, hashCode and toString each handle a null node.
     */
    final Node node;

    /**
     * Text built on first use; all three fields are final, so the cached string stays accurate.
     */
    private transient volatile String $toString;

    /**
     * Holds the computed hash, meaningful only after $hashCodeMemoized has been set to true.
     */
    private transient volatile int $hashCode;

    /**
     * Written after $hashCode; because both fields are volatile, a thread that reads true here
     * also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and cursor go through checkNotNull while node does not, and the null guards
     * elsewhere in the class follow that split.
     */
    public Edge(String __typename, String cursor, Node node) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.cursor = d.checkNotNull(cursor, "cursor == null");
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public String cursor() {
      return this.cursor;
    }

    public Node node() {
      return this.node;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], cursor);
          // A null node is passed as a null marshaller instead of calling node.marshaller(), which
          // would dereference null.
          writer.a($responseFields[2], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads can both see null and both build the string; the results are equal, so the
      // race costs only repeated work.
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
          + "cursor=" + cursor + ", "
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
        // __typename and cursor are compared directly because the constructor checked them; node
        // uses a null-safe comparison, so two edges whose nodes are both null can still be equal.
        return (this.__typename.equals(that.__typename))
         && (this.cursor.equals(that.cursor))
         && (this.node == null ? that.node == null : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds field hashes as h = (h * 1000003) ^ fieldHash, starting from 1, with int overflow
      // wrapping silently. A null node adds 0 at its step, so it changes nothing beyond the last
      // multiplication. Only final fields feed in, which keeps the cached value consistent with
      // equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= cursor.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l<Edge> {
      /**
       * A single Node.Mapper per Edge.Mapper, reused for every edge in the list.
       */
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(n reader) {
        // Reads follow $responseFields order: type name, cursor, and then the node through the
        // nested Node.Mapper.
        final String __typename = reader.a($responseFields[0]);
        final String cursor = reader.a($responseFields[1]);
        final Node node = reader.a($responseFields[2], new n.d<Node>() {
          @Override
          public Node read(n reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        // The constructor applies checkNotNull to __typename and cursor exactly as they were read.
        return new Edge(__typename, cursor, node);
      }
    }
  }

  /**
   * Page of follow assets requested with first: 50; edges may be null and otherwise holds one Edge
   * per entry.
   */
  public static class FollowAssetsConnection {
    static final ResponseField[] $responseFields = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.e("edges", "edges", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public FollowAssetsConnection(String __typename, List<Edge> edges) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      // Stored by reference with no null check; equals, hashCode and toString all read this list.
      this.edges = edges;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Edge> edges() {
      return this.edges;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // The list callback receives the items as a raw List and casts them to List<Edge>; each
          // Edge adds its own marshaller to the item writer, so edges are written in list order.
          writer.a($responseFields[1], edges, new o.b() {
            @Override
            public void write(List items, o.a listItemWriter) {
              for (Edge item : (List<Edge>)items) {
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
        $toString = "FollowAssetsConnection{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof FollowAssetsConnection) {
        FollowAssetsConnection that = (FollowAssetsConnection) o;
        // List.equals compares element by element, so two connections match only when their edges
        // are equal in the same order; null edges on both sides also match.
        return (this.__typename.equals(that.__typename))
         && (this.edges == null ? that.edges == null : this.edges.equals(that.edges));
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
        // List.hashCode combines every element's hashCode, so hashing a connection computes, and
        // caches, the hash of each Edge in it.
        h ^= (edges == null) ? 0 : edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l<FollowAssetsConnection> {
      /**
       * One Edge.Mapper, reused for every element of the edges list.
       */
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public FollowAssetsConnection map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        // Each element passes through two callbacks: the outer one gets the element's reader and
        // hands it an inner callback, whose reader edgeFieldMapper turns into an Edge.
        final List<Edge> edges = reader.a($responseFields[1], new n.c<Edge>() {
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
        return new FollowAssetsConnection(__typename, edges);
      }
    }
  }

  /**
   * The channel's name and uri, along with the type name.
   */
  public static class Metadata {
    static final ResponseField[] $responseFields = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("name", "name", null, false, Collections.emptyList()),
        ResponseField.a("uri", "uri", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final String uri;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three fields go through checkNotNull, so equals and hashCode use them with no null
     * guards.
     */
    public Metadata(String __typename, String name, String uri) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.name = d.checkNotNull(name, "name == null");
      this.uri = d.checkNotNull(uri, "uri == null");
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

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], name);
          writer.a($responseFields[2], uri);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Metadata{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "uri=" + uri
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Metadata) {
        Metadata that = (Metadata) o;
        return (this.__typename.equals(that.__typename))
         && (this.name.equals(that.name))
         && (this.uri.equals(that.uri));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same folding as the other classes: start at 1, multiply by 1000003 and XOR each field's
      // hash, in the order __typename, name, uri; changing that order changes the hash value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= uri.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three strings in $responseFields order and builds the Metadata in one step.
     */
    public static final class Mapper implements l<Metadata> {
      @Override
      public Metadata map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final String name = reader.a($responseFields[1]);
        final String uri = reader.a($responseFields[2]);
        return new Metadata(__typename, name, uri);
      }
    }
  }

  /**
   * Object read from the channel field: the type name, an optional Metadata and an optional
   * FollowAssetsConnection.
   */
  public static class Channel {
    /**
     * The third entry carries the argument map first = 50, the same value written into
     * followAssetsConnection(first: 50) in QUERY_DOCUMENT, so changing the page size means
     * changing both places.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.d("metadata", "metadata", null, true, Collections.emptyList()),
        ResponseField.d("followAssetsConnection", "followAssetsConnection", new c<String, Object>(1)
        .B("first", 50)
        .KG(), true, Collections.emptyList())
    };

    final String __typename;

    final Metadata metadata;

    final FollowAssetsConnection followAssetsConnection;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; metadata and followAssetsConnection may be null, and the
     * marshaller, equals, hashCode and toString each guard them.
     */
    public Channel(String __typename, Metadata metadata,
        FollowAssetsConnection followAssetsConnection) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.metadata = metadata;
      this.followAssetsConnection = followAssetsConnection;
    }

    public String __typename() {
      return this.__typename;
    }

    public Metadata metadata() {
      return this.metadata;
    }

    public FollowAssetsConnection followAssetsConnection() {
      return this.followAssetsConnection;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // Null children are passed as null marshallers, so a Channel without metadata or a
          // connection still marshals.
          writer.a($responseFields[1], metadata != null ? metadata.marshaller() : null);
          writer.a($responseFields[2], followAssetsConnection != null ? followAssetsConnection.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Channel{"
          + "__typename=" + __typename + ", "
          + "metadata=" + metadata + ", "
          + "followAssetsConnection=" + followAssetsConnection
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
        return (this.__typename.equals(that.__typename))
         && (this.metadata == null ? that.metadata == null : this.metadata.equals(that.metadata))
         && (this.followAssetsConnection == null ? that.followAssetsConnection == null : this.followAssetsConnection.equals(that.followAssetsConnection));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with both children null: h = ((((1 * 1000003) ^ t) * 1000003) ^ 0) * 1000003 ^ 0,
      // where t is the hash of __typename; the two null fields contribute only their
      // multiplications.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (metadata == null) ? 0 : metadata.hashCode();
        h *= 1000003;
        h ^= (followAssetsConnection == null) ? 0 : followAssetsConnection.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l<Channel> {
      /**
       * Child mappers are created together with this Channel.Mapper and reused for every channel
       * it maps.
       */
      final Metadata.Mapper metadataFieldMapper = new Metadata.Mapper();

      final FollowAssetsConnection.Mapper followAssetsConnectionFieldMapper = new FollowAssetsConnection.Mapper();

      /**
       * Reads in $responseFields order; each nested object goes through its own mapper inside a
       * callback, and the three results go to the constructor together.
       */
      @Override
      public Channel map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final Metadata metadata = reader.a($responseFields[1], new n.d<Metadata>() {
          @Override
          public Metadata read(n reader) {
            return metadataFieldMapper.map(reader);
          }
        });
        final FollowAssetsConnection followAssetsConnection = reader.a($responseFields[2], new n.d<FollowAssetsConnection>() {
          @Override
          public FollowAssetsConnection read(n reader) {
            return followAssetsConnectionFieldMapper.map(reader);
          }
        });
        return new Channel(__typename, metadata, followAssetsConnection);
      }
    }
  }

  /**
   * Fallback node for any type not matched by the other inline fragments.
   */
  public static class AsFollowAsset implements Node {
    /**
     * A single entry, so this class reads and writes only __typename; any other data the node
     * carries is not kept.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is the only state and goes through checkNotNull.
     */
    public AsFollowAsset(String __typename) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          // Writes only the type name, so marshalling this class gives back the single field it
          // was built from.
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
      if (o instanceof AsFollowAsset) {
        AsFollowAsset that = (AsFollowAsset) o;
        return this.__typename.equals(that.__typename);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With one field the hash is (1 * 1000003) ^ hash of __typename.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l<AsFollowAsset> {
      @Override
      public AsFollowAsset map(n reader) {
        // Builds the node from __typename alone.
        final String __typename = reader.a($responseFields[0]);
        return new AsFollowAsset(__typename);
      }
    }
  }

  /**
   * Interactive node: the type name plus a Fragments wrapper that holds the interactiveFields data
   * when it applies.
   */
  public static class AsInteractive implements Node {
    /**
     * Entry 1 repeats __typename but carries the type list "Interactive"; the mapper reads
     * Fragments through it, so its callback receives the conditionalType that Fragments.Mapper
     * checks.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("Interactive"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsInteractive(String __typename, Fragments fragments) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      // fragments goes through checkNotNull, while the fragment inside it may still be null.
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
          // The fragment writes its fields with the same writer, right after __typename, not under
          // a nested field name.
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
        // fragments is compared with no null guard because the constructor checked it; the null
        // handling for the fragment itself lives in Fragments.equals.
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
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

    public static final class Mapper implements l<AsInteractive> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsInteractive map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        // The callback forwards conditionalType to Fragments.Mapper, which uses it to decide
        // whether the fragment is read.
        final Fragments fragments = reader.a($responseFields[1], new n.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AsInteractive(__typename, fragments);
      }
    }

    /**
     * Wraps the one named fragment this inline type spreads; a null interactiveFields means
     * conditionalType was not in InteractiveFields.POSSIBLE_TYPES.
     */
    public static class Fragments {
      final InteractiveFields interactiveFields;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(InteractiveFields interactiveFields) {
        this.interactiveFields = interactiveFields;
      }

      public InteractiveFields interactiveFields() {
        return this.interactiveFields;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void marshal(o writer) {
            // Read into a local, checked once for null, then marshalled; a null fragment writes
            // nothing, so the node's output then holds only __typename.
            final InteractiveFields $interactiveFields = interactiveFields;
            if ($interactiveFields != null) {
              $interactiveFields.marshaller().marshal(writer);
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
          return (this.interactiveFields == null ? that.interactiveFields == null : this.interactiveFields.equals(that.interactiveFields));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Example: with a null interactiveFields, h = (1 * 1000003) ^ 0 = 1000003, so every
          // empty Fragments of this class hashes to 1000003.
          h ^= (interactiveFields == null) ? 0 : interactiveFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final InteractiveFields.Mapper interactiveFieldsFieldMapper = new InteractiveFields.Mapper();

        /**
         * Maps the fragment only when conditionalType is in InteractiveFields.POSSIBLE_TYPES;
         * otherwise it returns a Fragments holding null instead of failing. Example: a
         * conditionalType missing from that set produces an object whose toString is
         * Fragments{interactiveFields=null}.
         */
        public Fragments map(n reader, String conditionalType) {
          InteractiveFields interactiveFields = null;
          if (InteractiveFields.POSSIBLE_TYPES.contains(conditionalType)) {
            interactiveFields = interactiveFieldsFieldMapper.map(reader);
          }
          return new Fragments(interactiveFields);
        }
      }
    }
  }

  /**
   * ExternalFollowAsset node, built the same way as AsInteractive but around
   * externalFollowAssetFields; Node.Mapper tries it third.
   */
  public static class AsExternalFollowAsset implements Node {
    /**
     * Entry 1 names "ExternalFollowAsset" and is the field through which the mapper reads
     * Fragments and gets conditionalType.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("ExternalFollowAsset"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsExternalFollowAsset(String __typename, Fragments fragments) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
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
          // Fragment fields follow __typename at the same level, written with this same writer.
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
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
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

    public static final class Mapper implements l<AsExternalFollowAsset> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsExternalFollowAsset map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        // conditionalType goes to Fragments.Mapper, which tests it against
        // ExternalFollowAssetFields.POSSIBLE_TYPES.
        final Fragments fragments = reader.a($responseFields[1], new n.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AsExternalFollowAsset(__typename, fragments);
      }
    }

    /**
     * Holds externalFollowAssetFields, or null when conditionalType was not among that fragment's
     * possible types.
     */
    public static class Fragments {
      final ExternalFollowAssetFields externalFollowAssetFields;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(ExternalFollowAssetFields externalFollowAssetFields) {
        this.externalFollowAssetFields = externalFollowAssetFields;
      }

      public ExternalFollowAssetFields externalFollowAssetFields() {
        return this.externalFollowAssetFields;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void marshal(o writer) {
            // Checked once for null; an absent fragment contributes no fields.
            final ExternalFollowAssetFields $externalFollowAssetFields = externalFollowAssetFields;
            if ($externalFollowAssetFields != null) {
              $externalFollowAssetFields.marshaller().marshal(writer);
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
          return (this.externalFollowAssetFields == null ? that.externalFollowAssetFields == null : this.externalFollowAssetFields.equals(that.externalFollowAssetFields));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment gives h = 1000003, the same value as the empty Fragments of the other
          // node classes.
          h ^= (externalFollowAssetFields == null) ? 0 : externalFollowAssetFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final ExternalFollowAssetFields.Mapper externalFollowAssetFieldsFieldMapper = new ExternalFollowAssetFields.Mapper();

        public Fragments map(n reader, String conditionalType) {
          ExternalFollowAssetFields externalFollowAssetFields = null;
          // Reads the fragment only for a listed conditionalType; any other type leaves it null.
          if (ExternalFollowAssetFields.POSSIBLE_TYPES.contains(conditionalType)) {
            externalFollowAssetFields = externalFollowAssetFieldsFieldMapper.map(reader);
          }
          return new Fragments(externalFollowAssetFields);
        }
      }
    }
  }

  /**
   * Commentary node; per QUERY_DOCUMENT its fragment carries comment text, a creator and an asset
   * that may itself be an article, an external follow asset or an interactive.
   */
  public static class AsCommentary implements Node {
    /**
     * Entry 1 names "Commentary"; the mapper reads Fragments through it to get conditionalType.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("Commentary"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsCommentary(String __typename, Fragments fragments) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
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
          // Writes __typename first, then lets the wrapped commentaryFields add its fields with
          // the same writer.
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
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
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

    public static final class Mapper implements l<AsCommentary> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsCommentary map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        // The Fragments read receives conditionalType, which decides whether commentaryFields is
        // mapped.
        final Fragments fragments = reader.a($responseFields[1], new n.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AsCommentary(__typename, fragments);
      }
    }

    /**
     * Holds commentaryFields, or null when conditionalType is not among
     * CommentaryFields.POSSIBLE_TYPES.
     */
    public static class Fragments {
      final CommentaryFields commentaryFields;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
            // Null check on a local copy; a null fragment writes nothing.
            final CommentaryFields $commentaryFields = commentaryFields;
            if ($commentaryFields != null) {
              $commentaryFields.marshaller().marshal(writer);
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
          return (this.commentaryFields == null ? that.commentaryFields == null : this.commentaryFields.equals(that.commentaryFields));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null commentaryFields gives h = 1000003.
          h ^= (commentaryFields == null) ? 0 : commentaryFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final CommentaryFields.Mapper commentaryFieldsFieldMapper = new CommentaryFields.Mapper();

        public Fragments map(n reader, String conditionalType) {
          CommentaryFields commentaryFields = null;
          // The fragment is mapped only for a listed conditionalType; any other type yields
          // Fragments holding null.
          if (CommentaryFields.POSSIBLE_TYPES.contains(conditionalType)) {
            commentaryFields = commentaryFieldsFieldMapper.map(reader);
          }
          return new Fragments(commentaryFields);
        }
      }
    }
  }

  /**
   * Article node, the first type Node.Mapper tries; it wraps articleFields the same way the other
   * inline types wrap their fragments.
   */
  public static class AsArticle implements Node {
    /**
     * Entry 1 names "Article" and is the field through which Fragments is read.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("Article"))
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AsArticle(String __typename, Fragments fragments) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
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
          // Fragment fields are written after __typename with the same writer, so they sit beside
          // it rather than nested.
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
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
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

    public static final class Mapper implements l<AsArticle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AsArticle map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        // conditionalType from this read decides in Fragments.Mapper whether articleFields is
        // mapped.
        final Fragments fragments = reader.a($responseFields[1], new n.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AsArticle(__typename, fragments);
      }
    }

    /**
     * Holds articleFields, or null when conditionalType is not among ArticleFields.POSSIBLE_TYPES.
     */
    public static class Fragments {
      final ArticleFields articleFields;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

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
            // Checked once for null; a null fragment leaves the node's output with only
            // __typename.
            final ArticleFields $articleFields = articleFields;
            if ($articleFields != null) {
              $articleFields.marshaller().marshal(writer);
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
          return (this.articleFields == null ? that.articleFields == null : this.articleFields.equals(that.articleFields));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null articleFields gives h = (1 * 1000003) ^ 0 = 1000003.
          h ^= (articleFields == null) ? 0 : articleFields.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final ArticleFields.Mapper articleFieldsFieldMapper = new ArticleFields.Mapper();

        public Fragments map(n reader, String conditionalType) {
          ArticleFields articleFields = null;
          // Maps articleFields only for a listed conditionalType and otherwise leaves it null, so
          // this method still returns a Fragments for any type.
          if (ArticleFields.POSSIBLE_TYPES.contains(conditionalType)) {
            articleFields = articleFieldsFieldMapper.map(reader);
          }
          return new Fragments(articleFields);
        }
      }
    }
  }

  /**
   * Top of the parsed result, built by the mapper that responseFieldMapper() returns; channel may
   * be null.
   */
  public static class Data implements h.a {
    /**
     * The id argument is a variable reference, kind "Variable" with variableName "channelID",
     * naming the same key that Variables puts in its value map, so the channel ID is not fixed in
     * this definition.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.d("channel", "channel", new c<String, Object>(1)
        .B("id", new c<String, Object>(2)
          .B("kind", "Variable")
          .B("variableName", "channelID")
          .KG())
        .KG(), true, Collections.emptyList())
    };

    final Channel channel;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Channel channel) {
      this.channel = channel;
    }

    public Channel channel() {
      return this.channel;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          // A null channel is passed as a null marshaller, so a Data without a channel still
          // marshals.
          writer.a($responseFields[0], channel != null ? channel.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "channel=" + channel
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
        // Null-safe comparison: two Data objects with null channels are equal; otherwise equality
        // goes down through Channel.equals into every nested value.
        return (this.channel == null ? that.channel == null : this.channel.equals(that.channel));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: a null channel gives h = (1 * 1000003) ^ 0 = 1000003; otherwise the hash folds
        // in Channel's hash, which in turn hashes the whole tree below it.
        h ^= (channel == null) ? 0 : channel.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l<Data> {
      final Channel.Mapper channelFieldMapper = new Channel.Mapper();

      @Override
      public Data map(n reader) {
        // The only field read; the callback hands the nested reader to channelFieldMapper, which
        // starts the descent through Channel, Metadata, FollowAssetsConnection, Edge and Node.
        final Channel channel = reader.a($responseFields[0], new n.d<Channel>() {
          @Override
          public Channel read(n reader) {
            return channelFieldMapper.map(reader);
          }
        });
        return new Data(channel);
      }
    }
  }
}
