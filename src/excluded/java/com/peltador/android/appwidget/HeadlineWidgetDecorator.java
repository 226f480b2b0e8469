/*
 * Builds one article row of a home-screen widget: it styles the headline and timestamp into a
 * single text view of a RemoteViews, then binds the article image. Image loads go through a
 * bounded cache of per-URL PicassoResult records. Each record stores its load state and bitmap,
 * and it forwards Picasso callbacks to the caller's Target. When the article emits an image URL, a
 * loaded record sets its bitmap at once, and a new or failed record starts a Picasso load that is
 * posted to the main thread.
 */
package com.peltador.android.appwidget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.peltador.android.R;
import com.peltador.android.appwidget.article.WidgetArticle;
import com.peltador.android.utils.TextStyleUtils;
import com.peltador.android.utils.TimeUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import unnamed.BoundedCache;
import unnamed.SchedulerProvider;
import unnamed.TaggedSubscriber;

public class HeadlineWidgetDecorator {
    Context context;
    Handler handler;
    /**
     * Load records keyed by image URL, with a capacity taken from the widget_article_max integer
     * resource; articles that share a URL share one record.
     */
    BoundedCache<String, PicassoResult> resultCache;

    public HeadlineWidgetDecorator(Context context) {
        this.context = context;
        // startLoad posts every Picasso request through this main-looper handler, so loads start
        // on the main thread whatever scheduler delivered the URL.
        this.handler = new Handler(Looper.getMainLooper());
        final int maxSize = context.getResources().getInteger(R.integer.widget_article_max);
        this.resultCache = new BoundedCache<String, PicassoResult>(maxSize);
    }

    public void decorate(RemoteViews views, WidgetArticle article, Target listener) {
        // With no timestamp the byline is the empty string, which styleText returns unstyled.
        final String byLine = (article.getTimestamp() != null) ? TimeUtils.formatTimestamp(article.getTimestamp().getTime(), TimeUtils.TIMESTAMP_FORMAT) : "";

        final CharSequence headlineText = styleText(article.getHeadline(), R.style.TextView_Widget_Headline);
        final CharSequence byLineText = styleText(byLine, R.style.TextView_Widget_Timestamp);
        // A single no-break space styled like the headline ends the text after the timestamp.
        final CharSequence separator = styleText("\u00A0", R.style.TextView_Widget_Headline);

        // TextUtils.concat keeps each part's spans, giving: styled headline, two plain spaces,
        // styled timestamp, styled no-break space.
        views.setTextViewText(R.id.widget_headline, TextUtils.concat(headlineText, "  ", byLineText, separator));
        bindImage(views, R.id.widget_content_image, article, listener);
    }

    public void bindImage(final RemoteViews views, final int imageViewId, final WidgetArticle element, final Target target) {
        // Every URL the article emits is handled on the callback scheduler by applyResult against
        // the same views and view id.
        element.observeImageUrl()
                .a(SchedulerProvider.callbackScheduler())
                .b(new TaggedSubscriber<String>(HeadlineWidgetDecorator.class) {
                    @Override
                    public void onNext(final String imageURL) {
                        applyResult(imageURL);
                    }

                    public void applyResult(final String imageURL) {
                        final PicassoResult result = getOrCreateResult(imageURL);
                        // RUNNING has no case, so a URL whose load is already in flight is left
                        // alone and no second request starts; the earlier delegate still gets the
                        // callbacks.
                        switch (result.state) {
                            case INIT:
                            case FAILED:
                                startLoad(imageURL, result, target);
                                break;
                            case LOADED:
                                // A cached bitmap goes straight into the views with no new
                                // request.
                                views.setImageViewBitmap(imageViewId, result.bitmap);
                                break;
                        }
                    }
                });
    }

    private void startLoad(final String url, final PicassoResult result, final Target listener) {
        // Marking the record RUNNING before the post means a repeat emission of the same URL,
        // arriving before the runnable runs, already finds RUNNING and skips.
        result.setDelegate(listener);

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Picasso keeps Target objects only weakly, so the strong reference from
                // resultCache is what keeps this record alive to receive its result.
                Picasso.with(context)
                        .load(url)
                        .aaD()
                        .into(result);
            }
        });
    }

    private PicassoResult getOrCreateResult(final String imageURL) {
        // Get-or-create: while an entry stays cached, every call for a URL returns the same
        // record, so its state survives across decorate calls.
        PicassoResult result = resultCache.get(imageURL);
        if (result == null) {
            result = new PicassoResult(imageURL);
            resultCache.put(imageURL, result);
        }
        return result;
    }

    private CharSequence styleText(final CharSequence text, final int styleId) {
        // TextUtils.isEmpty covers both null and "", and such text is returned unchanged;
        // otherwise the style span covers the whole text, from 0 to length.
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            TextStyleUtils.applyStyle(context, style, styleId, 0, text.length());
            return style;
        }
        return text;
    }

    // Remembers the load state and bitmap for one image URL and forwards callbacks to the current delegate.
    private static class PicassoResult implements Target {
        /**
         * INIT on creation, RUNNING after setDelegate, then FAILED or LOADED from the Picasso
         * callbacks; FAILED and INIT both allow a new load.
         */
        enum LoadedImageState {
            INIT, RUNNING, FAILED, LOADED
        }

        Bitmap bitmap = null;
        LoadedImageState state = LoadedImageState.INIT;
        private final String imageURL;
        /**
         * Replaced on each startLoad, so only the most recent caller's Target receives forwarded
         * callbacks.
         */
        private Target listener;

        PicassoResult(String imageURL) {
            this.imageURL = imageURL;
        }

        void setDelegate(Target delegate) {
            this.state = LoadedImageState.RUNNING;
            this.listener = delegate;
        }

        void markFailed() {
            this.state = LoadedImageState.FAILED;
        }

        void setBitmap(Bitmap bitmap) {
            this.state = LoadedImageState.LOADED;
            this.bitmap = bitmap;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
            // The state and bitmap are stored before forwarding, so a listener that reacts by
            // calling bindImage again takes the LOADED path.
            setBitmap(bitmap);
            if (listener != null) {
                listener.onBitmapLoaded(bitmap, loadedFrom);
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
            markFailed();
            if (listener != null) {
                listener.onBitmapFailed(errorDrawable);
            }
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            // The placeholder callback is only forwarded and leaves the state as RUNNING.
            if (listener != null) {
                listener.onPrepareLoad(placeHolderDrawable);
            }
        }
    }

}
