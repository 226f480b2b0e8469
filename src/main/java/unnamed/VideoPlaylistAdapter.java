package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.google.common.base.Optional;
import com.peltador.android.media.vrvideo.ui.viewmodels.CardItem;
import com.peltador.android.media.vrvideo.ui.views.ads.VideoPagerCard;

import java.util.ArrayList;
import java.util.List;

/**
 * The playlist pager's pages: a video card for each video of the playlist and an ad card for each
 * ad item between them. Each card is told its item and its page position.
 */
public class VideoPlaylistAdapter extends PagerAdapter {
    private final List<CardItem> items = new ArrayList<>();

    /** Replaces the pages; the pager rebuilds the ones it shows. */
    public void setItems(List<? extends CardItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    /** The item of page {@code position}, absent past either end. */
    public Optional<CardItem> findItem(int position) {
        if (position < 0 || position >= items.size()) {
            return Optional.absent();
        }
        return Optional.of(items.get(position));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CardItem item = items.get(position);
        // Video references and the videos themselves get a video card; anything else is an ad.
        int layout = item instanceof VideoReference || item instanceof com.peltador.android.media.vrvideo.ui.viewmodels.VrItem
                ? MediaLayouts.playlist_video_card : MediaLayouts.playlist_ad_card;
        VideoPagerCard card = (VideoPagerCard) LayoutInflater.from(container.getContext()).inflate(layout, container, false);
        card.setPagePosition(position);
        card.assignCardItem(item);
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Items can be removed (an ad that failed to load), so every page is placed again.
        return POSITION_NONE;
    }
}
