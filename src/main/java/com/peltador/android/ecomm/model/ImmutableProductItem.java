/*
 * Builds product items through a mutable builder. Chained setters collect the five values, and
 * build() passes the builder to the private constructor. That constructor copies each value into a
 * final field, and the getters return those fields. Nothing is checked, so a value the builder
 * never set stays null in the item. Strings cannot change once copied, but the sku details object
 * is shared by reference with the builder's value.
 */
package com.peltador.android.ecomm.model;

/**
 * The immutable {@link ProductItem}, built through {@link #builder()}.
 */
public final class ImmutableProductItem extends ProductItem {

    private final String title;
    private final String description;
    private final String actionText;
    private final String promoImage;
    private final StoreFrontSkuDetails skuDetails;

    /**
     * The constructor is private, so building through the builder is the only way to make an item.
     * It copies the values once, so setter calls made after build() do not change that item.
     */
    private ImmutableProductItem(ProductItemBuilder builder) {
        this.title = builder.title;
        this.description = builder.description;
        this.actionText = builder.actionText;
        this.promoImage = builder.promoImage;
        this.skuDetails = builder.skuDetails;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String description() {
        return description;
    }

    @Override
    public String actionText() {
        return actionText;
    }

    @Override
    public String promoImage() {
        return promoImage;
    }

    @Override
    public StoreFrontSkuDetails skuDetails() {
        return skuDetails;
    }

    public static ProductItemBuilder builder() {
        return new ProductItemBuilder();
    }

    public static final class ProductItemBuilder {
        private String title;
        private String description;
        private String actionText;
        private String promoImage;
        private StoreFrontSkuDetails skuDetails;

        public ProductItemBuilder title(String title) {
            this.title = title;
            return this;
        }

        public ProductItemBuilder description(String description) {
            this.description = description;
            return this;
        }

        public ProductItemBuilder actionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        public ProductItemBuilder promoImage(String promoImage) {
            this.promoImage = promoImage;
            return this;
        }

        public ProductItemBuilder skuDetails(StoreFrontSkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        /**
         * Each call makes a new item from the builder's current values, so one builder can make
         * several items. For example, title("A"), build(), then title("B"), build() gives two
         * items titled A and B.
         */
        public ImmutableProductItem build() {
            return new ImmutableProductItem(this);
        }
    }
}
