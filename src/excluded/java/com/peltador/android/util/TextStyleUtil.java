/*
 * Turns a named text style into concrete paint and view settings. Each TextStyle constant holds a
 * font-name string resource, a text-size dimension resource and a line-spacing multiplier, and
 * these are resolved through the application context from AppConfig on every call rather than
 * cached. createPaint, applyStyle and applyStyleNoTypeface all pass the style's pixel size through
 * one shared TextSizeScaler with the caller's scale factor, so a style gets the same size whether
 * it is drawn by a paint or by a TextView. getLineHeight builds its paint the same way and applies
 * the same multiplier that applyStyle passes to setLineSpacing.
 */
package com.peltador.android.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.widget.TextView;

import com.peltador.android.AppConfig;
import com.peltador.android.R;
import com.peltador.android.activity.controller.articlefront.view.TextSizeScaler;

public class TextStyleUtil {

    /**
     * Takes the font spacing of a paint built by createPaint, multiplies it by the style's
     * multiplier and rounds to the nearest pixel; for example, a spacing of 20.0 with
     * ArticleBody's 1.7 gives 34.
     */
    public static int getLineHeight(TextStyle style, float scaleFactor){
        TextPaint paint = createPaint(style, scaleFactor);

        return Math.round(paint.getFontSpacing() * style.getLineMultiplier());
    }

    /**
     * Builds a new TextPaint on each call, so each call reads the font and size resources again.
     */
    public static TextPaint createPaint(TextStyle textStyle, float scaleFactor){
        TextPaint paint = new TextPaint();
        paint.setTypeface(textStyle.getTypeface());
        // The size handed to the scaler comes from getDefaultSize and is already truncated to
        // whole pixels.
        paint.setTextSize(sizeScaler.getScaledSize(textStyle.getDefaultSize(), scaleFactor));
        return paint;
    }

