/*
 * Holds the outcome of one store purchase: item details, an optional login response, an error
 * string, and flags for error, cancel and already-owned. It is a mutable Serializable bean filled
 * through the constructors and setters. equals and hashCode both cover all eleven fields, so two
 * responses match only when every detail and flag agrees.
 */
package com.peltador.android.subauth.data.response;

import com.peltador.android.subauth.ECommManager;

import java.io.Serializable;
import java.util.Objects;

import unnamed.StringUtils;

public class StoreFrontPurchaseResponse implements Serializable {
    private String sku;
    private String receipt;
    private String orderId;
    private double price;
    private String currency;
    private ECommManager.LoginResponse loginResponse;
    private boolean isError;
    private boolean isCancel;
    private boolean isAlreadyOwned;
    private int itemType;
    private String errorString;

    /**
     * The detail constructor reaches this through this(), and after construction only setError
     * changes isError.
     */
    public StoreFrontPurchaseResponse() {
        isError = false;
    }

    public StoreFrontPurchaseResponse(String sku, String receipt, String orderId,
                                      double price, String currency, int itemType) {
        this();
        this.sku = sku;
        this.receipt = receipt;
        this.orderId = orderId;
        this.price = price;
        this.currency = currency;
        this.itemType = itemType;
    }

    protected void clearCancel() {
        isCancel = false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreFrontPurchaseResponse)) {
            return false;
        }

        StoreFrontPurchaseResponse toCompare = (StoreFrontPurchaseResponse) obj;
        // The negated OR yields false at the first field that differs. price is compared with !=
        // on doubles, while strings and loginResponse go through Objects.equals, so two nulls
        // match.
        return !(!Objects.equals(sku, toCompare.sku)
                || itemType != toCompare.itemType
                || !Objects.equals(receipt, toCompare.receipt)
                || !Objects.equals(orderId, toCompare.orderId)
                || price != toCompare.price
                || !Objects.equals(currency, toCompare.currency)
                || isError != toCompare.isError
                || isCancel != toCompare.isCancel
                || isAlreadyOwned != toCompare.isAlreadyOwned
                || !Objects.equals(errorString, toCompare.errorString)
                || !Objects.equals(loginResponse, toCompare.loginResponse));
    }

    public String getCurrency() {
        return currency;
    }

    public String getErrorString() {
        return errorString;
    }

    public boolean getIsAlreadyOwned() {
        return isAlreadyOwned;
    }

    public boolean getIsCancel() {
        return isCancel;
    }

    public boolean getIsError() {
        return isError;
    }

    public int getItemType() {
        return itemType;
    }

    public ECommManager.LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public String getOrderid() {
        return orderId;
    }

    public double getPrice() {
        return price;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getSku() {
        return sku;
    }

    @Override
    public int hashCode() {
        // Starts at 31 plus the sku hash, with null counting as 0, then folds in each later field
        // as 31 * previous + contribution. For example, a null sku and itemType 2 give 31, then 31
        // * 31 + 2 = 963. Booleans add 1 or 0, and loginResponse adds its ordinal().
        int retInt = ((sku == null) ? 0 : sku.hashCode()) + 31;
        retInt = (31 * retInt) + itemType;
        retInt = (31 * retInt) + ((receipt == null) ? 0 : receipt.hashCode());
        retInt = (31 * retInt) + ((orderId == null) ? 0 : orderId.hashCode());
        retInt = (31 * retInt) + Double.valueOf(price).hashCode();
        retInt = (31 * retInt) + ((currency == null) ? 0 : currency.hashCode());
        retInt = retInt * 31 + (isError ? 1 : 0);
        retInt = retInt * 31 + (isCancel ? 1 : 0);
        retInt = retInt * 31 + (isAlreadyOwned ? 1 : 0);
        retInt = retInt * 31 + ((errorString == null) ? 0 : errorString.hashCode());
        retInt = retInt * 31 + ((loginResponse == null) ? 0 : loginResponse.ordinal());

        return retInt;
    }

    /**
     * Within this class the flag is cleared only by the protected clearCancel. setIsAlreadyOwned
     * has no counterpart that resets its flag.
     */
    public void setCancel() {
        isCancel = true;
    }

    public void setCurrency(String currencyCode) {
        currency = currencyCode;
    }

    /**
     * isError is derived from StringUtils.isEmpty, so a string it treats as empty clears the flag
     * while still being stored in errorString.
     */
    public void setError(String errStr) {
        isError = !StringUtils.isEmpty(errStr);
        errorString = errStr;
    }

    public void setIsAlreadyOwned() {
        isAlreadyOwned = true;
    }

    public void setItemType(int tp) {
        itemType = tp;
    }

    public void setLoginResponse(ECommManager.LoginResponse lRsp) {
        loginResponse = lRsp;
    }

    public void setOrderId(String ordStr) {
        orderId = ordStr;
    }

    public void setPrice(double priceVal) {
        price = priceVal;
    }

    public void setReceipt(String rcpStr) {
        receipt = rcpStr;
    }

    public void setSku(String skuStr) {
        sku = skuStr;
    }
}
