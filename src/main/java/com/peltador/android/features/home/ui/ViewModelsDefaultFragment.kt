/*
 * A function object that returns the fragment it was constructed with on every call.
 */
package com.peltador.android.features.home.ui

import androidx.fragment.app.Fragment

class ViewModelsDefaultFragment(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels;
    }
}
