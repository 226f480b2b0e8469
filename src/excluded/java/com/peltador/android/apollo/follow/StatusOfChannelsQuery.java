/*
 * Describes the fixed GraphQL query StatusOfChannels and converts its result between response data
 * and Java objects. The query asks for three root fields: a list of follow states, the followed
 * channels reached through edges and nodes, and channel categories with their channels.
 * responseFieldMapper hands out a Data.Mapper, which reads each root field and passes every nested
 * object to that type's own Mapper, down through FollowedChannels, Edge and Node and through
 * CategoriesOfChannel and Channel. Each data class's marshaller writes the same fields back in the
 * same RESPONSE_FIELDS order. Every data class keeps final fields and caches its toString and
 * hashCode on first use.
 */
package com.peltador.android.apollo.follow;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.h;
import com.apollographql.apollo.api.i;
import com.apollographql.apollo.api.internal.d;
import com.apollographql.apollo.api.j;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;

import java.util.Collections;
import java.util.List;

/**
 * Data fills both of the first two type slots, which is why wrapData can return its argument
 * unchanged; h.b is the type returned by variables().
 */
public final class StatusOfChannelsQuery implements j<StatusOfChannelsQuery.Data, StatusOfChannelsQuery.Data, h.b> {
  /**
   * Returned as is by operationId; nothing in this class computes or checks it against
   * QUERY_DOCUMENT at run time.
   */
  public static final String OPERATION_ID = "fadf75ab0b9e9ed89fce2d6ed64aa4bec7bb4b412928e32a5a076b3bcc69a318";

  /**
   * Declares no variables and selects three root fields. Every nested selection set also asks for
   * __typename, so each nested class has a __typename entry in its RESPONSE_FIELDS; the root Data
   * does not, because the root level does not request it.
   */
  public static final String QUERY_DOCUMENT = "query StatusOfChannels {\n"
      + "  followStatus {\n"
      + "    __typename\n"
      + "    uri\n"
      + "    following\n"
      + "  }\n"
      + "  followedChannels {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        name\n"
      + "        shortDescription\n"
      + "        uri\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  categoriesOfChannels {\n"
      + "    __typename\n"
      + "    name\n"
      + "    channels {\n"
      + "      __typename\n"
      + "      name\n"
      + "      uri\n"
      + "      shortDescription\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * One shared anonymous instance, returned by name(), so every query instance reports the same
   * name, which matches the operation name in QUERY_DOCUMENT.
   */
  public static final i OPERATION_NAME = new i() {
    @Override
    public String name() {
      return "StatusOfChannels";
    }
  };

  /**
   * Every instance holds the same h.bdT object, in keeping with QUERY_DOCUMENT declaring no
   * variables.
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

  /**
   * The builder carries no settings, so every query it builds is equivalent; the class does not
   * override equals, so two instances still differ by identity.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Package-private, so code outside this package gets a builder only through builder().
     */
    Builder() {
    }

