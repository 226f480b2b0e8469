package com.peltador.android.fragment.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.android.databinding.FragmentFullScreenSlideshowBinding
import unnamed.FeatureFlags

/**
 * The full-screen slideshow: a pager of the slideshow's images and ad pages. Its field is set by
 * the fragment component (unnamed.FullScreenSlideshowFragmentInjector) on the first attach.
 */
class FullScreenSlideshowFragment : HiltFullScreenSlideshowFragment() {

    lateinit var featureFlags: FeatureFlags

    private var binding: FragmentFullScreenSlideshowBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentFullScreenSlideshowBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
