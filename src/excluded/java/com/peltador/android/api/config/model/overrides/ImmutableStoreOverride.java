/*
 * Holds six optional store text values (sku, title, description, action text, trial and promo URL)
 * behind the StoreOverride interface. The constructor is private, so new instances come only from
 * the nested Builder, from copyOf, or from the with methods, and none of these changes an existing
 * instance. Each with method returns a copy that differs in one field, or the same object when the
 * new value equals the current one. Equality, hashing and toString all cover the same six fields.
 */
package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.MoreObjects;

public final class ImmutableStoreOverride implements StoreOverride {
    /**
     * Each field holds a Guava Optional. Absent means the property is not set, and toString leaves
     * such properties out.
     */
    private final Optional<String> sku;
    private final Optional<String> title;
    private final Optional<String> description;
    private final Optional<String> actionText;
    private final Optional<String> trial;
    private final Optional<String> promoUrl;

    /**
     * Takes the six values in declaration order. All parameters share one type, so swapping two
     * arguments would silently swap fields without any compile error.
     */
    private ImmutableStoreOverride(
            Optional<String> sku,
            Optional<String> title,
            Optional<String> description,
            Optional<String> actionText,
            Optional<String> trial,
            Optional<String> promoUrl) {
        this.sku = sku;
        this.title = title;
        this.description = description;
        this.actionText = actionText;
        this.trial = trial;
        this.promoUrl = promoUrl;
    }

    @Override
    public Optional<String> sku() {
        return sku;
    }

    @Override
    public Optional<String> title() {
        return title;
    }

    @Override
    public Optional<String> description() {
        return description;
    }

    @Override
    public Optional<String> actionText() {
        return actionText;
    }

    @Override
    public Optional<String> trial() {
        return trial;
    }

    @Override
    public Optional<String> promoUrl() {
        return promoUrl;
    }

    public final ImmutableStoreOverride withSku(Optional<String> value) {
        // Optional.equals compares the wrapped values, and absent equals absent. Passing an equal
        // Optional therefore returns this object and allocates nothing.
        if (this.sku.equals(value)) return this;
        return new ImmutableStoreOverride(value, this.title, this.description, this.actionText, this.trial, this.promoUrl);
    }

    public final ImmutableStoreOverride withTitle(Optional<String> value) {
        if (this.title.equals(value)) return this;
        return new ImmutableStoreOverride(this.sku, value, this.description, this.actionText, this.trial, this.promoUrl);
    }

    public final ImmutableStoreOverride withDescription(Optional<String> value) {
        if (this.description.equals(value)) return this;
        return new ImmutableStoreOverride(this.sku, this.title, value, this.actionText, this.trial, this.promoUrl);
    }

    public final ImmutableStoreOverride withActionText(Optional<String> value) {
        if (this.actionText.equals(value)) return this;
        return new ImmutableStoreOverride(this.sku, this.title, this.description, value, this.trial, this.promoUrl);
    }

    public final ImmutableStoreOverride withTrial(Optional<String> value) {
        if (this.trial.equals(value)) return this;
        return new ImmutableStoreOverride(this.sku, this.title, this.description, this.actionText, value, this.promoUrl);
    }

    public final ImmutableStoreOverride withPromoUrl(Optional<String> value) {
        if (this.promoUrl.equals(value)) return this;
        return new ImmutableStoreOverride(this.sku, this.title, this.description, this.actionText, this.trial, value);
    }

    /**
     * Optional.of throws NullPointerException on null, so these String overloads can only set a
     * present value. To clear a field, call the Optional overload with Optional.absent().
     */
    public final ImmutableStoreOverride withSku(String value) {
        Optional<String> newValue = Optional.of(value);
        if (this.sku.equals(newValue)) return this;
        return new ImmutableStoreOverride(newValue, this.title, this.description, this.actionText, this.trial, this.promoUrl);
    }

    public final ImmutableStoreOverride withTitle(String value) {
        Optional<String> newValue = Optional.of(value);
        if (this.title.equals(newValue)) return this;
        return new ImmutableStoreOverride(this.sku, newValue, this.description, this.actionText, this.trial, this.promoUrl);
    }

    public final ImmutableStoreOverride withDescription(String value) {
        Optional<String> newValue = Optional.of(value);
        if (this.description.equals(newValue)) return this;
        return new ImmutableStoreOverride(this.sku, this.title, newValue, this.actionText, this.trial, this.promoUrl);
    }

    public final ImmutableStoreOverride withActionText(String value) {
        Optional<String> newValue = Optional.of(value);
        if (this.actionText.equals(newValue)) return this;
        return new ImmutableStoreOverride(this.sku, this.title, this.description, newValue, this.trial, this.promoUrl);
    }

    public final ImmutableStoreOverride withTrial(String value) {
        Optional<String> newValue = Optional.of(value);
        if (this.trial.equals(newValue)) return this;
        return new ImmutableStoreOverride(this.sku, this.title, this.description, this.actionText, newValue, this.promoUrl);
    }

    public final ImmutableStoreOverride withPromoUrl(String value) {
        Optional<String> newValue = Optional.of(value);
        if (this.promoUrl.equals(newValue)) return this;
        return new ImmutableStoreOverride(this.sku, this.title, this.description, this.actionText, this.trial, newValue);
    }

    @Override
    public boolean equals(Object another) {
        // A same-reference match returns true at once. The instanceof test then rejects null and
        // any other StoreOverride implementation, so an object of another class never equals this
        // one, even with identical values, unless it is first passed through copyOf.
        if (this == another) return true;
        return another instanceof ImmutableStoreOverride
                && equalTo((ImmutableStoreOverride) another);
    }

