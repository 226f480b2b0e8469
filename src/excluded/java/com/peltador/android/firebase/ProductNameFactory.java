package com.peltador.android.firebase;

import dagger.internal.Factory;
import unnamed.Preconditions2;

public final class ProductNameFactory implements Factory<String> {
    public static String provideProductName(FirebaseModule firebaseModule) {
        // Always returns the module's constant product name.
        return Preconditions2.checkNotNull(firebaseModule.provideProductName());
    }
}
