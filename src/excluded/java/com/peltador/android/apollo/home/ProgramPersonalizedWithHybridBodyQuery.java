/*
 * Represents one GraphQL query that fetches a program by id, together with those of its blocks
 * whose ids are listed, and turns the response into value objects with final fields. Builder
 * gathers the eight variables, and build() and the public constructor check them and store them in
 * a single Variables object. Variables exposes them both as typed fields written by its marshaller
 * and as a name-keyed valueMap. On the response side, Data.Mapper hands the reader to
 * Program_beta.Mapper, then to AnyBlock.Mapper for each list item, and finally to
 * Fragments.Mapper, which picks the block fragments that match each item's __typename. Each of the
 * four response classes has a marshaller that writes its fields back through the same
 * ResponseField array its mapper reads, and caches its hashCode and toString after the first call.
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

import fragment.MultilistPersonalizedBlockWithHybridBody;
import fragment.PersonalizedBlockWithHybridBody;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import type.PersonalizationAppType;
import type.PersonalizationDeviceType;

/**
 * Binds the query text, operation id and name, the stored variables and the root response mapper
 * into one operation object, with Data declared both as the raw result type and as the wrapped
 * result type.
 */
public final class ProgramPersonalizedWithHybridBodyQuery implements j<ProgramPersonalizedWithHybridBodyQuery.Data, ProgramPersonalizedWithHybridBodyQuery.Data, ProgramPersonalizedWithHybridBodyQuery.Variables> {
    /**
     * Returned unchanged by operationId(); nothing in this class derives it from QUERY_DOCUMENT,
     * so an edit to the query text leaves this value as it is.
     */
    public static final String OPERATION_ID = "c4a6f2eba09e041f8ea158fc76512d43b7da073fe49712da0c2a3c2de5dbcf93";
    /**
     * Declares eight variables, of which only deviceType lacks the non-null marker. It selects
     * program_beta by $programId and that program's anyBlocks filtered by $blockIds, then spreads
     * two block fragments whose nested fragments use the rest: $appType and $deviceType for
     * assets, and $prop, $edn, $plat and $ver for adTargetingParams inside video. These variable
     * names must match the keys that Variables puts into valueMap and writes in its marshaller.
     */
    public static final String QUERY_DOCUMENT = "query ProgramPersonalizedWithHybridBodyQuery($programId: String!, $blockIds: [String!]!, $prop: String!, $edn: String!, $plat: String!, $ver: String!, $appType: PersonalizationAppType!, $deviceType: PersonalizationDeviceType) {\n  program_beta(id: $programId) {\n    __typename\n    dataId\n    anyBlocks(dataIds: $blockIds) {\n      __typename\n      ...personalizedBlockWithHybridBody\n      ...multilistPersonalizedBlockWithHybridBody\n    }\n  }\n}\nfragment personalizedBlockWithHybridBody on PersonalizedBlock_Beta {\n  __typename\n  dataId\n  title\n  showTitle\n  showSection\n  dataSource\n  link\n  assets(personalizedListContext: {appType: $appType, deviceType: $deviceType}) {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...published\n        ...hasPromotionalProperties\n        ...creativeWork\n        ...articleWithHybridBody\n        ...interactive\n        ...embeddedInteractive\n        ...promo\n        ...video\n        ...AsPackageWithHybridBody\n      }\n    }\n  }\n}\nfragment published on Published {\n  __typename\n  uri\n  url\n  type\n  sourceId\n  firstPublished\n  lastMajorModification\n  lastModified\n}\nfragment hasPromotionalProperties on HasPromotionalProperties {\n  __typename\n  oneLine\n  newsStatus\n  promotionalHeadline\n  smallPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: SMALL)\n  mediumPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: MEDIUM)\n  largePromotionalMediaEmphasis: promotionalMediaEmphasis(layout: LARGE)\n  promotionalSummary\n  promotionalBullets\n  banner\n  cardType\n}\nfragment creativeWork on CreativeWork {\n  __typename\n  collections @filterEmpty {\n    __typename\n    slug\n  }\n  kicker\n  tone\n  bylines {\n    __typename\n    renderedRepresentation\n  }\n  section {\n    __typename\n    displayName\n  }\n  subsection {\n    __typename\n    displayName\n  }\n  headline {\n    __typename\n    subHeadline\n  }\n  commentProperties {\n    __typename\n    status\n  }\n}\nfragment articleWithHybridBody on Article {\n  __typename\n  card {\n    __typename\n    ...author\n  }\n  hybridBody {\n    __typename\n    main {\n      __typename\n      contents\n    }\n    subResources {\n      __typename\n      target\n    }\n    images {\n      __typename\n      crops {\n        __typename\n        target\n        minViewportWidth\n      }\n    }\n  }\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...video\n    ...audio\n    ...embeddedInteractive\n  }\n  alternateMedia: column {\n    __typename\n    promotionalMedia {\n      __typename\n      ...image\n      ...slideshow\n    }\n  }\n}\nfragment author on AuthorCard {\n  __typename\n  creators {\n    __typename\n    ... on Person {\n      displayName\n      promotionalMedia {\n        __typename\n        ... on Image {\n          rops: crops(renditionNames: \"thumbLarge\") {\n            __typename\n            renditions {\n              __typename\n              url\n            }\n          }\n        }\n      }\n    }\n  }\n}\nfragment image on Image {\n  __typename\n  credit @stripHtml\n  caption {\n    __typename\n    text @stripHtml\n  }\n  captionOverride {\n    __typename\n    text @stripHtml\n  }\n  hideCaption\n  type\n  crops(renditionNames: [\"square320\", \"square640\", \"threeByTwoSmallAt2X\", \"threeByTwoLargeAt2X\", \"largeHorizontalJumbo\"]) {\n    __typename\n    renditions {\n      __typename\n      width\n      url\n      name\n      height\n    }\n  }\n  imageType\n  original {\n    __typename\n    width\n    height\n  }\n  sourceId\n  sourcePublisher\n  url\n  uri\n  firstPublished\n  lastModified\n  type\n  lastMajorModification\n}\nfragment slideshow on Slideshow {\n  __typename\n  uri\n  slides {\n    __typename\n    image {\n      __typename\n      ...image\n    }\n  }\n}\nfragment video on Video {\n  __typename\n  renditions {\n    __typename\n    type\n    url\n    width\n    height\n    bitrate\n    aspectRatio\n  }\n  shortUrl\n  liveUrls\n  playlist {\n    __typename\n    id\n    sourceId\n    headline {\n      __typename\n      default\n    }\n  }\n  adTargetingParams(clientAdParams: {prop: $prop, edn: $edn, plat: $plat, ver: $ver}) {\n    __typename\n    key\n    value\n  }\n  advertisingProperties {\n    __typename\n    sensitivity\n  }\n  contentSeries\n  is360\n  isLive\n  duration\n  aspectRatio\n  hideSummary\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n  }\n  alternateMedia: column {\n    __typename\n    promotionalMedia {\n      __typename\n      ...image\n      ...slideshow\n    }\n  }\n  isCinemagraph\n}\nfragment audio on Audio {\n  __typename\n  uri\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...video\n  }\n}\nfragment embeddedInteractive on EmbeddedInteractive {\n  __typename\n  hybridBody {\n    __typename\n    main {\n      __typename\n      contents\n    }\n  }\n  compatibility\n  card {\n    __typename\n    ...author\n  }\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...video\n    ...audio\n  }\n  alternateMedia: column {\n    __typename\n    promotionalMedia {\n      __typename\n      ...image\n      ...slideshow\n    }\n  }\n}\nfragment interactive on Interactive {\n  __typename\n  compatibility\n  card {\n    __typename\n    ...author\n  }\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...video\n    ...audio\n    ...embeddedInteractive\n  }\n  alternateMedia: column {\n    __typename\n    promotionalMedia {\n      __typename\n      ...image\n      ...slideshow\n    }\n  }\n}\nfragment promo on Promo {\n  __typename\n  targetUrl\n  promoTone: tone\n  card {\n    __typename\n    ...author\n  }\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...audio\n    ...embeddedInteractive\n  }\n}\nfragment AsPackageWithHybridBody on Package {\n  __typename\n  name\n  displayStyle\n  firstPublished\n  lastMajorModification\n  lastModified\n  smallPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: SMALL)\n  mediumPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: MEDIUM)\n  largePromotionalMediaEmphasis: promotionalMediaEmphasis(layout: LARGE)\n  promotionalMedia {\n    __typename\n    ... on Published {\n      uri\n    }\n  }\n  assetDisplayOptions {\n    __typename\n    displayFields\n  }\n  assets {\n    __typename\n    ...published\n    ...hasPromotionalProperties\n    ...creativeWork\n    ...articleWithHybridBody\n    ...interactive\n    ...embeddedInteractive\n    ...video\n    ...promo\n  }\n  newsStatus\n}\nfragment multilistPersonalizedBlockWithHybridBody on MultiListBlock_Beta {\n  __typename\n  dataId\n  title\n  showTitle\n  showSection\n  tone\n  link\n  blocks {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...blockWithHybridBody\n        ...personalizedBlockWithHybridBody\n      }\n    }\n  }\n}\nfragment blockWithHybridBody on Block_Beta {\n  __typename\n  dataId\n  title\n  showTitle\n  showSection\n  dataSource\n  link\n  firstLoad {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...published\n        ...hasPromotionalProperties\n        ...creativeWork\n        ...articleWithHybridBody\n        ...interactive\n        ...embeddedInteractive\n        ...promo\n        ...video\n        ...AsPackageWithHybridBody\n      }\n    }\n  }\n  moreAssets {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...published\n        ...hasPromotionalProperties\n        ...creativeWork\n        ...articleWithHybridBody\n        ...promo\n      }\n    }\n  }\n}";
    /**
     * Single shared instance returned by name(); its name() gives the operation name exactly as it
     * is spelled after the query keyword in QUERY_DOCUMENT.
     */
    public static final i OPERATION_NAME = new i() {
        @Override // com.apollographql.apollo.api.i
        public String name() {
            return "ProgramPersonalizedWithHybridBodyQuery";
        }
    };
    /**
     * Built once in the constructor and returned by variables(); apart from the static constants,
     * this is the query object's only state.
     */
    private final Variables variables;

