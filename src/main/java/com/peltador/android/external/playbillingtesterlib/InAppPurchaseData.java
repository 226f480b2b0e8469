/*
 * Gson model of one in-app purchase record with value equality over all seven fields. Records
 * parsed from separate JSON strings compare equal, and can serve as hash keys, when their contents
 * match.
 */
package com.peltador.android.external.playbillingtesterlib;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class InAppPurchaseData {
    String orderId;
    /**
     * package is a Java keyword, so the field takes another name and SerializedName binds the JSON
     * key.
     */
    @SerializedName("package")
    String packageName;
    String productId;
    /**
     * Time and state stay strings, so equality is textual: "1" and "01" differ.
     */
    String purchaseTime;
    String purchaseState;
    String developerPayload;
    String purchaseToken;

    public String developerPayload() {
        return developerPayload;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }

        // instanceof also admits subclass instances.
        if (!(o instanceof InAppPurchaseData)) return false;

        final InAppPurchaseData data = (InAppPurchaseData) o;

        // TextUtils.equals treats two nulls as equal, so records missing the same fields still
        // match.
        boolean orderIdsMatch = TextUtils.equals(orderId, data.orderId);
        boolean packageNamesMatch = TextUtils.equals(packageName, data.packageName);
        boolean productIdsMatch = TextUtils.equals(productId, data.productId);
        boolean purchaseTimesMatch = TextUtils.equals(purchaseTime, data.purchaseTime);
        boolean purchaseStatesMatch = TextUtils.equals(purchaseState, data.purchaseState);
        boolean developerPayloadsMatch = TextUtils.equals(developerPayload, data.developerPayload);
        boolean purchaseTokensMatch = TextUtils.equals(purchaseToken, data.purchaseToken);

        return orderIdsMatch
                && packageNamesMatch
                && productIdsMatch
                && purchaseTimesMatch
                && purchaseStatesMatch
                && developerPayloadsMatch
                && purchaseTokensMatch;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal records get equal hashes;
        // Objects.hash accepts nulls.
        return Objects.hash(
                orderId,
                packageName,
                productId,
                purchaseTime,
                purchaseState,
                developerPayload,
                purchaseToken);
    }

    public String orderId() {
        return orderId;
    }

    public String packageName() {
        return packageName;
    }

    public String productId() {
        return productId;
    }

    public String purchaseState() {
        return purchaseState;
    }

    public String purchaseTime() {
        return purchaseTime;
    }

    public String purchaseToken() {
        return purchaseToken;
    }
}
