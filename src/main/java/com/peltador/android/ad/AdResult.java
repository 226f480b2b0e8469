/*
 * Result of an ad load, exposing an Android View.
 */
package com.peltador.android.ad;

import android.view.View;

public interface AdResult {
    View getView();
}
