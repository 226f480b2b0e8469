/*
 * Defines an Apollo GraphQL query that fetches one program by id together with the blocks whose
 * ids are listed, and the immutable value types its response is read into. Callers create it
 * through Builder or the public constructor. Both require all six variables to be non-null, and
 * the values are packed into Variables, which exposes them as an ordered map and writes them
 * through its own marshaller. A response flows down a chain of mappers: Data.Mapper reads
 * program_beta, Program_beta.Mapper reads the block list, and AnyBlock.Mapper reads each block's
 * type name and hands it to Fragments.Mapper, which fills whichever block fragments accept that
 * type. Each value type writes itself back through a marshaller that follows its $responseFields
 * order, and caches its hashCode and toString after first use.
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

import fragment.BlockWithHybridBody;
import fragment.MultilistblockWithHybridBody;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ProgramWithHybridBodyQuery implements j<ProgramWithHybridBodyQuery.Data, ProgramWithHybridBodyQuery.Data, ProgramWithHybridBodyQuery.Variables> {
    /**
     * Same literal that operationId() returns; operationId() does not read this constant, so the
     * two must be kept equal by hand.
     */
    public static final String OPERATION_ID = "36d17d1919b2e74fb0abbfa7eb3fb070b55abcd4592c05484bb14b0274e9a41a";
    /**
     * Declares six non-null variables. $programId selects program_beta and $blockIds filters
     * anyBlocks, while $prop, $edn, $plat and $ver are used only inside the video fragment's
     * adTargetingParams clientAdParams. The multilistblockWithHybridBody fragment reuses
     * blockWithHybridBody for its nested blocks. queryDocument() returns its own copy of this text
     * rather than this constant.
     */
    public static final String QUERY_DOCUMENT = "query ProgramWithHybridBodyQuery($programId: String!, $blockIds: [String!]!, $prop: String!, $edn: String!, $plat: String!, $ver: String!) {\n  program_beta(id: $programId) {\n    __typename\n    dataId\n    anyBlocks(dataIds: $blockIds) {\n      __typename\n      ...blockWithHybridBody\n      ...multilistblockWithHybridBody\n    }\n  }\n}\nfragment blockWithHybridBody on Block_Beta {\n  __typename\n  dataId\n  title\n  showTitle\n  showSection\n  dataSource\n  link\n  firstLoad {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...published\n        ...hasPromotionalProperties\n        ...creativeWork\n        ...articleWithHybridBody\n        ...interactive\n        ...embeddedInteractive\n        ...promo\n        ...video\n        ...AsPackageWithHybridBody\n      }\n    }\n  }\n  moreAssets {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...published\n        ...hasPromotionalProperties\n        ...creativeWork\n        ...articleWithHybridBody\n        ...promo\n      }\n    }\n  }\n}\nfragment published on Published {\n  __typename\n  uri\n  url\n  type\n  sourceId\n  firstPublished\n  lastMajorModification\n  lastModified\n}\nfragment hasPromotionalProperties on HasPromotionalProperties {\n  __typename\n  oneLine\n  newsStatus\n  promotionalHeadline\n  smallPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: SMALL)\n  mediumPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: MEDIUM)\n  largePromotionalMediaEmphasis: promotionalMediaEmphasis(layout: LARGE)\n  promotionalSummary\n  promotionalBullets\n  banner\n  cardType\n}\nfragment creativeWork on CreativeWork {\n  __typename\n  collections @filterEmpty {\n    __typename\n    slug\n  }\n  kicker\n  tone\n  bylines {\n    __typename\n    renderedRepresentation\n  }\n  section {\n    __typename\n    displayName\n  }\n  subsection {\n    __typename\n    displayName\n  }\n  headline {\n    __typename\n    subHeadline\n  }\n  commentProperties {\n    __typename\n    status\n  }\n}\nfragment articleWithHybridBody on Article {\n  __typename\n  card {\n    __typename\n    ...author\n  }\n  hybridBody {\n    __typename\n    main {\n      __typename\n      contents\n    }\n    subResources {\n      __typename\n      target\n    }\n    images {\n      __typename\n      crops {\n        __typename\n        target\n        minViewportWidth\n      }\n    }\n  }\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...video\n    ...audio\n    ...embeddedInteractive\n  }\n  alternateMedia: column {\n    __typename\n    promotionalMedia {\n      __typename\n      ...image\n      ...slideshow\n    }\n  }\n}\nfragment author on AuthorCard {\n  __typename\n  creators {\n    __typename\n    ... on Person {\n      displayName\n      promotionalMedia {\n        __typename\n        ... on Image {\n          rops: crops(renditionNames: \"thumbLarge\") {\n            __typename\n            renditions {\n              __typename\n              url\n            }\n          }\n        }\n      }\n    }\n  }\n}\nfragment image on Image {\n  __typename\n  credit @stripHtml\n  caption {\n    __typename\n    text @stripHtml\n  }\n  captionOverride {\n    __typename\n    text @stripHtml\n  }\n  hideCaption\n  type\n  crops(renditionNames: [\"square320\", \"square640\", \"threeByTwoSmallAt2X\", \"threeByTwoLargeAt2X\", \"largeHorizontalJumbo\"]) {\n    __typename\n    renditions {\n      __typename\n      width\n      url\n      name\n      height\n    }\n  }\n  imageType\n  original {\n    __typename\n    width\n    height\n  }\n  sourceId\n  sourcePublisher\n  url\n  uri\n  firstPublished\n  lastModified\n  type\n  lastMajorModification\n}\nfragment slideshow on Slideshow {\n  __typename\n  uri\n  slides {\n    __typename\n    image {\n      __typename\n      ...image\n    }\n  }\n}\nfragment video on Video {\n  __typename\n  renditions {\n    __typename\n    type\n    url\n    width\n    height\n    bitrate\n    aspectRatio\n  }\n  shortUrl\n  liveUrls\n  playlist {\n    __typename\n    id\n    sourceId\n    headline {\n      __typename\n      default\n    }\n  }\n  adTargetingParams(clientAdParams: {prop: $prop, edn: $edn, plat: $plat, ver: $ver}) {\n    __typename\n    key\n    value\n  }\n  advertisingProperties {\n    __typename\n    sensitivity\n  }\n  contentSeries\n  is360\n  isLive\n  duration\n  aspectRatio\n  hideSummary\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n  }\n  alternateMedia: column {\n    __typename\n    promotionalMedia {\n      __typename\n      ...image\n      ...slideshow\n    }\n  }\n  isCinemagraph\n}\nfragment audio on Audio {\n  __typename\n  uri\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...video\n  }\n}\nfragment embeddedInteractive on EmbeddedInteractive {\n  __typename\n  hybridBody {\n    __typename\n    main {\n      __typename\n      contents\n    }\n  }\n  compatibility\n  card {\n    __typename\n    ...author\n  }\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...video\n    ...audio\n  }\n  alternateMedia: column {\n    __typename\n    promotionalMedia {\n      __typename\n      ...image\n      ...slideshow\n    }\n  }\n}\nfragment interactive on Interactive {\n  __typename\n  compatibility\n  card {\n    __typename\n    ...author\n  }\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...video\n    ...audio\n    ...embeddedInteractive\n  }\n  alternateMedia: column {\n    __typename\n    promotionalMedia {\n      __typename\n      ...image\n      ...slideshow\n    }\n  }\n}\nfragment promo on Promo {\n  __typename\n  targetUrl\n  promoTone: tone\n  card {\n    __typename\n    ...author\n  }\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...audio\n    ...embeddedInteractive\n  }\n}\nfragment AsPackageWithHybridBody on Package {\n  __typename\n  name\n  displayStyle\n  firstPublished\n  lastMajorModification\n  lastModified\n  smallPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: SMALL)\n  mediumPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: MEDIUM)\n  largePromotionalMediaEmphasis: promotionalMediaEmphasis(layout: LARGE)\n  promotionalMedia {\n    __typename\n    ... on Published {\n      uri\n    }\n  }\n  assetDisplayOptions {\n    __typename\n    displayFields\n  }\n  assets {\n    __typename\n    ...published\n    ...hasPromotionalProperties\n    ...creativeWork\n    ...articleWithHybridBody\n    ...interactive\n    ...embeddedInteractive\n    ...video\n    ...promo\n  }\n  newsStatus\n}\nfragment multilistblockWithHybridBody on MultiListBlock_Beta {\n  __typename\n  dataId\n  title\n  showTitle\n  showSection\n  tone\n  link\n  blocks {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...blockWithHybridBody\n      }\n    }\n  }\n}";
    /**
     * Returned by name(); the string matches the operation name written in the query text.
     */
    public static final i OPERATION_NAME = new i() {
        public String name() {
            return "ProgramWithHybridBodyQuery";
        }
    };
    /**
     * Built once in the constructor after all six null checks pass, and returned by variables().
     */
    private final Variables variables;

    /**
     * One element of Program_beta.anyBlocks: the response's type name plus a Fragments holder with
     * the fragment objects that matched that type.
     */
    public static class AnyBlock {
        /**
         * Index 0 reads the type name as a plain string. Index 1 uses the same response name but
         * carries the type conditions Block_Beta and MultiListBlock_Beta, and Mapper reads
         * Fragments through it. The marshaller writes only index 0 and lets Fragments write the
         * rest.
         */
        static final ResponseField[] $responseFields;
        /**
         * The cache fields are volatile, so another thread that sees $hashCodeMemoized set to true
         * also sees the $hashCode written before it. They are transient, so serialization leaves
         * them out.
         */
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final String __typename;
        private final Fragments fragments;

        public static final class Mapper implements l<AnyBlock> {
            /**
             * Created once per AnyBlock.Mapper and reused for every block it maps.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public AnyBlock map(n nVar) {
                // Reads the type name first, then reads through field 1 with a callback. The
                // callback's string argument is passed to Fragments.Mapper.map as the type to test
                // against each fragment's POSSIBLE_TYPES.
                return new AnyBlock(nVar.a(AnyBlock.$responseFields[0]), nVar.a(AnyBlock.$responseFields[1], new n.a<Fragments>() {
                    @Override
                    public Fragments read(String str, n nVar2) {
                        return Mapper.this.fragmentsFieldMapper.map(nVar2, str);
                    }
                }));
            }
        }

        static {
            // Both entries share the response name __typename, so the same JSON key feeds the
            // type-name string and the fragment lookup.
            $responseFields = new ResponseField[]{ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("__typename", "__typename", Arrays.asList("Block_Beta", "MultiListBlock_Beta"))};
        }

        /**
         * Both arguments go through d.checkNotNull, whose message names the field. Unlike
         * Fragments, an AnyBlock always holds a type name and a holder.
         */
        public AnyBlock(String str, Fragments fragments) {
            this.__typename = d.checkNotNull(str, "__typename == null");
            this.fragments = d.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        /**
         * A block equals another only when both the type name and the whole Fragments holder
         * match. The same reference is equal at once, and anything that is not an AnyBlock is
         * never equal.
         */
        public boolean equals(Object obj) {
            boolean z = false;
            if (obj != this) {
                if (obj instanceof AnyBlock) {
                    AnyBlock anyBlock = (AnyBlock) obj;
                    if (this.__typename.equals(anyBlock.__typename) && this.fragments.equals(anyBlock.fragments)) {
                        z = true;
                    }
                }
            } else {
                z = true;
            }
            return z;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Combines the two field hashes as ((h1 ^ 1000003) * 1000003) ^ h2 in wrapping int
         * arithmetic. The result is stored once and reused, which stays correct because both
         * fields are final. Two threads racing here compute the same value.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Fragment fields are written by Fragments' own marshaller into the same o, at the level
         * of this object rather than under a separate key.
         */
        public m marshaller() {
            return new m() {
                @Override
                public void marshal(o oVar) {
                    oVar.a(AnyBlock.$responseFields[0], AnyBlock.this.__typename);
                    AnyBlock.this.fragments.marshaller().marshal(oVar);
                }
            };
        }

        /**
         * Built on first call and kept. Concurrent first calls may each build the string, but they
         * produce identical text.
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
         * Holds the two possible fragment views of a block. Either, both or neither may be null,
         * depending on the type name seen while mapping.
         */
        public static class Fragments {
            final BlockWithHybridBody blockWithHybridBody;
            private volatile transient int $hashCode;
            private volatile transient boolean $hashCodeMemoized;
            private volatile transient String $toString;
            final MultilistblockWithHybridBody multilistblockWithHybridBody;

            public static final class Mapper {
                final MultilistblockWithHybridBody.Mapper multilistblockWithHybridBodyFieldMapper = new MultilistblockWithHybridBody.Mapper();
                final BlockWithHybridBody.Mapper blockWithHybridBodyFieldMapper = new BlockWithHybridBody.Mapper();

                /**
                 * The two tests are independent, not else-if. A type listed in both POSSIBLE_TYPES
                 * sets fills both fields, and a type listed in neither gives a holder with two
                 * nulls. For example, a type found only in BlockWithHybridBody.POSSIBLE_TYPES
                 * leaves multilistblockWithHybridBody null.
                 */
                public Fragments map(n nVar, String str) {
                    BlockWithHybridBody blockWithHybridBody = null;
                    MultilistblockWithHybridBody multilistblockWithHybridBody = null;
                    if (BlockWithHybridBody.POSSIBLE_TYPES.contains(str)) {
                        blockWithHybridBody = this.blockWithHybridBodyFieldMapper.map(nVar);
                    }
                    if (MultilistblockWithHybridBody.POSSIBLE_TYPES.contains(str)) {
                        multilistblockWithHybridBody = this.multilistblockWithHybridBodyFieldMapper.map(nVar);
                    }
                    return new Fragments(blockWithHybridBody, multilistblockWithHybridBody);
                }

                /**
                 * Forwards to map with the same arguments and returns the result as Object.
                 */
                public Object map_2(n nVar, String str) throws IOException {
                    return map(nVar, str);
                }
            }

            /**
             * No null checks here, because a fragment that did not match is stored as null.
             */
            public Fragments(BlockWithHybridBody blockWithHybridBody, MultilistblockWithHybridBody multilistblockWithHybridBody) {
                this.blockWithHybridBody = blockWithHybridBody;
                this.multilistblockWithHybridBody = multilistblockWithHybridBody;
            }

            public BlockWithHybridBody blockWithHybridBody() {
                return this.blockWithHybridBody;
            }

            /**
             * Compares each fragment null-safely: two nulls count as equal, and a null against a
             * non-null does not.
             */
            public boolean equals(Object obj) {
                boolean z = false;
                if (obj != this) {
                    if (obj instanceof Fragments) {
                        Fragments fragments = (Fragments) obj;
                        BlockWithHybridBody blockWithHybridBody = this.blockWithHybridBody;
                        if (blockWithHybridBody == null ? fragments.blockWithHybridBody == null : blockWithHybridBody.equals(fragments.blockWithHybridBody)) {
                            MultilistblockWithHybridBody multilistblockWithHybridBody = this.multilistblockWithHybridBody;
                            if (multilistblockWithHybridBody == null ? fragments.multilistblockWithHybridBody == null : multilistblockWithHybridBody.equals(fragments.multilistblockWithHybridBody)) {
                                z = true;
                            }
                        }
                    }
                } else {
                    z = true;
                }
                return z;
            }

            /**
             * A null fragment contributes 0. With both fragments null the result is ((0 ^ 1000003)
             * * 1000003) ^ 0 = 1000006000009 wrapped to int, which is -721379959.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    BlockWithHybridBody blockWithHybridBody = this.blockWithHybridBody;
                    int i = 0;
                    int hashCode = ((blockWithHybridBody == null ? 0 : blockWithHybridBody.hashCode()) ^ 1000003) * 1000003;
                    MultilistblockWithHybridBody multilistblockWithHybridBody = this.multilistblockWithHybridBody;
                    if (multilistblockWithHybridBody != null) {
                        i = multilistblockWithHybridBody.hashCode();
                    }
                    this.$hashCode = hashCode ^ i;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Only fragments that are present write their fields, so a holder with both null
             * writes nothing.
             */
            public m marshaller() {
                return new m() {
                    @Override
                    public void marshal(o oVar) {
                        if (Fragments.this.blockWithHybridBody != null) {
                            Fragments.this.blockWithHybridBody.marshaller().marshal(oVar);
                        }
                        if (Fragments.this.multilistblockWithHybridBody != null) {
                            Fragments.this.multilistblockWithHybridBody.marshaller().marshal(oVar);
                        }
                    }
                };
            }

            public MultilistblockWithHybridBody multilistblockWithHybridBody() {
                return this.multilistblockWithHybridBody;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{blockWithHybridBody=");
                    sb.append(this.blockWithHybridBody);
                    sb.append(", multilistblockWithHybridBody=");
                    sb.append(this.multilistblockWithHybridBody);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }
    }

    /**
     * Root of the response, passed through wrapData unchanged. Its single field may be null: the
     * constructor has no check, and equals, hashCode and marshaller all handle null.
     */
    public static class Data implements h.a {
        static final ResponseField[] $responseFields;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;
        final Program_beta program_beta;

        public static final class Mapper implements l<Data> {
            /**
             * Starts the nested mapper chain: Program_beta.Mapper, then AnyBlock.Mapper, then
             * Fragments.Mapper and the two fragment mappers.
             */
            final Program_beta.Mapper program_betaFieldMapper = new Program_beta.Mapper();

            @Override
            public Data map(n nVar) {
                // The object field is read through a callback that delegates the nested reader to
                // program_betaFieldMapper.
                return new Data(nVar.a(Data.$responseFields[0], new n.d<Program_beta>() {
                    @Override
                    public Program_beta read(n nVar2) {
                        return Mapper.this.program_betaFieldMapper.map(nVar2);
                    }
                }));
            }
        }

        static {
            // The nested entries pair the argument id with kind Variable and variableName
            // programId, tying this field to program_beta(id: $programId) in the query text.
            $responseFields = new ResponseField[]{ResponseField.d("program_beta", "program_beta", new c(1).B("id", new c(2).B("kind", "Variable").B("variableName", "programId").KG()).KG(), true, Collections.emptyList())};
        }

        /**
         * Stored as given, with no null check, unlike the checked fields in Program_beta and
         * AnyBlock.
         */
        public Data(Program_beta program_beta) {
            this.program_beta = program_beta;
        }

        /**
         * Two Data objects with a null program_beta are equal. When only one side is null they are
         * not.
         */
        public boolean equals(Object obj) {
            boolean z = false;
            if (obj != this) {
                if (obj instanceof Data) {
                    Program_beta program_beta = this.program_beta;
                    Program_beta program_beta2 = ((Data) obj).program_beta;
                    if (program_beta != null) {
                        if (program_beta.equals(program_beta2)) {
                            z = true;
                        }
                    } else if (program_beta2 == null) {
                        z = true;
                    }
                }
            } else {
                z = true;
            }
            return z;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                Program_beta program_beta = this.program_beta;
                // With program_beta null the hash is 1000003 ^ 0 = 1000003. Otherwise the child's
                // hash is XORed with 1000003, with no multiply step because there is only one
                // field.
                this.$hashCode = 1000003 ^ (program_beta == null ? 0 : program_beta.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public m marshaller() {
            return new m() {
                @Override
                public void marshal(o oVar) {
                    // When program_beta is null, null is written in place of a nested marshaller.
                    oVar.a(Data.$responseFields[0], Data.this.program_beta != null ? Data.this.program_beta.marshaller() : null);
                }
            };
        }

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
    }

    /**
     * The requested program: its type name, its dataId and the list of blocks selected by the
     * blockIds variable.
     */
    public static class Program_beta {
        final List<AnyBlock> anyBlocks;
        final String dataId;
        /**
         * The index order matters. Mapper reads [0], [1] and [2] into the constructor's typename,
         * dataId and list arguments, and the marshaller writes them in the same order. The
         * anyBlocks argument dataIds comes from the variable blockIds.
         */
        static final ResponseField[] $responseFields = {ResponseField.a("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.a("dataId", "dataId", null, false, Collections.emptyList()), ResponseField.e("anyBlocks", "anyBlocks", new c(1).B("dataIds", new c(2).B("kind", "Variable").B("variableName", "blockIds").KG()).KG(), false, Collections.emptyList())};
        final String __typename;
        private volatile transient int $hashCode;
        private volatile transient boolean $hashCodeMemoized;
        private volatile transient String $toString;

        public static final class Mapper implements l<Program_beta> {
            final AnyBlock.Mapper anyBlockFieldMapper = new AnyBlock.Mapper();

            @Override
            public Program_beta map(n nVar) {
                // The list field is read with a per-element callback. Each element is read as an
                // object, and its nested reader goes to anyBlockFieldMapper, so the list keeps the
                // response's order.
                return new Program_beta(nVar.a(Program_beta.$responseFields[0]), nVar.a(Program_beta.$responseFields[1]), nVar.a(Program_beta.$responseFields[2], new n.c<AnyBlock>() {
                    @Override
                    public AnyBlock read(n.b bVar) {
                        return bVar.a(new n.d<AnyBlock>() {
                            @Override
                            public AnyBlock read(n nVar2) {
                                return Mapper.this.anyBlockFieldMapper.map(nVar2);
                            }
                        });
                    }
                }));
            }
        }

        /**
         * All three values go through d.checkNotNull. The list is stored as passed; an empty list
         * is accepted and yields a program with no blocks.
         */
        public Program_beta(String str, String str2, List<AnyBlock> list) {
            this.__typename = d.checkNotNull(str, "__typename == null");
            this.dataId = d.checkNotNull(str2, "dataId == null");
            this.anyBlocks = d.checkNotNull(list, "anyBlocks == null");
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
            boolean z = false;
            if (obj != this) {
                if (obj instanceof Program_beta) {
                    Program_beta program_beta = (Program_beta) obj;
                    // The lists are compared with List.equals, which checks size and then each
                    // AnyBlock pair in order through AnyBlock.equals.
                    if (this.__typename.equals(program_beta.__typename) && this.dataId.equals(program_beta.dataId) && this.anyBlocks.equals(program_beta.anyBlocks)) {
                        z = true;
                    }
                }
            } else {
                z = true;
            }
            return z;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds the three field hashes left to right, each step XORing the next hash into
                // the running value times 1000003, so reordering the fields changes the result.
                this.$hashCode = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.dataId.hashCode()) * 1000003) ^ this.anyBlocks.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public m marshaller() {
            return new m() {
                @Override
                public void marshal(o oVar) {
                    oVar.a(Program_beta.$responseFields[0], Program_beta.this.__typename);
                    oVar.a(Program_beta.$responseFields[1], Program_beta.this.dataId);
                    // Writes one item per AnyBlock, in list order, by handing each block's
                    // marshaller to the item writer.
                    oVar.a(Program_beta.$responseFields[2], Program_beta.this.anyBlocks, new o.b() {
                        @Override
                        public void write(List list, o.a aVar) {
                            Iterator it2 = list.iterator();
                            while (it2.hasNext()) {
                                aVar.a(((AnyBlock) it2.next()).marshaller());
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
    }

    /**
     * Holds the six query variables. The constructor keeps them both as fields for the accessors
     * and as an ordered map for valueMap().
     */
    public static final class Variables extends h.b {
        private final List<String> blockIds;
        private final String edn;
        private final String plat;
        private final String prop;
        private final String programId;
        /**
         * A LinkedHashMap so iteration follows insertion order. It is transient, so serialization
         * leaves it out.
         */
        private final transient Map<String, Object> valueMap;
        private final String ver;

        /**
         * Package-private and without null checks of its own; the enclosing query's constructor
         * checks all six values before calling it.
         */
        Variables(String str, List<String> list, String str2, String str3, String str4, String str5) {
            this.valueMap = new LinkedHashMap();
            this.programId = str;
            this.blockIds = list;
            this.prop = str2;
            this.edn = str3;
            this.plat = str4;
            this.ver = str5;
            // The insertion order programId, blockIds, prop, edn, plat, ver matches the order of
            // the variable declarations in the query text.
            this.valueMap.put("programId", str);
            this.valueMap.put("blockIds", list);
            this.valueMap.put("prop", str2);
            this.valueMap.put("edn", str3);
            this.valueMap.put("plat", str4);
            this.valueMap.put("ver", str5);
        }

        public List<String> blockIds() {
            return this.blockIds;
        }

        public String edn() {
            return this.edn;
        }

        @Override
        public com.apollographql.apollo.api.d marshaller() {
            return new com.apollographql.apollo.api.d() {
                @Override
                public void marshal(e eVar) throws IOException {
                    eVar.I("programId", Variables.this.programId);
                    eVar.a("blockIds", new e.b() {
                        @Override
                        public void write(e.a aVar) throws IOException {
                            // Each id is written as one list item in list order; an empty list
                            // writes an empty list.
                            for (String str : Variables.this.blockIds) {
                                aVar.aQ(str);
                            }
                        }
                    });
                    eVar.I("prop", Variables.this.prop);
                    eVar.I("edn", Variables.this.edn);
                    eVar.I("plat", Variables.this.plat);
                    eVar.I("ver", Variables.this.ver);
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

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view. Callers cannot change the variables through it, and it
            // reflects the backing map rather than a snapshot.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public String ver() {
            return this.ver;
        }
    }

    /**
     * Mutable collector for the six variables. The setters accept anything, including null, and
     * all checking is deferred to build().
     */
    public static final class Builder {
        private List<String> blockIds;
        private String edn;
        private String plat;
        private String programId;
        private String prop;
        private String ver;

        /**
         * Package-private; outside callers obtain a Builder through
         * ProgramWithHybridBodyQuery.builder().
         */
        Builder() {
        }

        public Builder blockIds(List<String> list) {
            this.blockIds = list;
            return this;
        }

        /**
         * Fails on the first missing value in the order programId, blockIds, prop, edn, plat, ver,
         * with a message naming it. The constructor then repeats the same checks.
         */
        public ProgramWithHybridBodyQuery build() {
            d.checkNotNull(this.programId, "programId == null");
            d.checkNotNull(this.blockIds, "blockIds == null");
            d.checkNotNull(this.prop, "prop == null");
            d.checkNotNull(this.edn, "edn == null");
            d.checkNotNull(this.plat, "plat == null");
            d.checkNotNull(this.ver, "ver == null");
            return new ProgramWithHybridBodyQuery(this.programId, this.blockIds, this.prop, this.edn, this.plat, this.ver);
        }

        public Builder edn(String str) {
            this.edn = str;
            return this;
        }

        public Builder plat(String str) {
            this.plat = str;
            return this;
        }

        public Builder programId(String str) {
            this.programId = str;
            return this;
        }

        public Builder prop(String str) {
            this.prop = str;
            return this;
        }

        public Builder ver(String str) {
            this.ver = str;
            return this;
        }
    }

    /**
     * The public constructor repeats the builder's null checks, so a query made either way always
     * carries six non-null variables.
     */
    public ProgramWithHybridBodyQuery(String str, List<String> list, String str2, String str3, String str4, String str5) {
        d.checkNotNull(str, "programId == null");
        d.checkNotNull(list, "blockIds == null");
        d.checkNotNull(str2, "prop == null");
        d.checkNotNull(str3, "edn == null");
        d.checkNotNull(str4, "plat == null");
        d.checkNotNull(str5, "ver == null");
        this.variables = new Variables(str, list, str2, str3, str4, str5);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public i name() {
        return OPERATION_NAME;
    }

    @Override
    public String operationId() {
        // Returns its own literal rather than OPERATION_ID, so the two values must be changed
        // together.
        return "36d17d1919b2e74fb0abbfa7eb3fb070b55abcd4592c05484bb14b0274e9a41a";
    }

    @Override
    public String queryDocument() {
        // Returns its own copy of the query text rather than QUERY_DOCUMENT; any change to the
        // query must be made in both places and in the mappers that read the response.
        return "query ProgramWithHybridBodyQuery($programId: String!, $blockIds: [String!]!, $prop: String!, $edn: String!, $plat: String!, $ver: String!) {\n  program_beta(id: $programId) {\n    __typename\n    dataId\n    anyBlocks(dataIds: $blockIds) {\n      __typename\n      ...blockWithHybridBody\n      ...multilistblockWithHybridBody\n    }\n  }\n}\nfragment blockWithHybridBody on Block_Beta {\n  __typename\n  dataId\n  title\n  showTitle\n  showSection\n  dataSource\n  link\n  firstLoad {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...published\n        ...hasPromotionalProperties\n        ...creativeWork\n        ...articleWithHybridBody\n        ...interactive\n        ...embeddedInteractive\n        ...promo\n        ...video\n        ...AsPackageWithHybridBody\n      }\n    }\n  }\n  moreAssets {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...published\n        ...hasPromotionalProperties\n        ...creativeWork\n        ...articleWithHybridBody\n        ...promo\n      }\n    }\n  }\n}\nfragment published on Published {\n  __typename\n  uri\n  url\n  type\n  sourceId\n  firstPublished\n  lastMajorModification\n  lastModified\n}\nfragment hasPromotionalProperties on HasPromotionalProperties {\n  __typename\n  oneLine\n  newsStatus\n  promotionalHeadline\n  smallPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: SMALL)\n  mediumPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: MEDIUM)\n  largePromotionalMediaEmphasis: promotionalMediaEmphasis(layout: LARGE)\n  promotionalSummary\n  promotionalBullets\n  banner\n  cardType\n}\nfragment creativeWork on CreativeWork {\n  __typename\n  collections @filterEmpty {\n    __typename\n    slug\n  }\n  kicker\n  tone\n  bylines {\n    __typename\n    renderedRepresentation\n  }\n  section {\n    __typename\n    displayName\n  }\n  subsection {\n    __typename\n    displayName\n  }\n  headline {\n    __typename\n    subHeadline\n  }\n  commentProperties {\n    __typename\n    status\n  }\n}\nfragment articleWithHybridBody on Article {\n  __typename\n  card {\n    __typename\n    ...author\n  }\n  hybridBody {\n    __typename\n    main {\n      __typename\n      contents\n    }\n    subResources {\n      __typename\n      target\n    }\n    images {\n      __typename\n      crops {\n        __typename\n        target\n        minViewportWidth\n      }\n    }\n  }\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...video\n    ...audio\n    ...embeddedInteractive\n  }\n  alternateMedia: column {\n    __typename\n    promotionalMedia {\n      __typename\n      ...image\n      ...slideshow\n    }\n  }\n}\nfragment author on AuthorCard {\n  __typename\n  creators {\n    __typename\n    ... on Person {\n      displayName\n      promotionalMedia {\n        __typename\n        ... on Image {\n          rops: crops(renditionNames: \"thumbLarge\") {\n            __typename\n            renditions {\n              __typename\n              url\n            }\n          }\n        }\n      }\n    }\n  }\n}\nfragment image on Image {\n  __typename\n  credit @stripHtml\n  caption {\n    __typename\n    text @stripHtml\n  }\n  captionOverride {\n    __typename\n    text @stripHtml\n  }\n  hideCaption\n  type\n  crops(renditionNames: [\"square320\", \"square640\", \"threeByTwoSmallAt2X\", \"threeByTwoLargeAt2X\", \"largeHorizontalJumbo\"]) {\n    __typename\n    renditions {\n      __typename\n      width\n      url\n      name\n      height\n    }\n  }\n  imageType\n  original {\n    __typename\n    width\n    height\n  }\n  sourceId\n  sourcePublisher\n  url\n  uri\n  firstPublished\n  lastModified\n  type\n  lastMajorModification\n}\nfragment slideshow on Slideshow {\n  __typename\n  uri\n  slides {\n    __typename\n    image {\n      __typename\n      ...image\n    }\n  }\n}\nfragment video on Video {\n  __typename\n  renditions {\n    __typename\n    type\n    url\n    width\n    height\n    bitrate\n    aspectRatio\n  }\n  shortUrl\n  liveUrls\n  playlist {\n    __typename\n    id\n    sourceId\n    headline {\n      __typename\n      default\n    }\n  }\n  adTargetingParams(clientAdParams: {prop: $prop, edn: $edn, plat: $plat, ver: $ver}) {\n    __typename\n    key\n    value\n  }\n  advertisingProperties {\n    __typename\n    sensitivity\n  }\n  contentSeries\n  is360\n  isLive\n  duration\n  aspectRatio\n  hideSummary\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n  }\n  alternateMedia: column {\n    __typename\n    promotionalMedia {\n      __typename\n      ...image\n      ...slideshow\n    }\n  }\n  isCinemagraph\n}\nfragment audio on Audio {\n  __typename\n  uri\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...video\n  }\n}\nfragment embeddedInteractive on EmbeddedInteractive {\n  __typename\n  hybridBody {\n    __typename\n    main {\n      __typename\n      contents\n    }\n  }\n  compatibility\n  card {\n    __typename\n    ...author\n  }\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...video\n    ...audio\n  }\n  alternateMedia: column {\n    __typename\n    promotionalMedia {\n      __typename\n      ...image\n      ...slideshow\n    }\n  }\n}\nfragment interactive on Interactive {\n  __typename\n  compatibility\n  card {\n    __typename\n    ...author\n  }\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...video\n    ...audio\n    ...embeddedInteractive\n  }\n  alternateMedia: column {\n    __typename\n    promotionalMedia {\n      __typename\n      ...image\n      ...slideshow\n    }\n  }\n}\nfragment promo on Promo {\n  __typename\n  targetUrl\n  promoTone: tone\n  card {\n    __typename\n    ...author\n  }\n  promotionalMedia {\n    __typename\n    ...image\n    ...slideshow\n    ...audio\n    ...embeddedInteractive\n  }\n}\nfragment AsPackageWithHybridBody on Package {\n  __typename\n  name\n  displayStyle\n  firstPublished\n  lastMajorModification\n  lastModified\n  smallPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: SMALL)\n  mediumPromotionalMediaEmphasis: promotionalMediaEmphasis(layout: MEDIUM)\n  largePromotionalMediaEmphasis: promotionalMediaEmphasis(layout: LARGE)\n  promotionalMedia {\n    __typename\n    ... on Published {\n      uri\n    }\n  }\n  assetDisplayOptions {\n    __typename\n    displayFields\n  }\n  assets {\n    __typename\n    ...published\n    ...hasPromotionalProperties\n    ...creativeWork\n    ...articleWithHybridBody\n    ...interactive\n    ...embeddedInteractive\n    ...video\n    ...promo\n  }\n  newsStatus\n}\nfragment multilistblockWithHybridBody on MultiListBlock_Beta {\n  __typename\n  dataId\n  title\n  showTitle\n  showSection\n  tone\n  link\n  blocks {\n    __typename\n    edges {\n      __typename\n      node {\n        __typename\n        ...blockWithHybridBody\n      }\n    }\n  }\n}";
    }

    @Override
    public l<Data> responseFieldMapper() {
        // Each call creates a fresh Data.Mapper and with it a fresh chain of nested mappers.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public Data wrapData(Data data) {
        // The query's raw and wrapped data types are both Data, so the mapped object is returned
        // unchanged.
        return data;
    }
}
