/*
 * Lets the generated component fill the injected fields of a FontResizeDialogFragment.
 */
package com.peltador.android.preference.font;

public interface FontResizeDialogComponent {
    void inject(final FontResizeDialogFragment target);
}
