package com.peltador.android.firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductNameFactory implements Factory<String> {
    public static String provideProductName(FirebaseModule firebaseModule) {
        // Always returns the module's constant product name.
        return Preconditions.checkNotNull(firebaseModule.provideProductName());
    }
}
