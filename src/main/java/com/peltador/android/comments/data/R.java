package com.peltador.android.comments.data;

public final class R {
    private R() {
    }
}
