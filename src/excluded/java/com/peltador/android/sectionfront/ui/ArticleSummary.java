/*
 * A LinearLayout that holds one inflated CustomFontTextView per summary, using the lede or the
 * regular layout depending on the styled attribute read at construction. Each created view is
 * wrapped in a ResizableTextView, sized from FontSizes for FontConfig.SECTION_FRONT and kept in
 * resizableViews. A SharedPreferences listener, registered at the end of the constructor, resizes
 * every kept target when the section-front font key changes. The color and style methods walk the
 * current children instead and act on each CustomFontTextView among them.
 */
package com.peltador.android.sectionfront.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.peltador.android.R;
import com.peltador.android.StyleableAttrs;
import com.peltador.android.api.cms.Group;
import com.peltador.android.api.cms.Section;
import com.peltador.android.preference.font.FontConfig;
import com.peltador.android.preference.font.FontSizeTarget;
import com.peltador.android.preference.font.FontSizes;
import com.peltador.android.preference.font.ResizableTextView;
import com.peltador.android.sectionfront.adapter.viewholder.GroupStylesheet;
import com.peltador.android.widget.CustomFontTextView;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Section Front Article summary.
 */
public class ArticleSummary extends LinearLayout {
    private static final Logger LOGGER = LoggerFactory.getLogger(ArticleSummary.class);

    private final Map<View, FontSizeTarget> resizableViews;
    /**
     * Held in a field because registerOnSharedPreferenceChangeListener keeps listeners only
     * weakly; an unreferenced listener could be collected and stop receiving changes.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener fontPrefsListener =
            new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // Other keys are ignored, and the new size is read back through FontSizes with the
            // application context rather than taken from the preferences argument.
            if (key.equals(FontConfig.SECTION_FRONT.getKey())) {
                final float fontSize =
                        FontSizes.getSize(ArticleSummary.this.getContext().getApplicationContext(),
                                FontConfig.SECTION_FRONT);
                ArticleSummary.this.applyFontSize(fontSize);
            }
        }
    };

    /**
     * null means no cap. It is read only in createSummaryView, so it affects summaries added after
     * setMaxWidth and leaves existing ones unchanged.
     */
    private Integer maxWidth;
    /**
     * Set only from attributes during construction, so every summary in one instance uses the same
     * layout.
     */
    private boolean isLede;
    private LayoutInflater inflater;
    private int bulletSpacing;

    public ArticleSummary(Context context) {
        this(context, null);
    }

    public ArticleSummary(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ArticleSummary(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflater = LayoutInflater.from(getContext());
        // bulletSpacing and isLede are loaded before any summary can be created, because
        // addSummary and createSummaryView depend on both.
        loadBulletSpacing();



        setCustomAttrs(attrs);
        resizableViews = new HashMap<>();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Registration comes last, after resizableViews exists, so a change notification always
        // finds the map.
        preferences.registerOnSharedPreferenceChangeListener(fontPrefsListener);
    }

    private void loadBulletSpacing() {
        bulletSpacing = getResources().getDimensionPixelSize(R.dimen.section_front_summary_bullet_spacing);
    }

    private void setCustomAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.Styleable.ArticleSummary);
            if (typedArray != null) {
                final int indexCount = typedArray.getIndexCount();
                int attr;
                for (int i = 0; i < indexCount; i++) {
                    attr = typedArray.getIndex(i);
                    // index of the lede attribute
                    if (attr == 0) {
                        isLede = typedArray.getBoolean(attr, false);
                    }
                }
                // Returns the array to the framework's pool; it must not be read after this.
                typedArray.recycle();
            }
        }
    }

    public void addSummary(CharSequence summary, boolean addBulletLine) {
        final CustomFontTextView summaryView = createSummaryView(summary);
        if (addBulletLine) {
            // setPadding replaces all four paddings, so left, top and right padding from the
            // inflated layout become 0 and the bottom becomes bulletSpacing.
            summaryView.setPadding(0, 0, 0, bulletSpacing);
        }
        addView(summaryView);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    private CustomFontTextView createSummaryView(CharSequence text) {
        int layoutId = isLede ? R.layout.sf_article_summary_lede_text : R.layout.sf_article_summary_text;

        // With attachToRoot false, this view supplies the layout params during inflation, but the
        // child is attached only by addSummary's addView.
        final CustomFontTextView textView = (CustomFontTextView) inflater.inflate(layoutId, this, false);

        if (maxWidth != null) {
            textView.setMaxWidth(maxWidth);
        }

        textView.setText(text);

        // OR keeps the inflated view's existing paint flags and adds subpixel text.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        registerFontView(textView);

        return textView;
    }

    private void registerFontView(CustomFontTextView view) {
        FontSizeTarget target = new ResizableTextView(view);
        // Sizing right away with the stored preference lets a new view match the existing ones
        // before any change event.
        target.setSize(FontSizes.getSize(getContext(), FontConfig.SECTION_FRONT),
                FontConfig.SECTION_FRONT);
        // Keyed by view; entries are added only here, and this class removes none, so
        // applyFontSize reaches every view ever created even if it is no longer a child.
        resizableViews.put(view, target);
    }

    private void applyFontSize(float size) {
        if (resizableViews != null) {
            for (FontSizeTarget target : resizableViews.values()) {
                target.setSize(size, FontConfig.SECTION_FRONT);
            }
        }
    }

    /**
     * Sets the color of all the text views within this group.
     *
     * @param color text color
     */

    public void setGroupTextColor(final int color) {
        forEachSummaryView(new Action1<CustomFontTextView>() {
            @Override
            public void call(CustomFontTextView customFontTextView) {
                customFontTextView.setTextColor(color);
            }
        });
    }

    public void applyGroupStylesheet(final Section section, final long groupId) {
        forEachSummaryView(new Action1<CustomFontTextView>() {
            @Override
            public void call(CustomFontTextView customFontTextView) {
                // The group type is looked up by groupId for each child on every call.
                GroupStylesheet.applyGroupTypeStyle(section.getGroupType(groupId), customFontTextView);
            }
        });
    }

    public void applyGroupStyle(final Group.Type type,
                                final Group.Status status,
                                final GroupStylesheet.Story story) {
        forEachSummaryView(new Action1<CustomFontTextView>() {
            @Override
            public void call(CustomFontTextView customFontTextView) {
                GroupStylesheet.applyTextStyle(getContext(), type, status, story, GroupStylesheet.Text.SUMMARY, customFontTextView);
            }
        });
    }

    private void forEachSummaryView(Action1<CustomFontTextView> action) {
        // childCount is read once, so the action must not add or remove children or the indices
        // shift. Children that are not CustomFontTextView are skipped.
        final int childCount = getChildCount();
        View child;
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            if (child instanceof CustomFontTextView) {
                action.call((CustomFontTextView) child);
            }
        }
    }


}
