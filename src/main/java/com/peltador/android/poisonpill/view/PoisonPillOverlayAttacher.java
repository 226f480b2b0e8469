/*
 * Contract for placing the overlay into a supplied FragmentManager.
 */
package com.peltador.android.poisonpill.view;

import androidx.fragment.app.FragmentManager;

public interface PoisonPillOverlayAttacher {

    void attachTo(FragmentManager fragmentManager);
}