    private boolean equalTo(ImmutableStoreOverride another) {
        return sku.equals(another.sku)
                && title.equals(another.title)
                && description.equals(another.description)
                && actionText.equals(another.actionText)
                && trial.equals(another.trial)
                && promoUrl.equals(another.promoUrl);
    }

    @Override
    public int hashCode() {
        // Starts at 5381 and, for each field, computes h = h * 33 + fieldHash, since h + (h << 5)
        // equals 33h. With a first field hash of 0, the first step gives 5381 * 33 = 177573.
        // Overflow wraps silently in int arithmetic. The field order changes the result, and the
        // fields used must stay the same set that equalTo compares.
        int h = 5381;
        h += (h << 5) + sku.hashCode();
        h += (h << 5) + title.hashCode();
        h += (h << 5) + description.hashCode();
        h += (h << 5) + actionText.hashCode();
        h += (h << 5) + trial.hashCode();
        h += (h << 5) + promoUrl.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // orNull turns absent fields into null and omitNullValues drops them, so only set fields
        // print. They print under the label StoreOverride rather than the class name, for example
        // StoreOverride{sku=abc}.
        return MoreObjects.toStringHelper("StoreOverride")
                .omitNullValues()
                .add("sku", sku.orNull())
                .add("title", title.orNull())
                .add("description", description.orNull())
                .add("actionText", actionText.orNull())
                .add("trial", trial.orNull())
                .add("promoUrl", promoUrl.orNull())
                .toString();
    }

    /**
     * An existing ImmutableStoreOverride is returned as is, because it cannot be altered. Any
     * other implementation is copied field by field through the builder. A null argument fails the
     * instanceof test and then reaches from, which throws NullPointerException with the message
     * instance.
     */
    public static ImmutableStoreOverride copyOf(StoreOverride instance) {
        if (instance instanceof ImmutableStoreOverride) {
            return (ImmutableStoreOverride) instance;
        }
        return ImmutableStoreOverride.builder()
                .from(instance)
                .build();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Every field starts absent, so a builder with nothing set builds an instance whose six
         * accessors all return absent.
         */
        private Optional<String> sku = Optional.absent();
        private Optional<String> title = Optional.absent();
        private Optional<String> description = Optional.absent();
        private Optional<String> actionText = Optional.absent();
        private Optional<String> trial = Optional.absent();
        private Optional<String> promoUrl = Optional.absent();

        private Builder() {
        }

        /**
         * The String setters wrap their argument with Optional.of and so throw
         * NullPointerException on null. Each setter returns this for chaining, and a later call
         * overwrites an earlier one.
         */
        public final Builder sku(String sku) {
            this.sku = Optional.of(sku);
            return this;
        }

        public final Builder title(String title) {
            this.title = Optional.of(title);
            return this;
        }

        public final Builder description(String description) {
            this.description = Optional.of(description);
            return this;
        }

        public final Builder actionText(String actionText) {
            this.actionText = Optional.of(actionText);
            return this;
        }

        public final Builder trial(String trial) {
            this.trial = Optional.of(trial);
            return this;
        }

        public final Builder promoUrl(String promoUrl) {
            this.promoUrl = Optional.of(promoUrl);
            return this;
        }

        /**
         * The Optional setters store the argument directly, so passing Optional.absent() clears a
         * value set earlier.
         */
        public final Builder sku(Optional<String> sku) {
            this.sku = sku;
            return this;
        }

        public final Builder title(Optional<String> title) {
            this.title = title;
            return this;
        }

        public final Builder description(Optional<String> description) {
            this.description = description;
            return this;
        }

        public final Builder actionText(Optional<String> actionText) {
            this.actionText = actionText;
            return this;
        }

        public final Builder trial(Optional<String> trial) {
            this.trial = trial;
            return this;
        }

        public final Builder promoUrl(Optional<String> promoUrl) {
            this.promoUrl = promoUrl;
            return this;
        }

        public final Builder from(StoreOverride instance) {
            // Fails fast before any accessor of the source is called.
            Preconditions.checkNotNull(instance, "instance");
            Optional<String> skuOptional = instance.sku();
            // Only present values are copied. A field the source leaves absent keeps whatever this
            // builder already holds, so calling from on two sources in a row merges them, with the
            // second winning wherever it is present.
            if (skuOptional.isPresent()) {
                sku(skuOptional);
            }
            Optional<String> titleOptional = instance.title();
            if (titleOptional.isPresent()) {
                title(titleOptional);
            }
            Optional<String> descriptionOptional = instance.description();
            if (descriptionOptional.isPresent()) {
                description(descriptionOptional);
            }
            Optional<String> actionTextOptional = instance.actionText();
            if (actionTextOptional.isPresent()) {
                actionText(actionTextOptional);
            }
            Optional<String> trialOptional = instance.trial();
            if (trialOptional.isPresent()) {
                trial(trialOptional);
            }
            Optional<String> promoUrlOptional = instance.promoUrl();
            if (promoUrlOptional.isPresent()) {
                promoUrl(promoUrlOptional);
            }
            return this;
        }

        public ImmutableStoreOverride build() {
            // The builder stays usable after build. Its setters replace the Optional references
            // rather than changing them, so later calls do not affect an instance already built.
            return new ImmutableStoreOverride(sku, title, description, actionText, trial, promoUrl);
        }
    }
}
