/*
 * Immutable, serializable description of a store item whose price is kept both as display text and
 * as a number with its currency code.
 */
package com.peltador.android.ecomm.model;

import java.io.Serializable;

public class StoreFrontSkuDetails implements Serializable {

    /**
     * Pinned so serialized instances stay readable while the fields remain compatible.
     */
    private static final long serialVersionUID = 1950692337074823140L;

    private final String sku;
    private final String title;
    private final String description;
    private final String price;
    private final double dblPrice;
    private final String currencyCode;

    public StoreFrontSkuDetails(String sku, String title, String description, String price, double dblPrice,
                                String currencyCode) {
        this.sku = sku;
        this.description = description;
        this.price = price;
        this.title = title;
        this.dblPrice = dblPrice;
        this.currencyCode = currencyCode;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public double getDblPrice() {
        return dblPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public boolean equals(Object o) {
        // Compares sku, description, price and title only; dblPrice and currencyCode are ignored,
        // and this object's four fields must be non-null.
        if ((o == null) || !(o instanceof StoreFrontSkuDetails)) return false;
        return getSku().equals(((StoreFrontSkuDetails) o).getSku()) && getDescription().equals(
                ((StoreFrontSkuDetails) o).getDescription()) && getPrice().equals(
                ((StoreFrontSkuDetails) o).getPrice()) && getTitle().equals(((StoreFrontSkuDetails) o).getTitle());
    }

    @Override
    public int hashCode() {
        // Hashes the concatenation of the same four fields that equals uses, so equal objects hash
        // alike. Distinct objects may still collide: sku "a" with description "bc" and sku "ab"
        // with description "c" give the same string.
        return (getSku() + getDescription() + getPrice() + getTitle()).hashCode();
    }
}
