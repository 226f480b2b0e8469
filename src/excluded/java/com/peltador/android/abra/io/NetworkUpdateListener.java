/*
 * Callback interface whose single method receives an AbraPackage.
 */
package com.peltador.android.abra.io;

import com.peltador.android.abra.models.AbraPackage;

public interface NetworkUpdateListener {
    void onNetworkUpdate(AbraPackage abraPackage);
}
