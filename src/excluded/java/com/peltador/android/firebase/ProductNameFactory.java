package com.peltador.android.firebase;

import unnamed.Factory2;
import dagger.internal.Preconditions;

public final class ProductNameFactory implements Factory2<String> {
    public static String provideProductName(FirebaseModule firebaseModule) {
        // Always returns the module's constant product name.
        return Preconditions.checkNotNull(firebaseModule.provideProductName());
    }
}
