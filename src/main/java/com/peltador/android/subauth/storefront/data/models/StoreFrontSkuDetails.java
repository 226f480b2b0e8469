/*
 * Holds a copy of a Play Billing SkuDetails, built only through fromSkuDetails, which passes each
 * billing getter into the private constructor. No shown method changes a field after construction.
 * The class is Serializable, so instances can go through Java serialization. Equality and hashing
 * use only sku, description, price and title, so two copies that differ only in subscription or
 * introductory data count as equal.
 */
package com.peltador.android.subauth.storefront.data.models;

import com.android.billingclient.api.SkuDetails;

import java.io.Serializable;

import unnamed.Logger;

public class StoreFrontSkuDetails implements Serializable{
    /**
     * A fixed serialVersionUID keeps serialized instances readable while the field layout stays
     * compatible; changing it makes already serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1950692337074823140L;
    private final String sku;
    private final String title;
    private final String description;
    private final String price;
    private final String currencyCode;
    /**
     * Holds getPriceAmountMicros, the price times 1,000,000, so a price of 1.99 is stored as
     * 1990000.
     */
    private final Long dblPrice;

    private String subscriptionPeriod;
    private String freeTrialPeriod;
    private String introductoryPrice;
    private Long introductoryPriceAmountMicros;
    private String introductoryPricePeriod;
    private Integer introductoryPriceCycles;

    private StoreFrontSkuDetails(String sku, String title, String description, String price, Long dblPrice, String currencyCode, String subscriptionPeriod, String freeTrialPeriod, String introductoryPrice, Long introductoryPriceAmountMicros, String introductoryPricePeriod, Integer introductoryPriceCycles) {
        this.sku = sku;
        this.title = title;
        this.description = description;
        this.price = price;
        this.dblPrice = dblPrice;
        this.currencyCode = currencyCode;
        this.subscriptionPeriod = subscriptionPeriod;
        this.freeTrialPeriod = freeTrialPeriod;
        this.introductoryPrice = introductoryPrice;
        this.introductoryPriceAmountMicros = introductoryPriceAmountMicros;
        this.introductoryPricePeriod = introductoryPricePeriod;
        this.introductoryPriceCycles = introductoryPriceCycles;
    }

    /**
     * Copies each field straight across. Introductory cycles go through String.valueOf and then
     * parseIntroductoryCycles, so a value that does not parse as an int becomes 0 instead of
     * throwing.
     */
    public static StoreFrontSkuDetails fromSkuDetails(SkuDetails skuDetails){
        return new StoreFrontSkuDetails(
                skuDetails.getSku(),
                skuDetails.getTitle(),
                skuDetails.getDescription(),
                skuDetails.getPrice(),
                skuDetails.getPriceAmountMicros(),
                skuDetails.getPriceCurrencyCode(),
                skuDetails.getSubscriptionPeriod(),
                skuDetails.getFreeTrialPeriod(),
                skuDetails.getIntroductoryPrice(),
                skuDetails.getIntroductoryPriceAmountMicros(),
                skuDetails.getIntroductoryPricePeriod(),
                parseIntroductoryCycles(String.valueOf(skuDetails.getIntroductoryPriceCycles()))
        );
    }

    /**
     * Parses a decimal integer, so "2" gives 2. Any text Integer.parseInt rejects is logged at
     * error level and mapped to 0, so this method never returns null.
     */
    private static Integer parseIntroductoryCycles(String introductoryCycles){
        try {
            return Integer.parseInt(introductoryCycles);
        } catch (final NumberFormatException e) {
            Logger.error(e,"Caught NumberFormatException while parsing Introductory Cycles");
            return 0;
        }
    }

    /**
     * Unboxes the stored micros and widens them to double, so 1990000 is returned as 1990000.0,
     * not 1.99.
     */
    public double getDblPrice() {
        return dblPrice;
    }

    public String getDescription() {
        return description;
    }

    public String getIntroductoryPrice() {
        return introductoryPrice;
    }

    /**
     * Returns the introductory price in micros, unboxed and widened to double in the same way.
     */
    public double getIntroductoryPriceAmountMicros() {
        return introductoryPriceAmountMicros;
    }

    @Override
    public boolean equals(Object o) {
        // Compares only the four fields that hashCode also uses, so introductory and subscription
        // data never affect equality.
        return (o instanceof StoreFrontSkuDetails)
                && (sku.equals(((StoreFrontSkuDetails) o).getSku()))
                && (description.equals(((StoreFrontSkuDetails) o).getDescription()))
                && (price.equals(((StoreFrontSkuDetails) o).getPrice()))
                && (title.equals(((StoreFrontSkuDetails) o).getTitle()));
    }

    public Integer getIntroductoryPriceCycles() {
        return introductoryPriceCycles;
    }

    public String getIntroductoryPricePeriod() {
        return introductoryPricePeriod;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int hashCode() {
        // Hashes the concatenation of the same four fields that equals compares, so equal objects
        // always get equal hashes. For example, sku "a" with description "bc" concatenates the
        // same as "ab" with "c"; that only gives a shared hash, not equality.
        return (getSku()+getDescription()+getPrice()+getTitle()).hashCode();
    }

    public String getSku() {
        return sku;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getTitle() {
        return title;
    }
}
