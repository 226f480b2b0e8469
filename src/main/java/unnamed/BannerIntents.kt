package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import com.peltador.android.growthui.postfreemonthoffer.PostFreeMonthInterstitialActivity

/**
 * The screens a tap on a banner above the navigation opens: the free-month banner opens the offer
 * that follows the free month. The offer starts in the calling activity's task, so without an
 * activity behind [context] there is no intent.
 */
class BannerIntents private constructor(private val context: Context) {

    fun createIntent(): Intent? =
        context.findActivity()?.let { PostFreeMonthInterstitialActivity.createIntent(it) }

    private tailrec fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }

    companion object {
        fun from(context: Context): BannerIntents = BannerIntents(context)
    }
}
