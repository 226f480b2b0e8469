package com.peltador.android.ad.alice;

import unnamed.NullChecks;

public final class AliceFailureException extends Exception {
    public AliceFailureException(String message, Throwable t) {
        super(message, t);
        // Null checks run after super, since Java requires super first.
        NullChecks.checkNotNullParameter(message, "message");
        NullChecks.checkNotNullParameter(t, "t");
    }
}
