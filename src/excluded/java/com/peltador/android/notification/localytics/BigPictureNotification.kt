/*
 * Builds a big-picture notification whose expanded layout is a RemoteViews filled with the title,
 * message, app icon, a timestamp and a downloaded image. buildNotificationAsync creates that
 * RemoteViews and fetches a large image and a square thumbnail through Picasso. It waits for both
 * images, fills the views and applies the deep-link step from BaseRichNotification. It then passes
 * the result of the builder's c call to the callback. Image failures fall back to a pair of nulls,
 * so the notification is still built, just without pictures.
 */
package com.peltador.android.notification.localytics

import com.squareup.picasso.RequestCreator

import com.squareup.picasso.Picasso

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.peltador.android.push.R
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.Callable
import androidx.core.content.ContextCompat

class BigPictureNotification(builder: NotificationCompat.Builder, private val context: Context)
    : BaseRichNotification(builder, context) {
    /**
     * Created anew by each buildNotificationAsync call and lateinit, so the build helpers are
     * valid only after that call has set it.
     */
    private lateinit var expandedView: RemoteViews

    /**
     * The bitmap parameter receives the thumbnail from buildExpandedView, not the large picture.
     */
    private fun buildExpanded(bitmap: Bitmap?, data: RichNotificationData, toolbox: NotificationToolbox): NotificationCompat.Builder {
        return builder.q(data.title)
            .r(expandedView)
            .setLargeIcon(bitmap)
            .m(ContextCompat.getColor(context, R.color.ds_notification_black))
            .p(data.message);
    }

    private fun buildExpandedView(
        bitmap: Bitmap?,
        thumbnail: Bitmap?,
        data: RichNotificationData,
        toolbox: NotificationToolbox
    ): NotificationCompat.Builder {
        expandedView.setTextViewText(R.id.app_name_text, data.title)
        expandedView.setTextViewText(R.id.text, data.message)
        expandedView.setImageViewResource(R.id.icon, R.drawable.t_logo_white_notification)
        expandedView.setViewVisibility(R.id.time, View.VISIBLE)
        expandedView.setViewVisibility(R.id.time_divider, View.VISIBLE)
        // RemoteViews invokes the named setter reflectively on the time view when it is applied,
        // stamping the time at which this notification was built.
        expandedView.setLong(R.id.time, "setTime", System.currentTimeMillis())
        // Skipped when the image load failed, which leaves big_picture as the layout defines it.
        bitmap?.let { expandedView.setImageViewBitmap(R.id.big_picture, it) }
        // The relative-time switch is only requested on API 24 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            enableRelativeTime(expandedView)
        }
        // buildExpanded runs first, so the deep-link step receives a builder that already carries
        // the expanded view and texts.
        return applyLocalyticsActions(buildExpanded(thumbnail, data, toolbox), data, toolbox);
    }

    private fun loadImages(data: RichNotificationData, toolbox: NotificationToolbox): Observable<Pair<Bitmap?, Bitmap?>> {
        return Observable.fromCallable(ImageFetchCallable(data))
            .observeOn(toolbox.scheduler.background())
            .map(BitmapPairMapper(data));
    }

    override fun buildNotificationAsync(
        data: RichNotificationData,
        toolbox: NotificationToolbox,
        callback: (Notification) -> Unit,
        error: (Throwable) -> Unit
    ) {
        expandedView = RemoteViews(toolbox.context.packageName, R.layout.notifications_big_picture_custom_expanded)
        val imageRequest = loadImages(data, toolbox)
            .onErrorReturn(EmptyBitmapPairErrorHandler)
            .blockingSingle()
        // first is the large picture for the expanded view, second is the thumbnail used as the
        // large icon.
        callback(buildExpandedView(imageRequest.first, imageRequest.second, data, toolbox).c())
    }

    fun enableRelativeTime(expandedView: RemoteViews) {
        expandedView.setBoolean(R.id.time, "setShowRelativeTime", true)
    }

    private class ImageFetchCallable(val data: RichNotificationData) : Callable<RequestCreator> {
        override fun call(): RequestCreator {
            return Picasso.get().load(data.imageUrl)
        }
    }

    private class BitmapPairMapper(private val data: RichNotificationData) : Function<RequestCreator, Pair<Bitmap?, Bitmap?>> {
        override fun apply(req: RequestCreator): Pair<Bitmap?, Bitmap?> {
            // Example: with thumbnailSize 168 the thumbnail is 168 by 168, while the large image
            // is center-cropped to 2056 by 1024, and onlyScaleDown leaves smaller sources at their
            // own size.
            return Pair(
                req.resize(2056, 1024).centerCrop().onlyScaleDown().get(),
                req.resize(data.thumbnailSize, data.thumbnailSize).get())
        }
    }

    /**
     * Any error from creating or fetching the images maps to (null, null), so both bitmaps must be
     * treated as possibly absent.
     */
    private object EmptyBitmapPairErrorHandler : Function<Throwable, Pair<Bitmap?, Bitmap?>> {
        override fun apply(throwable: Throwable): Pair<Bitmap?, Bitmap?> {
            return Pair(null, null)
        }
    }
}
