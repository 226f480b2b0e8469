/*
 * Builds a RootNavigator on the given fragment's child fragment manager, passing the options and
 * createForYouFragment as a function reference.
 */
package com.peltador.android.follow.di

import androidx.fragment.app.Fragment

import com.peltador.android.follow.common.ForYouOptions
import com.peltador.android.follow.root.RootNavigator
import com.peltador.android.follow.root.createForYouFragment

object RootModule {

    fun provideRootNavigator(fragment: Fragment, options: ForYouOptions)
            : RootNavigator = RootNavigator(
        fragment.childFragmentManager,
        options,
        ::createForYouFragment
    )
}