    /**
     * Collects variables step by step without checking them. A setter accepts null, and a second
     * call to the same setter replaces the earlier value; checks happen only in build() and the
     * constructor.
     */
    public static final class Builder {
        private PersonalizationAppType appType;
        private List<String> blockIds;
        /**
         * Starts from c.Km() and, unlike the other fields, is not checked in build(); the
         * constructor's own checkNotNull on deviceType is the only check this field gets.
         */
        private c<PersonalizationDeviceType> deviceType = c.Km();
        private String edn;
        private String plat;
        private String programId;
        private String prop;
        private String ver;

        /**
         * Package-private, so code outside this package gets a Builder only through
         * ProgramPersonalizedWithHybridBodyQuery.builder().
         */
        Builder() {
        }

        public Builder appType(PersonalizationAppType personalizationAppType) {
            this.appType = personalizationAppType;
            return this;
        }

        /**
         * Keeps the caller's list reference as given. Only null is checked later, so an empty list
         * passes and becomes an empty $blockIds in valueMap and in the marshalled variables.
         */
        public Builder blockIds(List<String> list) {
            this.blockIds = list;
            return this;
        }

        /**
         * Runs the seven required checks in the order the query declares its variables, each
         * message naming the variable. It leaves deviceType to the constructor and then passes
         * every field to the public constructor, which repeats the same checks.
         */
        public ProgramPersonalizedWithHybridBodyQuery build() {
            d.checkNotNull(this.programId, "programId == null");
            d.checkNotNull(this.blockIds, "blockIds == null");
            d.checkNotNull(this.prop, "prop == null");
            d.checkNotNull(this.edn, "edn == null");
            d.checkNotNull(this.plat, "plat == null");
            d.checkNotNull(this.ver, "ver == null");
            d.checkNotNull(this.appType, "appType == null");
            return new ProgramPersonalizedWithHybridBodyQuery(this.programId, this.blockIds, this.prop, this.edn, this.plat, this.ver, this.appType, this.deviceType);
        }

