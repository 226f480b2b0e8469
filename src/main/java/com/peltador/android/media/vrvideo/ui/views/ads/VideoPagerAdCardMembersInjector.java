/*
 * Fills the three injected fields of a VideoPagerAdCard from providers. The constructor, or
 * create, stores one provider per field, and injectMembers fetches a value from each and assigns
 * it through the matching static setter. The static setters write the card's package-visible
 * fields directly, so they can also be called on their own without any providers.
 */
package com.peltador.android.media.vrvideo.ui.views.ads;

import com.peltador.android.media.vrvideo.ui.IndexSubject;
import com.peltador.android.media.vrvideo.ui.presenter.PlaylistAdCardPresenter;
import com.peltador.android.media.vrvideo.ui.presenter.PlaylistPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class VideoPagerAdCardMembersInjector implements MembersInjector<VideoPagerAdCard> {
  private final Provider<PlaylistAdCardPresenter> adCardPresenterProvider;
  private final Provider<PlaylistPresenter> playlistPresenterProvider;
  private final Provider<IndexSubject> pageChangerProvider;

  public VideoPagerAdCardMembersInjector(Provider<PlaylistAdCardPresenter> adCardPresenterProvider,
      Provider<PlaylistPresenter> playlistPresenterProvider,
      Provider<IndexSubject> pageChangerProvider) {
    this.adCardPresenterProvider = adCardPresenterProvider;
    this.playlistPresenterProvider = playlistPresenterProvider;
    this.pageChangerProvider = pageChangerProvider;
  }

  /**
   * Calls get on each provider every time it runs, in the order ad card presenter, playlist
   * presenter, page changer. If one get fails, the fields after it are left unset.
   */
  @Override
  public void injectMembers(VideoPagerAdCard instance) {
    injectAdCardPresenter(instance, adCardPresenterProvider.get());
    injectPlaylistPresenter(instance, playlistPresenterProvider.get());
    injectPageChanger(instance, pageChangerProvider.get());
  }

  public static MembersInjector<VideoPagerAdCard> create(Provider<PlaylistAdCardPresenter> adCardPresenterProvider,
      Provider<PlaylistPresenter> playlistPresenterProvider,
      Provider<IndexSubject> pageChangerProvider) {
    return new VideoPagerAdCardMembersInjector(adCardPresenterProvider, playlistPresenterProvider, pageChangerProvider);
  }

    /**
     * Assigns without a null check, so a null argument leaves the field null.
     */
    public static void injectAdCardPresenter(VideoPagerAdCard instance, PlaylistAdCardPresenter adCardPresenter) {
        instance.adCardPresenter = adCardPresenter;
    }

    public static void injectPlaylistPresenter(VideoPagerAdCard instance, PlaylistPresenter playlistPresenter) {
        instance.playlistPresenter = playlistPresenter;
    }

    public static void injectPageChanger(VideoPagerAdCard instance, IndexSubject pageChanger) {
        instance.pageChanger = pageChanger;
    }
}
