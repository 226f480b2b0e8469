package com.peltador.android.widget;

/** A listener a {@link ClearableEditText} holds for its clear action (see addClearListener). */
public interface ClearListener {
    /** Called after a tap on the clear icon has emptied the field. */
    void onClear();
}
