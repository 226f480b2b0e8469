package com.peltador.android.widget;

/** Gets the first chance at a link that the reader taps in a web view or linked text. */
public interface WebEventListener {

    /** Returns true when it handled {@code url}, so the default opening is skipped. */
    boolean handleUrl(String url);
}
