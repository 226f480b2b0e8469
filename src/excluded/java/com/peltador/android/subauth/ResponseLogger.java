/*
 * Pass-through step for a stream of StoreFrontPurchaseResponse items: it calls
 * ECommDAO._lambda$getStoreEntitlementsMapByType$1 on each item for its side effect, then emits
 * that same item.
 */
package com.peltador.android.subauth;

import com.peltador.android.subauth.data.response.StoreFrontPurchaseResponse;

import io.reactivex.functions.Function;

public final class ResponseLogger implements Function {
    /**
     * Shared singleton, safe to reuse across streams because it holds no fields.
     */
    public static final ResponseLogger INSTANCE = new ResponseLogger();

    private ResponseLogger() {
    }

    @Override
    public final Object apply(final Object item) throws Exception {
        final StoreFrontPurchaseResponse response = (StoreFrontPurchaseResponse) item;
        ECommDAO._lambda$getStoreEntitlementsMapByType$1(response);
        return response;
    }
}
