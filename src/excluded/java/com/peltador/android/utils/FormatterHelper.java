/*
 * Builds styled article text in a SpannableStringBuilder by attaching spans for text appearance,
 * custom typeface and shadow, clickable links, inline drawables and baseline shifts. The
 * constructor injects webViewUtil and analyticsClient through the application component, and link
 * clicks later depend on both. Most methods take caller-supplied start and end offsets, so those
 * offsets must already lie within the builder. appendDrawable and appendStyledText grow the
 * builder themselves.
 */
package com.peltador.android.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.URLSpan;
import android.view.View;

import com.peltador.android.NYTApplication;
import com.peltador.android.R;
import com.peltador.android.StyleableIds;
import com.peltador.android.analytics.AnalyticsClient;
import com.peltador.android.analytics.event.EventBuilder;
import com.peltador.android.api.cms.Asset;
import com.peltador.android.api.cms.InteractiveAsset;
import com.peltador.android.typeface.span.CustomTypefaceSpan;
import com.peltador.android.typeface.span.ShadowSpan;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for formatting styled text
 */
public class FormatterHelper {

    private static final Logger logger = LoggerFactory.getLogger(FormatterHelper.class);

    @Inject
    protected WebViewUtil webViewUtil;
    @Inject
    protected AnalyticsClient analyticsClient;
    protected Context context;

    public FormatterHelper(Context context) {
        this.context = context;
        // The application context must be an NYTApplication or this cast throws, and injection
        // must finish before any link can be clicked.
        NYTApplication application = (NYTApplication) context.getApplicationContext();
        application.component().inject(this);
    }

    public int getArticleBodyTextSize() {
        return context.getResources().getDimensionPixelSize(R.dimen.article_body_text_size);
    }

    /**
     * Returns an empty string for asset types it does not match. For interactive graphics the
     * asset must be an InteractiveAsset; a kicker of "Graphic" yields "Graphic  |  ", and an empty
     * kicker yields no prefix.
     */
    public String getEmbeddedPrefix(Asset embeddedAsset) {
        String assetType = embeddedAsset.getAssetType();
        String prefix = "";
        if ("imageslideshow".equalsIgnoreCase(assetType)) {
            prefix = context.getResources().getString(R.string.imageslideshow_embedded_prepend);
        } else if ("video".equalsIgnoreCase(assetType)) {
            prefix = context.getResources().getString(R.string.video_embedded_prepend);
        } else if ("interactivegraphics".equalsIgnoreCase(assetType)) {
            String kicker = ((InteractiveAsset) embeddedAsset).getKicker();
            if (!TextUtils.isEmpty(kicker)) {
                prefix = kicker + "  |  ";
            }
        }

        return prefix;
    }

