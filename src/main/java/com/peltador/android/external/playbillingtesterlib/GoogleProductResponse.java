/*
 * Gson model for one product-details JSON entry, exposed through read-only accessors.
 */
package com.peltador.android.external.playbillingtesterlib;

import com.google.gson.annotations.SerializedName;

public class GoogleProductResponse {
    String description;
    String itemType;
    String price;
    /**
     * SerializedName maps the snake_case JSON keys here; the other fields bind to keys matching
     * their field names.
     */
    @SerializedName("price_amount_micros")
    long priceAmountMicros;
    @SerializedName("price_currency_code")
    String priceCurrencyCode;
    String productId;
    String title;

    public String description() {
        return description;
    }

    public String itemType() {
        return itemType;
    }

    public String price() {
        return price;
    }

    public long priceAmountMicros() {
        return priceAmountMicros;
    }

    public String priceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String productId() {
        return productId;
    }

    public String title() {
        return title;
    }
}
