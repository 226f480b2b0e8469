/*
 * Holds one store product's details, created only through fromGoogleProductResponse from a
 * GoogleProductResponse and Serializable so it can be written with Java serialization. The getters
 * expose the price text, the micro amount, the currency and the subscription and
 * introductory-offer fields. Equality and hashing look only at sku, description, price and title.
 */
package com.peltador.android.ecomm.storefront.data.models;

import com.peltador.android.external.registerlib.GoogleProductResponse;

import java.io.Serializable;

public class StoreFrontSkuDetails implements Serializable {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable as long as the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1950692337074823140L;

    private final String sku;
    private final String title;
    private final String description;
    private final String price;
    private final String currencyCode;
    /**
     * Filled from priceAmountMicros by the factory and returned by getPriceAmountMicros as a
     * double.
     */
    private final Long dblPrice;
    /**
     * Assigned only in the constructor; the factory passes the response's subscription and
     * introductory-offer values through unchanged.
     */
    private String subscriptionPeriod;
    private String freeTrialPeriod;
    private String introductoryPrice;
    private Long introductoryPriceAmountMicros;
    private String introductoryPricePeriod;
    private Integer introductoryPriceCycles;

    /**
     * Private, so the factory is the only way to create instances; the parameters put dblPrice
     * before currencyCode, unlike the field order, so callers must follow the parameter list.
     */
    private StoreFrontSkuDetails(String sku, String title, String description, String price,
                                 Long dblPrice, String currencyCode, String subscriptionPeriod,
                                 String freeTrialPeriod, String introductoryPrice,
                                 Long introductoryPriceAmountMicros,
                                 String introductoryPricePeriod, Integer introductoryPriceCycles) {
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
     * Maps each response accessor to its constructor slot; productId becomes sku and
     * priceAmountMicros becomes dblPrice.
     */
    public static StoreFrontSkuDetails fromGoogleProductResponse(GoogleProductResponse googleProductResponse) {
        return new StoreFrontSkuDetails(googleProductResponse.productId(),
                googleProductResponse.title(),
                googleProductResponse.description(),
                googleProductResponse.price(),
                googleProductResponse.priceAmountMicros(),
                googleProductResponse.priceCurrencyCode(),
                googleProductResponse.subscriptionPeriod(),
                googleProductResponse.freeTrialPeriod(),
                googleProductResponse.introductoryPrice(),
                googleProductResponse.introductoryPriceAmountMicros(),
                googleProductResponse.introductoryPricePeriod(),
                googleProductResponse.introductoryPriceCycles());
    }

    public String getPrice() {
        return price;
    }

    /**
     * Widens the stored Long to double without scaling, so a stored 990000 returns 990000.0, still
     * in micro units.
     */
    public double getPriceAmountMicros() {
        return dblPrice;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public String getIntroductoryPrice() {
        return introductoryPrice;
    }

    public double getIntroductoryPriceAmountMicros() {
        return introductoryPriceAmountMicros;
    }

    public String getIntroductoryPricePeriod() {
        return introductoryPricePeriod;
    }

    public Integer getIntroductoryPriceCycles() {
        return introductoryPriceCycles;
    }

    /**
     * Two details are equal when sku, description, price and title all match; currency, micro
     * amounts and the subscription or introductory fields are ignored.
     */
    @Override
    public boolean equals(Object object) {
        //noinspection SimplifiableIfStatement
        if ((object != null) && (object instanceof StoreFrontSkuDetails)) {
            return sku.equals(((StoreFrontSkuDetails) object).getSku()) &&
                    description.equals(((StoreFrontSkuDetails) object).getDescription()) &&
                    price.equals(((StoreFrontSkuDetails) object).getPrice()) &&
                    title.equals(((StoreFrontSkuDetails) object).getTitle());
        }
        return false;
    }

    public String getDescription() {
        return description;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // Hashes the concatenation of the same four fields that equals compares, so equal objects
        // hash alike; for sku "a", description "b", price "c" and title "d" the hashed string is
        // "abcd".
        return new StringBuilder()
                .append(getSku())
                .append(getDescription())
                .append(getPrice())
                .append(getTitle())
                .toString()
                .hashCode();
    }
}
