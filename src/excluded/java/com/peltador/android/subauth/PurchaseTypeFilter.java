/*
 * RxJava predicate that keeps the StoreFrontPurchaseResponse items for which
 * ECommDAO._lambda$getStoreEntitlementsMapByType$0 returns true for the type fixed at
 * construction.
 */
package com.peltador.android.subauth;

import com.peltador.android.subauth.data.response.StoreFrontPurchaseResponse;

import io.reactivex.functions.Predicate;

public final class PurchaseTypeFilter implements Predicate {
    /**
     * Passed unchanged as the first argument on every test call.
     */
    public final int type;

    public PurchaseTypeFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean test(final Object item) throws Exception {
        final StoreFrontPurchaseResponse response = (StoreFrontPurchaseResponse) item;
        return ECommDAO._lambda$getStoreEntitlementsMapByType$0(this.type, response);
    }
}
