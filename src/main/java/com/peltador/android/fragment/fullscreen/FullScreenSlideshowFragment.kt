package com.peltador.android.fragment.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.peltador.android.api.cms.SlideshowAsset
import com.peltador.android.databinding.FragmentFullScreenSlideshowBinding
import unnamed.FeatureFlags

/**
 * The full-screen slideshow: a pager of the slideshow's images (each a [FullScreenImageFragment]
 * that finds its slide in [slideshowAsset]) and ad pages. Its fields are set by the fragment
 * component (unnamed.FullScreenSlideshowFragmentInjector) on the first attach.
 */
class FullScreenSlideshowFragment : HiltFullScreenSlideshowFragment() {

    lateinit var featureFlags: FeatureFlags

    lateinit var slideShowEventPageSender: SlideShowEventPageSender

    /** The slideshow shown, as the full-screen screen had it. */
    var slideshowAsset: SlideshowAsset? = null
        private set

    private var binding: FragmentFullScreenSlideshowBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentFullScreenSlideshowBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val asset = slideshowAsset ?: return
        // No ad cache: the pager has no ad pages.
        binding?.viewpager?.adapter = SlideshowPagerAdapter(childFragmentManager, asset, null, slideShowEventPageSender)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(asset: SlideshowAsset): FullScreenSlideshowFragment =
            FullScreenSlideshowFragment().apply { slideshowAsset = asset }
    }
}