        /**
         * Replaces any earlier deviceType or deviceTypeInput setting with c.bm applied to the
         * given value; a null argument is not rejected here.
         */
        public Builder deviceType(PersonalizationDeviceType personalizationDeviceType) {
            this.deviceType = c.bm(personalizationDeviceType);
            return this;
        }

        /**
         * Takes a c value directly instead of a plain enum. Unlike the other setters, it checks
         * its argument for null at once, so a null never reaches this field through the Builder.
         */
        public Builder deviceTypeInput(c<PersonalizationDeviceType> deviceTypeInput) {
            this.deviceType = (c) d.checkNotNull(deviceTypeInput, "deviceType == null");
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

        public Builder programId(String programId) {
            this.programId = programId;
            return this;
        }

        public Builder prop(String prop) {
            this.prop = prop;
            return this;
        }

        public Builder ver(String ver) {
            this.ver = ver;
            return this;
        }
    }

    /**
     * Root of the response. Its only field, program_beta, has no null check in the constructor,
     * unlike the nested classes' fields, so equals, hashCode, toString and marshaller all allow it
     * to be absent.
     */
    public static class Data implements h.a {
        /**
         * Single entry for program_beta. Its id argument is given as a map with kind Variable and
         * variableName programId, which ties it to $programId rather than to a literal. Both
         * Mapper and marshaller use index 0 of this array.
         */
        static final ResponseField[] $responseFields = {ResponseField.d("program_beta", "program_beta", new com.apollographql.apollo.api.internal.c(1).B("id", new com.apollographql.apollo.api.internal.c(2).B("kind", "Variable").B("variableName", "programId").KG()).KG(), true, Collections.emptyList())};
        /**
         * Together with $hashCodeMemoized this caches hashCode(). Since program_beta is final, two
         * threads that both compute it on a first call get the same number.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        /**
         * May be null; all readers of this field check for that before dereferencing it.
         */
        final Program_beta program_beta;

