package com.peltador.android.util;

/**
 * Keeps apart cached images whose URLs end in the same file name: the suffix is "_" and the hex
 * hash of the whole URL, so the same URL always gives the same suffix.
 */
public class UrlSuffixGenerator {

    public String generate(String url) {
        return "_" + Integer.toHexString(url.hashCode());
    }
}
