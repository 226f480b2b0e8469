/*
 * Contract the generated component must meet so SectionsFragmentBase can inject a
 * SectionsFragment's members.
 */
package com.peltador.android.sectionsui.ui;

public interface SectionsFragmentComponent {

    void injectSectionsFragment(SectionsFragment fragment);
}
