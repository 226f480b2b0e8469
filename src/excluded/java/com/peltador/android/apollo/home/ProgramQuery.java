/*
 * Defines a GraphQL query that fetches one program and the blocks listed by id, together with its
 * variables, its response model and the code that reads and writes that model. A caller builds it
 * through the constructor or Builder; both run checkNotNull on all six values before storing them
 * in a Variables object, which exposes them as an ordered map and as a marshaller. A response is
 * read top-down: Data.Mapper reads program_beta, Program_beta.Mapper reads each entry of
 * anyBlocks, and AnyBlock.Mapper reads the typename and passes the type condition to
 * Fragments.Mapper, which fills each fragment whose possible types contain it. Each model caches
 * its toString and hash code after the first call.
 */
package com.peltador.android.apollo.home;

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

import fragment.Block;
import fragment.Multilistblock;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the query text, its fixed id and name, one Variables instance and the root Data mapper;
 * every accessor returns a value fixed at construction or a class constant, except
 * responseFieldMapper, which builds a new mapper each call.
 */
public final class ProgramQuery implements j<ProgramQuery.Data, ProgramQuery.Data, ProgramQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); nothing here derives it from QUERY_DOCUMENT at
   * runtime, so editing the query text leaves this value unchanged.
   */
  public static final String OPERATION_ID = "2aefc5534c203cf16d337bcc6b4865727f40c82c4c9098c6f0a644855274bd7e";

  /**
   * Complete query text with every fragment it spreads written out after it, returned unchanged by
   * queryDocument(). Its six $ variables match the keys Variables puts into its value map:
   * $programId selects program_beta, $blockIds filters anyBlocks, and $prop, $edn, $plat and $ver
   * appear only in the video fragment's adTargetingParams argument. The mappers below read
   * program_beta, dataId, anyBlocks and __typename under the names in their ResponseField arrays,
   * so renaming one of those fields here also means renaming it there.
   */
  public static final String QUERY_DOCUMENT = "query ProgramQuery($programId: String!, $blockIds: [String!]!, $prop: String!, $edn: String!, $plat: String!, $ver: String!) {\n"
      + "  program_beta(id: $programId) {\n"
      + "    __typename\n"
      + "    dataId\n"
      + "    anyBlocks(dataIds: $blockIds) {\n"
      + "      __typename\n"
      + "      ...block\n"
      + "      ...multilistblock\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment block on Block_Beta {\n"
      + "  __typename\n"
      + "  dataId\n"
      + "  title\n"
      + "  showTitle\n"
      + "  showSection\n"
      + "  dataSource\n"
      + "  link\n"
      + "  firstLoad {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ...published\n"
      + "        ...hasPromotionalProperties\n"
      + "        ...creativeWork\n"
      + "        ...article\n"
      + "        ...interactive\n"
      + "        ...embeddedInteractive\n"
      + "        ...promo\n"
      + "        ...video\n"
      + "        ...AsPackage\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  moreAssets {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ...published\n"
      + "        ...hasPromotionalProperties\n"
      + "        ...creativeWork\n"
      + "        ...article\n"
      + "        ...promo\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment published on Published {\n"
      + "  __typename\n"
      + "  uri\n"
      + "  url\n"
      + "  type\n"
      + "  sourceId\n"
      + "  firstPublished\n"
      + "  lastMajorModification\n"
      + "  lastModified\n"
      + "}\n"
      + "fragment hasPromotionalProperties on HasPromotionalProperties {\n"
      + "  __typename\n"
      + "  oneLine\n"
      + "  newsStatus\n"
      + "  promotionalHeadline\n"
      + "  smallPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: SMALL)\n"
      + "  mediumPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: MEDIUM)\n"
      + "  largePromotionalMediaEmphasis: promotionalMediaEmphasis(layout: LARGE)\n"
      + "  promotionalSummary\n"
      + "  promotionalBullets\n"
      + "  banner\n"
      + "  cardType\n"
      + "}\n"
      + "fragment creativeWork on CreativeWork {\n"
      + "  __typename\n"
      + "  collections @filterEmpty {\n"
      + "    __typename\n"
      + "    slug\n"
      + "  }\n"
      + "  kicker\n"
      + "  tone\n"
      + "  bylines {\n"
      + "    __typename\n"
      + "    renderedRepresentation\n"
      + "  }\n"
      + "  section {\n"
      + "    __typename\n"
      + "    displayName\n"
      + "  }\n"
      + "  subsection {\n"
      + "    __typename\n"
      + "    displayName\n"
      + "  }\n"
      + "  headline {\n"
      + "    __typename\n"
      + "    subHeadline\n"
      + "  }\n"
      + "  commentProperties {\n"
      + "    __typename\n"
      + "    status\n"
      + "  }\n"
      + "}\n"
      + "fragment article on Article {\n"
      + "  __typename\n"
      + "  card {\n"
      + "    __typename\n"
      + "    ...author\n"
      + "  }\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...image\n"
      + "    ...slideshow\n"
      + "    ...video\n"
      + "    ...audio\n"
      + "    ...embeddedInteractive\n"
      + "  }\n"
      + "  alternateMedia: column {\n"
      + "    __typename\n"
      + "    promotionalMedia {\n"
      + "      __typename\n"
      + "      ...image\n"
      + "      ...slideshow\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment author on AuthorCard {\n"
      + "  __typename\n"
      + "  creators {\n"
      + "    __typename\n"
      + "    ... on Person {\n"
      + "      displayName\n"
      + "      promotionalMedia {\n"
      + "        __typename\n"
      + "        ... on Image {\n"
      + "          rops: crops(renditionNames: \"thumbLarge\") {\n"
      + "            __typename\n"
      + "            renditions {\n"
      + "              __typename\n"
      + "              url\n"
      + "            }\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment image on Image {\n"
      + "  __typename\n"
      + "  credit @stripHtml\n"
      + "  caption {\n"
      + "    __typename\n"
      + "    text @stripHtml\n"
      + "  }\n"
      + "  captionOverride {\n"
      + "    __typename\n"
      + "    text @stripHtml\n"
      + "  }\n"
      + "  hideCaption\n"
      + "  type\n"
      + "  crops(renditionNames: [\"square320\", \"square640\", \"threeByTwoSmallAt2X\", \"threeByTwoLargeAt2X\", \"largeHorizontalJumbo\"]) {\n"
      + "    __typename\n"
      + "    renditions {\n"
      + "      __typename\n"
      + "      width\n"
      + "      url\n"
      + "      name\n"
      + "      height\n"
      + "    }\n"
      + "  }\n"
      + "  imageType\n"
      + "  original {\n"
      + "    __typename\n"
      + "    width\n"
      + "    height\n"
      + "  }\n"
      + "  sourceId\n"
      + "  sourcePublisher\n"
      + "  url\n"
      + "  uri\n"
      + "  firstPublished\n"
      + "  lastModified\n"
      + "  type\n"
      + "  lastMajorModification\n"
      + "}\n"
      + "fragment slideshow on Slideshow {\n"
      + "  __typename\n"
      + "  uri\n"
      + "  slides {\n"
      + "    __typename\n"
      + "    image {\n"
      + "      __typename\n"
      + "      ...image\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment video on Video {\n"
      + "  __typename\n"
      + "  renditions {\n"
      + "    __typename\n"
      + "    type\n"
      + "    url\n"
      + "    width\n"
      + "    height\n"
      + "    bitrate\n"
      + "    aspectRatio\n"
      + "  }\n"
      + "  shortUrl\n"
      + "  liveUrls\n"
      + "  playlist {\n"
      + "    __typename\n"
      + "    id\n"
      + "    sourceId\n"
      + "    headline {\n"
      + "      __typename\n"
      + "      default\n"
      + "    }\n"
      + "  }\n"
      + "  adTargetingParams(clientAdParams: {prop: $prop, edn: $edn, plat: $plat, ver: $ver}) {\n"
      + "    __typename\n"
      + "    key\n"
      + "    value\n"
      + "  }\n"
      + "  advertisingProperties {\n"
      + "    __typename\n"
      + "    sensitivity\n"
      + "  }\n"
      + "  contentSeries\n"
      + "  is360\n"
      + "  isLive\n"
      + "  duration\n"
      + "  aspectRatio\n"
      + "  hideSummary\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...image\n"
      + "    ...slideshow\n"
      + "  }\n"
      + "  alternateMedia: column {\n"
      + "    __typename\n"
      + "    promotionalMedia {\n"
      + "      __typename\n"
      + "      ...image\n"
      + "      ...slideshow\n"
      + "    }\n"
      + "  }\n"
      + "  isCinemagraph\n"
      + "}\n"
      + "fragment audio on Audio {\n"
      + "  __typename\n"
      + "  uri\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...image\n"
      + "    ...slideshow\n"
      + "    ...video\n"
      + "  }\n"
      + "}\n"
      + "fragment embeddedInteractive on EmbeddedInteractive {\n"
      + "  __typename\n"
      + "  hybridBody {\n"
      + "    __typename\n"
      + "    main {\n"
      + "      __typename\n"
      + "      contents\n"
      + "    }\n"
      + "  }\n"
      + "  compatibility\n"
      + "  card {\n"
      + "    __typename\n"
      + "    ...author\n"
      + "  }\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...image\n"
      + "    ...slideshow\n"
      + "    ...video\n"
      + "    ...audio\n"
      + "  }\n"
      + "  alternateMedia: column {\n"
      + "    __typename\n"
      + "    promotionalMedia {\n"
      + "      __typename\n"
      + "      ...image\n"
      + "      ...slideshow\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment interactive on Interactive {\n"
      + "  __typename\n"
      + "  compatibility\n"
      + "  card {\n"
      + "    __typename\n"
      + "    ...author\n"
      + "  }\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...image\n"
      + "    ...slideshow\n"
      + "    ...video\n"
      + "    ...audio\n"
      + "    ...embeddedInteractive\n"
      + "  }\n"
      + "  alternateMedia: column {\n"
      + "    __typename\n"
      + "    promotionalMedia {\n"
      + "      __typename\n"
      + "      ...image\n"
      + "      ...slideshow\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment promo on Promo {\n"
      + "  __typename\n"
      + "  targetUrl\n"
      + "  promoTone: tone\n"
      + "  card {\n"
      + "    __typename\n"
      + "    ...author\n"
      + "  }\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ...image\n"
      + "    ...slideshow\n"
      + "    ...audio\n"
      + "    ...embeddedInteractive\n"
      + "  }\n"
      + "}\n"
      + "fragment AsPackage on Package {\n"
      + "  __typename\n"
      + "  name\n"
      + "  displayStyle\n"
      + "  firstPublished\n"
      + "  lastMajorModification\n"
      + "  lastModified\n"
      + "  smallPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: SMALL)\n"
      + "  mediumPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: MEDIUM)\n"
      + "  largePromotionalMediaEmphasis: promotionalMediaEmphasis(layout: LARGE)\n"
      + "  promotionalMedia {\n"
      + "    __typename\n"
      + "    ... on Published {\n"
      + "      uri\n"
      + "    }\n"
      + "  }\n"
      + "  assetDisplayOptions {\n"
      + "    __typename\n"
      + "    displayFields\n"
      + "  }\n"
      + "  assets {\n"
      + "    __typename\n"
      + "    ...published\n"
      + "    ...hasPromotionalProperties\n"
      + "    ...creativeWork\n"
      + "    ...article\n"
      + "    ...interactive\n"
      + "    ...embeddedInteractive\n"
      + "    ...video\n"
      + "    ...promo\n"
      + "  }\n"
      + "  newsStatus\n"
      + "}\n"
      + "fragment multilistblock on MultiListBlock_Beta {\n"
      + "  __typename\n"
      + "  dataId\n"
      + "  title\n"
      + "  showTitle\n"
      + "  showSection\n"
      + "  tone\n"
      + "  link\n"
      + "  blocks {\n"
      + "    __typename\n"
      + "    edges {\n"
      + "      __typename\n"
      + "      node {\n"
      + "        __typename\n"
      + "        ...block\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Single shared instance returned by name(); its name matches the operation name declared at the
   * top of QUERY_DOCUMENT.
   */
  public static final i OPERATION_NAME = new i() {
    @Override public String name() {
      return "ProgramQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced; variables() hands out this same object on
   * every call.
   */
  private final Variables variables;

  /**
   * Runs checkNotNull on each argument in the order they are declared, then stores them together.
   * The blockIds list is passed on by reference, so later changes the caller makes to that list
   * show up in the variables and in what the marshaller writes.
   */
  public ProgramQuery(String programId, List<String> blockIds, String prop,
      String edn, String plat, String ver) {
    d.checkNotNull(programId, "programId == null");
    d.checkNotNull(blockIds, "blockIds == null");
    d.checkNotNull(prop, "prop == null");
    d.checkNotNull(edn, "edn == null");
    d.checkNotNull(plat, "plat == null");
    d.checkNotNull(ver, "ver == null");
    variables = new Variables(programId, blockIds, prop, edn, plat, ver);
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
   * The parsed type and the wrapped type are both Data, so the parsed object is returned as it is.
   */
  @Override
  public ProgramQuery.Data wrapData(ProgramQuery.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is made on every call, and it makes its own Program_beta.Mapper, which makes
   * its own AnyBlock.Mapper, so no mapper instance is shared between two calls.
   */
  @Override
  public com.apollographql.apollo.api.l<ProgramQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public i name() {
    return OPERATION_NAME;
  }

  /**
   * Returns an empty builder; each of the six setters must be called before build(), which runs
   * checkNotNull on every value.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder that accepts any value, including null, in any order; setters return this for
   * chaining, and null values are only checked when build() runs.
   */
  public static final class Builder {
    private String programId;

    private List<String> blockIds;

    private String prop;

    private String edn;

    private String plat;

    private String ver;

    /**
     * Package-private, so code outside this package gets a builder through ProgramQuery.builder().
     */
    Builder() {
    }

    public Builder programId(String programId) {
      this.programId = programId;
      return this;
    }

    public Builder blockIds(List<String> blockIds) {
      this.blockIds = blockIds;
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
     * Runs the same checks as the constructor and then calls it, so each value is checked twice.
     * Calling build() twice yields two queries that share the same blockIds list.
     */
    public ProgramQuery build() {
      d.checkNotNull(programId, "programId == null");
      d.checkNotNull(blockIds, "blockIds == null");
      d.checkNotNull(prop, "prop == null");
      d.checkNotNull(edn, "edn == null");
      d.checkNotNull(plat, "plat == null");
      d.checkNotNull(ver, "ver == null");
      return new ProgramQuery(programId, blockIds, prop, edn, plat, ver);
    }
  }

  /**
   * Holds the six values in final fields; the accessors, the value map and the marshaller all read
   * these fields and are never out of step with them.
   */
  public static final class Variables extends h.b {
    private final String programId;

    private final List<String> blockIds;

    private final String prop;

    private final String edn;

    private final String plat;

    private final String ver;

    /**
     * LinkedHashMap keeps insertion order, so the map lists programId, blockIds, prop, edn, plat,
     * ver in that order. It is filled only in the constructor and marked transient, so Java
     * serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Stores each value both in its field and in valueMap under the variable name used in
     * QUERY_DOCUMENT; the two copies point to the same objects.
     */
    Variables(String programId, List<String> blockIds, String prop,
        String edn, String plat, String ver) {
      this.programId = programId;
      this.blockIds = blockIds;
      this.prop = prop;
      this.edn = edn;
      this.plat = plat;
      this.ver = ver;
      this.valueMap.put("programId", programId);
      this.valueMap.put("blockIds", blockIds);
      this.valueMap.put("prop", prop);
      this.valueMap.put("edn", edn);
      this.valueMap.put("plat", plat);
      this.valueMap.put("ver", ver);
    }

    public String programId() {
      return programId;
    }

    public List<String> blockIds() {
      return blockIds;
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
     * Returns a read-only view, not a copy; the inner map is never changed after the constructor,
     * so the view's content stays fixed, though items inside the blockIds list can still change.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new object that reads the final fields when marshal runs. Values are
     * written in the same order as the value map, and blockIds is written item by item through a
     * nested list writer, not as a single value.
     */
    @Override public com.apollographql.apollo.api.d marshaller() {
      return new com.apollographql.apollo.api.d() {
                @Override public void marshal(e writer) throws IOException {

                    writer.I("programId", programId);
                    writer.a("blockIds", new e.b() {
                    @Override
                    public void write(e.a listItemWriter) throws IOException {
                        // An empty blockIds list writes no items.
                        for (String $item : blockIds) {
                            listItemWriter.aQ($item);
                        }
                    }
                    });
                    writer.I("prop", prop);
                    writer.I("edn", edn);
                    writer.I("plat", plat);
                    writer.I("ver", ver);
                }
              };
    }
  }

  /**
   * Root of the response. program_beta is the only field, and every method here tests it for null
   * before using it.
   */
  public static class Data implements h.a {
    /**
     * One root field, program_beta, whose argument map holds an id entry that refers to the
     * programId variable by name, so the value comes from Variables and not from a literal.
     */
    static final ResponseField[] $responseFields = {ResponseField.d("program_beta", "program_beta", new c<>(1).B("id", new c<>(2).B("kind", "Variable").B("variableName", "programId").KG()).KG(), true, Collections.emptyList())};

    final Program_beta program_beta;

    /**
     * Built on the first toString call and reused after that; volatile makes a stored value
     * visible to other threads. Two threads racing here may both build the string, and each stores
     * an equal value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is written; since both are volatile, a thread that reads true also reads
     * the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Program_beta program_beta) {
      this.program_beta = program_beta;
    }

    public Program_beta program_beta() {
      return this.program_beta;
    }

    @Override
    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          // When program_beta is null, null is passed in place of a marshaller.
          writer.a($responseFields[0], program_beta != null ? program_beta.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // For a null program_beta this gives "Data{program_beta=null}".
      if ($toString == null) {$toString = "Data{"
        + "program_beta=" + program_beta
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
        // Compares null-safely, so two Data objects whose program_beta is null are equal.
        return ((this.program_beta == null) ? (that.program_beta == null) : this.program_beta.equals(that.program_beta))
         ;
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null program_beta the hash is 1 * 1000003 = 1000003, then 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (program_beta == null) ? 0 : program_beta.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Creates one Program_beta.Mapper per Data.Mapper and reuses it for each read.
     */
    public static final class Mapper implements l<Data> {
      final Program_beta.Mapper program_betaFieldMapper = new Program_beta.Mapper();

      @Override public Data map(n reader) {
        // The nested object is read through a callback that hands the nested reader to
        // program_betaFieldMapper.
        final Program_beta program_beta = reader.a($responseFields[0], new n.d<Program_beta>() {
          @Override
          public Program_beta read(n reader) {
            return program_betaFieldMapper.map(reader);
          }
        });
        return new Data(program_beta);
      }
    }
  }

  /**
   * Its constructor runs checkNotNull on all three fields, so equals, hashCode and marshaller use
   * them without null tests.
   */
  public static class Program_beta {
    /**
     * Three fields in read order: __typename, dataId and anyBlocks, whose dataIds argument refers
     * to the blockIds variable by name.
     */
    static final ResponseField[] $responseFields = {ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("dataId", "dataId", null, false, Collections.emptyList()), ResponseField.e("anyBlocks", "anyBlocks", new c<>(1).B("dataIds", new c<>(2).B("kind", "Variable").B("variableName", "blockIds").KG()).KG(), false, Collections.emptyList())};

    final String __typename;

    final String dataId;

    final List<AnyBlock> anyBlocks;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Program_beta(String __typename, String dataId, List<AnyBlock> anyBlocks) {
      this.__typename = d.checkNotNull(__typename, "__typename == null");
      this.dataId = d.checkNotNull(dataId, "dataId == null");
      this.anyBlocks = d.checkNotNull(anyBlocks, "anyBlocks == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String dataId() {
      return this.dataId;
    }

    public List<AnyBlock> anyBlocks() {
      return this.anyBlocks;
    }

    public m marshaller() {
      return new m() {
        @Override
        public void marshal(o writer) {
          writer.a($responseFields[0], __typename);
          writer.a($responseFields[1], dataId);
          // anyBlocks is written as a list in which each item writes itself through its own
          // marshaller.
          writer.a($responseFields[2], anyBlocks, new o.b() {
            @Override
            public void write(List items, o.a listItemWriter) {
              // The callback receives a raw List, so it is cast back to AnyBlock before use.
              for (AnyBlock item : (List<AnyBlock>) items) {
                listItemWriter.a(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {$toString = "Program_beta{"
        + "__typename=" + __typename + ", "
        + "dataId=" + dataId + ", "
        + "anyBlocks=" + anyBlocks
        + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Program_beta) {
        Program_beta that = (Program_beta) o;
        // All three fields take part, so two programs with the same dataId but a different
        // typename or block list are not equal.
        return this.__typename.equals(that.__typename)
         && this.dataId.equals(that.dataId)
         && this.anyBlocks.equals(that.anyBlocks);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = h * 1000003 ^ fieldHash, in the order __typename, dataId,
        // anyBlocks; the multiplications overflow int and wrap, which Java allows.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= dataId.hashCode();
        h *= 1000003;
        h ^= anyBlocks.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements l<Program_beta> {
      final AnyBlock.Mapper anyBlockFieldMapper = new AnyBlock.Mapper();

      @Override public Program_beta map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        final String dataId = reader.a($responseFields[1]);
        // Each list item gets its own nested reader, and every item is mapped by the same
        // anyBlockFieldMapper.
        final List<AnyBlock> anyBlocks = reader.a($responseFields[2], new n.c<AnyBlock>() {
          @Override
          public AnyBlock read(n.b listItemReader) {
                return listItemReader.a(new n.d<AnyBlock>() {
                  @Override
                  public AnyBlock read(n reader) {
                    return anyBlockFieldMapper.map(reader);
                  }
                });
              }
        });
        // The constructor's checkNotNull calls run on all three values read above.
        return new Program_beta(__typename, dataId, anyBlocks);
      }
    }
  }

  /**
   * One entry of anyBlocks, holding only its typename and a Fragments holder. The fragment data
   * sits in that holder, not in fields of this class.
   */
  public static class AnyBlock {
    /**
     * The first entry reads __typename as a plain value. The second reuses that name but lists
     * Block_Beta and MultiListBlock_Beta; the mapper reads Fragments through it.
     */
    static final ResponseField[] $responseFields = {ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("__typename", "__typename", Arrays.asList("Block_Beta", "MultiListBlock_Beta"))};

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public AnyBlock(String __typename, Fragments fragments) {
      // fragments must not be null, but its two inner fields may both be null.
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
          // Fragment fields go through the same writer right after __typename, so they land at the
          // same level as it, not in a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {$toString = "AnyBlock{"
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
      if (o instanceof AnyBlock) {
        AnyBlock that = (AnyBlock) o;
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

    public static final class Mapper implements l<AnyBlock> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override public AnyBlock map(n reader) {
        final String __typename = reader.a($responseFields[0]);
        // The callback receives the type condition and passes it to Fragments.Mapper, which
        // chooses from it which fragments to read.
        final Fragments fragments = reader.a($responseFields[1], new n.a<Fragments>() {
          @Override
          public Fragments read(String conditionalType, n reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new AnyBlock(__typename, fragments);
      }
    }

    /**
     * Holds the two fragment views of one block. Each field is null when the block's typename is
     * not in that fragment's POSSIBLE_TYPES.
     */
    public static class Fragments {
      final Block block;

      final Multilistblock multilistblock;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(Block block, Multilistblock multilistblock) {
        this.block = block;
        this.multilistblock = multilistblock;
      }

      public Block block() {
        return this.block;
      }

      public Multilistblock multilistblock() {
        return this.multilistblock;
      }

      public m marshaller() {
        return new m() {
          @Override
          public void marshal(o writer) {
            // Only fragments that are present write anything; a block with neither writes only its
            // __typename.
            if (block != null) {
              block.marshaller().marshal(writer);
            }
            if (multilistblock != null) {
              multilistblock.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {$toString = "Fragments{"
          + "block=" + block + ", "
          + "multilistblock=" + multilistblock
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
          // Compares each fragment null-safely, so two holders with both fields null are equal.
          return ((this.block == null) ? (that.block == null) : this.block.equals(that.block))
           && ((this.multilistblock == null) ? (that.multilistblock == null) : this.multilistblock.equals(that.multilistblock));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A null fragment adds 0. With both null: 1 * 1000003 = 1000003, ^ 0 stays 1000003, then
          // 1000003 * 1000003 = 1000006000009 wraps to -721379959 in int, and ^ 0 leaves that as
          // the result.
          h ^= (block == null) ? 0 : block.hashCode();
          h *= 1000003;
          h ^= (multilistblock == null) ? 0 : multilistblock.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final Block.Mapper blockFieldMapper = new Block.Mapper();

        final Multilistblock.Mapper multilistblockFieldMapper = new Multilistblock.Mapper();

        /**
         * Tests conditionalType against each fragment's POSSIBLE_TYPES separately and maps with
         * the same reader for each set that contains it. A type name found in neither set leaves
         * both fields null, and the holder is still returned and accepted by the AnyBlock
         * constructor.
         */
        public Fragments map(n reader, String conditionalType) {
          Block block = null;
          if (Block.POSSIBLE_TYPES.contains(conditionalType)) {
            block = blockFieldMapper.map(reader);
          }
          Multilistblock multilistblock = null;
          if (Multilistblock.POSSIBLE_TYPES.contains(conditionalType)) {
            multilistblock = multilistblockFieldMapper.map(reader);
          }
          return new Fragments(block, multilistblock);
        }

        /**
         * Same result as map, but declared with a checked IOException that callers must handle.
         */
        public Object map_2(n reader, String conditionalType) throws IOException {
          return map(reader, conditionalType);
        }
      }
    }
  }
}
