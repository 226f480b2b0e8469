package com.peltador.android.readerhybrid;

/**
 * Kinds of web view the reader distinguishes.
 */
public enum WebViewType {

    HYBRID,
    WEB,
    EMBEDDED
}
