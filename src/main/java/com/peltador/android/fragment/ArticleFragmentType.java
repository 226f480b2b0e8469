/*
 * Lists the three article fragment kinds: hybrid, web and blank.
 */
package com.peltador.android.fragment;

public enum ArticleFragmentType {
    HYBRID, WEB, BLANK
}
