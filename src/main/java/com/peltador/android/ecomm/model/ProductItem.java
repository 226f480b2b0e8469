package com.peltador.android.ecomm.model;

/**
 * One row of the product landing screen: its texts, promo image pattern and the store's details
 * of the product's sku.
 */
public abstract class ProductItem {

    public abstract String title();

    public abstract String description();

    public abstract String actionText();

    public abstract String promoImage();

    public abstract StoreFrontSkuDetails skuDetails();
}