    public void applyTextAppearance(SpannableStringBuilder spannableBuilder, int resourceId, int start, int end) {
        spannableBuilder.setSpan(new TextAppearanceSpan(context, resourceId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Indices 0 to 4 of this attribute set are read below as shadow colour, dx, dy, radius and
        // typeface name.
        TypedArray array = context.obtainStyledAttributes(resourceId, StyleableIds.Styleable.CustomFontTextView);
        String typeface = array.getString(4);

        if (!TextUtils.isEmpty(typeface)) {
            spannableBuilder.setSpan(new CustomTypefaceSpan(context, typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // White doubles as the "no shadow" default, so a style whose shadow colour is exactly
        // white gets no ShadowSpan.
        int shadowColor = array.getColor(0, Color.WHITE);
        if (shadowColor != Color.WHITE) {
            float shadowDx = array.getFloat(1, 0f);
            float shadowDy = array.getFloat(2, 0f);
            float shadowRadius = array.getFloat(3, 0f);
            spannableBuilder.setSpan(new ShadowSpan(shadowRadius, shadowDx, shadowDy, shadowColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The TypedArray must be recycled after the last read, so every attribute is read before
        // this line.
        array.recycle();

    }


    /**
     * This method does not apply anything to the font other than the typeface;
     * use applyTextAppearance if there is a custom font tag specifying shadow etc.
     */
    @Deprecated
    public void applyTypeface(SpannableStringBuilder spannableBuilder, int styleId, String serifTypeFace, int start, int end) {
        spannableBuilder.setSpan(new TextAppearanceSpan(context, styleId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableBuilder.setSpan(new CustomTypefaceSpan(context, serifTypeFace), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void appendDrawable(SpannableStringBuilder spannableBuilder, int resourceId) {
        // The bounds use the intrinsic size, which WeakDrawableImageSpan.draw also relies on when
        // it positions the image.
        Drawable d = context.getResources().getDrawable(resourceId);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // placeholder character that carries the image span
        spannableBuilder.append(".");
        int numChars = spannableBuilder.length();
        WeakDrawableImageSpan span = new WeakDrawableImageSpan(d);
        // The span covers only the appended character: at a builder length of 10, the builder
        // grows to 11 and the span covers 10 to 11.
        spannableBuilder.setSpan(span, numChars - 1, numChars, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    public void appendLink(SpannableStringBuilder spannableBuilder, int resourceId, int start, int end, String url) {
        URLSpan urlSpan = new URLSpan(url);
        // The URLSpan is attached first so makeLinkClickable can read its position and flags
        // before replacing it.
        spannableBuilder.setSpan(urlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        makeLinkClickable(spannableBuilder, urlSpan);
        applyTextAppearance(spannableBuilder, resourceId, start, end);
        spannableBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.blueLink)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void makeLinkClickable(final SpannableStringBuilder strBuilder, final URLSpan urlSpan) {
        int start = strBuilder.getSpanStart(urlSpan);
        int end = strBuilder.getSpanEnd(urlSpan);
        int flags = strBuilder.getSpanFlags(urlSpan);
        // getSpanStart and getSpanEnd return -1 for a span that is not attached, and in that case
        // nothing is replaced.
        if (start >= 0 && end >= 0) {
            ClickableSpan clickable = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    String url = urlSpan.getURL();

                    // Checked in order: URLs that WebViewUtil handles directly, then article URLs,
                    // which open in the app and are tracked with the current section, then any
                    // other URL, which goes to openUrl.
                    if (webViewUtil.canHandleDirectly(url)) {
                        webViewUtil.handleDirectly(url, context);
                    } else if (webViewUtil.isArticleUrl(url)) {
                        webViewUtil.openArticle(context, url);
                        EventBuilder.create("Article")
                                .withParam("Referring Source", "Embedded Link")
                                .withParam("url", url)
                                .withParam("Section", SectionHelper.getSection())
                                .track(analyticsClient);
                    } else {
                        webViewUtil.openUrl(context, url);
                    }
                }
            };

            // The ClickableSpan reuses the URLSpan's range and flags. Removing the URLSpan keeps
            // only one handler on the link.
            strBuilder.setSpan(clickable, start, end, flags);
            strBuilder.removeSpan(urlSpan);
        }
    }

    /**
     * Changes the baseline shift by the same amount when measuring and drawing, so layout matches
     * what is drawn.
     */
    private class BaselineShiftSpan extends MetricAffectingSpan {
        private int baselineOffset;

        public BaselineShiftSpan(int baselineOffset) {
            // Halves the requested shift and subtracts 2: a shift of 20 is stored as 8.
            this.baselineOffset = baselineOffset / 2 - 2;
        }

        @Override
        public void updateDrawState(TextPaint drawState) {
            // With a stored offset of 8 and a text size of 30, adjust is 8 - 15 = -7, so
            // baselineShift grows by 7.
            int adjust = baselineOffset - (int) (drawState.getTextSize() / 2);
            drawState.baselineShift -= adjust;
        }

        @Override
        public void updateMeasureState(TextPaint drawState) {
            int adjust = baselineOffset - (int) (drawState.getTextSize() / 2);
            drawState.baselineShift -= adjust;
        }
    }

    /**
     * Holds the drawable weakly and draws it with its bottom one pixel below the baseline, not
     * where ALIGN_BOTTOM would place it.
     */
    public class WeakDrawableImageSpan extends ImageSpan {
        private final int verticalOffset;
        private WeakReference<Drawable> drawableRef;

        public WeakDrawableImageSpan(Drawable drawable) {
            super(drawable, ImageSpan.ALIGN_BOTTOM);
            verticalOffset = 1;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end,
                         float x, int top, int y, int bottom, Paint paint) {
            Drawable b = getCachedDrawable();
            canvas.save();
            // The drawable's bounds start at 0 and span its intrinsic height, so this offset puts
            // its bottom edge at y + 1.
            canvas.translate(x, y - b.getIntrinsicHeight() + verticalOffset);
            b.draw(canvas);
            canvas.restore();
        }

        private Drawable getCachedDrawable() {
            WeakReference<Drawable> wr = drawableRef;
            Drawable d = null;
            if (wr != null)
                d = wr.get();
            // If the weakly held drawable has been collected, it is fetched again from ImageSpan
            // and cached anew.
            if (d == null) {
                d = getDrawable();
                drawableRef = new WeakReference<Drawable>(d);
            }
            return d;
        }
    }

    /**
     * Both spans cover the single character at location, so location must be less than the
     * builder's length.
     */
    public void appendBaselineShift(SpannableStringBuilder header, int id, int shift, int location) {
        header.setSpan(new TextAppearanceSpan(context, id), location, location + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        header.setSpan(new BaselineShiftSpan(shift), location, location + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Styles the appended text from startPosition to the new end and returns that end, which a
     * caller can pass as the next startPosition. With head length 5, str "ab" and subhead "c", the
     * range 5 to 8 is styled and 8 is returned.
     */
    public int appendStyledText(String str, SpannableStringBuilder head, int startPosition, int textAppearanceResourceId, String subhead) {
        head.append(str);
        head.append(subhead);
        applyTextAppearance(head, textAppearanceResourceId, startPosition, head.length());
        return head.length();
    }
}
