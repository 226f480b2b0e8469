/*
 * Builds a GraphQL request that looks up one work by uri, and turns the reply into a Data tree. A
 * caller supplies the five string variables through Builder or the constructor. Variables holds
 * them both as fields and in an ordered map, and its marshaller writes them under the names the
 * query text declares. QUERY_DOCUMENT asks for anyWork and spreads six asset fragments on it. On
 * the way back, Data.Mapper passes the anyWork object to AnyWork.Mapper, which reads __typename
 * and, through a callback, lets Fragments.Mapper fill only the fragments whose POSSIBLE_TYPES
 * contain the reported type. Every response class keeps final fields and caches its hashCode and
 * toString on first use.
 */
package com.peltador.android.apollo.asset;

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

import fragment.ArticleAsset;
import fragment.AudioAsset;
import fragment.ImageAsset;
import fragment.InteractiveAsset;
import fragment.SlideshowAsset;
import fragment.VideoAsset;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The three type arguments given to j are Data, Data and Variables; because the first two are the
 * same type, wrapData can return its argument unchanged.
 */
public final class AnyWorkQuery implements j<AnyWorkQuery.Data, AnyWorkQuery.Data, AnyWorkQuery.Variables> {
  /**
   * Returned as is by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "4a96130bbfa68903c958c758869246cbc9ea86e4e316108e221910b53e2c9d97";

  /**
   * The operation declares five required String variables, but only $uri selects the work, as the
   * id argument of anyWork; $prop, $edn, $plat and $ver appear solely inside the clientAdParams
   * argument of each adTargetingParams selection. The six fragments spread on anyWork correspond
   * to the six type names in AnyWork.responseFields and to the six branches of
   * Fragments.Mapper.map.
   */
  public static final String QUERY_DOCUMENT = "query AnyWork($uri: String!, $prop: String!, $edn: String!, $plat: String!, $ver: String!) {\n"
      + "  anyWork(id: $uri) {\n"
      + "    __typename\n"
      + "    ...ArticleAsset\n"
      + "    ...VideoAsset\n"
      + "    ...InteractiveAsset\n"
      + "    ...ImageAsset\n"
      + "    ...SlideshowAsset\n"
      + "    ...AudioAsset\n"
      + "  }\n"
      + "}\n"
      + "fragment ArticleAsset on Article {\n"
      + "  __typename\n"
      + "  uri\n"
      + "  headline {\n"
      + "    __typename\n"
      + "    default\n"
      + "    seo\n"
      + "  }\n"
      + "  shortUrl\n"
      + "  summary\n"
      + "  url\n"
      + "  kicker\n"
      + "  bylines {\n"
      + "    __typename\n"
      + "    renderedRepresentation\n"
      + "  }\n"
      + "  column {\n"
      + "    __typename\n"
      + "    ...Column\n"
      + "  }\n"
      + "  commentProperties {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "  lastModified\n"
      + "  lastMajorModification\n"
      + "  sourceId\n"
      + "  type\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...VideoAsset\n"
      + "    ...InteractiveAsset\n"
      + "    ...ImageAsset\n"
      + "    ...SlideshowAsset\n"
      + "    ...EmbeddedInteractiveAsset\n"
      + "  }\n"
      + "  advertisingProperties {\n"
      + "    __typename\n"
      + "    sensitivity\n"
      + "  }\n"
      + "  adTargetingParams(clientAdParams: {prop: $prop, edn: $edn, plat: $plat, ver: $ver}) {\n"
      + "    __typename\n"
      + "    ...TargetingParam\n"
      + "  }\n"
      + "  slug\n"
      + "  section {\n"
      + "    __typename\n"
      + "    ...AssetSection\n"
      + "  }\n"
      + "  subsection {\n"
      + "    __typename\n"
      + "    displayName\n"
      + "    name\n"
      + "  }\n"
      + "  hybridBody {\n"
      + "    __typename\n"
      + "    main {\n"
      + "      __typename\n"
      + "      contents\n"
      + "    }\n"
      + "    subResources {\n"
      + "      __typename\n"
      + "      target\n"
      + "    }\n"
      + "    images {\n"
      + "      __typename\n"
      + "      crops {\n"
      + "        __typename\n"
      + "        target\n"
      + "        minViewportWidth\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment Column on LegacyCollection {\n"
      + "  __typename\n"
      + "  slug\n"
      + "  showPicture\n"
      + "  name\n"
      + "}\n"
      + "fragment VideoAsset on Video {\n"
      + "  __typename\n"
      + "  uri\n"
      + "  headline {\n"
      + "    __typename\n"
      + "    default\n"
      + "    seo\n"
      + "  }\n"
      + "  shortUrl\n"
      + "  summary\n"
      + "  url\n"
      + "  kicker\n"
      + "  bylines {\n"
      + "    __typename\n"
      + "    renderedRepresentation\n"
      + "  }\n"
      + "  column {\n"
      + "    __typename\n"
      + "    ...Column\n"
      + "  }\n"
      + "  commentProperties {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "  lastModified\n"
      + "  lastMajorModification\n"
      + "  sourceId\n"
      + "  type\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...ImageAsset\n"
      + "  }\n"
      + "  advertisingProperties {\n"
      + "    __typename\n"
      + "    sensitivity\n"
      + "  }\n"
      + "  adTargetingParams(clientAdParams: {prop: $prop, edn: $edn, plat: $plat, ver: $ver}) {\n"
      + "    __typename\n"
      + "    ...TargetingParam\n"
      + "  }\n"
      + "  slug\n"
      + "  section {\n"
      + "    __typename\n"
      + "    ...AssetSection\n"
      + "  }\n"
      + "  subsection {\n"
      + "    __typename\n"
      + "    displayName\n"
      + "    name\n"
      + "  }\n"
      + "  liveUrls\n"
      + "  is360\n"
      + "  isLive\n"
      + "  playlist {\n"
      + "    __typename\n"
      + "    sourceId\n"
      + "    headline {\n"
      + "      __typename\n"
      + "      default\n"
      + "    }\n"
      + "  }\n"
      + "  contentSeries\n"
      + "  aspectRatio\n"
      + "  renditions {\n"
      + "    __typename\n"
      + "    width\n"
      + "    url\n"
      + "    type\n"
      + "  }\n"
      + "  duration\n"
      + "}\n"
      + "fragment ImageAsset on Image {\n"
      + "  __typename\n"
      + "  uri\n"
      + "  credit @stripHtml\n"
      + "  caption {\n"
      + "    __typename\n"
      + "    text @stripHtml\n"
      + "  }\n"
      + "  type\n"
      + "  crops(renditionNames: [\"articleInline\", \"articleLarge\", \"popup\", \"jumbo\", \"superJumbo\", \"thumbLarge\", \"mediumThreeByTwo225\", \"mediumThreeByTwo210\", \"videoSixteenByNine1050\", \"mediumThreeByTwo440\", \"smallSquare168\", \"square320\", \"square640\", \"master675\", \"master768\", \"master1050\"]) {\n"
      + "    __typename\n"
      + "    renditions {\n"
      + "      __typename\n"
      + "      width\n"
      + "      url\n"
      + "      name\n"
      + "      height\n"
      + "    }\n"
      + "  }\n"
      + "  sourceId\n"
      + "  url\n"
      + "  lastModified\n"
      + "  lastMajorModification\n"
      + "}\n"
      + "fragment TargetingParam on AdTargetingParam {\n"
      + "  __typename\n"
      + "  key\n"
      + "  value\n"
      + "}\n"
      + "fragment AssetSection on Section {\n"
      + "  __typename\n"
      + "  displayName\n"
      + "  name\n"
      + "  nytBranded\n"
      + "}\n"
      + "fragment InteractiveAsset on Interactive {\n"
      + "  __typename\n"
      + "  uri\n"
      + "  headline {\n"
      + "    __typename\n"
      + "    default\n"
      + "    seo\n"
      + "  }\n"
      + "  shortUrl\n"
      + "  summary\n"
      + "  url\n"
      + "  kicker\n"
      + "  bylines {\n"
      + "    __typename\n"
      + "    renderedRepresentation\n"
      + "  }\n"
      + "  column {\n"
      + "    __typename\n"
      + "    ...Column\n"
      + "  }\n"
      + "  commentProperties {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "  lastModified\n"
      + "  lastMajorModification\n"
      + "  sourceId\n"
      + "  type\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...VideoAsset\n"
      + "    ...ImageAsset\n"
      + "    ...SlideshowAsset\n"
      + "  }\n"
      + "  advertisingProperties {\n"
      + "    __typename\n"
      + "    sensitivity\n"
      + "  }\n"
      + "  adTargetingParams(clientAdParams: {prop: $prop, edn: $edn, plat: $plat, ver: $ver}) {\n"
      + "    __typename\n"
      + "    ...TargetingParam\n"
      + "  }\n"
      + "  slug\n"
      + "  section {\n"
      + "    __typename\n"
      + "    ...AssetSection\n"
      + "  }\n"
      + "  subsection {\n"
      + "    __typename\n"
      + "    displayName\n"
      + "    name\n"
      + "  }\n"
      + "}\n"
      + "fragment SlideshowAsset on Slideshow {\n"
      + "  __typename\n"
      + "  uri\n"
      + "  headline {\n"
      + "    __typename\n"
      + "    default\n"
      + "    seo\n"
      + "  }\n"
      + "  shortUrl\n"
      + "  summary\n"
      + "  url\n"
      + "  kicker\n"
      + "  bylines {\n"
      + "    __typename\n"
      + "    renderedRepresentation\n"
      + "  }\n"
      + "  column {\n"
      + "    __typename\n"
      + "    ...Column\n"
      + "  }\n"
      + "  commentProperties {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "  lastModified\n"
      + "  lastMajorModification\n"
      + "  sourceId\n"
      + "  type\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...VideoAsset\n"
      + "    ...ImageAsset\n"
      + "  }\n"
      + "  advertisingProperties {\n"
      + "    __typename\n"
      + "    sensitivity\n"
      + "  }\n"
      + "  adTargetingParams(clientAdParams: {prop: $prop, edn: $edn, plat: $plat, ver: $ver}) {\n"
      + "    __typename\n"
      + "    ...TargetingParam\n"
      + "  }\n"
      + "  slug\n"
      + "  section {\n"
      + "    __typename\n"
      + "    ...AssetSection\n"
      + "  }\n"
      + "  slides {\n"
      + "    __typename\n"
      + "    caption {\n"
      + "      __typename\n"
      + "      text @stripHtml\n"
      + "    }\n"
      + "    image {\n"
      + "      __typename\n"
      + "      ...ImageAsset\n"
      + "    }\n"
      + "  }\n"
      + "  subsection {\n"
      + "    __typename\n"
      + "    displayName\n"
      + "    name\n"
      + "  }\n"
      + "}\n"
      + "fragment EmbeddedInteractiveAsset on EmbeddedInteractive {\n"
      + "  __typename\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...ImageAsset\n"
      + "  }\n"
      + "}\n"
      + "fragment AudioAsset on Audio {\n"
      + "  __typename\n"
      + "  uri\n"
      + "  credit\n"
      + "  fileName\n"
      + "  fileUrl\n"
      + "  length\n"
      + "  podcastSeries {\n"
      + "    __typename\n"
      + "    name\n"
      + "    title\n"
      + "    subtitle\n"
      + "    summary\n"
      + "    itunesUrl\n"
      + "    image {\n"
      + "      __typename\n"
      + "      ...ImageAsset\n"
      + "    }\n"
      + "  }\n"
      + "  subscribeUrls {\n"
      + "    __typename\n"
      + "    url\n"
      + "    platform\n"
      + "  }\n"
      + "  headline {\n"
      + "    __typename\n"
      + "    default\n"
      + "    seo\n"
      + "  }\n"
      + "  shortUrl\n"
      + "  summary\n"
      + "  url\n"
      + "  kicker\n"
      + "  bylines {\n"
      + "    __typename\n"
      + "    renderedRepresentation\n"
      + "  }\n"
      + "  column {\n"
      + "    __typename\n"
      + "    ...Column\n"
      + "  }\n"
      + "  commentProperties {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "  lastModified\n"
      + "  lastMajorModification\n"
      + "  sourceId\n"
      + "  type\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...ImageAsset\n"
      + "  }\n"
      + "  advertisingProperties {\n"
      + "    __typename\n"
      + "    sensitivity\n"
      + "  }\n"
      + "  adTargetingParams(clientAdParams: {prop: $prop, edn: $edn, plat: $plat, ver: $ver}) {\n"
      + "    __typename\n"
      + "    ...TargetingParam\n"
      + "  }\n"
      + "  slug\n"
      + "  section {\n"
      + "    __typename\n"
      + "    ...AssetSection\n"
      + "  }\n"
      + "  subsection {\n"
      + "    __typename\n"
      + "    displayName\n"
      + "    name\n"
      + "  }\n"
      + "}";

