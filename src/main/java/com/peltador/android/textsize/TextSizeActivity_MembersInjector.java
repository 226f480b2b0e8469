package com.peltador.android.textsize;

import com.peltador.android.media.audio.AudioState;

/**
 * Sets the one field of TextSizeActivity beyond the shared BaseActivityInjector block; the
 * activity component calls it after that block.
 */
public final class TextSizeActivity_MembersInjector {
  private TextSizeActivity_MembersInjector() {
  }

  public static void injectAudioState(TextSizeActivity instance, AudioState audioState) {
    instance.audioState = audioState;
  }
}
