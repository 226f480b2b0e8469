/*
 * Three values naming the kinds of article fragment: hybrid, web and blank.
 */
package com.peltador.android.fragment.article;

public enum ArticleFragmentType
{
    HYBRID, WEB, BLANK
}
