/*
 * A Dagger members injector for VideoBottomActionsView. injectMembers asks the provider for a
 * presenter and hands it to the static injectPresenter, which writes the view's field directly;
 * create only wraps the constructor.
 */
package com.peltador.android.video.views;

import dagger.MembersInjector;
import javax.inject.Provider;

import unnamed.BottomActionsPresenter;

/**
 * Sets the view's presenter field, which is null until this is called.
 */
public final class VideoBottomActionsViewInjector implements MembersInjector<VideoBottomActionsView> {
  private final Provider<BottomActionsPresenter> presenterProvider;

  public VideoBottomActionsViewInjector(Provider<BottomActionsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoBottomActionsView> create(Provider<BottomActionsPresenter> presenterProvider) {
    return new VideoBottomActionsViewInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VideoBottomActionsView instance) {
    // The provider is asked again on every injection, so each view gets whatever instance the
    // provider's scope yields.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(VideoBottomActionsView instance, BottomActionsPresenter presenter) {
    instance.presenter = presenter;
  }
}
