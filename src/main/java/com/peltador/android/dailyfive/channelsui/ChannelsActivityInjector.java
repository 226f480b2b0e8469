/*
 * Lets a component inject the fields of a ChannelsActivity.
 */
package com.peltador.android.dailyfive.channelsui;

public interface ChannelsActivityInjector {
  void inject(ChannelsActivity channelsActivity);
}
