package com.peltador.android.cards.viewmodels;

import com.squareup.moshi.d;

/**
 * Each option pairs its constant name with a separate annotated short code: ho, ol or hs.
 */
public enum StoryOption {

    @d(name = "ho")
    HeadlineOnly,

    @d(name = "ol")
    OneLine,

    @d(name = "hs")
    HeadlineSummary

}
