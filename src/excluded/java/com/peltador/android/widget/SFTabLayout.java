/*
 * Tab strip that builds one tab per section page, pads titles on landscape tablets, and restyles
 * each tab's text after it is added. setupTabs clears the strip, then sends every page through the
 * two-argument addTab. That addTab calls TabDecorator.decorate, lets the base class attach the
 * tab, then finds the tab's view inside the base layout's first child to change its font.
 */
package com.peltador.android.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.tabs.TabLayout;
import com.peltador.android.R;
import com.peltador.android.navigation.SectionPage;
import com.peltador.android.utils.DeviceUtils;

import java.util.List;

import androidx.core.content.res.ResourcesCompat;
import unnamed.TabDecorator;

public class SFTabLayout extends TabLayout {

    public SFTabLayout(Context context) {
        super(context);
    }

    public SFTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SFTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private CharSequence getPageTitle(SectionPage page) {
        // On landscape tablets the same resource string goes before and after the title, so both
        // sides get equal padding; otherwise the title is returned unchanged.
        if (DeviceUtils.isTabletAndLandscape(getContext())) {
            String string = getContext().getString(R.string.sliding_tabs_horizontal_space);
            StringBuilder sb = new StringBuilder(string);
            sb.append(page.getTitle());
            sb.append(string);
            string = sb.toString();
            return string;
        } else {
            return page.getTitle();
        }
    }

    @Override
    public void addTab(TabLayout.Tab tab) {
        // This overload selects a tab only when the layout was empty, so only the first tab added
        // this way is selected.
        addTab(tab, getTabCount() == 0);
    }

    @Override
    public void addTab(TabLayout.Tab tab, boolean setSelected) {
        // decorate runs before the base class attaches the tab.
        TabDecorator.decorate(getContext(), tab, tab.h().toString(), "");

        super.addTab(tab, setSelected);

        // Assumes the base layout's first child is a ViewGroup with one child per tab, indexed by
        // tab.f(); any other structure throws ClassCastException here.
        ViewGroup mainView = (ViewGroup) getChildAt(0);
        ViewGroup tabView = (ViewGroup) mainView.getChildAt(tab.f());

        int tabChildrenCount = tabView.getChildCount();
        for (int i = 0; i < tabChildrenCount; i++) {
            View tabChildView = tabView.getChildAt(i);
            // Only AppCompatTextView children are restyled: subpixel rendering is added to the
            // existing paint flags and the medium font is set.
            if (tabChildView instanceof AppCompatTextView) {
                TextView tabTextView = (TextView) tabChildView;
                tabTextView.setPaintFlags(tabTextView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
                tabTextView.setTypeface(ResourcesCompat.getFont(getContext().getApplicationContext(), R.font.font_franklin_medium));
            }
        }
    }

    public void setupTabs(List<SectionPage> pages, int position) {
        // Clearing first means repeated calls replace the tabs instead of appending to them.
        removeAllTabs();
        for (int i = 0, pagesSize = pages.size(); i < pagesSize; i++) {
            SectionPage page = pages.get(i);
            TabLayout.Tab tab = newTab();
            tab.q(getPageTitle(page));
            // Only the tab whose index equals position is selected; a position outside the list
            // selects none through these calls.
            addTab(tab, position == i);
        }
    }
}
