package com.peltador.android.media.vrvideo.ui.views;

import com.peltador.android.media.vrvideo.VrVideoPresenter;
import dagger.MembersInjector;


/**
 * The presenter is assigned straight into the field, so InlineVrView.vrPresenter must stay
 * non-private.
 */
public final class InlineVrViewMembersInjector
  implements MembersInjector<InlineVrView>
{
  public static void injectVrPresenter(InlineVrView view, VrVideoPresenter vrPresenter)
  {
    view.vrPresenter = vrPresenter;
  }
}
