/*
 * Describes one GraphQL mutation that sends two optional string lists, to follow and to unfollow,
 * to the updateFollowStatus field and reads back a single Boolean. Callers set the inputs on
 * Builder, which hands them to the constructor. The constructor freezes them into a Variables
 * object, whose valueMap and marshaller both skip any input whose bdS flag is unset. Name,
 * operation id and document text are fixed constants returned by the interface methods. Responses
 * are read by Data.Mapper into an immutable Data, which wrapData returns unchanged.
 */
package com.peltador.android.apollo.follow;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.c;
import com.apollographql.apollo.api.e;
import com.apollographql.apollo.api.g;
import com.apollographql.apollo.api.h;
import com.apollographql.apollo.api.i;
import com.apollographql.apollo.api.internal.d;
import com.apollographql.apollo.api.l;
import com.apollographql.apollo.api.m;
import com.apollographql.apollo.api.n;
import com.apollographql.apollo.api.o;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChangeChannelFollowStatusMutation implements g<ChangeChannelFollowStatusMutation.Data, ChangeChannelFollowStatusMutation.Data, ChangeChannelFollowStatusMutation.Variables> {
    public static final String OPERATION_ID = "5bb0f75cabb4fe6cff3a8470d56327308084aa3463355fce79b82b206e0cffe8";
    /**
     * Both variables are typed [String!], so a list may be absent or null, but its items may not
     * be null.
     */
    public static final String QUERY_DOCUMENT = "mutation ChangeChannelFollowStatus($identifiersToFollow: [String!], $identifiersToUnfollow: [String!]) {\n  updateFollowStatus(urisToFollow: $identifiersToFollow, urisToUnfollow: $identifiersToUnfollow)\n}";
    public static final i OPERATION_NAME = new i() {
        @Override
        public String name() {
            return "ChangeChannelFollowStatus";
        }
    };
    private final Variables variables;

    /**
     * Its constructor is package-private, so outside code starts from builder(). Both inputs start
     * as c.Km() until a setter replaces them, and a later call for the same input overwrites the
     * earlier one.
     */
    public static final class Builder {
        private c<List<String>> identifiersToFollow = c.Km();
        private c<List<String>> identifiersToUnfollow = c.Km();

        Builder() {
        }

        public ChangeChannelFollowStatusMutation build() {
            return new ChangeChannelFollowStatusMutation(this.identifiersToFollow, this.identifiersToUnfollow);
        }

        /**
         * Wraps a plain list through c.bm; the Input variant below takes an already wrapped value
         * instead.
         */
        public Builder identifiersToFollow(List<String> list) {
            this.identifiersToFollow = c.bm(list);
            return this;
        }

        /**
         * Passes the wrapper through d.checkNotNull here rather than waiting for build().
         */
        public Builder identifiersToFollowInput(c<List<String>> identifiersToFollow) {
            this.identifiersToFollow = d.checkNotNull(identifiersToFollow, "identifiersToFollow == null");
            return this;
        }

        public Builder identifiersToUnfollow(List<String> list) {
            this.identifiersToUnfollow = c.bm(list);
            return this;
        }

        public Builder identifiersToUnfollowInput(c<List<String>> identifiersToUnfollow) {
            this.identifiersToUnfollow = d.checkNotNull(identifiersToUnfollow, "identifiersToUnfollow == null");
            return this;
        }
    }

    public static class Data implements h.a {
        /**
         * Single descriptor shared by marshaller and Mapper: field updateFollowStatus, whose
         * urisToFollow and urisToUnfollow arguments refer to the identifiersToFollow and
         * identifiersToUnfollow variables.
         */
        static final ResponseField[] $responseFields = {ResponseField.c("updateFollowStatus", "updateFollowStatus", new com.apollographql.apollo.api.internal.c<>(2).B("urisToFollow", new com.apollographql.apollo.api.internal.c<>(2).B("kind", "Variable").B("variableName", "identifiersToFollow").KG()).B("urisToUnfollow", new com.apollographql.apollo.api.internal.c<>(2).B("kind", "Variable").B("variableName", "identifiersToUnfollow").KG()).KG(), true, Collections.emptyList())};
        /**
         * Nullable; equals treats two null values as equal.
         */
        final Boolean updateFollowStatus;
        /**
         * Memo fields are transient, so default serialization skips them. They are volatile, so a
         * thread that sees the flag set also sees the stored hash.
         */
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;
        private transient volatile String $toString;

        public Data(Boolean updateFollowStatus) {
            this.updateFollowStatus = updateFollowStatus;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Boolean bool = this.updateFollowStatus;
            Boolean otherBool = ((Data) other).updateFollowStatus;
            return bool == null ? otherBool == null : bool.equals(otherBool);
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hash = 0;
                Boolean bool = this.updateFollowStatus;
                if (bool != null) {
                    hash = bool.hashCode();
                }
                // A null value gives 0 ^ 1000003 = 1000003. TRUE (hash 1231) gives 1001100, and
                // FALSE (1237) gives 1001110. The hash is stored before the flag is set.
                this.$hashCode = hash ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public m marshaller() {
            return new m() {
                @Override
                public void marshal(o writer) {
                    writer.a(Data.$responseFields[0], Data.this.updateFollowStatus);
                }
            };
        }

        @Override
        public String toString() {
            // Caching holds because updateFollowStatus is final; threads racing here build equal
            // strings.
            if (this.$toString == null) {
                this.$toString = "Data{updateFollowStatus=" + this.updateFollowStatus + "}";
            }
            return this.$toString;
        }

        public Boolean updateFollowStatus() {
            return this.updateFollowStatus;
        }

        public static final class Mapper implements l<Data> {
            @Override
            public Data map(n reader) {
                // Reads through the same descriptor that marshaller writes, so the two stay in
                // step.
                return new Data(reader.c(Data.$responseFields[0]));
            }
        }
    }

    public static final class Variables extends h.b {
        private final c<List<String>> identifiersToFollow;
        private final c<List<String>> identifiersToUnfollow;
        /**
         * Insertion order puts identifiersToFollow ahead of identifiersToUnfollow. An input with
         * bdS unset gets no entry at all, while a set input whose value is null maps to null.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        Variables(c<List<String>> identifiersToFollow, c<List<String>> identifiersToUnfollow) {
            this.identifiersToFollow = identifiersToFollow;
            this.identifiersToUnfollow = identifiersToUnfollow;
            if (identifiersToFollow.bdS) {
                this.valueMap.put("identifiersToFollow", identifiersToFollow.value);
            }
            if (identifiersToUnfollow.bdS) {
                this.valueMap.put("identifiersToUnfollow", identifiersToUnfollow.value);
            }
        }

        public c<List<String>> identifiersToFollow() {
            return this.identifiersToFollow;
        }

        public c<List<String>> identifiersToUnfollow() {
            return this.identifiersToUnfollow;
        }

        @Override
        public com.apollographql.apollo.api.d marshaller() {
            return new com.apollographql.apollo.api.d() {
                @Override
                public void marshal(e writer) throws IOException {
                    List<String> list = null;
                    // Example: follow set to [x, y] writes a callback that emits x and then y
                    // through listWriter.aQ when the writer runs it. A set but null value writes
                    // null instead, and an unset input writes nothing for that name.
                    if (Variables.this.identifiersToFollow.bdS) {
                        writer.a("identifiersToFollow", Variables.this.identifiersToFollow.value != null ? new e.b() {
                            @Override
                            public void write(e.a listWriter) throws IOException {
                                for (String item : (List<String>) Variables.this.identifiersToFollow.value) {
                                    listWriter.aQ(item);
                                }
                            }
                        } : null);
                    }
                    if (Variables.this.identifiersToUnfollow.bdS) {
                        // Same outcome as the branch above, reached by copying the value into list
                        // first; list stays null for a null value, so null is written.
                        if (Variables.this.identifiersToUnfollow.value != null) {
                            list = (List<String>) Variables.this.identifiersToUnfollow.value;
                        }
                        writer.a("identifiersToUnfollow", list != null ? new e.b() {
                            @Override
                            public void write(e.a listWriter) throws IOException {
                                for (String item : (List<String>) Variables.this.identifiersToUnfollow.value) {
                                    listWriter.aQ(item);
                                }
                            }
                        } : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view of the live map; callers cannot add or remove variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Both wrappers are checked before Variables reads their bdS flags; Variables is the only
     * state the mutation keeps.
     */
    public ChangeChannelFollowStatusMutation(c<List<String>> identifiersToFollow, c<List<String>> identifiersToUnfollow) {
        d.checkNotNull(identifiersToFollow, "identifiersToFollow == null");
        d.checkNotNull(identifiersToUnfollow, "identifiersToUnfollow == null");
        this.variables = new Variables(identifiersToFollow, identifiersToUnfollow);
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
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public l<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    /**
     * Data is both the raw and the wrapped type in the g parameters, so no conversion is needed.
     */
    @Override
    public Data wrapData(Data data) {
        return data;
    }
}
