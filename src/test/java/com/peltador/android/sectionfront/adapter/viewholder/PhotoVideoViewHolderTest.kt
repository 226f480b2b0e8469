/*
 * Checks that PhotoVideoViewHolder clears the image of a recycled row when it is bound to an asset
 * with no image. The ImageLoader fake wraps a real Picasso instance, and its load only cancels any
 * pending request for the view. The row is inflated from the real layout, and its image view is
 * preset with a red drawable, as if left there by an earlier bind.
 */
package com.peltador.android.sectionfront.adapter.viewholder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.peltador.android.R
import com.peltador.android.api.cms.legacy.CmsAsset
import com.peltador.android.sectionfront.adapter.model.ArticleItem
import com.peltador.android.sectionfront.adapter.model.SectionAdapterItemType
import com.squareup.picasso.Picasso
import dagger.Lazy
import okhttp3.OkHttpClient
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ImageLoader
import unnamed.PicassoImageLoader

@RunWith(RobolectricTestRunner::class)
class PhotoVideoViewHolderTest {
    @Test
    fun aRowReboundToAnAssetWithoutAnImageShowsNoImage() {
        val context = RuntimeEnvironment.getApplication()
        val picasso = Picasso.Builder(context).build()
        val loader = object : ImageLoader {
            override fun init(context: Context, clientProvider: Lazy<OkHttpClient>) = Unit
            override fun get() = PicassoImageLoader(picasso)
            // Loads nothing and only cancels any Picasso request for the view.
            override fun load(view: ImageView) = picasso.cancelRequest(view)
        }
        val row = LayoutInflater.from(context).inflate(R.layout.sf_photo_video_item, FrameLayout(context), false)
        val image = row.findViewById<ImageView>(R.id.sf_photo_video)!!
        // The recycled row still shows the image of the asset it showed before.
        image.setImageDrawable(ColorDrawable(Color.RED))

        // The CmsAsset has only a title, so the bound item carries no image and the holder is
        // expected to leave the view empty.
        PhotoVideoViewHolder(row, loader).bind(ArticleItem(SectionAdapterItemType.PHOTOVIDEO, CmsAsset(title = "No picture"), null, false, 1))

        assertNull(image.drawable)
    }
}
