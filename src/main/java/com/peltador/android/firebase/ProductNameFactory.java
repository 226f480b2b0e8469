/*
 * Dagger factory for the product name string: get asks the module for its fixed value and
 * null-checks it. Unlike the view model name providers, create builds a new factory on each call.
 */
package com.peltador.android.firebase;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ProductNameFactory implements Factory<String> {
    private final FirebaseModule module;

    public ProductNameFactory(FirebaseModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        return provideProductName(module);
    }

    public static ProductNameFactory create(FirebaseModule module) {
        return new ProductNameFactory(module);
    }

    public static String provideProductName(FirebaseModule firebaseModule) {
        return Preconditions.checkNotNull(firebaseModule.provideProductName());
    }
}
