package com.peltador.android.activity.voiceover;

import java.util.List;

/**
 * Something the voice-over reader can read aloud: its text, one entry for each passage, in reading
 * order.
 */
public interface TextToSpeakSource {
    List<String> getTextToSpeak();
}
