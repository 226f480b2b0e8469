package com.peltador.android.growthui.fullscreensaletakeover;

/**
 * Hilt's injector entry of {@link FullScreenSaleTakeoverDialogFragment}, implemented by the fragment component.
 */
public interface FullScreenSaleTakeoverDialogFragment_GeneratedInjector {
  void inject(FullScreenSaleTakeoverDialogFragment fragment);
}
