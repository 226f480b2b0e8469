/*
 * Header for a homepage group, showing a title, an optional status line and an optional title
 * icon. The constructor inflates the header layout into this view. onFinishInflate then looks up
 * the three child views. Every setter and clearGroupHeader checks those views for null, so calls
 * made before the lookup do nothing.
 */
package com.peltador.android.sectionfront.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.ResourceIds6;

public class HomepageGroupHeaderView extends RelativeLayout {
    public TextView titleView;
    public TextView statusView;
    public ImageView titleIconView;

    public HomepageGroupHeaderView(Context context) {
        this(context, null);
    }

    public HomepageGroupHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomepageGroupHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(getContext(), LayoutIds.homepage_group_header, this);
    }

    /** Empties the header for the next item a row shows. */
    public void reset() {
        // Blanks the title and status and hides the status and icon, so a reused row starts with
        // no leftover content.
        clearGroupHeader();
    }

    public void clearGroupHeader() {
        if (titleView != null) {
            titleView.setText("");
        }
        if (statusView != null) {
            statusView.setText("");
            statusView.setVisibility(View.GONE);
        }
        if (titleIconView != null) {
            titleIconView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        titleView = (TextView) findViewById(ResourceIds6.homepage_group_header_title);
        statusView = (TextView) findViewById(ResourceIds6.homepage_group_header_status);
        titleIconView = (ImageView) findViewById(ResourceIds6.homepage_group_header_title_icon);
    }

    public void setGroupStatus(CharSequence status) {
        // Empty or null status is ignored and leaves the previous text and visibility, so callers
        // rely on reset to hide old status.
        if (statusView != null && !TextUtils.isEmpty(status)) {
            statusView.setText(status);
            statusView.setVisibility(View.VISIBLE);
        }
    }

    public void setGroupTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
            // The icon is shown only for an exact match on this fixed title; other titles leave
            // the icon's visibility unchanged.
            if (titleIconView != null && "ELECTION 2016".equals(title.toString())) {
                titleIconView.setImageResource(DrawableIds.election_logo);
                titleIconView.setVisibility(View.VISIBLE);
            }
        }
    }

}
