/*
 * RxJava mapping step that turns each StoreFrontPurchaseResponse into its SKU via getSku, with the
 * single shared INSTANCE serving every stream because it holds no fields.
 */
package com.peltador.android.subauth;

import com.peltador.android.subauth.data.response.StoreFrontPurchaseResponse;

import io.reactivex.functions.Function;

public final class SkuExtractor implements Function {
    public static final SkuExtractor INSTANCE = new SkuExtractor();

    private SkuExtractor() {
    }

    @Override
    public final Object apply(final Object item) {
        final StoreFrontPurchaseResponse response = (StoreFrontPurchaseResponse) item;
        return response.getSku();
    }
}
