package com.peltador.android.apollo.now;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.c;
import com.apollographql.apollo.api.e;
import com.apollographql.apollo.api.h;
import com.apollographql.apollo.api.i;
import com.apollographql.apollo.api.internal.d;
import com.apollographql.apollo.api.j;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Apollo operation for DispatchListUris. It carries the query text, the variables, and a mapper
 * that turns response fields into Data, then DispatchList, Dispatches, Edge and finally Node.
 */
public final class DispatchListUrisQuery implements j<DispatchListUrisQuery.Data, DispatchListUrisQuery.Data, DispatchListUrisQuery.Variables> {
  public static final String OPERATION_ID = "4927157e6bd0748ee2387b15cca16e156188b030d2387debee6df5554a9983ae";

  public static final String QUERY_DOCUMENT = "query DispatchListUris($dispatchListId: String = \"nyt://dispatchlist/40a916ab-0764-507b-a3d4-22907ecd74f0\") {\n  dispatchList(id: $dispatchListId) {\n    __typename\n    dispatches {\n      __typename\n      edges {\n        __typename\n        node {\n          __typename\n          uri\n        }\n      }\n    }\n  }\n}";

  public static final i OPERATION_NAME = new i() {
    @Override
    public String name() {
      return "DispatchListUris";
    }
  };

  private final Variables variables;

  /**
   * Callers that already hold an input use this constructor directly. builder() ends up on the
   * same path.
   */
  public DispatchListUrisQuery(c<String> dispatchListId) {
    d.checkNotNull(dispatchListId, "dispatchListId == null");
    variables = new Variables(dispatchListId);
  }

  public i name() {
    return OPERATION_NAME;
  }

