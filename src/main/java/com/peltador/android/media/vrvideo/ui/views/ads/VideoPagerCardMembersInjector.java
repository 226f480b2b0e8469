/*
 * Fills the four injected fields of a VideoPagerCard: the VrControlPresenter countdown actor, the
 * IndexSubject page changer, the page change listener and the VrPresenter. Each provider passed to
 * create or to the constructor is kept for the injector's life. On each call, injectMembers reads
 * one value from every provider and stores it through a static setter that writes the card's field
 * directly.
 */
package com.peltador.android.media.vrvideo.ui.views.ads;

import com.peltador.android.media.vrvideo.VrPresenter;
import com.peltador.android.media.vrvideo.ui.IndexSubject;
import com.peltador.android.media.vrvideo.ui.presenter.VrControlPresenter;

import unnamed.PageChangeListener;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoPagerCardMembersInjector implements MembersInjector<VideoPagerCard> {
  private final Provider<VrControlPresenter> countdownActorProvider;
  private final Provider<IndexSubject> videoPlaylistPageChangerProvider;
  private final Provider<PageChangeListener> pageChangeListenerProvider;
  private final Provider<VrPresenter> vrPresenterProvider;

  public VideoPagerCardMembersInjector(Provider<VrControlPresenter> countdownActorProvider,
      Provider<IndexSubject> videoPlaylistPageChangerProvider,
      Provider<PageChangeListener> pageChangeListenerProvider,
      Provider<VrPresenter> vrPresenterProvider) {
    this.countdownActorProvider = countdownActorProvider;
    this.videoPlaylistPageChangerProvider = videoPlaylistPageChangerProvider;
    this.pageChangeListenerProvider = pageChangeListenerProvider;
    this.vrPresenterProvider = vrPresenterProvider;
  }

  /**
   * Providers are queried on every call, in field order. Whether each get returns a shared or a
   * fresh object depends on the provider's binding, not on this class.
   */
  @Override
  public void injectMembers(VideoPagerCard instance) {
    injectCountdownActor(instance, countdownActorProvider.get());
    injectVideoPlaylistPageChanger(instance, videoPlaylistPageChangerProvider.get());
    injectPageChangeListener(instance, pageChangeListenerProvider.get());
    injectVrPresenter(instance, vrPresenterProvider.get());
  }

  /**
   * Same as calling the constructor; it keeps no state of its own.
   */
  public static MembersInjector<VideoPagerCard> create(Provider<VrControlPresenter> countdownActorProvider,
      Provider<IndexSubject> videoPlaylistPageChangerProvider,
      Provider<PageChangeListener> pageChangeListenerProvider,
      Provider<VrPresenter> vrPresenterProvider) {
    return new VideoPagerCardMembersInjector(countdownActorProvider, videoPlaylistPageChangerProvider, pageChangeListenerProvider, vrPresenterProvider);
  }

    /**
     * The static setters assign without checks, so a null value is stored as given and a repeated
     * call overwrites the earlier value.
     */
    public static void injectCountdownActor(VideoPagerCard instance, VrControlPresenter countdownActor) {
        instance.countdownActor = countdownActor;
    }

    public static void injectVideoPlaylistPageChanger(VideoPagerCard instance, IndexSubject videoPlaylistPageChanger) {
        instance.videoPlaylistPageChanger = videoPlaylistPageChanger;
    }

    public static void injectPageChangeListener(VideoPagerCard instance, PageChangeListener pageChangeListener) {
        instance.pageChangeListener = pageChangeListener;
    }

    public static void injectVrPresenter(VideoPagerCard instance, VrPresenter vrPresenter) {
        instance.vrPresenter = vrPresenter;
    }
}
