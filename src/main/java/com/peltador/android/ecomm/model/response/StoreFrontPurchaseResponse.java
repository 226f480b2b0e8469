/*
 * Serializable outcome of a store purchase: sku, receipt, user, order, price, currency and item
 * type, plus error, cancel and already-owned flags and the login outcome that came with it. The
 * constructors fill the purchase data; the flags start false and only their setters raise them.
 */
package com.peltador.android.ecomm.model.response;

import com.google.common.base.Strings;
import com.peltador.android.subauth.ECommManager;

import java.io.Serializable;

public class StoreFrontPurchaseResponse implements Serializable {

    private String sku;
    private int itemType;
    private String receipt;
    private String userId;
    private String orderId;
    private double price;
    private String currency;
    /**
     * Derived from errorString in setError rather than set on its own.
     */
    private boolean isError = false;
    private String errorString;
    private boolean isCancel;
    private boolean isAlreadyOwned;
    private ECommManager.LoginResponse loginResponse;

    public StoreFrontPurchaseResponse() {
        // Empty constructor.
    }

    /**
     * Short form that leaves orderId null.
     */
    public StoreFrontPurchaseResponse(String sku, String receipt, String userId, double price, String currency,
                                      int itemType) {
        this(sku, receipt, userId, null, price, currency, itemType);
    }

    public StoreFrontPurchaseResponse(String sku, String receipt, String userId, String orderId, double price,
                                      String currency, int itemType) {
        this();
        this.sku = sku;
        this.receipt = receipt;
        this.userId = userId;
        this.orderId = orderId;
        this.price = price;
        this.currency = currency;
        this.itemType = itemType;
    }

    /**
     * isError follows the text: setError("") or setError(null) leaves it false, while
     * setError("timeout") makes it true and keeps the message.
     */
    public void setError(String errorString) {
        this.isError = !Strings.isNullOrEmpty(errorString);
        this.errorString = errorString;
    }

    public void setCancel() {
        this.isCancel = true;
    }

    /**
     * Only subclasses or same-package code can reset the cancel flag set by setCancel.
     */
    protected void clearCancel() {
        this.isCancel = false;
    }

    public void setLoginResponse(ECommManager.LoginResponse response) {
        this.loginResponse = response;
    }

    public ECommManager.LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public String getSku() {
        return sku;
    }

    public int getItemType() {
        return itemType;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Null when the short constructor was used and setOrderId was never called.
     */
    public String getOrderid() {
        return orderId;
    }

    public double getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean getIsError() {
        return isError;
    }

    public String getErrorString() {
        return errorString;
    }

    public boolean getIsCancel() {
        return isCancel;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * One-way flag; no method here clears it.
     */
    public void setIsAlreadyOwned() {
        isAlreadyOwned = true;
    }

    public boolean getIsAlreadyOwned() {
        return isAlreadyOwned;
    }

}
