/*
 * Immutable, serializable product details, holding the display price as a string alongside a
 * double and a currency code.
 */
package com.peltador.android.ecomm;

import java.io.Serializable;

public class StoreFrontSkuDetails implements Serializable
{
    /**
     * A fixed value keeps serialized instances readable by the class for as long as this number
     * stays the same.
     */
    private static final long serialVersionUID = 1950692337074823140L;
    private final String sku, description, price, title;
    private final double dblPrice;
    private final String currencyCode;


    public StoreFrontSkuDetails(String sku, String title, String description, String price, double dblPrice, String currencyCode)
    {

        this.sku=sku;
        this.description = description;
        this.price = price;
        this.title = title;
        this.dblPrice = dblPrice;
        this.currencyCode = currencyCode;
    }

    public String getSku()
    {
        return sku;
    }

    public String getTitle()
    {
        return title;
    }

    public String getDescription()
    {
        return description;
    }

    public String getPrice()
    {
        return price;
    }

    public double getDblPrice()
    {
        return dblPrice;
    }

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    /**
     * Compares only sku, description, price and title; dblPrice and currencyCode do not affect
     * equality.
     */
    public boolean equals(Object o)
    {
        return (o!=null && o instanceof StoreFrontSkuDetails) &&
                sku.equals(((StoreFrontSkuDetails)o).getSku()) &&
                description.equals(((StoreFrontSkuDetails) o).getDescription()) &&
                price.equals(((StoreFrontSkuDetails) o).getPrice()) &&
        title.equals(((StoreFrontSkuDetails) o).getTitle()) ;
    }

    /**
     * Hashes the same four fields that equals compares, so equal objects hash alike. Concatenation
     * can collide: sku "ab" with description "c" hashes like sku "a" with description "bc".
     */
    public int hashCode()
    {
        return (getSku()+getDescription()+getPrice()+getTitle()).hashCode();
    }

}
