package com.peltador.android.home.domain.data.fpc;

import unnamed.JsonName;

/**
 * These constants map to the lowercase JSON names "available" and "unavailable".
 */
public enum MediaCaption {
    @JsonName(name = "available")
    Available,
    @JsonName(name = "unavailable")
    Unavailable
}
