package com.peltador.android.fragment.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.peltador.android.FullscreenMediaAssetLoader
import com.peltador.android.api.cms.Image
import com.peltador.android.databinding.FragmentFullScreenImageBinding
import com.peltador.android.fragment.AssetArgs
import com.peltador.android.video.FullscreenToolsController
import com.squareup.picasso.Picasso
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import unnamed.Logger

/**
 * One image of a full-screen slideshow, a page of its pager (the asset and the image's position
 * come in its [AssetArgs]), or one image full screen by its URL (and its [image] when opened on an
 * image asset). A tap shows or hides the full-screen tools, and the caption overlay follows them. The fields are set by the fragment
 * component (unnamed.FullScreenImageFragmentInjector) on the first attach.
 */
class FullScreenImageFragment : HiltFullScreenImageFragment() {

    /** The full-screen ad, resolved only when asked for. */
    lateinit var fullscreenAd: Lazy<*>

    lateinit var toolsController: FullscreenToolsController

    /** The graph's navigation factory; no code uses any of its members. */
    lateinit var navigationFactory: Any

    /** The image asset's image shown, as the full-screen screen had it. */
    var image: Image? = null
        private set

    private var binding: FragmentFullScreenImageBinding? = null

    private val disposables = CompositeDisposable()

    /** The asset and image position this page shows. */
    val assetArgs: AssetArgs?
        get() = arguments?.let { BundleCompat.getParcelable(it, AssetArgs.ARGS_KEY, AssetArgs::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentFullScreenImageBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding ?: return
        // A slideshow's page shows its slide, an image asset's page its image (its largest crop, its caption); another page the image by the URL it was opened with.
        val slide = assetArgs?.position?.let { (parentFragment as? FullScreenSlideshowFragment)?.slideshowAsset?.slideshow?.slides?.getOrNull(it) } ?: image
        (slide?.let(FullscreenMediaAssetLoader::largestUrl) ?: assetArgs?.assetUrl())?.let { Picasso.get().load(it).into(viewBinding.imageView) }
        viewBinding.mediaOverlayBody.text = slide?.caption?.full
        viewBinding.imageView.setOnClickListener { toolsController.toggleSyncAction() }
        disposables.add(toolsController.visibilitySubject.subscribe({ action ->
            viewBinding.mediaOverlay.visibility =
                if (action == FullscreenToolsController.SyncAction.SHOW) View.VISIBLE else View.GONE
        }, Logger::logInfoThrowable))
    }

    override fun onDestroyView() {
        disposables.clear()
        binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(args: AssetArgs, image: Image? = null): FullScreenImageFragment =
            FullScreenImageFragment().apply { arguments = args.toBundle(); this.image = image }
    }
}
