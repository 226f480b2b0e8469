package com.peltador.android.media.player;

import androidx.media.b;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ResultListConsumer implements Consumer {

    public final b.m result;

    public ResultListConsumer(b.m result) {
        this.result = result;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a List throws ClassCastException here.
        result.g((List) obj);
    }
}
