/*
 * Callback for notification controls. Each call reports one of four actions: previous, play or
 * pause, next, or launch.
 */
package com.peltador.android.activity.voiceover;

public interface VoiceOverNotificationRequestListener {
  void onVoiceOverAction(VoiceOverNotificationAction action);

  enum VoiceOverNotificationAction {
  	VOICE_OVER_ACTION_PREVIOUS, VOICE_OVER_ACTION_PLAY_OR_PAUSED, VOICE_OVER_ACTION_NEXT,
    VOICE_OVER_ACTION_LAUNCH;
  }
}
