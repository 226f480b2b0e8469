/*
 * Serializable record of one store purchase outcome: product, receipt, user, order, price and
 * currency, plus error, cancel and already-owned flags. The constructors and the error and cancel
 * mutators are package-private, so only same-package code can build results and set those flags.
 * Public setters let callers fill in or replace the purchase fields afterward.
 */
package com.peltador.android.ecomm;

import com.google.common.base.Strings;

import java.io.Serializable;

public class StoreFrontPurchaseResponse implements Serializable
{

    private String sku;
    private String receipt, userId, orderId;
    private String currency;
    private double price;
    private boolean isError=false;
    private boolean isAlreadyOwned;
    private String errorString;
    private boolean isCancel;
    StoreFrontPurchaseResponse()
    {

    }
    StoreFrontPurchaseResponse(String sku, String receipt, String userId, String orderId, double price, String currency)
    {
        this();
        this.sku=sku;
        this.receipt=receipt;
        this.userId=userId;
        this.orderId=orderId;
        this.price=price;
        this.currency=currency;
    }

    /**
     * Delegates to the full constructor with a null orderId, so getOrderid returns null until
     * setOrderId is called.
     */
    StoreFrontPurchaseResponse(String sku, String receipt, String userId, double price, String currency)
    {
        this(sku,receipt,userId,null,price,currency);
    }

    /**
     * The error flag follows the text: setError("x") sets isError to true, while setError("") or
     * null clears it but still stores the given value.
     */
    void setError(String errorString)
    {
        isError=!Strings.isNullOrEmpty(errorString);
        this.errorString=errorString;
    }

    void setCancel()
    {
        isCancel = true;
    }

    /**
     * Lets the cancel flag be reset, unlike isAlreadyOwned, which can only be set.
     */
    void clearCancel() { isCancel = false; }

    public String getSku()
    {
        return sku;
    }

    public String getReceipt()
    {
        return receipt;
    }

    public String getUserId()
    {
        return userId;
    }

    public String getOrderid()
    {
        return orderId;
    }

    public double getPrice()
    {
        return price;
    }

    public String getCurrency()
    {
        return currency;
    }

    public boolean getIsError()
    {return isError;
    }

    public String getErrorString()
    {
        return errorString;
    }

    public boolean getIsCancel()
    {
        return isCancel;
    }

    public void setSku(String sku)
    {
        this.sku = sku;
    }

    public void setReceipt(String receipt)
    {
        this.receipt = receipt;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public void setOrderId(String orderId)
    {

        this.orderId = orderId;
    }
    public void setPrice(double price)
    {
        this.price = price;
    }
    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setIsAlreadyOwned()
    {
        isAlreadyOwned = true;
    }

    public boolean getIsAlreadyOwned()
    {
        return isAlreadyOwned;
    }
}
