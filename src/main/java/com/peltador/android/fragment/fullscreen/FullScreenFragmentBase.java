/*
 * Final, empty Fragment subclass that adds nothing and cannot be extended.
 */
package com.peltador.android.fragment.fullscreen;

import androidx.fragment.app.Fragment;

public final class FullScreenFragmentBase extends Fragment {
}
