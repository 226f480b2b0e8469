/*
 * Immutable value pairing a store SKU with its receipt, both required to be non-null, with
 * value-based equality and annotated for Moshi adapter generation.
 */
package com.peltador.android.subauth.core.database.importer;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
final public class LegacyStoreFrontPurchaseResponse {

    private final String sku;

    private final String receipt;

    public String getReceipt() {
        return receipt;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Throws at construction if either argument is null, which is why hashCode can call methods on
     * both fields without null checks.
     */
    public LegacyStoreFrontPurchaseResponse(String sku, String receipt) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(receipt, "receipt");
        this.sku = sku;
        this.receipt = receipt;
    }

    @Override
    public boolean equals(Object other) {
        // Equality holds only for another LegacyStoreFrontPurchaseResponse whose sku and receipt
        // both match.
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyStoreFrontPurchaseResponse)) {
            return false;
        }
        LegacyStoreFrontPurchaseResponse that = (LegacyStoreFrontPurchaseResponse) other;
        if (!Intrinsics.areEqual(sku, that.sku)) {
            return false;
        }
        if (!Intrinsics.areEqual(receipt, that.receipt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, as sku hash times 31 plus receipt
        // hash.
        return sku.hashCode() * 31 + receipt.hashCode();
    }

    @Override
    public String toString() {
        // Includes the full receipt text.
        return "LegacyStoreFrontPurchaseResponse(sku=" + sku + ", receipt=" + receipt + ")";
    }
    
}
