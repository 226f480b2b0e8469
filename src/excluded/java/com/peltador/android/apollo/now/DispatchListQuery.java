package com.peltador.android.apollo.now;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.c;
import com.apollographql.apollo.api.d;
import com.apollographql.apollo.api.e;
import com.apollographql.apollo.api.h;
import com.apollographql.apollo.api.i;
import com.apollographql.apollo.api.j;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;

import fragment.NowDispatch;
import fragment.NowParagraphBlock;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.Instant;

import type.CustomType;
import type.DispatchListPromotionalModuleType;

@SuppressWarnings("all")
public final class DispatchListQuery implements j<DispatchListQuery.Data, DispatchListQuery.Data, DispatchListQuery.Variables> {
  public static final String OPERATION_ID = "28218158d84925472b863df57d377263e2e30885d110e2406dad898b4f608a38";

  /**
   * Every field selected here needs a matching $responseFields entry in the class for that level.
   * __typename is selected at every level because each class requires it non-null. The fragment
   * definitions at the end must keep the names NowParagraphBlock and NowDispatch used by the
   * spreads. NowDispatch itself spreads NowParagraphBlock, so both definitions must be present.
   */
  public static final String QUERY_DOCUMENT = "query DispatchListQuery($dispatchListId: String = \"nyt://dispatchlist/40a916ab-0764-507b-a3d4-22907ecd74f0\") {\n"
      + "  dispatchList(id: $dispatchListId) {\n"
      + "    __typename\n"
      + "    lastModified\n"
      + "    showPromo\n"
      + "    promotionalModule {\n"
      + "      __typename\n"
      + "      type\n"
      + "      greeting\n"
      + "      maxItems\n"
      + "      actionText\n"
      + "      content {\n"
      + "        __typename\n"
      + "        content {\n"
      + "          __typename\n"
      + "          ...NowParagraphBlock\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    dispatches(first: 2) {\n"
      + "      __typename\n"
      + "      edges {\n"
      + "        __typename\n"
      + "        node {\n"
      + "          __typename\n"
      + "          ...NowDispatch\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    hybridBody {\n"
      + "      __typename\n"
      + "      main {\n"
      + "        __typename\n"
      + "        contents\n"
      + "      }\n"
      + "      subResources {\n"
      + "        __typename\n"
      + "        target\n"
      + "      }\n"
      + "      images {\n"
      + "        __typename\n"
      + "        crops {\n"
      + "          __typename\n"
      + "          target\n"
      + "          minViewportWidth\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment NowParagraphBlock on ParagraphBlock {\n"
      + "  __typename\n"
      + "  content {\n"
      + "    __typename\n"
      + "    ... on TextInline {\n"
      + "      text\n"
      + "      formats {\n"
      + "        __typename\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment NowDispatch on Dispatch {\n"
      + "  __typename\n"
      + "  timestamp\n"
      + "  label\n"
      + "  summary {\n"
      + "    __typename\n"
      + "    content {\n"
      + "      __typename\n"
      + "      ...NowParagraphBlock\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Returned by name(). It matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final i OPERATION_NAME = new i() {
    @Override
    public String name() {
      return "DispatchListQuery";
    }
  };

  private final DispatchListQuery.Variables variables;

  /**
   * Takes the wrapped value rather than a String, so a caller can leave the variable out.
   * QUERY_DOCUMENT supplies a default id for that case.
   */
  public DispatchListQuery(c<String> dispatchListId) {
    com.apollographql.apollo.api.internal.d.checkNotNull(dispatchListId, "dispatchListId == null");
    variables = new DispatchListQuery.Variables(dispatchListId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public DispatchListQuery.Data wrapData(DispatchListQuery.Data data) {
    return data;
  }

  @Override
  public DispatchListQuery.Variables variables() {
    return variables;
  }

  @Override
  public i name() {
    return OPERATION_NAME;
  }

  @Override
  public com.apollographql.apollo.api.l<DispatchListQuery.Data> responseFieldMapper() {
    // Each call gives a fresh Mapper. It holds its child mappers and reuses them for every object
    // and list item it reads.
    return new DispatchListQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * build() uses this starting value when neither setter is called. Variables then decides from
     * its bdS flag whether the variable is sent at all.
     */
    private c<String> dispatchListId = c.Km();

    Builder() {
    }

    public Builder dispatchListId(String dispatchListId) {
      // Takes a plain String and wraps it with c.bm. dispatchListIdInput below takes a value that
      // is already wrapped.
      this.dispatchListId = c.bm(dispatchListId);
      return this;
    }

    public Builder dispatchListIdInput(c<String> dispatchListId) {
      // The wrapped value is checked here as well as in the DispatchListQuery constructor, so a
      // null is caught at this call rather than at build().
      this.dispatchListId = com.apollographql.apollo.api.internal.d.checkNotNull(dispatchListId, "dispatchListId == null");
      return this;
    }

    public DispatchListQuery build() {
      return new DispatchListQuery(dispatchListId);
    }
  }

  public static final class Variables extends h.b {
    private final c<String> dispatchListId;

    /**
     * Only the constructor fills this map, and valueMap() hands out a read-only view, so its
     * content is fixed once the Variables object exists.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(c<String> dispatchListId) {
      this.dispatchListId = dispatchListId;
      // Presence is decided once here from dispatchListId.bdS, and marshaller() tests the same
      // flag, so valueMap and the written variables always agree. When the flag is false the
      // variable appears in neither. Under GraphQL rules the server then uses the default declared
      // for $dispatchListId in QUERY_DOCUMENT.
      if (dispatchListId.bdS) {
        this.valueMap.put("dispatchListId", dispatchListId.value);
      }
    }

    public c<String> dispatchListId() {
      return dispatchListId;
    }

    @Override
    public d marshaller() {
      return new d() {
        @Override
        public void marshal(e writer) throws IOException {
          // This must stay the same test as in the constructor, or the marshalled variables and
          // valueMap() would disagree.
          if (dispatchListId.bdS) {
            writer.I("dispatchListId", (String) dispatchListId.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements h.a {
    /**
     * The "id" argument of dispatchList is bound by name to the query variable dispatchListId
     * (kind "Variable"). Renaming the variable means changing this map, Variables and
     * QUERY_DOCUMENT together. The true flag marks dispatchList as nullable, which the constructor
     * and marshaller accept.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.d("dispatchList", "dispatchList", new com.apollographql.apollo.api.internal.c(1)
        .B("id", new com.apollographql.apollo.api.internal.c(2)
          .B("kind", "Variable")
          .B("variableName", "dispatchListId")
          .KG())
        .KG(), true, Collections.emptyList())
    };

    final DispatchList dispatchList;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(DispatchList dispatchList) {
      this.dispatchList = dispatchList;
    }

    public DispatchList dispatchList() {
      return dispatchList;
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          // dispatchList may be null. The writer then gets null instead of a marshaller.
          writer.a($responseFields[0], dispatchList != null ? dispatchList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached. If two threads race here, each builds the same string, so the
      // result does not depend on which write wins.
      if ($toString == null) {
        $toString = "Data{"
          + "dispatchList=" + dispatchList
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
        // The null-safe comparison is needed because dispatchList is nullable.
        return ((dispatchList == null) ? (that.dispatchList == null) : dispatchList.equals(that.dispatchList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked example: with dispatchList null, h = 1 * 1000003 = 1000003, then 1000003 ^ 0 =
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (dispatchList == null) ? 0 : dispatchList.hashCode();
        // $hashCode is written before $hashCodeMemoized. Both are volatile, so a thread that sees
        // the flag true also sees the finished hash. Swapping the two writes would let another
        // thread return 0. Two threads may both compute the hash, but they store the same value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.l<Data> {
      /**
       * Created once per Data.Mapper and shared by every map call on it.
       */
      final DispatchList.Mapper dispatchListFieldMapper = new DispatchList.Mapper();

      @Override
      public Data map(n reader) {
        final DispatchList dispatchList = reader.a($responseFields[0], new n.d<DispatchList>() {
          @Override
          public DispatchList read(n reader) {
            return dispatchListFieldMapper.map(reader);
          }
        });
        return new Data(dispatchList);
      }
    }
  }

  public static class DispatchList {
    /**
     * Mapper and marshaller address these entries by index, so their order is part of the
     * contract: inserting a field shifts every later index in both. The true-flagged entries
     * (lastModified, promotionalModule, dispatches, hybridBody) are the ones the constructor
     * stores without a null check. showPromo is flagged false and is read into a primitive
     * boolean. The "first" argument of 2 repeats "dispatches(first: 2)" in QUERY_DOCUMENT; the two
     * must be changed together.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("lastModified", "lastModified", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.c("showPromo", "showPromo", null, false, Collections.emptyList()),
      ResponseField.d("promotionalModule", "promotionalModule", null, true, Collections.emptyList()),
      ResponseField.d("dispatches", "dispatches", new com.apollographql.apollo.api.internal.c(1)
        .B("first", 2)
        .KG(), true, Collections.emptyList()),
      ResponseField.d("hybridBody", "hybridBody", null, true, Collections.emptyList())
    };

    final String __typename;

    final Instant lastModified;

    final boolean showPromo;

    final PromotionalModule promotionalModule;

    final Dispatches dispatches;

    final HybridBody hybridBody;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DispatchList(String __typename, Instant lastModified,
                        boolean showPromo, PromotionalModule promotionalModule, Dispatches dispatches, HybridBody hybridBody) {
      this.__typename = com.apollographql.apollo.api.internal.d.checkNotNull(__typename, "__typename == null");
      this.lastModified = lastModified;
      this.showPromo = showPromo;
      this.promotionalModule = promotionalModule;
      this.dispatches = dispatches;
      this.hybridBody = hybridBody;
    }

    public String __typename() {
      return this.__typename;
    }

    @SuppressWarnings("ConstantConditions")
    public Instant lastModified() {
      return this.lastModified;
    }

    public boolean showPromo() {
      return this.showPromo;
    }

    public PromotionalModule promotionalModule() {
      return this.promotionalModule;
    }

    public Dispatches dispatches() {
      return this.dispatches;
    }

    public HybridBody hybridBody() {
      return this.hybridBody;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // The same cast of $responseFields[1] as in Mapper, so lastModified is written back
          // through the DATETIME custom type.
          writer.a((ResponseField.c) $responseFields[1], lastModified);
          writer.a($responseFields[2], showPromo);
          writer.a($responseFields[3], promotionalModule != null ? promotionalModule.marshaller() : null);
          writer.a($responseFields[4], dispatches != null ? dispatches.marshaller() : null);
          writer.a($responseFields[5], hybridBody != null ? hybridBody.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DispatchList{"
          + "__typename=" + __typename + ", "
          + "lastModified=" + lastModified + ", "
          + "showPromo=" + showPromo + ", "
          + "promotionalModule=" + promotionalModule + ", "
          + "dispatches=" + dispatches + ", "
          + "hybridBody=" + hybridBody
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DispatchList) {
        DispatchList that = (DispatchList) o;
        return this.__typename.equals(that.__typename)
          && ((this.lastModified == null) ? (that.lastModified == null) : this.lastModified.equals(that.lastModified))
          && this.showPromo == that.showPromo
          && ((this.promotionalModule == null) ? (that.promotionalModule == null) : this.promotionalModule.equals(that.promotionalModule))
          && ((this.dispatches == null) ? (that.dispatches == null) : this.dispatches.equals(that.dispatches))
          && ((this.hybridBody == null) ? (that.hybridBody == null) : this.hybridBody.equals(that.hybridBody));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Each further field multiplies by 1000003 before XOR-ing. With two or more fields the
        // product leaves int range (1000003 * 1000003 = 1000006000009), and Java wraps it
        // silently. Only the consistency of that wrapping matters.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (lastModified == null) ? 0 : lastModified.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so showPromo always changes the
        // hash.
        h ^= Boolean.valueOf(showPromo).hashCode();
        h *= 1000003;
        h ^= (promotionalModule == null) ? 0 : promotionalModule.hashCode();
        h *= 1000003;
        h ^= (dispatches == null) ? 0 : dispatches.hashCode();
        h *= 1000003;
        h ^= (hybridBody == null) ? 0 : hybridBody.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.l<DispatchList> {
      /**
       * Child mappers are created once per DispatchList.Mapper and reused for each object read.
       */
      final PromotionalModule.Mapper promotionalModuleFieldMapper = new PromotionalModule.Mapper();

      final Dispatches.Mapper dispatchesFieldMapper = new Dispatches.Mapper();

      final HybridBody.Mapper hybridBodyFieldMapper = new HybridBody.Mapper();

      @Override
      public DispatchList map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        // lastModified is declared with CustomType.DATETIME, and the value read is cast to
        // Instant. The custom type and this cast must change together, or the cast fails at run
        // time.
        final Instant lastModified = (Instant) reader.a((ResponseField.c) $responseFields[1]);
        final boolean showPromo = reader.c($responseFields[2]);
        final PromotionalModule promotionalModule = reader.a($responseFields[3], new n.d<PromotionalModule>() {
          @Override
          public PromotionalModule read(n reader) {
            return promotionalModuleFieldMapper.map(reader);
          }
        });
        final Dispatches dispatches = reader.a($responseFields[4], new n.d<Dispatches>() {
          @Override
          public Dispatches read(n reader) {
            return dispatchesFieldMapper.map(reader);
          }
        });
        final HybridBody hybridBody = reader.a($responseFields[5], new n.d<HybridBody>() {
          @Override
          public HybridBody read(n reader) {
            return hybridBodyFieldMapper.map(reader);
          }
        });
        return new DispatchList(__typename, lastModified, showPromo, promotionalModule, dispatches, hybridBody);
      }
    }
  }

  public static class Dispatches {
    /**
     * edges is flagged false, so Dispatches always carries a list. With "first: 2" in the query it
     * asks for the first two edges; the size comes from the server.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("edges", "edges", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Dispatches(String __typename, List<Edge> edges) {
      this.__typename = com.apollographql.apollo.api.internal.d.checkNotNull(__typename, "__typename == null");
      // toString and hashCode are cached on first call, but equals is not. If edges changes after
      // that, equal objects can report different hashes, so the list must not change once in use.
      this.edges = com.apollographql.apollo.api.internal.d.checkNotNull(edges, "edges == null");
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
          writer.a($responseFields[1], edges, new o.b() {
            @Override
            public void write(List value, o.a listItemWriter) {
              // The unchecked cast holds because the list passed in is edges itself, whose items
              // are all Edge.
              for (Edge $item : (List<Edge>) value) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Dispatches{"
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
      if (o instanceof Dispatches) {
        Dispatches that = (Dispatches) o;
        return this.__typename.equals(that.__typename)
          && this.edges.equals(that.edges);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.l<Dispatches> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Dispatches map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        // Each list item gets its own nested read, and every item reuses the single
        // edgeFieldMapper.
        final List<Edge> edges = reader.a($responseFields[1], new n.c<Edge>() {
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
        return new Dispatches(__typename, edges);
      }
    }
  }

  public static class Edge {
    /**
     * node is flagged true, while __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.d("node", "node", null, true, Collections.emptyList())
    };

    final String __typename;

    final Node node;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Edge(String __typename, Node node) {
      this.__typename = com.apollographql.apollo.api.internal.d.checkNotNull(__typename, "__typename == null");
      // node is nullable (flagged true in $responseFields). The marshaller writes null in its
      // place, and equals and hashCode treat null as a value.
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
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], node != null ? node.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Edge{"
          + "__typename=" + __typename + ", "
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
        return this.__typename.equals(that.__typename)
          && ((this.node == null) ? (that.node == null) : this.node.equals(that.node));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.l<Edge> {
      final Node.Mapper nodeFieldMapper = new Node.Mapper();

      @Override
      public Edge map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final Node node = reader.a($responseFields[1], new n.d<Node>() {
          @Override
          public Node read(n reader) {
            return nodeFieldMapper.map(reader);
          }
        });
        return new Edge(__typename, node);
      }
    }
  }

  public static class Node {
    /**
     * The second entry reuses the __typename key with the type condition "Dispatch", which is the
     * condition of the NowDispatch fragment in QUERY_DOCUMENT. Mapper reads it through a callback
     * that receives the conditionalType. Both lists must name the same types.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("__typename", "__typename", Arrays.asList("Dispatch"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Node(String __typename, Fragments fragments) {
      this.__typename = com.apollographql.apollo.api.internal.d.checkNotNull(__typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.d.checkNotNull(fragments, "fragments == null");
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
          // The fragment's fields go into the same object as __typename, not under a nested key.
          // This matches how "...NowDispatch" spreads its fields inline in QUERY_DOCUMENT.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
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
      if (o instanceof Node) {
        Node that = (Node) o;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.l<Node> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Node map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new n.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Node(__typename, fragments);
      }
    }

    public static class Fragments {
      final NowDispatch nowDispatch;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(NowDispatch nowDispatch) {
        this.nowDispatch = com.apollographql.apollo.api.internal.d.checkNotNull(nowDispatch, "nowDispatch == null");
      }

      public NowDispatch nowDispatch() {
        return this.nowDispatch;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void marshal(o writer) {
            if (nowDispatch != null) {
              nowDispatch.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "nowDispatch=" + nowDispatch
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
          return this.nowDispatch.equals(that.nowDispatch);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.nowDispatch.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final NowDispatch.Mapper nowDispatchFieldMapper = new NowDispatch.Mapper();

        public Fragments map(n reader, String conditionalType) {
          NowDispatch nowDispatch = null;
          // A node whose runtime type is not in NowDispatch.POSSIBLE_TYPES leaves nowDispatch null
          // here, and the result is still passed through checkNotNull. Node therefore treats the
          // NowDispatch fragment as required. Content1.Fragments.Mapper below builds its Fragments
          // without that check and accepts a miss.
          if (NowDispatch.POSSIBLE_TYPES.contains(conditionalType)) {
            nowDispatch = nowDispatchFieldMapper.map(reader);
          }
          // The checkNotNull around the possibly null nowDispatch is what makes a match mandatory
          // for a Node.
          return new Fragments(com.apollographql.apollo.api.internal.d.checkNotNull(nowDispatch, "nowDispatch == null"));
        }
      }
    }
  }

  public static class HybridBody {
    /**
     * All four fields are flagged false, so a HybridBody, when present, always has main,
     * subResources and images. The object itself is nullable in DispatchList.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.d("main", "main", null, false, Collections.emptyList()),
      ResponseField.e("subResources", "subResources", null, false, Collections.emptyList()),
      ResponseField.e("images", "images", null, false, Collections.emptyList())
    };

    final String __typename;

    final Main main;

    final List<SubResource> subResources;

    final List<Image> images;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public HybridBody(String __typename, Main main,
                      List<SubResource> subResources, List<Image> images) {
      this.__typename = com.apollographql.apollo.api.internal.d.checkNotNull(__typename, "__typename == null");
      this.main = com.apollographql.apollo.api.internal.d.checkNotNull(main, "main == null");
      // subResources and images are covered by cached toString and hashCode, so neither list may
      // change after first use, or hashCode stops agreeing with equals.
      this.subResources = com.apollographql.apollo.api.internal.d.checkNotNull(subResources, "subResources == null");
      this.images = com.apollographql.apollo.api.internal.d.checkNotNull(images, "images == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Main main() {
      return this.main;
    }

    public List<SubResource> subResources() {
      return this.subResources;
    }

    public List<Image> images() {
      return this.images;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // main passed checkNotNull in the constructor, so no null test is needed here, unlike
          // the nullable fields of DispatchList.
          writer.a($responseFields[1], main.marshaller());
          writer.a($responseFields[2], subResources, new o.b() {
            @Override
            public void write(List value, o.a listItemWriter) {
              for (SubResource $item : (List<SubResource>) value) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
          writer.a($responseFields[3], images, new o.b() {
            @Override
            public void write(List value, o.a listItemWriter) {
              for (Image $item : (List<Image>) value) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "HybridBody{"
          + "__typename=" + __typename + ", "
          + "main=" + main + ", "
          + "subResources=" + subResources + ", "
          + "images=" + images
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HybridBody) {
        HybridBody that = (HybridBody) o;
        return this.__typename.equals(that.__typename)
          && this.main.equals(that.main)
          && this.subResources.equals(that.subResources)
          && this.images.equals(that.images);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.main.hashCode();
        h *= 1000003;
        h ^= subResources.hashCode();
        h *= 1000003;
        h ^= images.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.l<HybridBody> {
      final Main.Mapper mainFieldMapper = new Main.Mapper();

      final SubResource.Mapper subResourceFieldMapper = new SubResource.Mapper();

      final Image.Mapper imageFieldMapper = new Image.Mapper();

      @Override
      public HybridBody map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final Main main = reader.a($responseFields[1], new n.d<Main>() {
          @Override
          public Main read(n reader) {
            return mainFieldMapper.map(reader);
          }
        });
        final List<SubResource> subResources = reader.a($responseFields[2], new n.c<SubResource>() {
          @Override
          public SubResource read(n.b listItemReader) {
            return listItemReader.a(new n.d<SubResource>() {
              @Override
              public SubResource read(n reader) {
                return subResourceFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Image> images = reader.a($responseFields[3], new n.c<Image>() {
          @Override
          public Image read(n.b listItemReader) {
            return listItemReader.a(new n.d<Image>() {
              @Override
              public Image read(n reader) {
                return imageFieldMapper.map(reader);
              }
            });
          }
        });
        return new HybridBody(__typename, main, subResources, images);
      }
    }
  }

  public static class Image {
    /**
     * crops is flagged false, so an Image always carries a list, though the list may be empty.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("crops", "crops", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Crop> crops;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Image(String __typename, List<Crop> crops) {
      this.__typename = com.apollographql.apollo.api.internal.d.checkNotNull(__typename, "__typename == null");
      // crops is covered by the cached toString and hashCode, so it must not change after first
      // use.
      this.crops = com.apollographql.apollo.api.internal.d.checkNotNull(crops, "crops == null");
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
          writer.a($responseFields[1], crops, new o.b() {
            @Override
            public void write(List value, o.a listItemWriter) {
              for (Crop $item : (List<Crop>) value) {
                listItemWriter.a($item.marshaller());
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.crops.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.l<Image> {
      final Crop.Mapper cropFieldMapper = new Crop.Mapper();

      @Override
      public Image map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final List<Crop> crops = reader.a($responseFields[1], new n.c<Crop>() {
          @Override
          public Crop read(n.b listItemReader) {
            return listItemReader.a(new n.d<Crop>() {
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

  public static class Crop {
    /**
     * minViewportWidth is built with ResponseField.b, the same factory as maxItems, and both are
     * read with reader.b into an int. The factory, the reader call and the field type must stay in
     * step.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("target", "target", null, false, Collections.emptyList()),
      ResponseField.b("minViewportWidth", "minViewportWidth", null, false, Collections.emptyList())
    };

    final String __typename;

    final String target;

    final int minViewportWidth;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Crop(String __typename, String target, int minViewportWidth) {
      this.__typename = com.apollographql.apollo.api.internal.d.checkNotNull(__typename, "__typename == null");
      // target is required on Crop, while SubResource.target is flagged true and may be null. The
      // two classes differ on this.
      this.target = com.apollographql.apollo.api.internal.d.checkNotNull(target, "target == null");
      this.minViewportWidth = minViewportWidth;
    }

    public String __typename() {
      return this.__typename;
    }

    public String target() {
      return this.target;
    }

    public int minViewportWidth() {
      return this.minViewportWidth;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], target);
          writer.a($responseFields[2], minViewportWidth);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Crop{"
          + "__typename=" + __typename + ", "
          + "target=" + target + ", "
          + "minViewportWidth=" + minViewportWidth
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
          && this.target.equals(that.target)
          && this.minViewportWidth == that.minViewportWidth;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.target.hashCode();
        h *= 1000003;
        // The int is folded in directly. A minViewportWidth of 0 leaves h unchanged at this step,
        // apart from the preceding multiplication.
        h ^= minViewportWidth;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.l<Crop> {
      @Override
      public Crop map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final String target = reader.a($responseFields[1]);
        // minViewportWidth is flagged false in $responseFields, so it is read into a primitive
        // int.
        final int minViewportWidth = reader.b($responseFields[2]);
        return new Crop(__typename, target, minViewportWidth);
      }
    }
  }

  public static class Main {
    /**
     * Both fields are required, matching the two checkNotNull calls in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("contents", "contents", null, false, Collections.emptyList())
    };

    final String __typename;

    final String contents;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Main(String __typename, String contents) {
      this.__typename = com.apollographql.apollo.api.internal.d.checkNotNull(__typename, "__typename == null");
      this.contents = com.apollographql.apollo.api.internal.d.checkNotNull(contents, "contents == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String contents() {
      return this.contents;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], contents);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Main{"
          + "__typename=" + __typename + ", "
          + "contents=" + contents
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Main) {
        Main that = (Main) o;
        return this.__typename.equals(that.__typename)
          && this.contents.equals(that.contents);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.contents.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.l<Main> {
      @Override
      public Main map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final String contents = reader.a($responseFields[1]);
        return new Main(__typename, contents);
      }
    }
  }

  public static class SubResource {
    /**
     * Only target is flagged true, matching the unchecked assignment in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("target", "target", null, true, Collections.emptyList())
    };

    final String __typename;

    final String target;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SubResource(String __typename, String target) {
      this.__typename = com.apollographql.apollo.api.internal.d.checkNotNull(__typename, "__typename == null");
      // target may be null. equals treats two nulls as equal, and hashCode folds null in as 0.
      this.target = target;
    }

    public String __typename() {
      return this.__typename;
    }

    @SuppressWarnings("ConstantConditions")
    public String target() {
      return this.target;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], target);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubResource{"
          + "__typename=" + __typename + ", "
          + "target=" + target
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SubResource) {
        SubResource that = (SubResource) o;
        return this.__typename.equals(that.__typename)
          && ((this.target == null) ? (that.target == null) : this.target.equals(that.target));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (target == null) ? 0 : target.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.l<SubResource> {
      @Override
      public SubResource map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final String target = reader.a($responseFields[1]);
        return new SubResource(__typename, target);
      }
    }
  }

  public static class PromotionalModule {
    /**
     * Mapper and marshaller use these entries by index, so inserting a field shifts every later
     * index in both. Only type is flagged true, and it is the only field the constructor leaves
     * unchecked.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("type", "type", null, true, Collections.emptyList()),
      ResponseField.a("greeting", "greeting", null, false, Collections.emptyList()),
      ResponseField.b("maxItems", "maxItems", null, false, Collections.emptyList()),
      ResponseField.a("actionText", "actionText", null, false, Collections.emptyList()),
      ResponseField.d("content", "content", null, false, Collections.emptyList())
    };

    final String __typename;

    final DispatchListPromotionalModuleType type;

    final String greeting;

    final int maxItems;

    final String actionText;

    final Content content;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public PromotionalModule(String __typename, DispatchListPromotionalModuleType type,
                             String greeting, int maxItems, String actionText, Content content) {
      this.__typename = com.apollographql.apollo.api.internal.d.checkNotNull(__typename, "__typename == null");
      // type is the only nullable field here (flagged true in $responseFields). greeting,
      // actionText and content are required, and maxItems is a primitive int.
      this.type = type;
      this.greeting = com.apollographql.apollo.api.internal.d.checkNotNull(greeting, "greeting == null");
      this.maxItems = maxItems;
      this.actionText = com.apollographql.apollo.api.internal.d.checkNotNull(actionText, "actionText == null");
      this.content = com.apollographql.apollo.api.internal.d.checkNotNull(content, "content == null");
    }

    public String __typename() {
      return this.__typename;
    }

    @SuppressWarnings("ConstantConditions")
    public DispatchListPromotionalModuleType type() {
      return this.type;
    }

    public String greeting() {
      return this.greeting;
    }

    public int maxItems() {
      return this.maxItems;
    }

    public String actionText() {
      return this.actionText;
    }

    public Content content() {
      return this.content;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          // The reverse of Mapper: the enum is written as its rawValue(), and a null type is
          // written as null.
          writer.a($responseFields[1], type != null ? type.rawValue() : null);
          writer.a($responseFields[2], greeting);
          writer.a($responseFields[3], maxItems);
          writer.a($responseFields[4], actionText);
          writer.a($responseFields[5], content.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PromotionalModule{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "greeting=" + greeting + ", "
          + "maxItems=" + maxItems + ", "
          + "actionText=" + actionText + ", "
          + "content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PromotionalModule) {
        PromotionalModule that = (PromotionalModule) o;
        return this.__typename.equals(that.__typename)
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && this.greeting.equals(that.greeting)
          && this.maxItems == that.maxItems
          && this.actionText.equals(that.actionText)
          && this.content.equals(that.content);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= this.greeting.hashCode();
        h *= 1000003;
        h ^= maxItems;
        h *= 1000003;
        h ^= this.actionText.hashCode();
        h *= 1000003;
        h ^= this.content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.l<PromotionalModule> {
      final Content.Mapper contentFieldMapper = new Content.Mapper();

      @Override
      public PromotionalModule map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final String typeStr = reader.a($responseFields[1]);
        // A null type string gives a null type. Any other string goes through
        // DispatchListPromotionalModuleType.safeValueOf.
        final DispatchListPromotionalModuleType type = typeStr != null ? DispatchListPromotionalModuleType.safeValueOf(typeStr) : null;
        final String greeting = reader.a($responseFields[2]);
        // The field is flagged false in $responseFields, so it is read straight into a primitive
        // int with no null case.
        final int maxItems = reader.b($responseFields[3]);
        final String actionText = reader.a($responseFields[4]);
        final Content content = reader.a($responseFields[5], new n.d<Content>() {
          @Override
          public Content read(n reader) {
            return contentFieldMapper.map(reader);
          }
        });
        return new PromotionalModule(__typename, type, greeting, maxItems, actionText, content);
      }
    }
  }

  public static class Content {
    /**
     * content is a required list of Content1 items; each item may or may not match ParagraphBlock.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("content", "content", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Content1> content;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Content(String __typename, List<Content1> content) {
      this.__typename = com.apollographql.apollo.api.internal.d.checkNotNull(__typename, "__typename == null");
      // content is covered by the cached toString and hashCode, so the list must not change after
      // first use.
      this.content = com.apollographql.apollo.api.internal.d.checkNotNull(content, "content == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Content1> content() {
      return this.content;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], content, new o.b() {
            @Override
            public void write(List value, o.a listItemWriter) {
              for (Content1 $item : (List<Content1>) value) {
                listItemWriter.a($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content{"
          + "__typename=" + __typename + ", "
          + "content=" + content
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Content) {
        Content that = (Content) o;
        return this.__typename.equals(that.__typename)
          && this.content.equals(that.content);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.content.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.l<Content> {
      /**
       * One Content1.Mapper serves every item in the content list.
       */
      final Content1.Mapper content1FieldMapper = new Content1.Mapper();

      @Override
      public Content map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final List<Content1> content = reader.a($responseFields[1], new n.c<Content1>() {
          @Override
          public Content1 read(n.b listItemReader) {
            return listItemReader.a(new n.d<Content1>() {
              @Override
              public Content1 read(n reader) {
                return content1FieldMapper.map(reader);
              }
            });
          }
        });
        return new Content(__typename, content);
      }
    }
  }

  public static class Content1 {
    /**
     * The second entry carries the type condition "ParagraphBlock", matching the NowParagraphBlock
     * fragment in QUERY_DOCUMENT. Mapper reads it through a callback that receives the
     * conditionalType that Fragments.Mapper tests.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("__typename", "__typename", Arrays.asList("ParagraphBlock"))
    };

    final String __typename;

    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Content1(String __typename, Fragments fragments) {
      this.__typename = com.apollographql.apollo.api.internal.d.checkNotNull(__typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.d.checkNotNull(fragments, "fragments == null");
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
          // The NowParagraphBlock fields are written inline beside __typename, mirroring the
          // "...NowParagraphBlock" spread in QUERY_DOCUMENT.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Content1{"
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
      if (o instanceof Content1) {
        Content1 that = (Content1) o;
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.l<Content1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Content1 map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final Fragments fragments = reader.a($responseFields[1], new n.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Content1(__typename, fragments);
      }
    }

    public static class Fragments {
      final NowParagraphBlock nowParagraphBlock;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(NowParagraphBlock nowParagraphBlock) {
        // Stored without a null check, unlike Node.Fragments. Here null means the block did not
        // match ParagraphBlock, and equals, hashCode and marshaller all allow for it.
        this.nowParagraphBlock = nowParagraphBlock;
      }

      public NowParagraphBlock nowParagraphBlock() {
        return this.nowParagraphBlock;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void marshal(o writer) {
            // With no matching fragment nothing is written, so such a Content1 is written back as
            // just its __typename.
            if (nowParagraphBlock != null) {
              nowParagraphBlock.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "nowParagraphBlock=" + nowParagraphBlock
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
          return ((this.nowParagraphBlock == null) ? (that.nowParagraphBlock == null) : this.nowParagraphBlock.equals(that.nowParagraphBlock));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (nowParagraphBlock == null) ? 0 : nowParagraphBlock.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final NowParagraphBlock.Mapper nowParagraphBlockFieldMapper = new NowParagraphBlock.Mapper();

        public Fragments map(n reader, String conditionalType) {
          NowParagraphBlock nowParagraphBlock = null;
          // For a block whose type is not in NowParagraphBlock.POSSIBLE_TYPES, nowParagraphBlock
          // stays null and the Content1 keeps only its __typename. Callers of nowParagraphBlock()
          // must handle null.
          if (NowParagraphBlock.POSSIBLE_TYPES.contains(conditionalType)) {
            nowParagraphBlock = nowParagraphBlockFieldMapper.map(reader);
          }
          // No null check, so a miss yields a Fragments holding null rather than an error.
          return new Fragments(nowParagraphBlock);
        }
      }
    }
  }
}
