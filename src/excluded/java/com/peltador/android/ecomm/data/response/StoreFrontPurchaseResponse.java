/*
 * Serializable record of one store purchase: sku, item type, receipt, user, order, price and
 * currency, plus error, cancel and already-owned flags and a login response. The constructors fill
 * the purchase details, and the flags are set afterwards through setError, setCancel and
 * setIsAlreadyOwned. equals and hashCode cover the same twelve fields, so two responses match only
 * when details, flags, error text and login response all agree.
 */
package com.peltador.android.ecomm.data.response;

import com.peltador.android.ecomm.Strings;
import com.peltador.android.subauth.ECommManager;

import java.io.Serializable;
import java.util.Objects;

/**
 * An object that encapsulates the details of a purchase.
 */
public class StoreFrontPurchaseResponse implements Serializable {

    private ECommManager.LoginResponse loginResponse;
    private String sku;
    private int itemType;
    private String receipt;
    private String userId;
    private String orderId;
    private double price;
    private String currency;
    /**
     * Becomes true only through setError with a non-empty string.
     */
    private boolean isError = false;
    private String errorString;
    private boolean isCancel;
    private boolean isAlreadyOwned;

    /**
     * Leaves strings and loginResponse null, itemType and price zero, and every flag false.
     */
    public StoreFrontPurchaseResponse() {
        super();
    }

    public StoreFrontPurchaseResponse(String sku, String receipt, String userId, double price,
            String currencyCode, int itemType) {

        // Delegates with a null orderId, so this form suits purchases that have no order id.
        this(sku, receipt, userId, null, price, currencyCode, itemType);
    }

    public StoreFrontPurchaseResponse(String sku, String receipt, String userId, String orderId,
            double price, String currencyCode, int itemType) {
        this();

        this.sku = sku;
        this.receipt = receipt;
        this.userId = userId;
        this.orderId = orderId;
        this.price = price;
        this.currency = currencyCode;
        this.itemType = itemType;
    }

    /**
     * Only this method resets the cancel flag once setCancel has set it.
     */
    protected void clearCancel() {
        this.isCancel = false;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        } else if (!(o instanceof StoreFrontPurchaseResponse)) {
            return false;
        } else {
            boolean result = true;

            StoreFrontPurchaseResponse other = (StoreFrontPurchaseResponse) o;

            // The expression !Objects.equals(a, b) != true equals Objects.equals(a, b), which is
            // null-safe. Each line ANDs one field into result, so a single mismatch keeps it
            // false.
            result = result && !Objects.equals(this.sku, other.sku) != true;
            result = result && itemType == other.itemType;
            result = result && !Objects.equals(this.receipt, other.receipt) != true;
            result = result && !Objects.equals(this.userId, other.userId) != true;
            result = result && !Objects.equals(this.orderId, other.orderId) != true;
            // Prices are compared with primitive ==, so a NaN price never matches, not even
            // itself.
            result = result && this.price == other.price;
            result = result && !Objects.equals(this.currency, other.currency) != true;
            result = result && this.isError == other.isError;
            result = result && this.isCancel == other.isCancel;
            result = result && this.isAlreadyOwned == other.isAlreadyOwned;
            result = result && !Objects.equals(this.errorString, other.errorString) != true;
            result = result && !Objects.equals(this.loginResponse, other.loginResponse) != true;

            return result;
        }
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
        return this.isError;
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

    public String getUserId() {
        return userId;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with multiplier 31. Null strings add 0 and booleans add
        // 1 or 0. For example, with sku null and itemType 2, the first two steps give 31 and then
        // 31*31+2 = 963.
        final int prime = 31;
        int result = 1;

        result = prime * result + (sku == null ? 0 : sku.hashCode());
        result = prime * result + itemType;
        result = prime * result + (receipt == null ? 0 : receipt.hashCode());
        result = prime * result + (userId == null ? 0 : userId.hashCode());
        result = prime * result + (orderId == null ? 0 : orderId.hashCode());
        result = prime * result + (Double.valueOf(price).hashCode());
        result = prime * result + (currency == null ? 0 : currency.hashCode());
        result = prime * result + (isError ? 1 : 0);
        result = prime * result + (isCancel ? 1 : 0);
        result = prime * result + (isAlreadyOwned ? 1 : 0);
        result = prime * result + (errorString == null ? 0 : errorString.hashCode());
        // The login response contributes its ordinal, and 0 when it is null.
        result = prime * result + (loginResponse == null ? 0 : loginResponse.ordinal());

        return result;
    }

    /**
     * Sets the flag one way only; clearCancel is the only reset.
     */
    public void setCancel() {
        this.isCancel = true;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * The flag follows the text. setError("") or setError(null) stores the string but leaves
     * isError false, and any non-empty text sets it true.
     */
    public void setError(String errorString) {
        this.isError = !Strings.isNullOrEmpty(errorString);
        this.errorString = errorString;
    }

    /**
     * Sets the flag one way only; no method here clears it.
     */
    public void setIsAlreadyOwned() {
        this.isAlreadyOwned = true;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLoginResponse(ECommManager.LoginResponse loginResponse) {
        this.loginResponse = loginResponse;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
