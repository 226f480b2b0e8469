/*
 * Exposes a single accessor that returns the AbraManager this component provides.
 */
package com.peltador.android.abra.di;

import com.peltador.android.abra.AbraManager;

public interface AbraComponent {
    AbraManager abraManager();
}