        /**
         * Passes program_beta's descriptor together with a callback that hands the nested reader
         * to Program_beta.Mapper. Parsing therefore walks down Data, Program_beta, AnyBlock and
         * Fragments in that order.
         */
        public static final class Mapper implements l<Data> {
            /**
             * Created once per Data.Mapper and reused for each read done through that mapper.
             */
            final Program_beta.Mapper program_betaFieldMapper = new Program_beta.Mapper();

            @Override // com.apollographql.apollo.api.l
            public Data map(n reader) {
                return new Data((Program_beta) reader.a($responseFields[0], new n.d<Program_beta>() {
                    @Override // com.apollographql.apollo.api.n.d
                    public Program_beta read(n fieldReader) {
                        return Mapper.this.program_betaFieldMapper.map(fieldReader);
                    }
                }));
            }
        }

        /**
         * No null check, so a response without a program keeps program_beta as null.
         */
        public Data(Program_beta program_beta) {
            this.program_beta = program_beta;
        }

        /**
         * Two Data objects are equal when both lack program_beta, or when both programs are equal
         * by Program_beta.equals.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                Program_beta program_beta = this.program_beta;
                Program_beta program_beta2 = data.program_beta;
                return program_beta == null ? program_beta2 == null : program_beta.equals(program_beta2);
            }
            return false;
        }

        /**
         * Mixes the constant 1000003 with the program's hash. For example, a Data with a null
         * program_beta hashes to 1000003 ^ 0 = 1000003.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                Program_beta program_beta = this.program_beta;
                this.$hashCode = 1000003 ^ (program_beta == null ? 0 : program_beta.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override // com.apollographql.apollo.api.h.a
        public m marshaller() {
            return new m() {
                @Override // com.apollographql.apollo.api.m
                public void marshal(o writer) {
                    ResponseField[] responseFieldArr = Data.$responseFields;
                    Program_beta program_beta = Data.this.program_beta;
                    writer.a(responseFieldArr[0], program_beta != null ? program_beta.marshaller() : null);
                }
            };
        }

        public Program_beta program_beta() {
            return this.program_beta;
        }

        /**
         * Built once and cached like hashCode; a null program_beta appears as the text null
         * through string concatenation.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{program_beta=" + this.program_beta + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Program selected by id, holding its __typename, its dataId and the blocks matching
     * $blockIds. All three fields are required by the constructor.
     */
    public static class Program_beta {
        final List<AnyBlock> anyBlocks;
        final String dataId;
        /**
         * Indexes 0 and 1 are plain strings. Index 2 is the anyBlocks list, whose dataIds argument
         * is bound to the blockIds variable in the same way program_beta's id is bound to
         * programId. Mapper and marshaller both rely on this index order.
         */
        static final ResponseField[] $responseFields = {ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("dataId", "dataId", null, false, Collections.emptyList()), ResponseField.e("anyBlocks", "anyBlocks", new com.apollographql.apollo.api.internal.c(1).B("dataIds", new com.apollographql.apollo.api.internal.c(2).B("kind", "Variable").B("variableName", "blockIds").KG()).KG(), false, Collections.emptyList())};
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;
        final String __typename;

