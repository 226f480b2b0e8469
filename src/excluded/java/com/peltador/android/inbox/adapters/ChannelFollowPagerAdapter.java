/*
 * Gives a view pager one page per ChannelType constant. The position index picks the constant for
 * both the page content and the title, so the count, pages and titles stay in step. Each page is a
 * freshly inflated ChannelFollowRecyclerView that is added to the container on creation and
 * removed when it is destroyed. The page view also serves as the key object.
 */
package com.peltador.android.inbox.adapters;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltador.android.R;
import com.peltador.android.inbox.views.ChannelFollowRecyclerView;

public class ChannelFollowPagerAdapter extends PagerAdapter {

    private final LayoutInflater inflater;

    public ChannelFollowPagerAdapter(final Activity activity) {
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so that the view can be added explicitly on the next
        // lines and returned as the page key.
        ChannelFollowRecyclerView view = (ChannelFollowRecyclerView) inflater.inflate(R.layout.channel_follow_recycler_view, container, false);
        view.setChannelType(ChannelType.values()[position]);
        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return ChannelType.values().length;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The view returned by instantiateItem is itself the key, so identity comparison is
        // enough.
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return ChannelType.values()[position].getTitle();
    }

    /**
     * Declaration order fixes page order: position 0 is Feature, which is titled Featured, and
     * position 3 is ALL.
     */
    public enum ChannelType {
        Feature("Featured"),
        NewsEvent("News Events"),
        Columns("Columns"),
        ALL("ALL");

        private final String title;

        ChannelType(final String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
