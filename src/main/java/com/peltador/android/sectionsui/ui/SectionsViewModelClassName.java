/*
 * Supplies the fully qualified SectionsViewModel class name as a string, which
 * SectionsViewModelKeyProvider hands out.
 */
package com.peltador.android.sectionsui.ui;

public final class SectionsViewModelClassName {
    public static String getViewModelClassName() {
        return "com.peltador.android.sectionsui.ui.SectionsViewModel";
    }
}
