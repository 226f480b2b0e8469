package com.peltador.android.media.vrvideo.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.peltador.android.media.vrvideo.ui.viewmodels.VrItem;
import com.peltador.android.media.vrvideo.ui.views.ads.VideoPagerCard;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of the playlist's video cards, injected from the view's generated component in the constructor. It turns
 * the pager's page changes into the card's foreground (its page is selected) and background (another page is), the
 * screen's pause, stop and destroy into the card's, and names the card's overlays by their role.
 */
public abstract class BasePlaylistCardView extends VideoPagerCard implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;
    private VrItem vrItem;

    private final DefaultLifecycleObserver screenLifecycle = new DefaultLifecycleObserver() {
        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            onCardPause();
        }

        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            onCardStop();
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            onCardDestroy();
        }
    };

    protected BasePlaylistCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inject();
    }

    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((PlaylistVrCardBinder) generatedComponent()).bindPlaylistVrCard((PlaylistVrCard) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** The next-video countdown. */
    protected abstract int getCountdownId();

    /** The dark overlay over a card that is not selected. */
    protected abstract int getDarkOverlayId();

    protected abstract int getOnGradientOverlayId();

    protected abstract int getOffGradientOverlayId();

    @Override
    protected int getNextVideoCountdownId() {
        return getCountdownId();
    }

    @Override
    protected int getNextPlayingOverlayId() {
        return getDarkOverlayId();
    }

    @Override
    protected int getControlsOnOverlayId() {
        return getOnGradientOverlayId();
    }

    @Override
    protected int getControlsOffOverlayId() {
        return getOffGradientOverlayId();
    }

    /** Binds a page's item (the adapter's call) as the card binds it. */
    @Override
    public void assignCardItem(unnamed.PlaylistCardItem item) {
        bindCard(item);
    }

    public abstract void bindCard(unnamed.PlaylistCardItem item);

    /** The video the card shows; the next-video overlay shows it too. */
    protected void setVrItem(VrItem item) {
        vrItem = item;
        bindVrItem(item);
    }

    protected VrItem getVrItem() {
        return vrItem;
    }

    @Override
    public void onPageChanged(int pageNumber) {
        super.onPageChanged(pageNumber);
        onPageScrolled(pageNumber);
    }

    /** The pager has moved to page [position]: the card's overlays follow whether it is the selected page. */
    public void onPageScrolled(int position) {
        setTransition(position == getPlaylistPagePosition() ? 1f : 0f);
    }

    @Override
    protected void showSelected() {
        super.showSelected();
        onCardForeground();
    }

    @Override
    protected void showPlayingNext() {
        super.showPlayingNext();
        onCardBackground();
        updateSwipeText();
    }

    @Override
    protected void showInactive() {
        super.showInactive();
        onCardBackground();
        onHidden();
    }

    /** The card's page is selected: its video comes to the front. */
    protected void onCardForeground() {
        showOffState();
    }

    /** Another page is selected. */
    protected void onCardBackground() {
        hideControls();
    }

    /** The card is out of view (neither selected nor next). */
    protected void onHidden() {
        hideAllOverlays();
    }

    protected void onCardPause() {
        vrPresenter.pauseVideo();
    }

    protected void onCardStop() {
        vrPresenter.pauseVideo();
    }

    protected void onCardDestroy() {
        hideAllOverlays();
    }

    /** The hint to swipe to the next card: the base card has none. */
    protected void updateSwipeText() {
    }

    /** Shows the controls as the player stands: playing or paused. */
    protected void refreshControls() {
        if (vrPresenter.isPlaying()) {
            showOnState();
        } else {
            showOffState();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(screenLifecycle);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (getContext() instanceof LifecycleOwner) {
            ((LifecycleOwner) getContext()).getLifecycle().removeObserver(screenLifecycle);
        }
        super.onDetachedFromWindow();
    }
}
