/*
 * Collects twelve R.id resource ids as int constants in one holder class, so code can reach them
 * all through ViewIds.
 */
package com.peltador.android.home.ui;

import com.peltador.android.R;

/**
 * The ids the home screen's lists use as view types.
 */
public final class ViewIds {
    /**
     * Each field holds the value of the R.id entry with the same name.
     */
    public static final int article = R.id.article;
    public static final int guideline = R.id.guideline;
    public static final int card_image_view_type = R.id.card_image_view_type;
    public static final int media_image_view_type = R.id.media_image_view_type;
    public static final int card_video_view_type = R.id.card_video_view_type;
    public static final int media_video_view_type = R.id.media_video_view_type;
    public static final int columns_layout = R.id.columns_layout;
    public static final int media_item = R.id.media_item;
    public static final int block_title = R.id.block_title;
    public static final int package_title = R.id.package_title;
    public static final int media_embedded_interactive_view_type = R.id.media_embedded_interactive_view_type;
    public static final int card_embedded_interactive_view_type = R.id.card_embedded_interactive_view_type;

    /**
     * The private constructor stops code outside the class from making instances; the class is
     * used only through its static fields.
     */
    private ViewIds() {
    }
}
