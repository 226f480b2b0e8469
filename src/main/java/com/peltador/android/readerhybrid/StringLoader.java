package com.peltador.android.readerhybrid;

import io.reactivex.Single;

public interface StringLoader {

    /**
     * The Single emits exactly one string or an error.
     */
    Single<String> loadString();
}
