package com.peltador.android.cards.viewmodels;

import com.squareup.moshi.Json;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0\u001a\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u000b\n\u0002\b\u000b\b\u0086\u0001\u0018\u00002\b\u0012\u0004\u0012\u00020\u00000\u0001B\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0006\u0010\u0007\u001a\u00020\bR\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\rj\u0002\b\u000ej\u0002\b\u000fj\u0002\b\u0010j\u0002\b\u0011j\u0002\b\u0012\u00a8\u0006\u0013"}, d2 = {"Lcom/peltador/android/cards/viewmodels/MediaOption;", "", "ruleInputValue", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getRuleInputValue", "()Ljava/lang/String;", "areCreditsVisible", "", "NoImage", "LargeInset", "LargeSpan", "WideThumb", "SquareThumb", "MediaHalf", "MediaTwoThirds", "MediaCaption", "MediaTwoThirdsHalfAligned", "MediaTwoThirdsCaptionHalfAligned", "homeCore_release"}, k = 1, mv = {1, 1, 16})
public enum MediaOption {
    @Json(name = "no")
    NoImage("no"),
    @Json(name = "li")
    LargeInset("li"),
    @Json(name = "ls")
    LargeSpan("ls"),
    @Json(name = "wt")
    WideThumb("wt"),
    @Json(name = "st")
    SquareThumb("st"),
    @Json(name = "mh")
    MediaHalf("mh"),
    @Json(name = "mt")
    MediaTwoThirds("mt"),
    @Json(name = "mc")
    MediaCaption("mc"),
    @Json(name = "mta")
    MediaTwoThirdsHalfAligned("mta"),
    @Json(name = "mca")
    MediaTwoThirdsCaptionHalfAligned("mca");
    
    private final String ruleInputValue;

    public final boolean areCreditsVisible() {
        return this != SquareThumb && this != WideThumb && this != NoImage;
    }

    public final String getRuleInputValue() {
        return this.ruleInputValue;
    }

    private MediaOption(String ruleInputValue) {
        this.ruleInputValue = ruleInputValue;
    }
}