  public String operationId() {
    return OPERATION_ID;
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The raw and wrapped data types are both Data, so no conversion is needed.
   */
  public Data wrapData(Data data) {
    return data;
  }

  public l<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public Variables variables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final  class Builder {
    /**
     * Unless dispatchListId or dispatchListIdInput is called, build() passes this initial input on
     * unchanged.
     */
    private c<String> dispatchListId = c.Km();

    Builder() {
    }

    public Builder dispatchListId(String dispatchListId) {
      // The plain String is converted with c.bm. dispatchListIdInput instead takes an already
      // built c<String> as given.
      this.dispatchListId = c.bm(dispatchListId);
      return this;
    }

    public Builder dispatchListIdInput(c<String> dispatchListId) {
      this.dispatchListId = d.checkNotNull(dispatchListId, "dispatchListId == null");
      return this;
    }

    public DispatchListUrisQuery build() {
      return new DispatchListUrisQuery(dispatchListId);
    }
  }

  public static final  class Variables extends h.b {
    private final c<String> dispatchListId;

    /**
     * This map is filled once in the constructor and never changed afterwards. LinkedHashMap keeps
     * keys in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(c<String> dispatchListId) {
      this.dispatchListId = dispatchListId;
      // The variable is stored only when bdS is set on the input. Otherwise the key is left out
      // entirely, so the server applies the default declared for $dispatchListId in QUERY_DOCUMENT
      // instead of receiving an explicit value.
      if (dispatchListId.bdS) {
        valueMap.put("dispatchListId", dispatchListId.value);
      }
    }

    public c<String> dispatchListId() {
      return dispatchListId;
    }

    public com.apollographql.apollo.api.d marshaller() {
      return new com.apollographql.apollo.api.d() {
        @Override
        public void marshal(e writer) throws IOException {
          // This must mirror the check in the Variables constructor, so that valueMap and the
          // marshalled variables agree on whether dispatchListId is sent at all.
          if (dispatchListId.bdS) {
            writer.I("dispatchListId", (String) Variables.this.dispatchListId.value);
          }
        }
      };
    }

    public Map<String, Object> valueMap() {
      // This returns a read-only view, not a copy, so callers cannot alter the variables that are
      // sent.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements h.a {
    /**
     * The id argument is a variable reference, not a literal, so it takes whatever dispatchListId
     * holds in Variables when the query runs. marshal and Mapper.map read this array by position,
     * so reordering it breaks both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.d("dispatchList", "dispatchList", new com.apollographql.apollo.api.internal.c<String, Object>(1)
      .B("id", new com.apollographql.apollo.api.internal.c<String, Object>(2)
      .B("kind", "Variable")
      .B("variableName", "dispatchListId")
      .KG())
      .KG(), true, Collections.emptyList())
    };

    final DispatchList dispatchList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(DispatchList dispatchList) {
      this.dispatchList = dispatchList;
    }

    public DispatchList dispatchList() {
      return dispatchList;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          // A null dispatchList is passed on as a null marshaller rather than being dereferenced.
          writer.a($responseFields[0], dispatchList != null ? dispatchList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Caching on first call stays correct because every field is final. Nested toString calls
      // normally run only once per instance.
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
        // dispatchList may be null, so it is compared in a null-aware way. Two Data objects whose
        // dispatchList is null are equal.
        return ((this.dispatchList == null) ? (that.dispatchList == null) : this.dispatchList.equals(that.dispatchList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is volatile and is written after $hashCode, so a thread that sees it true also
      // sees the stored hash. A race only recomputes the same value, because every field is final.
      // With dispatchList null the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (dispatchList == null) ? 0 : dispatchList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final  class Mapper implements l<Data> {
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
     * Entries are read by position: __typename at 0 and dispatches at 1 in both marshal and
     * Mapper.map.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.d("dispatches", "dispatches", null, true, Collections.emptyList())
    };

    final String __typename;

    final Dispatches dispatches;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public DispatchList(String __typename, Dispatches dispatches) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.dispatches = dispatches;
    }

    public String __typename() {
      return this.__typename;
    }

    public Dispatches dispatches() {
      return this.dispatches;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], dispatches != null ? dispatches.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DispatchList{"
          + "__typename=" + __typename + ", "
          + "dispatches=" + dispatches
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
        // __typename is compared directly because the constructor never admits null. dispatches
        // may be null and is compared null-aware.
        return this.__typename.equals(that.__typename)
         && ((this.dispatches == null) ? (that.dispatches == null) : this.dispatches.equals(that.dispatches));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With two fields this is ((1000003 ^ typenameHash) * 1000003) ^ dispatchesHash. Int
      // overflow wraps silently, and a null dispatches contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (dispatches == null) ? 0 : dispatches.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final  class Mapper implements l<DispatchList> {
      final Dispatches.Mapper dispatchesFieldMapper = new Dispatches.Mapper();

      @Override
      public DispatchList map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final Dispatches dispatches = reader.a($responseFields[1], new n.d<Dispatches>() {
          @Override
          public Dispatches read(n reader) {
            return dispatchesFieldMapper.map(reader);
          }
        });

        return new DispatchList(__typename, dispatches);
      }
    }
  }

  public static class Dispatches {
    /**
     * The same positional contract holds here: __typename at 0 and edges at 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.e("edges", "edges", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Edge> edges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Dispatches(String __typename, List<Edge> edges) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      // Unlike dispatches and node, edges goes through the same null check as __typename.
      this.edges = d.checkNotNull(edges, "edges == null");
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
          // The raw List is cast to List<Edge>. It is the edges field passed just above, so each
          // element is an Edge, written in list order by its own marshaller.
          writer.a($responseFields[1], edges, new o.b() {
            @Override
            public void write(List items, o.a itemWriter) {
              for (Edge item : (List<Edge>)items) {
                itemWriter.a(item.marshaller());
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= edges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final  class Mapper implements l<Dispatches> {
      final Edge.Mapper edgeFieldMapper = new Edge.Mapper();

      @Override
      public Dispatches map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        // One edgeFieldMapper is shared across all list items; it keeps no per-item state. The
        // Dispatches constructor then rejects a null list.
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
     * The same positional contract holds here: __typename at 0 and node at 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.d("node", "node", null, true, Collections.emptyList())
    };

    final String __typename;

    final Node node;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (node == null) ? 0 : node.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final  class Mapper implements l<Edge> {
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
     * The same positional contract holds here: __typename at 0 and uri at 1.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.a("uri", "uri", null, false, Collections.emptyList())
    };

    final String __typename;

    final String uri;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Node(String __typename, String uri) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      // uri is checked like __typename, so every mapped Node carries a uri.
      this.uri = d.checkNotNull(uri, "uri == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String uri() {
      return this.uri;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], uri);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Node{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Node) {
        Node that = (Node) o;
        return this.__typename.equals(that.__typename)
         && this.uri.equals(that.uri);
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
        h ^= uri.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final  class Mapper implements l<Node> {
      @Override
      public Node map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final String uri = reader.a($responseFields[1]);

        return new Node(__typename, uri);
      }
    }
  }
}
