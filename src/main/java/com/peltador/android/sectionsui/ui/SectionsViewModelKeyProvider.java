/*
 * Dagger factory that exposes the SectionsViewModel class name as a String binding. The static
 * method and get both return the same constant, checked for null first.
 */
package com.peltador.android.sectionsui.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SectionsViewModelKeyProvider implements Factory<String> {
    public static String provideViewModelKey() {
        return Preconditions.checkNotNull(SectionsViewModelClassName.getViewModelClassName());
    }

    @Override
    public String get() {
        return provideViewModelKey();
    }
}