    public StatusOfChannelsQuery build() {
      return new StatusOfChannelsQuery();
    }
  }

  /**
   * Root result holding the three top-level fields. The constructor checks none of them, so any of
   * the three may be null, and equals, hashCode, toString and marshaller all allow for that.
   */
  public static class Data implements h.a {
    /**
     * map reads and marshal writes by index into this array, 0 for followStatus, 1 for
     * followedChannels, 2 for categoriesOfChannels; reordering the entries without changing those
     * indexes would pair a field with the wrong value.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.e("followStatus", "followStatus", null, true, Collections.emptyList()),
        ResponseField.d("followedChannels", "followedChannels", null, true, Collections.emptyList()),
        ResponseField.e("categoriesOfChannels", "categoriesOfChannels", null, true, Collections.emptyList())
    };

    final List<FollowStatus> followStatus;

    final FollowedChannels followedChannels;

    final List<CategoriesOfChannel> categoriesOfChannels;

    /**
     * transient keeps these caches out of Java serialization; volatile makes a value cached by one
     * thread visible to the others.
     */
    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Data(List<FollowStatus> followStatus, FollowedChannels followedChannels,
        List<CategoriesOfChannel> categoriesOfChannels) {
      this.followStatus = followStatus;
      this.followedChannels = followedChannels;
      this.categoriesOfChannels = categoriesOfChannels;
    }

    public List<FollowStatus> followStatus() {
      return this.followStatus;
    }

    public FollowedChannels followedChannels() {
      return this.followedChannels;
    }

    public List<CategoriesOfChannel> categoriesOfChannels() {
      return this.categoriesOfChannels;
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          // The callback casts each element to FollowStatus and hands that element's own
          // marshaller to listItemWriter; an element of any other type would raise
          // ClassCastException.
          writer.a(RESPONSE_FIELDS[0], followStatus, new o.b() {
            @Override
            public void write(List items, o.a listItemWriter) {
              for (Object items$ : items) {
                listItemWriter.a(((FollowStatus) items$).marshaller());
              }
            }
          });
          // A null followedChannels is passed on as null instead of calling marshaller() on it,
          // which would throw NullPointerException.
          writer.a(RESPONSE_FIELDS[1], followedChannels != null ? followedChannels.marshaller() : null);
          writer.a(RESPONSE_FIELDS[2], categoriesOfChannels, new o.b() {
            @Override
            public void write(List items, o.a listItemWriter) {
              for (Object items$ : items) {
                listItemWriter.a(((CategoriesOfChannel) items$).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and then reused. Because the fields are final, two threads racing here
      // only build equal strings twice; lists are printed with their own toString, element by
      // element.
      if (toStringValue == null) {
        toStringValue = "Data{"
            + "followStatus=" + followStatus + ", "
            + "followedChannels=" + followedChannels + ", "
            + "categoriesOfChannels=" + categoriesOfChannels
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Each field is compared null-safely: two nulls match, null against non-null does not.
        // Lists compare with List.equals, so the same elements in the same order are required.
        return ((this.followStatus == null) ? (that.followStatus == null) : this.followStatus.equals(that.followStatus))
         && ((this.followedChannels == null) ? (that.followedChannels == null) : this.followedChannels.equals(that.followedChannels))
         && ((this.categoriesOfChannels == null) ? (that.categoriesOfChannels == null) : this.categoriesOfChannels.equals(that.categoriesOfChannels));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and then XORs in one field's hash, with null counting as
      // 0; int overflow wraps silently. For a Data with all three fields null: 1*1000003 =
      // 1000003, XOR 0 leaves it, and 1000003*1000003 = 1000006000009 wraps to -721379959 before
      // the second field is mixed in.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (followStatus == null) ? 0 : followStatus.hashCode();
        h *= 1000003;
        h ^= (followedChannels == null) ? 0 : followedChannels.hashCode();
        h *= 1000003;
        h ^= (categoriesOfChannels == null) ? 0 : categoriesOfChannels.hashCode();
        // The value is stored before the flag is set. Both are volatile, so a thread that sees
        // hashCodeMemoized true also sees the stored hash, never the default 0.
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements l<Data> {
      /**
       * Child mappers are created once per Data.Mapper and reused for every list element and
       * nested object it reads.
       */
      final FollowStatus.Mapper followStatusFieldMapper = new FollowStatus.Mapper();

      final FollowedChannels.Mapper followedChannelsFieldMapper = new FollowedChannels.Mapper();

      final CategoriesOfChannel.Mapper categoriesOfChannelFieldMapper = new CategoriesOfChannel.Mapper();

      @Override
      public Data map(n reader) {
        // Two levels of callback: for each list element the outer one receives a list item reader
        // and asks it for an object, and the inner one builds that object with
        // followStatusFieldMapper.
        final List<FollowStatus> followStatus = reader.a(RESPONSE_FIELDS[0], new n.c<FollowStatus>() {
          @Override
          public FollowStatus read(n.b listItemReader) {
            return listItemReader.a(new n.d<FollowStatus>() {
              @Override
              public FollowStatus read(n reader) {
                return followStatusFieldMapper.map(reader);
              }
            });
          }
        });
        // A single object rather than a list, so only one callback level is needed, and it
        // delegates to followedChannelsFieldMapper.
        final FollowedChannels followedChannels = reader.a(RESPONSE_FIELDS[1], new n.d<FollowedChannels>() {
          @Override
          public FollowedChannels read(n reader) {
            return followedChannelsFieldMapper.map(reader);
          }
        });
        final List<CategoriesOfChannel> categoriesOfChannels = reader.a(RESPONSE_FIELDS[2], new n.c<CategoriesOfChannel>() {
          @Override
          public CategoriesOfChannel read(n.b listItemReader) {
            return listItemReader.a(new n.d<CategoriesOfChannel>() {
              @Override
              public CategoriesOfChannel read(n reader) {
                return categoriesOfChannelFieldMapper.map(reader);
              }
            });
          }
        });
        // No checks at this level; whatever the reader returned for each field, null included,
        // goes straight into Data.
        return new Data(followStatus, followedChannels, categoriesOfChannels);
      }
    }
  }

  /**
   * One follow state for a uri. Its three RESPONSE_FIELDS entries all pass false as the fourth
   * argument, and both strings among them go through d.checkNotNull in the constructor; following
   * is a primitive and cannot be null.
   */
  public static class FollowStatus {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("uri", "uri", null, false, Collections.emptyList()),
        ResponseField.c("following", "following", null, false, Collections.emptyList())
    };

    final String __typename;

    final String uri;

    final boolean following;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public FollowStatus(String __typename, String uri, boolean following) {
      // equals and hashCode call methods on __typename and uri with no null guard, so they depend
      // on these two values being non-null.
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.uri = d.checkNotNull(uri, "uri == null");
      this.following = following;
    }

    public String __typename() {
      return this.__typename;
    }

    public String uri() {
      return this.uri;
    }

    public boolean following() {
      return this.following;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a(RESPONSE_FIELDS[0], __typename);
          writer.a(RESPONSE_FIELDS[1], uri);
          // Boolean.valueOf boxes the primitive, reusing Boolean.TRUE or Boolean.FALSE rather than
          // allocating.
          writer.a(RESPONSE_FIELDS[2], Boolean.valueOf(following));
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "FollowStatus{"
            + "__typename=" + __typename + ", "
            + "uri=" + uri + ", "
            + "following=" + following
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FollowStatus) {
        FollowStatus that = (FollowStatus) o;
        // No null guards on the strings, relying on the constructor; following compares by value.
        return this.__typename.equals(that.__typename)
         && this.uri.equals(that.uri)
         && this.following == that.following;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= uri.hashCode();
        h *= 1000003;
        // Boxing lets Boolean.hashCode supply the bits: 1231 for true, 1237 for false.
        h ^= ((Boolean) following).hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements l<FollowStatus> {
      @Override
      public FollowStatus map(n reader) {
        final String __typename = reader.a(RESPONSE_FIELDS[0]);
        final String uri = reader.a(RESPONSE_FIELDS[1]);
        // Values are read in RESPONSE_FIELDS order and passed straight to the constructor, so a
        // null string from the reader reaches d.checkNotNull there.
        final boolean following = reader.c(RESPONSE_FIELDS[2]);
        return new FollowStatus(__typename, uri, following);
      }
    }
  }

  /**
   * Wrapper around the followed channels' edges. __typename is flagged false and checked in the
   * constructor; edges is flagged true and may be null.
   */
  public static class FollowedChannels {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.e("edges", "edges", null, true, Collections.emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public FollowedChannels(String __typename, List<Edge> edges) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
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
          writer.a(RESPONSE_FIELDS[0], __typename);
          // Each element is cast to Edge and contributes its own marshaller; the order of edges is
          // kept as in the list.
          writer.a(RESPONSE_FIELDS[1], edges, new o.b() {
            @Override
            public void write(List items, o.a listItemWriter) {
              for (Object items$ : items) {
                listItemWriter.a(((Edge) items$).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "FollowedChannels{"
            + "__typename=" + __typename + ", "
            + "edges=" + edges
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FollowedChannels) {
        FollowedChannels that = (FollowedChannels) o;
        // __typename is compared directly; edges is compared null-safely because the constructor
        // lets it be null.
        return this.__typename.equals(that.__typename)
         && ((this.edges == null) ? (that.edges == null) : this.edges.equals(that.edges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null edges list counts as 0, the same contribution as a list whose hashCode is 0.
        h ^= (edges == null) ? 0 : edges.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements l<FollowedChannels> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public FollowedChannels map(n reader) {
        final String __typename = reader.a(RESPONSE_FIELDS[0]);
        // Same two-level list read as in Data.Mapper, with every element built by the shared
        // edgeFieldMapper.
        final List<Edge> edges = reader.a(RESPONSE_FIELDS[1], new n.c<Edge>() {
          @Override
          public Edge read(n.b listItemReader) {
            return listItemReader.a(new n.d<Edge>() {
              @Override
              public Edge read(n reader) {
                return edgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new FollowedChannels(__typename, edges);
      }
    }
  }

  /**
   * One edge of followedChannels, holding an optional node; node is flagged true and is not
   * checked by the constructor.
   */
  public static class Edge {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.d("node", "node", null, true, Collections.emptyList())
    };

    final String __typename;

    final Node node;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Edge(String __typename, Node node) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.node = node;
    }

    public String __typename() {
      return this.__typename;
    }

    public Node node() {
      return this.node;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a(RESPONSE_FIELDS[0], __typename);
          // A null node is written as null rather than calling marshaller() on it.
          writer.a(RESPONSE_FIELDS[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Edge{"
            + "__typename=" + __typename + ", "
            + "node=" + node
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Edge) {
        Edge that = (Edge) o;
        // node may be null, so it is compared null-safely, while __typename is not.
        return this.__typename.equals(that.__typename)
         && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // A null node contributes 0; with __typename hash t the result is (1000003 ^ t) * 1000003,
        // wrapping on overflow.
        h ^= (node == null) ? 0 : node.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements l<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(n reader) {
        final String __typename = reader.a(RESPONSE_FIELDS[0]);
        final Node node = reader.a(RESPONSE_FIELDS[1], new n.d<Node>() {
          @Override
          public Node read(n reader) {
            // Delegates to the one nodeFieldMapper held by this Edge.Mapper.
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  /**
   * A followed channel as returned under each edge. Its fields follow the selection order in
   * QUERY_DOCUMENT (name, shortDescription, uri), which differs from Channel's order (name, uri,
   * shortDescription).
   */
  public static class Node {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("name", "name", null, false, Collections.emptyList()),
        ResponseField.a("shortDescription", "shortDescription", null, true, Collections.emptyList()),
        ResponseField.a("uri", "uri", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final String shortDescription;

    final String uri;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Node(String __typename, String name, String shortDescription, String uri) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.name = d.checkNotNull(name, "name == null");
      // shortDescription is the one optional field, flagged true and stored without a check; the
      // other three go through d.checkNotNull.
      this.shortDescription = shortDescription;
      this.uri = d.checkNotNull(uri, "uri == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String shortDescription() {
      return this.shortDescription;
    }

    public String uri() {
      return this.uri;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a(RESPONSE_FIELDS[0], __typename);
          writer.a(RESPONSE_FIELDS[1], name);
          writer.a(RESPONSE_FIELDS[2], shortDescription);
          // Written by index in RESPONSE_FIELDS order, so index 2 is shortDescription and index 3
          // is uri in this class.
          writer.a(RESPONSE_FIELDS[3], uri);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Node{"
            + "__typename=" + __typename + ", "
            + "name=" + name + ", "
            + "shortDescription=" + shortDescription + ", "
            + "uri=" + uri
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Node) {
        Node that = (Node) o;
        // Only shortDescription needs the null-safe comparison; the other three rely on the
        // constructor's checks.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && ((this.shortDescription == null) ? (that.shortDescription == null) : this.shortDescription.equals(that.shortDescription))
         && this.uri.equals(that.uri);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // A null shortDescription mixes in 0, so a Node with null shortDescription hashes the same
        // as one whose shortDescription hash is 0.
        h ^= (shortDescription == null) ? 0 : shortDescription.hashCode();
        h *= 1000003;
        h ^= uri.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements l<Node> {
      @Override
      public Node map(n reader) {
        final String __typename = reader.a(RESPONSE_FIELDS[0]);
        final String name = reader.a(RESPONSE_FIELDS[1]);
        // Read by index in RESPONSE_FIELDS order; a null here is kept, while nulls for the other
        // three reach d.checkNotNull in the constructor.
        final String shortDescription = reader.a(RESPONSE_FIELDS[2]);
        final String uri = reader.a(RESPONSE_FIELDS[3]);
        return new Node(__typename, name, shortDescription, uri);
      }
    }
  }

  /**
   * A named category with its channels. Its channels list is flagged false, unlike the other lists
   * in this query, and the constructor checks it.
   */
  public static class CategoriesOfChannel {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("name", "name", null, false, Collections.emptyList()),
        ResponseField.e("channels", "channels", null, false, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final List<Channel> channels;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public CategoriesOfChannel(String __typename, String name, List<Channel> channels) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.name = d.checkNotNull(name, "name == null");
      // Unlike the other lists here, channels is routed through d.checkNotNull, and equals and
      // hashCode call methods on it without a null guard.
      this.channels = d.checkNotNull(channels, "channels == null");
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

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a(RESPONSE_FIELDS[0], __typename);
          writer.a(RESPONSE_FIELDS[1], name);
          // Each element is cast to Channel and passes on its own marshaller; a list element of
          // any other type would raise ClassCastException.
          writer.a(RESPONSE_FIELDS[2], channels, new o.b() {
            @Override
            public void write(List items, o.a listItemWriter) {
              for (Object items$ : items) {
                listItemWriter.a(((Channel) items$).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "CategoriesOfChannel{"
            + "__typename=" + __typename + ", "
            + "name=" + name + ", "
            + "channels=" + channels
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CategoriesOfChannel) {
        CategoriesOfChannel that = (CategoriesOfChannel) o;
        // All three fields are compared directly, relying on the constructor having checked each
        // of them.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.channels.equals(that.channels);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        // List.hashCode depends on the elements' hash codes and order, so the same channels in a
        // different order usually give a different result.
        h ^= channels.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements l<CategoriesOfChannel> {
      final Channel.Mapper channelFieldMapper = new Channel.Mapper();

      @Override
      public CategoriesOfChannel map(n reader) {
        final String __typename = reader.a(RESPONSE_FIELDS[0]);
        final String name = reader.a(RESPONSE_FIELDS[1]);
        // Two-level list read with every element built by the shared channelFieldMapper; the
        // resulting list goes to the constructor's null check.
        final List<Channel> channels = reader.a(RESPONSE_FIELDS[2], new n.c<Channel>() {
          @Override
          public Channel read(n.b listItemReader) {
            return listItemReader.a(new n.d<Channel>() {
              @Override
              public Channel read(n reader) {
                return channelFieldMapper.map(reader);
              }
            });
          }
        });
        return new CategoriesOfChannel(__typename, name, channels);
      }
    }
  }

  /**
   * A channel inside a category. Its RESPONSE_FIELDS order (name, uri, shortDescription) follows
   * the selection in QUERY_DOCUMENT and differs from Node's, so indexes 2 and 3 mean different
   * fields in the two classes.
   */
  public static class Channel {
    static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("name", "name", null, false, Collections.emptyList()),
        ResponseField.a("uri", "uri", null, false, Collections.emptyList()),
        ResponseField.a("shortDescription", "shortDescription", null, true, Collections.emptyList())
    };

    final String __typename;

    final String name;

    final String uri;

    final String shortDescription;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Channel(String __typename, String name, String uri, String shortDescription) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.name = d.checkNotNull(name, "name == null");
      this.uri = d.checkNotNull(uri, "uri == null");
      // shortDescription is optional, flagged true and stored without a check, like Node's.
      this.shortDescription = shortDescription;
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

    public String shortDescription() {
      return this.shortDescription;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a(RESPONSE_FIELDS[0], __typename);
          writer.a(RESPONSE_FIELDS[1], name);
          writer.a(RESPONSE_FIELDS[2], uri);
          // Index 3 is shortDescription in this class, the reverse of Node, where index 3 is uri.
          writer.a(RESPONSE_FIELDS[3], shortDescription);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Channel{"
            + "__typename=" + __typename + ", "
            + "name=" + name + ", "
            + "uri=" + uri + ", "
            + "shortDescription=" + shortDescription
            + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Channel) {
        Channel that = (Channel) o;
        // Only shortDescription, which is last here, needs the null-safe comparison.
        return this.__typename.equals(that.__typename)
         && this.name.equals(that.name)
         && this.uri.equals(that.uri)
         && ((this.shortDescription == null) ? (that.shortDescription == null) : this.shortDescription.equals(that.shortDescription));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= uri.hashCode();
        h *= 1000003;
        // Null shortDescription contributes 0 as the final mix step.
        h ^= (shortDescription == null) ? 0 : shortDescription.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements l<Channel> {
      @Override
      public Channel map(n reader) {
        final String __typename = reader.a(RESPONSE_FIELDS[0]);
        final String name = reader.a(RESPONSE_FIELDS[1]);
        final String uri = reader.a(RESPONSE_FIELDS[2]);
        // Reads by index, so index 2 gives uri and index 3 gives shortDescription, matching this
        // class's RESPONSE_FIELDS order and the constructor's argument order.
        final String shortDescription = reader.a(RESPONSE_FIELDS[3]);
        return new Channel(__typename, name, uri, shortDescription);
      }
    }
  }
}
