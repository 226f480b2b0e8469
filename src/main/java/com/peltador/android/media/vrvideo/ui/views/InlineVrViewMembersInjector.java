/*
 * Dagger members injector that sets the vrPresenter field of an InlineVrView. injectMembers asks
 * the provider for a value on each call and hands it to the static injectVrPresenter, which can
 * also be called on its own.
 */
package com.peltador.android.media.vrvideo.ui.views;

import com.peltador.android.media.vrvideo.VrVideoPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;


public final class InlineVrViewMembersInjector
  implements MembersInjector<InlineVrView>
{
  private final Provider<VrVideoPresenter> vrPresenterProvider;

  public InlineVrViewMembersInjector(Provider<VrVideoPresenter> vrPresenterProvider) {
    this.vrPresenterProvider = vrPresenterProvider;
  }

  @Override
  public void injectMembers(InlineVrView instance) {
    injectVrPresenter(instance, vrPresenterProvider.get());
  }

  public static MembersInjector<InlineVrView> create(Provider<VrVideoPresenter> vrPresenterProvider) {
    return new InlineVrViewMembersInjector(vrPresenterProvider);
  }

  public static void injectVrPresenter(InlineVrView view, VrVideoPresenter vrPresenter)
  {
    // Assigns the field directly, so vrPresenter must not be private in InlineVrView.
    view.vrPresenter = vrPresenter;
  }
}
