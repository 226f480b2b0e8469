/*
 * Immutable value pairing two int ids, an icon and a title, whose equality, hash and text form all
 * depend on both fields.
 */
package com.peltador.android.tabs;

public final class TabData {
    private final int icon;
    private final int title;

    public TabData(int icon, int title) {
        this.icon = icon;
        this.title = title;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final int getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another TabData with the same icon and title; a null or other type falls
        // to false.
        if (this != other) {
            if (other instanceof TabData) {
                TabData tabData = (TabData)other;
                if (this.icon == tabData.icon && this.title == tabData.title) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Icon 2 and title 5 give 2*31+5 = 67; icon 1 and title 36 also give 67, so distinct pairs
        // can collide.
        return this.icon * 31 + this.title;
    }

    @Override
    public String toString() {
        return "TabData(icon=" + this.icon + ", title=" + this.title + ")";
    }
}