  /**
   * Its name() returns "AnyWork", the same name that follows the query keyword in QUERY_DOCUMENT;
   * name() below hands back this one shared instance.
   */
  public static final i OPERATION_NAME = new i() {
    @Override
    public String name() {
      return "AnyWork";
    }
  };

  /**
   * Built once in the constructor; variables() returns this same instance on every call.
   */
  private final AnyWorkQuery.Variables variables;

  /**
   * Each of the five arguments is passed through checkNotNull, in the order uri, prop, edn, plat,
   * ver, before Variables is built, with a message that names the argument being checked.
   */
  public AnyWorkQuery(String uri, String prop, String edn,
      String plat, String ver) {
    d.checkNotNull(uri, "uri == null");
    d.checkNotNull(prop, "prop == null");
    d.checkNotNull(edn, "edn == null");
    d.checkNotNull(plat, "plat == null");
    d.checkNotNull(ver, "ver == null");
    // Variables stores the five references twice, in its own fields and in its value map, and the
    // getters, valueMap() and the marshaller each read one of those copies.
    variables = new AnyWorkQuery.Variables(uri, prop, edn, plat, ver);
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
   * Identity mapping, since the response type and the wrapped type are both Data.
   */
  @Override
  public AnyWorkQuery.Data wrapData(AnyWorkQuery.Data data) {
    return data;
  }

  @Override
  public AnyWorkQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on every call; each one creates its own AnyWork.Mapper and,
   * through it, its own set of fragment mappers.
   */
  @Override
  public l<AnyWorkQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public i name() {
    return OPERATION_NAME;
  }

  /**
   * Builder route for callers that set the variables by name; unlike the constructor, its setters
   * accept null, and the checks run only in build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the five variables; build() reads the current field values each time and
   * never resets them, so one Builder can produce several queries.
   */
  public static final class Builder {
    private String uri;

    private String prop;

    private String edn;

    private String plat;

    private String ver;

    /**
     * Package-private, so code outside this package reaches a Builder only through
     * AnyWorkQuery.builder().
     */
    Builder() {
    }

    /**
     * Each setter stores its value, null included, and returns this so calls chain, e.g.
     * builder().uri(u).prop(p).edn(e).plat(pl).ver(v).build().
     */
    public Builder uri(String uri) {
      this.uri = uri;
      return this;
    }

    public Builder prop(String prop) {
      this.prop = prop;
      return this;
    }

    public Builder edn(String edn) {
      this.edn = edn;
      return this;
    }

    public Builder plat(String plat) {
      this.plat = plat;
      return this;
    }

    public Builder ver(String ver) {
      this.ver = ver;
      return this;
    }

    /**
     * A setter that was never called leaves its field null when it reaches these checks; the
     * constructor then runs the same five checks again on the same values.
     */
    public AnyWorkQuery build() {
      d.checkNotNull(uri, "uri == null");
      d.checkNotNull(prop, "prop == null");
      d.checkNotNull(edn, "edn == null");
      d.checkNotNull(plat, "plat == null");
      d.checkNotNull(ver, "ver == null");
      return new AnyWorkQuery(uri, prop, edn, plat, ver);
    }
  }

  /**
   * Holds the five request variables and extends h.b; the typed getters, valueMap() and the
   * marshaller all expose the same strings stored once in the constructor.
   */
  public static final class Variables extends h.b {
    private final String uri;

    private final String prop;

    private final String edn;

    private final String plat;

    private final String ver;

    /**
     * A LinkedHashMap keeps insertion order, so iteration yields uri, prop, edn, plat, ver;
     * transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String uri, String prop, String edn, String plat,
        String ver) {
      this.uri = uri;
      this.prop = prop;
      this.edn = edn;
      this.plat = plat;
      this.ver = ver;
      // Keys are the variable names declared in QUERY_DOCUMENT without the leading $.
      this.valueMap.put("uri", uri);
      this.valueMap.put("prop", prop);
      this.valueMap.put("edn", edn);
      this.valueMap.put("plat", plat);
      this.valueMap.put("ver", ver);
    }

    public String uri() {
      return uri;
    }

    public String prop() {
      return prop;
    }

    public String edn() {
      return edn;
    }

    public String plat() {
      return plat;
    }

    public String ver() {
      return ver;
    }

    /**
     * Returns an unmodifiable view, so callers can read the five entries, but any put or remove
     * through it throws UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Builds a new anonymous marshaller on each call; it reads the final fields, not valueMap, and
     * passes each name with its value to writer.I in the same order as the map.
     */
    @Override
    public com.apollographql.apollo.api.d marshaller() {
      return new com.apollographql.apollo.api.d() {
        @Override
        public void marshal(e writer) throws IOException {
          writer.I("uri", uri);
          writer.I("prop", prop);
          writer.I("edn", edn);
          writer.I("plat", plat);
          writer.I("ver", ver);
        }
      };
    }
  }

  /**
   * Root of the reply, implementing h.a; anyWork may be null, and equals, hashCode, toString and
   * the marshaller all allow for that.
   */
  public static class Data implements h.a {
    /**
     * One field, anyWork, whose id argument is described as a variable reference (kind Variable,
     * variableName uri), mirroring anyWork(id: $uri) in the query text.
     */
    static final ResponseField[] responseFields = {
        ResponseField.d("anyWork", "anyWork", new c<>(1)
            .B("id", new c<>(2)
                .B("kind", "Variable")
                .B("variableName", "uri")
                .KG())
            .KG(), true, Collections.emptyList())
    };

    final AnyWork anyWork;

    /**
     * The toString and hashCode caches are transient and volatile; they are filled on first call
     * and then reused, which holds only because anyWork is final.
     */
    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    /**
     * Written after hashCodeValue, so a thread that reads true also sees the stored hash; a hash
     * that happens to be 0 is still cached, because the flag, not the value, marks completion.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(AnyWork anyWork) {
      this.anyWork = anyWork;
    }

    public AnyWork anyWork() {
      return this.anyWork;
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          // When anyWork is null, the field is written with a null marshaller instead of calling
          // into AnyWork.
          writer.a(responseFields[0], anyWork != null ? anyWork.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-aware comparison: two Data objects that both lack anyWork are equal.
        return (this.anyWork == null) ? (that.anyWork == null) : this.anyWork.equals(that.anyWork);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Worked case: with anyWork null, h = 1 * 1000003 = 1000003, and XOR with 0 leaves
        // 1000003, so every Data without a work hashes to 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (anyWork == null) ? 0 : anyWork.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      // Concurrent first calls may each build the string; each stores an equal result, and later
      // calls reuse it.
      if (toStringValue == null) {
        toStringValue = "Data{"
            + "anyWork=" + anyWork
            + "}";
      }
      return toStringValue;
    }

    /**
     * Holds one AnyWork.Mapper that is reused for every map call on this Data.Mapper.
     */
    public static final class Mapper implements l<Data> {
      final AnyWork.Mapper anyWorkFieldMapper = new AnyWork.Mapper();

      @Override
      public Data map(n reader) {
        // Reads responseFields[0] through a callback that forwards the nested reader to
        // AnyWork.Mapper; whatever comes back, null included, goes straight into the new Data.
        final AnyWork anyWork = reader.a(responseFields[0], new n.d<AnyWork>() {
          @Override
          public AnyWork read(n reader) {
            return anyWorkFieldMapper.map(reader);
          }
        });
        return new Data(anyWork);
      }
    }
  }

  /**
   * One work of any of six kinds: __typename names the concrete type, and fragments holds the
   * fragment objects read for it.
   */
  public static class AnyWork {
    /**
     * Both entries share the response name __typename. The first reads it as a plain string; the
     * second lists the six types the query spreads fragments on (Article, Video, Interactive,
     * Image, Slideshow, Audio) and drives the fragment mapping in Mapper.
     */
    static final ResponseField[] responseFields = {
        ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.a("__typename", "__typename", Arrays.asList("Article", "Video", "Interactive", "Image", "Slideshow", "Audio"))
    };

    final String __typename;

    private final AnyWork.Fragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both arguments go through checkNotNull before being stored; equals, hashCode and toString
     * then dereference them with no null test, so both are expected to be non-null.
     */
    public AnyWork(String __typename, AnyWork.Fragments fragments) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.fragments = d.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public AnyWork.Fragments fragments() {
      return this.fragments;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          // Writes __typename first, then lets Fragments write its non-null fragments into the
          // same writer, so the fragment fields sit alongside __typename rather than under a field
          // of their own.
          writer.a(responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AnyWork) {
        AnyWork that = (AnyWork) o;
        // Unlike Data.equals, this has no null test, relying on the constructor's checks of both
        // fields.
        return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Each field multiplies h by 1000003 and then XORs in its own hash, so h = (1000003 ^
        // typeHash) * 1000003 ^ fragmentsHash, computed in int arithmetic that wraps on overflow.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "AnyWork{"
            + "__typename=" + __typename + ", "
            + "fragments=" + fragments
            + "}";
      }
      return toStringValue;
    }

    /**
     * Builds an AnyWork from one anyWork object in the reply, reusing a single Fragments.Mapper
     * across calls.
     */
    public static final class Mapper implements l<AnyWork> {
      final AnyWork.Fragments.Mapper fragmentsFieldMapper = new AnyWork.Fragments.Mapper();

      @Override
      public AnyWork map(n reader) {
        final String __typename = reader.a(responseFields[0]);
        // The callback receives a conditionalType string along with the reader and passes both to
        // Fragments.Mapper.map, which uses that string to choose which fragments to read.
        final AnyWork.Fragments fragments = reader.a(responseFields[1], new n.a<AnyWork.Fragments>() {
          @Override
          public AnyWork.Fragments read(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AnyWork(__typename, fragments);
      }
    }

    /**
     * One slot per fragment spread on anyWork. A slot is filled only when its fragment's
     * POSSIBLE_TYPES contains the type passed to the mapper, and slots whose type does not match
     * stay null.
     */
    public static class Fragments {
      final ArticleAsset articleAsset;

      final VideoAsset videoAsset;

      final InteractiveAsset interactiveAsset;

      final ImageAsset imageAsset;

      final SlideshowAsset slideshowAsset;

      final AudioAsset audioAsset;

      /**
       * The same first-call caching as in Data, valid here because all six slots are final.
       */
      private transient volatile String toStringValue;

      private transient volatile int hashCodeValue;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(ArticleAsset articleAsset, VideoAsset videoAsset,
          InteractiveAsset interactiveAsset, ImageAsset imageAsset, SlideshowAsset slideshowAsset,
          AudioAsset audioAsset) {
        this.articleAsset = articleAsset;
        this.videoAsset = videoAsset;
        this.interactiveAsset = interactiveAsset;
        this.imageAsset = imageAsset;
        this.slideshowAsset = slideshowAsset;
        this.audioAsset = audioAsset;
      }

      public ArticleAsset articleAsset() {
        return this.articleAsset;
      }

      public VideoAsset videoAsset() {
        return this.videoAsset;
      }

      public InteractiveAsset interactiveAsset() {
        return this.interactiveAsset;
      }

      public ImageAsset imageAsset() {
        return this.imageAsset;
      }

      public SlideshowAsset slideshowAsset() {
        return this.slideshowAsset;
      }

      public AudioAsset audioAsset() {
        return this.audioAsset;
      }

      /**
       * Writes each non-null fragment in a fixed order (article, video, interactive, image,
       * slideshow, audio); null slots are skipped, so nothing is written for them.
       */
      public m marshaller() {
        return new m() {
          @Override
          public void marshal(o writer) {
            if (articleAsset != null) {
              articleAsset.marshaller().marshal(writer);
            }
            if (videoAsset != null) {
              videoAsset.marshaller().marshal(writer);
            }
            if (interactiveAsset != null) {
              interactiveAsset.marshaller().marshal(writer);
            }
            if (imageAsset != null) {
              imageAsset.marshaller().marshal(writer);
            }
            if (slideshowAsset != null) {
              slideshowAsset.marshaller().marshal(writer);
            }
            if (audioAsset != null) {
              audioAsset.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Null-aware comparison of all six slots; two Fragments with every slot null are equal.
          return ((this.articleAsset == null) ? (that.articleAsset == null) : this.articleAsset.equals(that.articleAsset))
              && ((this.videoAsset == null) ? (that.videoAsset == null) : this.videoAsset.equals(that.videoAsset))
              && ((this.interactiveAsset == null) ? (that.interactiveAsset == null) : this.interactiveAsset.equals(that.interactiveAsset))
              && ((this.imageAsset == null) ? (that.imageAsset == null) : this.imageAsset.equals(that.imageAsset))
              && ((this.slideshowAsset == null) ? (that.slideshowAsset == null) : this.slideshowAsset.equals(that.slideshowAsset))
              && ((this.audioAsset == null) ? (that.audioAsset == null) : this.audioAsset.equals(that.audioAsset));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          // Six rounds of multiplying by 1000003 and then XOR. A null slot contributes 0, so with
          // all six null the result is 1000003 to the sixth power, truncated to int.
          int h = 1;
          h *= 1000003;
          h ^= (articleAsset == null) ? 0 : articleAsset.hashCode();
          h *= 1000003;
          h ^= (videoAsset == null) ? 0 : videoAsset.hashCode();
          h *= 1000003;
          h ^= (interactiveAsset == null) ? 0 : interactiveAsset.hashCode();
          h *= 1000003;
          h ^= (imageAsset == null) ? 0 : imageAsset.hashCode();
          h *= 1000003;
          h ^= (slideshowAsset == null) ? 0 : slideshowAsset.hashCode();
          h *= 1000003;
          h ^= (audioAsset == null) ? 0 : audioAsset.hashCode();
          hashCodeValue = h;
          hashCodeMemoized = true;
        }
        return hashCodeValue;
      }

      @Override
      public String toString() {
        if (toStringValue == null) {
          toStringValue = "Fragments{"
              + "articleAsset=" + articleAsset + ", "
              + "videoAsset=" + videoAsset + ", "
              + "interactiveAsset=" + interactiveAsset + ", "
              + "imageAsset=" + imageAsset + ", "
              + "slideshowAsset=" + slideshowAsset + ", "
              + "audioAsset=" + audioAsset
              + "}";
        }
        return toStringValue;
      }

      /**
       * One mapper per fragment type, created when this Mapper is built and reused on every map
       * call.
       */
      public static final class Mapper {
        final ArticleAsset.Mapper articleAssetFieldMapper = new ArticleAsset.Mapper();

        final VideoAsset.Mapper videoAssetFieldMapper = new VideoAsset.Mapper();

        final InteractiveAsset.Mapper interactiveAssetFieldMapper = new InteractiveAsset.Mapper();

        final ImageAsset.Mapper imageAssetFieldMapper = new ImageAsset.Mapper();

        final SlideshowAsset.Mapper slideshowAssetFieldMapper = new SlideshowAsset.Mapper();

        final AudioAsset.Mapper audioAssetFieldMapper = new AudioAsset.Mapper();

        /**
         * Tests conditionalType against each fragment's POSSIBLE_TYPES in turn and maps only on a
         * match; several can match, and each matching mapper reads from the same reader. Example:
         * if conditionalType is "Audio" and only AudioAsset.POSSIBLE_TYPES contains it, audioAsset
         * is set and the other five slots are null; if no set contains it, all six are null.
         */
        public Fragments map(n reader, String conditionalType) {
          ArticleAsset articleAsset = null;
          if (ArticleAsset.POSSIBLE_TYPES.contains(conditionalType)) {
            articleAsset = articleAssetFieldMapper.map(reader);
          }
          VideoAsset videoAsset = null;
          if (VideoAsset.POSSIBLE_TYPES.contains(conditionalType)) {
            videoAsset = videoAssetFieldMapper.map(reader);
          }
          InteractiveAsset interactiveAsset = null;
          if (InteractiveAsset.POSSIBLE_TYPES.contains(conditionalType)) {
            interactiveAsset = interactiveAssetFieldMapper.map(reader);
          }
          ImageAsset imageAsset = null;
          if (ImageAsset.POSSIBLE_TYPES.contains(conditionalType)) {
            imageAsset = imageAssetFieldMapper.map(reader);
          }
          SlideshowAsset slideshowAsset = null;
          if (SlideshowAsset.POSSIBLE_TYPES.contains(conditionalType)) {
            slideshowAsset = slideshowAssetFieldMapper.map(reader);
          }
          AudioAsset audioAsset = null;
          if (AudioAsset.POSSIBLE_TYPES.contains(conditionalType)) {
            audioAsset = audioAssetFieldMapper.map(reader);
          }
          // A Fragments is returned even when every slot is null; AnyWork's constructor checks
          // only that the Fragments reference itself is non-null, not that any slot is filled.
          return new Fragments(articleAsset, videoAsset, interactiveAsset, imageAsset, slideshowAsset, audioAsset);
        }
      }
    }
  }
}