        public static final class Mapper implements l<Program_beta> {
            final AnyBlock.Mapper anyBlockFieldMapper = new AnyBlock.Mapper();

            @Override // com.apollographql.apollo.api.l
            public Program_beta map(n reader) {
                return new Program_beta(reader.a($responseFields[0]), reader.a($responseFields[1]), reader.a($responseFields[2], new n.c<AnyBlock>() {
                    @Override // com.apollographql.apollo.api.n.c
                    public AnyBlock read(n.b listItemReader) {
                        return listItemReader.a(new n.d<AnyBlock>() {
                            @Override // com.apollographql.apollo.api.n.d
                            public AnyBlock read(n fieldReader) {
                                return Mapper.this.anyBlockFieldMapper.map(fieldReader);
                            }
                        });
                    }
                }));
            }
        }

        /**
         * Rejects null for each field, which is why equals and hashCode below dereference all
         * three without checks.
         */
        public Program_beta(String typename, String dataId, List<AnyBlock> anyBlocks) {
            this.__typename = (String) d.checkNotNull(typename, "__typename == null");
            this.dataId = (String) d.checkNotNull(dataId, "dataId == null");
            this.anyBlocks = (List) d.checkNotNull(anyBlocks, "anyBlocks == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public List<AnyBlock> anyBlocks() {
            return this.anyBlocks;
        }

        public String dataId() {
            return this.dataId;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Program_beta) {
                Program_beta program_beta = (Program_beta) obj;
                // Compares typename, dataId and then the whole block list with List.equals, so the
                // same blocks in a different order make two programs unequal.
                return this.__typename.equals(program_beta.__typename) && this.dataId.equals(program_beta.dataId) && this.anyBlocks.equals(program_beta.anyBlocks);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the three hashes with 1000003. It starts from typename's hash ^ 1000003,
                // multiplies, xors in dataId's hash, multiplies again and xors in the list's hash;
                // int overflow wraps around and is part of the result.
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.dataId.hashCode()) * 1000003) ^ this.anyBlocks.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public m marshaller() {
            return new m() {
                @Override // com.apollographql.apollo.api.m
                public void marshal(o writer) {
                    writer.a($responseFields[0], Program_beta.this.__typename);
                    writer.a($responseFields[1], Program_beta.this.dataId);
                    writer.a($responseFields[2], Program_beta.this.anyBlocks, new o.b() {
                        @Override // com.apollographql.apollo.api.o.b
                        public void write(List list, o.a listItemWriter) {
                            for (Object obj : list) {
                                listItemWriter.a(((AnyBlock) obj).marshaller());
                            }
                        }
                    });
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Program_beta{__typename=" + this.__typename + ", dataId=" + this.dataId + ", anyBlocks=" + this.anyBlocks + "}";
            }
            return this.$toString;
        }
    }

    /**
     * One entry of anyBlocks, holding its __typename and a Fragments object that carries whichever
     * block fragments matched that typename.
     */
    public static class AnyBlock {
        final String __typename;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private final Fragments fragments;
        private transient volatile String $toString;
        /**
         * Index 0 is the plain __typename. Index 1 repeats __typename together with the two type
         * names PersonalizedBlock_Beta and MultiListBlock_Beta; its read callback receives the
         * item's actual typename.
         */
        static final ResponseField[] $responseFields = {ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("__typename", "__typename", Arrays.asList("PersonalizedBlock_Beta", "MultiListBlock_Beta"))};

