/*
 * Supplies the same fragment instance on every invocation.
 */
package com.peltador.android.fragment

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
