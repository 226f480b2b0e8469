/*
 * Immutable Body holding optional clean text and an immutable list of parsed tags. The nested
 * Builder starts with absent text and an empty tag list builder, accepts text directly or as an
 * Optional, and appends or replaces tags before build freezes the list. copyOf reuses an existing
 * ImmutableBody or copies any other Body through from. The with methods return modified copies and
 * reuse this only when the text is equal or the same tag iterable is passed back; equals, hashCode
 * and toString cover both fields.
 */
package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.peltador.android.api.cms.Tag;

public final class ImmutableBody extends Body {
    private final Optional<String> cleanText;
    private final ImmutableList<Tag> parsedTags;

    private ImmutableBody(
            Optional<String> cleanText,
            ImmutableList<Tag> parsedTags) {
        this.cleanText = cleanText;
        this.parsedTags = parsedTags;
    }

    public static ImmutableBody.Builder builder() {
        return new ImmutableBody.Builder();

    }

    public static ImmutableBody copyOf(Body instance) {
        if (instance instanceof ImmutableBody) {
            return (ImmutableBody) instance;
        }
        return ImmutableBody.builder()
                .from(instance)
                .build();
    }

    private boolean equalTo(ImmutableBody another) {
        return cleanText.equals(another.cleanText)
                && parsedTags.equals(another.parsedTags);
    }

    @Override
    public boolean equals(final Object another) {
        if (this == another) return true;
        return another instanceof ImmutableBody
                && equalTo((ImmutableBody) another);
    }

    @Override
    public int hashCode() {
        int h = 5381;
        // Each field step multiplies the running value by 33 and adds the field hash, so swapping
        // the text and tag hashes changes the result.
        h += (h << 5) + cleanText.hashCode();
        h += (h << 5) + parsedTags.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("Body")
                .omitNullValues()
                .add("cleanText", cleanText.orNull())
                .add("parsedTags", parsedTags)
                .toString();
    }

    @Override
    public Optional<String> cleanText() {
        return cleanText;
    }

    @Override
    public ImmutableList<Tag> parsedTags() {
        return parsedTags;
    }

    public final ImmutableBody withCleanText(String value) {
        // Guava's Optional.of rejects null, so this overload cannot clear the text; pass
        // Optional.absent() to the other overload for that.
        Optional<String> newValue = Optional.of(value);
        if (this.cleanText.equals(newValue)) return this;
        return new ImmutableBody(newValue, this.parsedTags);
    }

    public final ImmutableBody withCleanText(Optional<String> value) {
        if (this.cleanText.equals(value)) return this;
        return new ImmutableBody(value, this.parsedTags);
    }

    public final ImmutableBody withParsedTags(Tag... elements) {
        // The varargs form always allocates a new instance, with no check against the current
        // tags, and ImmutableList.copyOf rejects null elements.
        ImmutableList<Tag> newValue = ImmutableList.copyOf(elements);
        return new ImmutableBody(this.cleanText, newValue);
    }

    public final ImmutableBody withParsedTags(Iterable<? extends Tag> elements) {
        // Only the very list this instance holds short-circuits; an equal but different iterable
        // is copied.
        if (this.parsedTags == elements) return this;
        ImmutableList<Tag> newValue = ImmutableList.copyOf(elements);
        return new ImmutableBody(this.cleanText, newValue);
    }

    /**
     * Builds instances of type {@link ImmutableBody ImmutableBody}.
     * Initialize attributes and then invoke the {@link #build()} method to create an
     * immutable instance.
     * <p><em>{@code ImmutableBody.Builder} is not thread-safe and generally should not be stored in a field or collection,
     * but instead used immediately to create instances.</em>
     */
    public static final class Builder {
        private Optional<String> cleanText = Optional.absent();
        private ImmutableList.Builder<Tag> parsedTags = ImmutableList.builder();

        private Builder() {
        }

        public final Builder from(Body instance) {
            Preconditions.checkNotNull(instance, "instance");
            Optional<String> cleanTextValue = instance.cleanText();
            // Absent source text is not copied, so text already set on this builder survives,
            // while tags are appended to any already added.
            if (cleanTextValue.isPresent()) {
                cleanText(cleanTextValue);
            }
            addAllParsedTags(instance.parsedTags());
            return this;
        }

        public final Builder cleanText(Optional<String> cleanText) {
            this.cleanText = cleanText;
            return this;
        }

        public final Builder cleanText(String cleanText) {
            this.cleanText = Optional.of(cleanText);
            return this;
        }

        public final Builder parsedTags(Iterable<? extends Tag> elements) {
            // Replaces the tag builder, which drops tags added earlier, before adding the given
            // ones.
            this.parsedTags = ImmutableList.builder();
            return addAllParsedTags(elements);
        }

        public final Builder addParsedTags(Tag element) {
            this.parsedTags.add(element);
            return this;
        }

        public final Builder addParsedTags(Tag... elements) {
            this.parsedTags.add(elements);
            return this;
        }


        public final Builder addAllParsedTags(Iterable<? extends Tag> elements) {
            this.parsedTags.addAll(elements);
            return this;
        }

        public ImmutableBody build() {
            // The accumulated tags are finished with build(), and the cleanText Optional is passed on
            // as held.
            return new ImmutableBody(cleanText, parsedTags.build());
        }
    }
}
