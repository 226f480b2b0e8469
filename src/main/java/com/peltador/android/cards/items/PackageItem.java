package com.peltador.android.cards.items;

/**
 * A package's header (layout package_header): its name and urgent text, with their visibility
 * (View.VISIBLE/GONE) and the name's gravity.
 */
public interface PackageItem {
    CharSequence getPackageName();

    int getPackageNameVisibility();

    int getPackageNameGravity();

    CharSequence getPackageUrgentText();

    int getPackageUrgentTextVisibility();
}