    public static void applyStyle(TextView textView, TextStyle textStyle, float scaleFactor){
        // The unit is COMPLEX_UNIT_PX because getDimension already returns pixels; the
        // one-argument setTextSize would treat the value as SP and scale it a second time by the
        // font scale.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeScaler.getScaledSize(textStyle.getDefaultSize(), scaleFactor));
        // No extra spacing is added; only the multiplier changes the line height.
        textView.setLineSpacing(0, textStyle.getLineMultiplier());
        textView.setTypeface(textStyle.getTypeface());
        // Adds the subpixel flag with OR, so flags already on the view's paint are kept.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    /**
     * Behaves like the three-argument form with a scale factor of 0; the size that results depends
     * on how TextSizeScaler treats that value.
     */
    public static void applyStyle(TextView textView, TextStyle textStyle){
        applyStyle(textView, textStyle, 0);
    }

    /**
     * Same steps as applyStyle except the typeface, so the view keeps whatever font it already
     * has.
     */
    public static void applyStyleNoTypeface(TextView textView, TextStyle textStyle, float scaleFactor){
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeScaler.getScaledSize(textStyle.getDefaultSize(), scaleFactor));
        textView.setLineSpacing(0, textStyle.getLineMultiplier());
        textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    /**
     * One scaler is shared by every static method; class initialization runs before any of them
     * can be called, so its place below them does not matter.
     */
    private static final TextSizeScaler sizeScaler = new TextSizeScaler();

    /**
     * Several constants share their font and size resources and differ only in their multiplier;
     * for example, ArticlePreviewBigTitle and SearchArticleTitle both use the big-title font and
     * size, with 1.15 and 1.2.
     */
    public enum TextStyle {
        Kicker(R.string.nyt_font_kicker, R.dimen.kicker_text_size, 1.0f),
        ArticleHeadline(R.string.nyt_font_article_headline, R.dimen.article_headline_text_size, 1.2f),

        Dateline(R.string.nyt_font_dateline, R.dimen.dateline_text_size, 1.0f),
        ArticleByline(R.string.nyt_font_article_byline, R.dimen.article_byline_text_size, 1.2f),

        /**
         * This is the only constant built with the five-argument constructor, so it is the only
         * one for which hasBoldTypeface and hasItalicTypeface return true.
         */
        ArticleBody(R.string.nyt_font_article_body, R.string.nyt_font_article_body_bold, R.string.nyt_font_article_body_italic, R.dimen.article_body_text_size, 1.7f),

        HoverPopup(R.string.nyt_font_article_body, R.dimen.article_body_text_size, 1.6f),

        Tagline(R.string.nyt_font_tagline, R.dimen.article_body_text_size, 1.4f),
        NavigationHeader(R.string.nyt_font_nav_headline, R.dimen.navigation_header_text_size, 1.0f),
        NavigationSmallHeader(R.string.nyt_font_nav_small_headline, R.dimen.navigation_small_header_text_size, 1.0f),

        MediaCaption(R.string.nyt_font_media_caption, R.dimen.media_caption_text_size, 1.2f),
        MediaTitle(R.string.nyt_font_media_title, R.dimen.media_title_text_size, 1.1f),

        ArticleNumbering(R.string.nyt_font_article_numbering, R.dimen.article_numbering_text_size, 1.0f),
        PackageBannerTitle(R.string.nyt_font_package_banner_title, R.dimen.package_banner_title_text_size, 1.2f),

        ArticlePreviewTitle(R.string.nyt_font_article_preview_big_title, R.dimen.article_preview_title_text_size, 1.2f),
        ArticlePreviewBody(R.string.nyt_font_article_preview_body, R.dimen.article_preview_body_text_size, 1.4f),
        ArticlePreviewByline(R.string.nyt_font_article_preview_byline, R.dimen.article_preview_byline_text_size, 1.2f),
        ArticlePreviewCaption(R.string.nyt_font_article_preview_caption, R.dimen.article_preview_caption_text_size, 1.1f),
        ArticlePreviewCredit(R.string.nyt_font_article_preview_credit, R.dimen.article_preview_credit_text_size, 1.1f),
        ArticlePreviewMediaTitlePrefix(R.string.nyt_font_article_preview_media_prefix, R.dimen.article_preview_credit_text_size, 1.1f),
        ArticlePreviewTimeStamp(R.string.nyt_font_article_preview_time_stamp, R.dimen.article_preview_time_stamp_text_size, 1.2f),
        ArticlePreviewSmallTitle(R.string.nyt_font_article_preview_small_title, R.dimen.article_preview_small_title_text_size, 1.2f),
        ArticlePreviewSmallLightTitle(R.string.nyt_font_article_byline_light, R.dimen.article_preview_small_title_text_size, 1.2f),
        ArticlePreviewSmallBody(R.string.nyt_font_article_preview_small_body, R.dimen.article_preview_small_body_text_size, 1.4f),

        ArticleNavigationArticleTitle(R.string.nyt_font_article_navigation_title, R.dimen.article_navigation_title_text_size, 1.2f),

        CommentBody(R.string.nyt_font_comment_body, R.dimen.comment_body_text_size, 1.6f),
        CommentName(R.string.nyt_font_comment_name, R.dimen.comment_name_text_size, 1.0f),
        CommentLocation(R.string.nyt_font_comment_location, R.dimen.comment_location_text_size, 1.0f),
        CommentReplyNavigation(R.string.nyt_font_comment_reply_navigation, R.dimen.comment_reply_navigation_text_size, 1.0f),
        CommentPrompt(R.string.nyt_font_comment_prompt, R.dimen.comment_prompt_text_size, 1.4f),
        CommentButton(R.string.nyt_font_comment_button, R.dimen.comment_button_text_size, 1.0f),

        SlideshowTitle(R.string.nyt_font_slideshow_title, R.dimen.slideshow_title_text_size, 1.0f),
        SlideshowCredit(R.string.nyt_font_slideshow_credit, R.dimen.slideshow_credit_text_size, 1.1f),
        SlideshowCaption(R.string.nyt_font_slideshow_caption, R.dimen.slideshow_caption_text_size, 1.0f),

        ArticlePreviewBigTitle(R.string.nyt_font_article_preview_big_title, R.dimen.article_preview_big_title_text_size, 1.15f),
        SearchArticleTitle(R.string.nyt_font_article_preview_big_title, R.dimen.article_preview_big_title_text_size, 1.2f),

        MeterCardHeader(R.string.nyt_font_meter_card_header, R.dimen.meter_card_header_text_size, 1.0f),
        MeterCardSmallHeader(R.string.nyt_font_meter_card_header, R.dimen.meter_card_small_header_text_size, 1.0f),

        SwipeVerbiage(R.string.nyt_font_in_article_ad_headline, R.dimen.swipe_verbiage_text_size, 1.0f);

        /**
         * Passes -1 for the bold and italic font resources, which the has-checks read as absent
         * because they require a positive id.
         */
        TextStyle(int fontNameRes, int defaultSize, float lineSpacingMultiplier) {
            this(fontNameRes, -1, -1, defaultSize, lineSpacingMultiplier);
        }

        TextStyle(int fontNameRes, int boldFontNameRes, int italicFontNameRes, int defaultSize, float lineSpacingMultiplier) {
            this.fontNameRes = fontNameRes;
            this.boldFontNameRes = boldFontNameRes;
            this.italicFontNameRes = italicFontNameRes;
            this.defaultSize = defaultSize;
            this.lineSpacingMultiplier = lineSpacingMultiplier;
        }

        /**
         * Reads the dimension on every call, so it follows the current resources; getDimension
         * returns a float number of pixels and the cast truncates it, so 15.75 becomes 15.
         */
        public int getDefaultSize() {
            return (int) AppConfig.getInstance().getContext().getResources().getDimension(defaultSize);
        }

        public Typeface getTypeface() {
            return FontLoader.getTypeface(getFontName());
        }

        /**
         * Call this only when hasBoldTypeface is true; otherwise getBoldFontName asks for resource
         * id -1, and getString throws Resources.NotFoundException.
         */
        public Typeface getBoldTypeface() {
            return FontLoader.getTypeface(getBoldFontName());
        }

        /**
         * Call this only when hasItalicTypeface is true, for the same reason as getBoldTypeface.
         */
        public Typeface getItalicTypeface() {
            return FontLoader.getTypeface(getItalicFontName());
        }

        public String getFontName() {
            return AppConfig.getInstance().getContext().getResources().getString(fontNameRes);
        }

        public String getBoldFontName() {
            return AppConfig.getInstance().getContext().getResources().getString(boldFontNameRes);
        }

        public String getItalicFontName() {
            return AppConfig.getInstance().getContext().getResources().getString(italicFontNameRes);
        }

        public float getLineMultiplier() {
            return lineSpacingMultiplier;
        }

        /**
         * Valid resource ids are positive, so the -1 given by the three-argument constructor
         * counts as no bold font.
         */
        public boolean hasBoldTypeface(){
            return boldFontNameRes > 0;
        }

        public boolean hasItalicTypeface(){
            return italicFontNameRes > 0;
        }

        /**
         * These fields hold resource ids, not the resolved font names or pixel sizes.
         */
        private int fontNameRes;
        private int defaultSize;
        private int boldFontNameRes;
        private int italicFontNameRes;
        private float lineSpacingMultiplier;
    }
}