        public static final class Mapper implements l<AnyBlock> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override // com.apollographql.apollo.api.l
            public AnyBlock map(n reader) {
                return new AnyBlock(reader.a($responseFields[0]), (Fragments) reader.a($responseFields[1], new n.a<Fragments>() {
                    @Override // com.apollographql.apollo.api.n.a
                    public Fragments read(String typename, n fieldReader) {
                        return Mapper.this.fragmentsFieldMapper.map(fieldReader, typename);
                    }
                }));
            }
        }

        /**
         * Both arguments are required. A block matching neither fragment still carries a non-null
         * Fragments whose two fields are null.
         */
        public AnyBlock(String typename, Fragments fragments) {
            this.__typename = (String) d.checkNotNull(typename, "__typename == null");
            this.fragments = (Fragments) d.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof AnyBlock) {
                AnyBlock anyBlock = (AnyBlock) obj;
                return this.__typename.equals(anyBlock.__typename) && this.fragments.equals(anyBlock.fragments);
            }
            return false;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Hashes in two parts: (typename hash ^ 1000003) * 1000003, then xor with the
                // Fragments hash.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public m marshaller() {
            return new m() {
                @Override // com.apollographql.apollo.api.m
                public void marshal(o writer) {
                    writer.a($responseFields[0], AnyBlock.this.__typename);
                    AnyBlock.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AnyBlock{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * The two fragment views of one block. Either, both or neither may be null, depending on
         * which POSSIBLE_TYPES sets contain the block's typename.
         */
        public static class Fragments {
            final MultilistPersonalizedBlockWithHybridBody multilistPersonalizedBlockWithHybridBody;
            final PersonalizedBlockWithHybridBody personalizedBlockWithHybridBody;
            private transient volatile int $hashCode;
            private transient volatile boolean $hashCodeMemoized;
            private transient volatile String $toString;

            public static final class Mapper {
                /**
                 * One mapper per fragment, created with this Mapper and reused for every block it
                 * parses.
                 */
                final PersonalizedBlockWithHybridBody.Mapper personalizedBlockWithHybridBodyFieldMapper = new PersonalizedBlockWithHybridBody.Mapper();
                final MultilistPersonalizedBlockWithHybridBody.Mapper multilistPersonalizedBlockWithHybridBodyFieldMapper = new MultilistPersonalizedBlockWithHybridBody.Mapper();

                public Fragments map(n reader, String typename) {
                    // Maps a fragment only when the typename is in that fragment's POSSIBLE_TYPES;
                    // a typename found in neither set yields both fields null. When both sets
                    // match, both mappers read from the same reader, the personalized one first
                    // because Java evaluates arguments left to right.
                    return new Fragments(PersonalizedBlockWithHybridBody.POSSIBLE_TYPES.contains(typename) ? this.personalizedBlockWithHybridBodyFieldMapper.map(reader) : null, MultilistPersonalizedBlockWithHybridBody.POSSIBLE_TYPES.contains(typename) ? this.multilistPersonalizedBlockWithHybridBodyFieldMapper.map(reader) : null);
                }

                // Untyped variant of map
                public Object map_2(n reader, String typename) throws IOException {
                    // Returns the same Fragments that map builds, typed as Object.
                    return map(reader, typename);
                }
            }

            /**
             * Accepts null for either fragment. The parameter order, personalized first and
             * multilist second, matches the order in which map passes them.
             */
            public Fragments(PersonalizedBlockWithHybridBody personalizedBlockWithHybridBody, MultilistPersonalizedBlockWithHybridBody multilistPersonalizedBlockWithHybridBody) {
                this.personalizedBlockWithHybridBody = personalizedBlockWithHybridBody;
                this.multilistPersonalizedBlockWithHybridBody = multilistPersonalizedBlockWithHybridBody;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments fragments = (Fragments) obj;
                    PersonalizedBlockWithHybridBody personalizedBlockWithHybridBody = this.personalizedBlockWithHybridBody;
                    // Compares the personalized fragment null-safely first and returns false at
                    // once if it differs; only on a match does it go on to compare the multilist
                    // fragment.
                    if (personalizedBlockWithHybridBody != null ? personalizedBlockWithHybridBody.equals(fragments.personalizedBlockWithHybridBody) : fragments.personalizedBlockWithHybridBody == null) {
                        MultilistPersonalizedBlockWithHybridBody multilistPersonalizedBlockWithHybridBody = this.multilistPersonalizedBlockWithHybridBody;
                        MultilistPersonalizedBlockWithHybridBody multilistPersonalizedBlockWithHybridBody2 = fragments.multilistPersonalizedBlockWithHybridBody;
                        return multilistPersonalizedBlockWithHybridBody == null ? multilistPersonalizedBlockWithHybridBody2 == null : multilistPersonalizedBlockWithHybridBody.equals(multilistPersonalizedBlockWithHybridBody2);
                    }
                    return false;
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    PersonalizedBlockWithHybridBody personalizedBlockWithHybridBody = this.personalizedBlockWithHybridBody;
                    // Counts a missing fragment as 0. With both fragments null the value is (0 ^
                    // 1000003) * 1000003 = 1000006000009, which wraps in int to -721379959.
                    int hashCode = ((personalizedBlockWithHybridBody == null ? 0 : personalizedBlockWithHybridBody.hashCode()) ^ 1000003) * 1000003;
                    MultilistPersonalizedBlockWithHybridBody multilistPersonalizedBlockWithHybridBody = this.multilistPersonalizedBlockWithHybridBody;
                    this.$hashCode = hashCode ^ (multilistPersonalizedBlockWithHybridBody != null ? multilistPersonalizedBlockWithHybridBody.hashCode() : 0);
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public m marshaller() {
                return new m() {
                    @Override // com.apollographql.apollo.api.m
                    public void marshal(o writer) {
                        // Writes only the fragments that are present, personalized first. A
                        // Fragments with both fields null adds nothing beyond the __typename that
                        // AnyBlock already wrote.
                        PersonalizedBlockWithHybridBody personalizedBlockWithHybridBody = Fragments.this.personalizedBlockWithHybridBody;
                        if (personalizedBlockWithHybridBody != null) {
                            personalizedBlockWithHybridBody.marshaller().marshal(writer);
                        }
                        MultilistPersonalizedBlockWithHybridBody multilistPersonalizedBlockWithHybridBody = Fragments.this.multilistPersonalizedBlockWithHybridBody;
                        if (multilistPersonalizedBlockWithHybridBody != null) {
                            multilistPersonalizedBlockWithHybridBody.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public MultilistPersonalizedBlockWithHybridBody multilistPersonalizedBlockWithHybridBody() {
                return this.multilistPersonalizedBlockWithHybridBody;
            }

            public PersonalizedBlockWithHybridBody personalizedBlockWithHybridBody() {
                return this.personalizedBlockWithHybridBody;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{personalizedBlockWithHybridBody=" + this.personalizedBlockWithHybridBody + ", multilistPersonalizedBlockWithHybridBody=" + this.multilistPersonalizedBlockWithHybridBody + "}";
                }
                return this.$toString;
            }
        }
    }

    /**
     * Holds the variable values twice: as typed fields for the getters and the marshaller, and in
     * valueMap under the names used in QUERY_DOCUMENT.
     */
    public static final class Variables extends h.b {
        private final PersonalizationAppType appType;
        private final List<String> blockIds;
        private final c<PersonalizationDeviceType> deviceType;
        private final String edn;
        private final String plat;
        private final String programId;
        private final String prop;
        private final String ver;
        /**
         * LinkedHashMap keeps the keys in the order the constructor inserts them, which follows
         * the query's declaration order.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();

        /**
         * Package-private and without null checks of its own; the query constructor checks all
         * eight arguments before calling it. A null deviceType would fail on the read of
         * deviceType.bdS below, and a null appType or blockIds would fail later in marshal.
         */
        Variables(String programId, List<String> blockIds, String prop, String edn, String plat, String ver, PersonalizationAppType personalizationAppType, c<PersonalizationDeviceType> deviceType) {
            this.programId = programId;
            this.blockIds = blockIds;
            this.prop = prop;
            this.edn = edn;
            this.plat = plat;
            this.ver = ver;
            this.appType = personalizationAppType;
            this.deviceType = deviceType;
            this.valueMap.put("programId", programId);
            this.valueMap.put("blockIds", blockIds);
            this.valueMap.put("prop", prop);
            this.valueMap.put("edn", edn);
            this.valueMap.put("plat", plat);
            this.valueMap.put("ver", ver);
            this.valueMap.put("appType", personalizationAppType);
            // deviceType enters valueMap only when its bdS flag is set; otherwise the key is left
            // out rather than mapped to null, so valueMap holds either seven or eight entries.
            if (deviceType.bdS) {
                this.valueMap.put("deviceType", deviceType.value);
            }
        }

        public PersonalizationAppType appType() {
            return this.appType;
        }

        public List<String> blockIds() {
            return this.blockIds;
        }

        public c<PersonalizationDeviceType> deviceType() {
            return this.deviceType;
        }

        public String edn() {
            return this.edn;
        }

        @Override // com.apollographql.apollo.api.h.b
        public com.apollographql.apollo.api.d marshaller() {
            return new com.apollographql.apollo.api.d() {
                @Override // com.apollographql.apollo.api.d
                public void marshal(e inputWriter) throws IOException {
                    inputWriter.I("programId", Variables.this.programId);
                    // blockIds goes through a list callback that writes each id in iteration
                    // order; an empty list writes no items.
                    inputWriter.a("blockIds", new e.b() {
                        @Override // com.apollographql.apollo.api.e.b
                        public void write(e.a listWriter) throws IOException {
                            Iterator iterator = Variables.this.blockIds.iterator();
                            while (iterator.hasNext()) {
                                listWriter.aQ((String) iterator.next());
                            }
                        }
                    });
                    inputWriter.I("prop", Variables.this.prop);
                    inputWriter.I("edn", Variables.this.edn);
                    inputWriter.I("plat", Variables.this.plat);
                    inputWriter.I("ver", Variables.this.ver);
                    inputWriter.I("appType", Variables.this.appType.rawValue());
                    if (Variables.this.deviceType.bdS) {
                        // When bdS is set but the value is null, an explicit null is written for
                        // deviceType. When bdS is not set, the key is not written at all.
                        inputWriter.I("deviceType", Variables.this.deviceType.value != null ? ((PersonalizationDeviceType) Variables.this.deviceType.value).rawValue() : null);
                    }
                }
            };
        }

        public String plat() {
            return this.plat;
        }

        public String programId() {
            return this.programId;
        }

        public String prop() {
            return this.prop;
        }

        @Override // com.apollographql.apollo.api.h.b
        public Map<String, Object> valueMap() {
            // Read-only view over the map the constructor filled: callers cannot change entries
            // through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public String ver() {
            return this.ver;
        }
    }

    /**
     * Checks all eight arguments, including deviceType, which build() leaves to this check. It
     * then stores them in the single Variables instance this query keeps.
     */
    public ProgramPersonalizedWithHybridBodyQuery(String programId, List<String> blockIds, String prop, String edn, String plat, String ver, PersonalizationAppType personalizationAppType, c<PersonalizationDeviceType> deviceType) {
        d.checkNotNull(programId, "programId == null");
        d.checkNotNull(blockIds, "blockIds == null");
        d.checkNotNull(prop, "prop == null");
        d.checkNotNull(edn, "edn == null");
        d.checkNotNull(plat, "plat == null");
        d.checkNotNull(ver, "ver == null");
        d.checkNotNull(personalizationAppType, "appType == null");
        d.checkNotNull(deviceType, "deviceType == null");
        this.variables = new Variables(programId, blockIds, prop, edn, plat, ver, personalizationAppType, deviceType);
    }

    public static Builder builder() {
        // Each call returns a fresh Builder with every field unset except deviceType's starting
        // c.Km() value.
        return new Builder();
    }

    @Override // com.apollographql.apollo.api.j
    public i name() {
        return OPERATION_NAME;
    }

    @Override // com.apollographql.apollo.api.j
    public String operationId() {
        return OPERATION_ID;
    }

    @Override // com.apollographql.apollo.api.j
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override // com.apollographql.apollo.api.j
    public l<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override // com.apollographql.apollo.api.j
    public Variables variables() {
        return this.variables;
    }

    @Override // com.apollographql.apollo.api.j
    public Data wrapData(Data data) {
        return data;
    }
}
