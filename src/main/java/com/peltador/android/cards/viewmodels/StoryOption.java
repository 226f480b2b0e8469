/*
 * Three story options, which Moshi serializes by their @Json names rather than their constant
 * names.
 */
package com.peltador.android.cards.viewmodels;

import com.squareup.moshi.Json;

public enum StoryOption {

    @Json(name = "ho")
    HeadlineOnly,

    @Json(name = "ol")
    OneLine,

    @Json(name = "hs")
    HeadlineSummary

}
