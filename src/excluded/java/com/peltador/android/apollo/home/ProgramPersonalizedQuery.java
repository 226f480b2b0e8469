/*
 * Defines one GraphQL query that fetches a program's personalized blocks by program id and block
 * ids, together with the typed model its response is read into and the variables sent with it. The
 * outer class returns its fixed query text, identifier and name, and builds Variables from eight
 * arguments, either directly or through Builder. Responses are read top down: Data.Mapper reads
 * program_beta, Program_beta.Mapper reads each anyBlocks entry, and AnyBlock.Mapper passes the
 * entry's __typename to Fragments.Mapper, which fills whichever block fragments that typename
 * matches. Each model type also has a marshaller that writes its fields back in the same order,
 * and each caches its hash code and string form on first use.
 */
package com.peltador.android.apollo.home;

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

import fragment.MultilistPersonalizedBlock;
import fragment.PersonalizedBlock;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.PersonalizationAppType;
import type.PersonalizationDeviceType;

/**
 * Both the first and second type arguments of j are Data, which is why wrapData can return its
 * argument unchanged; the third ties the operation to the nested Variables type.
 */
public final class ProgramPersonalizedQuery
        implements j<ProgramPersonalizedQuery.Data, ProgramPersonalizedQuery.Data, ProgramPersonalizedQuery.Variables> {
    /**
     * Fixed identifier handed out by operationId(), next to the full text from queryDocument().
     */
    public static final String OPERATION_ID =
            "3034164097f79669a3226d1aaeabebfc9524008ff091d64f8e6efb9e0b3e054d";
    /**
     * Of the eight declared variables, only $deviceType lacks a trailing "!". Each feeds a
     * different part of the query: programId selects program_beta, blockIds filters anyBlocks,
     * appType and deviceType form the personalizedListContext of the personalizedBlock assets, and
     * prop, edn, plat and ver are passed as clientAdParams to adTargetingParams inside the video
     * fragment. Fragments such as image, slideshow and author are defined once and spread in many
     * places. If a variable is renamed here, Variables and the argument maps in the
     * $responseFields arrays below must change with it.
     */
    public static final String QUERY_DOCUMENT = "query ProgramPersonalizedQuery($programId: String!, $blockIds: [String!]!, $prop: String!, $edn: String!, $plat: String!, $ver: String!, $appType: PersonalizationAppType!, $deviceType: PersonalizationDeviceType) {\n"
            + "  program_beta(id: $programId) {\n"
            + "    __typename\n"
            + "    dataId\n"
            + "    anyBlocks(dataIds: $blockIds) {\n"
            + "      __typename\n"
            + "      ...personalizedBlock\n"
            + "      ...multilistPersonalizedBlock\n"
            + "    }\n"
            + "  }\n"
            + "}\n"
            + "fragment personalizedBlock on PersonalizedBlock_Beta {\n"
            + "  __typename\n"
            + "  dataId\n"
            + "  title\n"
            + "  showTitle\n"
            + "  showSection\n"
            + "  dataSource\n"
            + "  link\n"
            + "  assets(personalizedListContext: {appType: $appType, deviceType: $deviceType}) {\n"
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
            + "fragment multilistPersonalizedBlock on MultiListBlock_Beta {\n"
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
            + "        ...personalizedBlock\n"
            + "      }\n"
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
            + "}";
    /**
     * Anonymous implementation whose name() always yields the same operation name; name() on the
     * outer class returns this shared instance.
     */
    public static final i OPERATION_NAME = new i() {
        @Override
        public String name() {
            return "ProgramPersonalizedQuery";
        }
    };
    /**
     * Built once in the constructor and returned as is by variables().
     */
    private final Variables variables;

    /**
     * Each of the eight arguments is passed to d.checkNotNull with a message naming it before
     * Variables is built. Even deviceType, the one nullable query variable, arrives wrapped in c,
     * so the wrapper itself goes through the same call.
     */
    public ProgramPersonalizedQuery(@NotNull String programId, @NotNull List<String> blockIds, @NotNull String prop,
            @NotNull String edn, @NotNull String plat, @NotNull String ver,
            @NotNull PersonalizationAppType appType, @NotNull c<PersonalizationDeviceType> deviceType) {
        d.checkNotNull(programId, "programId == null");
        d.checkNotNull(blockIds, "blockIds == null");
        d.checkNotNull(prop, "prop == null");
        d.checkNotNull(edn, "edn == null");
        d.checkNotNull(plat, "plat == null");
        d.checkNotNull(ver, "ver == null");
        d.checkNotNull(appType, "appType == null");
        d.checkNotNull(deviceType, "deviceType == null");
        // Variables does not check its own arguments, so the calls above are the only checks on
        // this path.
        this.variables = new Variables(programId, blockIds, prop, edn, plat, ver, appType, deviceType);
    }

    /**
     * Returns a fresh Builder each call. Because the Builder constructor has no access modifier,
     * code outside this package has to go through this method.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public i name() {
        return OPERATION_NAME;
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
     * A new Data.Mapper is created per call; it builds its own chain of Program_beta, AnyBlock and
     * Fragments mappers as field initializers.
     */
    @Override
    public l<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * Returns the same object, since the operation's data type and its wrapped type are both Data.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }

    /**
     * Collects the eight query variables in any order; nothing is checked until build(). Setters
     * return this so calls can be chained.
     */
    public static final class Builder {
        private PersonalizationAppType appType;
        private List<String> blockIds;
        private String edn;

        /**
         * Starts as c.Km() rather than null, so a builder on which no deviceType setter is called
         * still has a value to pass to the constructor.
         */
        @Nullable
        private c<PersonalizationDeviceType> deviceType = c.Km();
        private String plat;
        private String programId;
        private String prop;
        private String ver;

        Builder() {
        }

        public Builder appType(@NotNull PersonalizationAppType appType) {
            this.appType = appType;
            return this;
        }

        public Builder blockIds(@NotNull List<String> blockIds) {
            this.blockIds = blockIds;
            return this;
        }

        /**
         * Seven of the fields go through d.checkNotNull here; deviceType is not among them because
         * it always holds a c value, either the default above or one set by the two deviceType
         * setters.
         */
        public ProgramPersonalizedQuery build() {
            d.checkNotNull(this.programId, "programId == null");
            d.checkNotNull(this.blockIds, "blockIds == null");
            d.checkNotNull(this.prop, "prop == null");
            d.checkNotNull(this.edn, "edn == null");
            d.checkNotNull(this.plat, "plat == null");
            d.checkNotNull(this.ver, "ver == null");
            d.checkNotNull(this.appType, "appType == null");
            // The constructor repeats the checks on all eight values, including deviceType, before
            // building Variables.
            return new ProgramPersonalizedQuery(this.programId, this.blockIds, this.prop, this.edn, this.plat, this.ver, this.appType, this.deviceType);
        }

        /**
         * Accepts a nullable enum and wraps it with c.bm. Passing null still stores a wrapper,
         * which is not the same as leaving the c.Km() default in place.
         */
        public Builder deviceType(@Nullable PersonalizationDeviceType deviceType) {
            this.deviceType = c.bm(deviceType);
            return this;
        }

        /**
         * Takes an already-wrapped value and, unlike the other setters, passes it straight through
         * d.checkNotNull before storing it.
         */
        public Builder deviceTypeInput(@NotNull c<PersonalizationDeviceType> deviceType) {
            this.deviceType = d.checkNotNull(deviceType, "deviceType == null");
            return this;
        }

        public Builder edn(@NotNull String edn) {
            this.edn = edn;
            return this;
        }

        public Builder plat(@NotNull String plat) {
            this.plat = plat;
            return this;
        }

        public Builder programId(@NotNull String programId) {
            this.programId = programId;
            return this;
        }

        public Builder prop(@NotNull String prop) {
            this.prop = prop;
            return this;
        }

        public Builder ver(@NotNull String ver) {
            this.ver = ver;
            return this;
        }
    }

    /**
     * One entry of program_beta.anyBlocks: its __typename and the fragment data read for that
     * typename.
     */
    public static class AnyBlock {
        /**
         * The first entry reads the plain __typename string. The second pairs __typename with the
         * two type names the block fragments apply to, and Mapper reads Fragments through it. The
         * marshaller writes only the first entry, because Fragments writes its own fields.
         */
        static final ResponseField[] $responseFields = {ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.a("__typename", "__typename", Arrays.asList("PersonalizedBlock_Beta", "MultiListBlock_Beta"))};
        /**
         * These three volatile fields cache hashCode and toString. They are transient, so they are
         * left out of Java serialization.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        @NotNull
        final String __typename;
        @NotNull
        private final Fragments fragments;

        /**
         * Both values are passed through d.checkNotNull and then kept in final fields, so the
         * cached hash and string below are always computed from values that cannot be reassigned.
         */
        public AnyBlock(@NotNull String __typename, @NotNull Fragments fragments) {
            this.__typename = d.checkNotNull(__typename, "__typename == null");
            this.fragments = d.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        /**
         * Two entries are equal when both their typename and their Fragments are equal. Fragments
         * in turn compares the two fragment objects, treating null as equal only to null.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof AnyBlock)) {
                return false;
            }
            AnyBlock anyBlock = (AnyBlock) o;
            if (!this.__typename.equals(anyBlock.__typename) || !this.fragments.equals(anyBlock.fragments)) {
                return false;
            }
            return true;
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * The hash is stored before the flag is set. A thread that sees the flag therefore also
         * sees the stored hash, and at worst two threads both compute the same value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Mixes the two parts with the constant 1000003, which keeps the order of the
                // fields significant. For example, with fragments hashing to 0, the result is
                // (typenameHash ^ 1000003) * 1000003 in int arithmetic, which wraps around on
                // overflow.
                this.$hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Writes __typename through responseFields[0] and then hands the same writer to the
         * fragments' marshaller. The fragment fields therefore land beside __typename in one
         * object, not under a separate key.
         */
        @NotNull
        public m marshaller() {
            return new m() {
                @Override
                public void marshal(o writer) {
                    writer.a(AnyBlock.$responseFields[0], AnyBlock.this.__typename);
                    // Writes only the fragments that are non-null; a block whose typename matched
                    // neither fragment writes nothing beyond __typename.
                    AnyBlock.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        /**
         * Builds the string once and reuses it afterwards. If two threads race here, each builds
         * an equal string and the last write wins, with no effect on the result.
         */
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AnyBlock{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Reads one anyBlocks entry: first the typename through responseFields[0], then the
         * Fragments through responseFields[1].
         */
        public static final class Mapper implements l<AnyBlock> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            /**
             * The callback is given the typename and a reader positioned on the same object. It
             * forwards both to Fragments.Mapper, which decides from the typename which fragments
             * to read.
             */
            @Override
            public AnyBlock map(n reader) {
                return new AnyBlock(reader.a(AnyBlock.$responseFields[0]),
                        (Fragments) reader.a(AnyBlock.$responseFields[1], new n.a<Fragments>() {
                            @Override
                            public Fragments read(String typename, n fragmentReader) {
                                return Mapper.this.fragmentsFieldMapper.map(fragmentReader, typename);
                            }
                        }));
            }
        }

        /**
         * Holds the two fragment views of one block. Either, both or neither may be present,
         * depending on which POSSIBLE_TYPES sets contain the block's typename.
         */
        public static class Fragments {
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;
            @Nullable
            final MultilistPersonalizedBlock multilistPersonalizedBlock;
            @Nullable
            final PersonalizedBlock personalizedBlock;

            /**
             * The fields are stored without checks; null simply means that fragment did not apply
             * to this typename.
             */
            public Fragments(@Nullable PersonalizedBlock personalizedBlock, @Nullable MultilistPersonalizedBlock multilistPersonalizedBlock) {
                this.personalizedBlock = personalizedBlock;
                this.multilistPersonalizedBlock = multilistPersonalizedBlock;
            }

            /**
             * Compares personalizedBlock first and returns early on any mismatch. equals2 starts
             * as true, so when both multilistPersonalizedBlock fields are null the result is true.
             */
            public boolean equals(Object o) {
                boolean equals2 = true;
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                Fragments fragments = (Fragments) o;
                PersonalizedBlock personalizedBlock2 = this.personalizedBlock;
                if (personalizedBlock2 == null) {
                    if (fragments.personalizedBlock != null) {
                        return false;
                    }
                } else if (!personalizedBlock2.equals(fragments.personalizedBlock)) {
                    return false;
                }
                MultilistPersonalizedBlock multilistPersonalizedBlock2 = this.multilistPersonalizedBlock;
                if (multilistPersonalizedBlock2 == null) {
                    if (fragments.multilistPersonalizedBlock != null) {
                        return false;
                    }
                } else {
                    // Only reached when this side's multilistPersonalizedBlock is non-null. The
                    // other side's value may be null, and passing null to equals gives false under
                    // the usual equals contract.
                    equals2 = multilistPersonalizedBlock2.equals(fragments.multilistPersonalizedBlock);
                }
                return equals2;
            }

            /**
             * Null fragments count as 0. With both fragments null, the hash is (0 ^ 1000003) *
             * 1000003 ^ 0, and 1000003 * 1000003 = 1000006000009 wraps in int to -721379959.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    PersonalizedBlock personalizedBlock2 = this.personalizedBlock;
                    int i = 0;
                    // i keeps its starting value of 0 when multilistPersonalizedBlock is null, so
                    // a missing fragment contributes nothing to the final XOR.
                    int hashCode = ((personalizedBlock2 == null ? 0 : personalizedBlock2.hashCode()) ^ 1000003) * 1000003;
                    MultilistPersonalizedBlock multilistPersonalizedBlock2 = this.multilistPersonalizedBlock;
                    if (multilistPersonalizedBlock2 != null) {
                        i = multilistPersonalizedBlock2.hashCode();
                    }
                    this.$hashCode = hashCode ^ i;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Delegates to each present fragment's own marshaller on the same writer.
             * personalizedBlock is written before multilistPersonalizedBlock.
             */
            @NotNull
            public m marshaller() {
                return new m() {
                    @Override
                    public void marshal(o writer) {
                        // The field is copied into a local before the null check and use, matching
                        // how the other methods read these fields.
                        PersonalizedBlock personalizedBlock = Fragments.this.personalizedBlock;
                        if (personalizedBlock != null) {
                            personalizedBlock.marshaller().marshal(writer);
                        }
                        MultilistPersonalizedBlock multilistPersonalizedBlock = Fragments.this.multilistPersonalizedBlock;
                        if (multilistPersonalizedBlock != null) {
                            multilistPersonalizedBlock.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Nullable
            public MultilistPersonalizedBlock multilistPersonalizedBlock() {
                return this.multilistPersonalizedBlock;
            }

            @Nullable
            public PersonalizedBlock personalizedBlock() {
                return this.personalizedBlock;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{personalizedBlock=");
                    sb.append(this.personalizedBlock);
                    sb.append(", multilistPersonalizedBlock=");
                    sb.append(this.multilistPersonalizedBlock);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }

            /**
             * Holds one mapper per fragment type, created with this Mapper and reused for every
             * block it reads.
             */
            public static final class Mapper {
                final MultilistPersonalizedBlock.Mapper multilistPersonalizedBlockFieldMapper = new MultilistPersonalizedBlock.Mapper();
                final PersonalizedBlock.Mapper personalizedBlockFieldMapper = new PersonalizedBlock.Mapper();

                /**
                 * Each fragment is read only if its POSSIBLE_TYPES set contains the typename. For
                 * example, a typename found only in PersonalizedBlock.POSSIBLE_TYPES yields a
                 * Fragments with multilistPersonalizedBlock null. A typename found in neither set
                 * still returns a Fragments, with both fields null.
                 */
                @Nullable
                public Fragments map(n reader, String typename) {
                    // The two checks are independent, not else-if, so a typename present in both
                    // sets makes both mappers read from the same reader.
                    PersonalizedBlock personalizedBlock = PersonalizedBlock.POSSIBLE_TYPES.contains(typename) ? this.personalizedBlockFieldMapper.map(reader) : null;
                    MultilistPersonalizedBlock multilistPersonalizedBlock = MultilistPersonalizedBlock.POSSIBLE_TYPES.contains(typename) ? this.multilistPersonalizedBlockFieldMapper.map(reader) : null;
                    return new Fragments(personalizedBlock, multilistPersonalizedBlock);
                }

                /**
                 * Forwards to map with the same arguments and returns the result typed as Object.
                 * It declares IOException, but map itself declares none.
                 */
                public Object map_2(n reader, String typename) throws IOException {
                    return map(reader, typename);
                }
            }
        }
    }

    /**
     * The program_beta object of the response: its typename, dataId and the list of blocks that
     * matched the requested block ids.
     */
    public static class Program_beta {
        /**
         * The anyBlocks entry carries an argument map whose nested map (kind Variable,
         * variableName blockIds) mirrors anyBlocks(dataIds: $blockIds) in the query text. That way
         * the field refers to the variable by name, not by a fixed value.
         */
        static final ResponseField[] $responseFields = {ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.a("dataId", "dataId", null, false, Collections.emptyList()), ResponseField.e("anyBlocks", "anyBlocks",
                new com.apollographql.apollo.api.internal.c<>(1).B("dataIds", new com.apollographql.apollo.api.internal.c<>(2).B("kind", "Variable").B("variableName", "blockIds").KG()).KG(), false,
                Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        /**
         * Annotated as not null and checked in the constructor; an empty list is allowed and
         * marshals as an empty list.
         */
        @NotNull
        final List<AnyBlock> anyBlocks;
        @NotNull
        final String dataId;
        @NotNull
        final String __typename;

        /**
         * All three values go through d.checkNotNull, so unlike Data.program_beta none of these
         * may be absent.
         */
        public Program_beta(@NotNull String __typename, @NotNull String dataId, @NotNull List<AnyBlock> anyBlocks) {
            this.__typename = d.checkNotNull(__typename, "__typename == null");
            this.dataId = d.checkNotNull(dataId, "dataId == null");
            this.anyBlocks = d.checkNotNull(anyBlocks, "anyBlocks == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public List<AnyBlock> anyBlocks() {
            return this.anyBlocks;
        }

        @NotNull
        public String dataId() {
            return this.dataId;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Program_beta)) {
                return false;
            }
            Program_beta program_beta = (Program_beta) o;
            // Compares typename, then dataId, then the list. List equality compares the entries in
            // order through AnyBlock.equals.
            if (!this.__typename.equals(program_beta.__typename) || !this.dataId.equals(program_beta.dataId) || !this.anyBlocks.equals(program_beta.anyBlocks)) {
                return false;
            }
            return true;
        }

        /**
         * Same memoizing pattern as AnyBlock. The three fields are folded left to right, each step
         * multiplying by 1000003 before XOR-ing in the next hash.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.dataId.hashCode()) * 1000003) ^ this.anyBlocks.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Writes the three fields in $responseFields order. anyBlocks uses a list callback that
         * emits each AnyBlock through its own marshaller.
         */
        @NotNull
        public m marshaller() {
            return new m() {
                @Override
                public void marshal(o writer) {
                    writer.a(Program_beta.$responseFields[0], Program_beta.this.__typename);
                    writer.a(Program_beta.$responseFields[1], Program_beta.this.dataId);
                    // The callback receives the list untyped and casts it back to List<AnyBlock>.
                    // That cast holds because the list passed in is this object's anyBlocks.
                    writer.a(Program_beta.$responseFields[2], Program_beta.this.anyBlocks, new o.b() {
                        @Override
                        public void write(List list, o.a listItemWriter) {
                            for (AnyBlock anyBlock : (List<AnyBlock>) list) {
                                listItemWriter.a(anyBlock.marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Program_beta{__typename=");
                sb.append(this.__typename);
                sb.append(", dataId=");
                sb.append(this.dataId);
                sb.append(", anyBlocks=");
                sb.append(this.anyBlocks);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Reads typename and dataId as strings, then anyBlocks as a list whose items are each read
         * as an object by AnyBlock.Mapper.
         */
        public static final class Mapper implements l<Program_beta> {
            final AnyBlock.Mapper anyBlockFieldMapper = new AnyBlock.Mapper();

            @Override
            public Program_beta map(n reader) {
                return new Program_beta(reader.a(Program_beta.$responseFields[0]), reader.a(Program_beta.$responseFields[1]),
                        reader.a(Program_beta.$responseFields[2], new n.c<AnyBlock>() {
                            @Override
                            public AnyBlock read(n.b listItemReader) {
                                // Each list item is read as a nested object, and the per-item
                                // reader is handed to the single AnyBlock.Mapper kept in
                                // anyBlockFieldMapper.
                                return listItemReader.a(new n.d<AnyBlock>() {
                                    @Override
                                    public AnyBlock read(n objectReader) {
                                        return Mapper.this.anyBlockFieldMapper.map(objectReader);
                                    }
                                });
                            }
                        }));
            }
        }
    }

    public static class Data implements h.a {
        /**
         * The argument map ties program_beta to the programId variable, matching program_beta(id:
         * $programId) in the query text. Unlike the other response fields in this file, its fourth
         * argument is true.
         */
        static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.d("program_beta", "program_beta",
                new com.apollographql.apollo.api.internal.c<>(1).B("id", new com.apollographql.apollo.api.internal.c<>(2).B("kind", "Variable").B("variableName", "programId").KG()).KG(), true, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        /**
         * May be null, and equals, hashCode, marshaller and toString each handle that case.
         */
        @Nullable
        final Program_beta program_beta;

        public Data(@Nullable Program_beta program_beta) {
            this.program_beta = program_beta;
        }

        /**
         * Two Data objects are equal when both program_beta values are null, or when they are
         * equal through Program_beta.equals.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Program_beta program_beta = this.program_beta;
                Program_beta program_beta2 = ((Data) obj).program_beta;
                return program_beta == null ? program_beta2 == null : program_beta.equals(program_beta2);
            } else {
                return false;
            }
        }

        /**
         * A null program_beta hashes as 0, so such a Data has hash 1000003 ^ 0 = 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                Program_beta program_beta = this.program_beta;
                this.$hashCode = 1000003 ^ (program_beta == null ? 0 : program_beta.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Writes program_beta's marshaller when present and null otherwise, so the field is
         * written either way.
         */
        public m marshaller() {
            return new m() {
                public void marshal(o writer) {
                    writer.a(Data.$responseFields[0],
                            Data.this.program_beta != null ? Data.this.program_beta.marshaller() : null);
                }
            };
        }

        @Nullable
        public Program_beta program_beta() {
            return this.program_beta;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{program_beta=");
                sb.append(this.program_beta);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Entry point of response mapping. The reader for program_beta is handed to the
         * Program_beta.Mapper held in program_betaFieldMapper.
         */
        public static final class Mapper implements l<Data> {
            final Program_beta.Mapper program_betaFieldMapper = new Program_beta.Mapper();

            public Data map(n reader) {
                // The nested reader callback receives the object reader for program_beta and
                // returns what Program_beta.Mapper builds from it; the result is cast to
                // Program_beta.
                return new Data((Program_beta) reader.a(Data.$responseFields[0], new n.d<Program_beta>() {
                    public Program_beta read(n objectReader) {
                        return Mapper.this.program_betaFieldMapper.map(objectReader);
                    }
                }));
            }
        }
    }

    /**
     * Holds the values for the query's eight variables in two forms: a name-to-value map, and a
     * marshaller that writes them out.
     */
    public static final class Variables extends h.b {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists the variables in the order the
         * constructor adds them.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        private final PersonalizationAppType appType;
        private final List<String> blockIds;
        private final c<PersonalizationDeviceType> deviceType;
        private final String edn;
        private final String plat;
        private final String programId;
        private final String prop;
        private final String ver;

        /**
         * Stores each argument and then fills valueMap. Has no access modifier and performs no
         * checks of its own; within this document it is called only from the outer constructor,
         * after the d.checkNotNull calls there.
         */
        Variables(@NotNull String programId, @NotNull List<String> blockIds, @NotNull String prop, @NotNull String edn, @NotNull String plat, @NotNull String ver, @NotNull PersonalizationAppType appType, @NotNull c<PersonalizationDeviceType> deviceType) {
            this.programId = programId;
            this.blockIds = blockIds;
            this.prop = prop;
            this.edn = edn;
            this.plat = plat;
            this.ver = ver;
            this.appType = appType;
            this.deviceType = deviceType;
            // The first seven entries are always added under the same names the query text
            // declares.
            this.valueMap.put("programId", programId);
            this.valueMap.put("blockIds", blockIds);
            this.valueMap.put("prop", prop);
            this.valueMap.put("edn", edn);
            this.valueMap.put("plat", plat);
            this.valueMap.put("ver", ver);
            this.valueMap.put("appType", appType);
            // deviceType goes into the map only when its bdS flag is set, and then the map holds
            // deviceType.value, which may itself be null. When the flag is clear, the key is left
            // out of the map entirely.
            if (deviceType.bdS) {
                this.valueMap.put("deviceType", deviceType.value);
            }
        }

        @NotNull
        public PersonalizationAppType appType() {
            return this.appType;
        }

        @NotNull
        public List<String> blockIds() {
            return this.blockIds;
        }

        /**
         * Returns the c wrapper itself, not the enum inside it, so callers can see both bdS and
         * value.
         */
        @Nullable
        public c<PersonalizationDeviceType> deviceType() {
            return this.deviceType;
        }

        @NotNull
        public String edn() {
            return this.edn;
        }

        /**
         * Writes the variables in declaration order. Strings are written as they are, blockIds is
         * written as a list, and the two enums are written through rawValue(), whereas valueMap
         * holds the enum objects themselves.
         */
        @NotNull
        public com.apollographql.apollo.api.d marshaller() {
            return new com.apollographql.apollo.api.d() {
                @Override
                public void marshal(e writer) throws IOException {
                    writer.I("programId", Variables.this.programId);
                    // Each block id is written as one list item in the list's own order; an empty
                    // list writes an empty list.
                    writer.a("blockIds", new e.b() {
                        @Override
                        public void write(e.a listItemWriter) throws IOException {
                            for (String str : Variables.this.blockIds) {
                                listItemWriter.aQ(str);
                            }
                        }
                    });
                    writer.I("prop", Variables.this.prop);
                    writer.I("edn", Variables.this.edn);
                    writer.I("plat", Variables.this.plat);
                    writer.I("ver", Variables.this.ver);
                    // appType is written unconditionally because the query declares it as
                    // required.
                    writer.I("appType", Variables.this.appType.rawValue());
                    // The same bdS test as in the constructor, so the marshaller and valueMap
                    // agree on whether deviceType is present.
                    if (Variables.this.deviceType.bdS) {
                        // When bdS is set but value is null, the key is still written, with a null
                        // value, which is not the same as omitting it as in the branch above.
                        writer.I("deviceType", Variables.this.deviceType.value != null ? ((PersonalizationDeviceType) Variables.this.deviceType.value).rawValue() : null);
                    }
                }
            };
        }

        @NotNull
        public String plat() {
            return this.plat;
        }

        @NotNull
        public String programId() {
            return this.programId;
        }

        @NotNull
        public String prop() {
            return this.prop;
        }

        /**
         * Wraps the map with Collections.unmodifiableMap, so callers cannot change the variables
         * through it.
         */
        @NotNull
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @NotNull
        public String ver() {
            return this.ver;
        }
    }
}
