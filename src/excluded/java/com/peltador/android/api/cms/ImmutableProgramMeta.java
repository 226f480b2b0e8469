package com.peltador.android.api.cms;

import com.google.common.base.g;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.primitives.Booleans;

import java.util.List;

/**
 * Immutable ProgramMeta whose four attributes are always set. title and feedPresentationConfig are
 * never null, because every path to the private constructor goes through a null check. So equals,
 * hashCode and toString read them without guarding.
 */
public final class ImmutableProgramMeta
        implements ProgramMeta {
    private final String title;
    private final FeedPresentationConfig feedPresentationConfig;
    private final boolean defaultProgram;
    private final int rank;

    /**
     * Private so that instances come only from the builder and the with-methods, which both
     * null-check the reference attributes.
     */
    private ImmutableProgramMeta(String title, FeedPresentationConfig feedPresentationConfig, boolean defaultProgram, int rank) {
        this.title = title;
        this.feedPresentationConfig = feedPresentationConfig;
        this.defaultProgram = defaultProgram;
        this.rank = rank;
    }

    /**
     * @return The value of the {@code title} attribute
     */
    @Override
    public String title() {
        return title;
    }

    /**
     * @return The value of the {@code feedPresentationConfig} attribute
     */
    @Override
    public FeedPresentationConfig feedPresentationConfig() {
        return feedPresentationConfig;
    }

    /**
     * @return The value of the {@code defaultProgram} attribute
     */
    @Override
    public boolean defaultProgram() {
        return defaultProgram;
    }

    /**
     * @return The value of the {@code rank} attribute
     */
    @Override
    public int rank() {
        return rank;
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ProgramMeta#title() title} attribute.
     * An equals check used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for title
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableProgramMeta withTitle(String value) {
        // This runs before the null check. A null value fails equals, then reaches checkNotNull,
        // which throws NullPointerException with the message title. An equal title returns this,
        // so callers must not rely on getting a new instance.
        if (this.title.equals(value)) {
            return this;
        }
        String newValue = Preconditions.checkNotNull(value, "title");
        return new ImmutableProgramMeta(newValue, this.feedPresentationConfig, this.defaultProgram, this.rank);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ProgramMeta#feedPresentationConfig() feedPresentationConfig} attribute.
     * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for feedPresentationConfig
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableProgramMeta withFeedPresentationConfig(FeedPresentationConfig value) {
        // Reference equality only, so an equal but distinct config still yields a new copy.
        if (this.feedPresentationConfig == value) {
            return this;
        }
        FeedPresentationConfig newValue = Preconditions.checkNotNull(value, "feedPresentationConfig");
        return new ImmutableProgramMeta(this.title, newValue, this.defaultProgram, this.rank);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ProgramMeta#defaultProgram() defaultProgram} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for defaultProgram
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableProgramMeta withDefaultProgram(boolean value) {
        if (this.defaultProgram == value) {
            return this;
        }
        return new ImmutableProgramMeta(this.title, this.feedPresentationConfig, value, this.rank);
    }

    /**
     * Copy the current immutable object by setting a value for the {@link ProgramMeta#rank() rank} attribute.
     * A value equality check is used to prevent copying of the same value by returning {@code this}.
     *
     * @param value A new value for rank
     * @return A modified copy of the {@code this} object
     */
    public final ImmutableProgramMeta withRank(int value) {
        if (this.rank == value) {
            return this;
        }
        return new ImmutableProgramMeta(this.title, this.feedPresentationConfig, this.defaultProgram, value);
    }

    /**
     * This instance is equal to all instances of {@code ImmutableProgramMeta} that have equal attribute values.
     *
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
        if (this == another) return true;
        return another instanceof ImmutableProgramMeta
                && equalTo((ImmutableProgramMeta) another);
    }

    private boolean equalTo(ImmutableProgramMeta another) {
        // The reference attributes cannot be null here, so equals is called on them directly.
        return title.equals(another.title)
                && feedPresentationConfig.equals(another.feedPresentationConfig)
                && defaultProgram == another.defaultProgram
                && rank == another.rank;
    }

    /**
     * Computes a hash code from attributes: {@code title}, {@code feedPresentationConfig}, {@code defaultProgram}, {@code rank}.
     *
     * @return hashCode value
     */
    @Override
    public int hashCode() {
        // Each step computes h = 33 * h + next, starting from 5381, and int overflow wraps
        // silently. Example: a title hash of 0 gives 5381 * 33 = 177573 after the first step.
        int h = 5381;
        h += (h << 5) + title.hashCode();
        h += (h << 5) + feedPresentationConfig.hashCode();
        // Booleans.hashCode gives 1231 for true and 1237 for false, the same as Boolean.hashCode.
        h += (h << 5) + Booleans.hashCode(defaultProgram);
        h += (h << 5) + rank;
        return h;
    }

    /**
     * Prints the immutable value {@code ProgramMeta} with attribute values.
     *
     * @return A string representation of the value
     */
    @Override
    public String toString() {
        return g.jg("ProgramMeta")
                .omitNullValues()
                .add("title", title)
                .add("feedPresentationConfig", feedPresentationConfig)
                .add("defaultProgram", defaultProgram)
                .add("rank", rank)
                .toString();
    }

    /**
     * Creates an immutable copy of a {@link ProgramMeta} value.
     * Uses accessors to get values to initialize the new immutable instance.
     * If an instance is already immutable, it is returned as is.
     *
     * @param instance The instance to copy
     * @return A copied immutable ProgramMeta instance
     */
    public static ImmutableProgramMeta copyOf(ProgramMeta instance) {
        // Instances never change, so an existing one is shared rather than copied. A null instance
        // fails instanceof and then fails the builder's null check on instance.
        if (instance instanceof ImmutableProgramMeta) {
            return (ImmutableProgramMeta) instance;
        }
        return ImmutableProgramMeta.builder()
                .from(instance)
                .build();
    }

    /**
     * Creates a builder for {@link ImmutableProgramMeta ImmutableProgramMeta}.
     * <pre>
     * ImmutableProgramMeta.builder()
     *    .title(String) // required {@link ProgramMeta#title() title}
     *    .feedPresentationConfig(com.peltador.android.api.cms.FeedPresentationConfig) // required {@link ProgramMeta#feedPresentationConfig() feedPresentationConfig}
     *    .defaultProgram(boolean) // required {@link ProgramMeta#defaultProgram() defaultProgram}
     *    .rank(int) // required {@link ProgramMeta#rank() rank}
     *    .build();
     * </pre>
     *
     * @return A new ImmutableProgramMeta builder
     */
    public static ImmutableProgramMeta.Builder builder() {
        return new ImmutableProgramMeta.Builder();
    }

    /**
     * Builds instances of type {@link ImmutableProgramMeta ImmutableProgramMeta}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code Builder} is not thread-safe.</em>
     */
    public static final class Builder {
        /**
         * There is one bit per required attribute. initBits starts with all four set (0xf), and
         * each setter clears its own bit. That lets build tell an unset defaultProgram or rank
         * apart from one set to false or 0.
         */
        private static final long INIT_BIT_TITLE = 0x1L;
        private static final long INIT_BIT_FEED_PRESENTATION_CONFIG = 0x2L;
        private static final long INIT_BIT_DEFAULT_PROGRAM = 0x4L;
        private static final long INIT_BIT_RANK = 0x8L;
        private long initBits = 0xfL;

        private String title;
        private FeedPresentationConfig feedPresentationConfig;
        private boolean defaultProgram;
        private int rank;

        private Builder() {
        }

        /**
         * Fill a builder with attribute values from the provided {@code ProgramMeta} instance.
         * Regular attribute values will be replaced with those from the given instance.
         *
         * @param instance The instance from which to copy values
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableProgramMeta.Builder from(ProgramMeta instance) {
            // All four attributes are copied, so any value already set on this builder is
            // overwritten.
            Preconditions.checkNotNull(instance, "instance");
            title(instance.title());
            feedPresentationConfig(instance.feedPresentationConfig());
            defaultProgram(instance.defaultProgram());
            rank(instance.rank());
            return this;
        }

        /**
         * Initializes the value for the {@link ProgramMeta#title() title} attribute.
         *
         * @param title The value for title
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableProgramMeta.Builder title(String title) {
            this.title = Preconditions.checkNotNull(title, "title");
            initBits &= ~INIT_BIT_TITLE;
            return this;
        }

        /**
         * Initializes the value for the {@link ProgramMeta#feedPresentationConfig() feedPresentationConfig} attribute.
         *
         * @param feedPresentationConfig The value for feedPresentationConfig
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableProgramMeta.Builder feedPresentationConfig(FeedPresentationConfig feedPresentationConfig) {
            this.feedPresentationConfig = Preconditions.checkNotNull(feedPresentationConfig, "feedPresentationConfig");
            initBits &= ~INIT_BIT_FEED_PRESENTATION_CONFIG;
            return this;
        }

        /**
         * Initializes the value for the {@link ProgramMeta#defaultProgram() defaultProgram} attribute.
         *
         * @param defaultProgram The value for defaultProgram
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableProgramMeta.Builder defaultProgram(boolean defaultProgram) {
            this.defaultProgram = defaultProgram;
            initBits &= ~INIT_BIT_DEFAULT_PROGRAM;
            return this;
        }

        /**
         * Initializes the value for the {@link ProgramMeta#rank() rank} attribute.
         *
         * @param rank The value for rank
         * @return {@code this} builder for use in a chained invocation
         */
        public final ImmutableProgramMeta.Builder rank(int rank) {
            this.rank = rank;
            initBits &= ~INIT_BIT_RANK;
            return this;
        }

        /**
         * Builds a new {@link ImmutableProgramMeta ImmutableProgramMeta}.
         *
         * @return An immutable instance of ProgramMeta
         * @throws IllegalStateException if any required attributes are missing
         */
        public ImmutableProgramMeta build() {
            // Any bit left over means a required attribute was never set. Example: setting only
            // title and rank leaves 0x6, so the message lists feedPresentationConfig and
            // defaultProgram.
            if (initBits != 0) {
                throw new IllegalStateException(formatRequiredAttributesMessage());
            }
            return new ImmutableProgramMeta(title, feedPresentationConfig, defaultProgram, rank);
        }

        private String formatRequiredAttributesMessage() {
            // Names are listed in declaration order. Builder state is left untouched, so the
            // caller may set the rest and build again.
            List<String> attributes = Lists.newArrayList();
            if ((initBits & INIT_BIT_TITLE) != 0) attributes.add("title");
            if ((initBits & INIT_BIT_FEED_PRESENTATION_CONFIG) != 0) attributes.add("feedPresentationConfig");
            if ((initBits & INIT_BIT_DEFAULT_PROGRAM) != 0) attributes.add("defaultProgram");
            if ((initBits & INIT_BIT_RANK) != 0) attributes.add("rank");
            return "Cannot build ProgramMeta, some of required attributes are not set " + attributes;
        }
    }
}
