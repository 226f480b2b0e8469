package com.peltador.android.messaging.truncator;

public final class EmptyTruncator extends TruncatorUtils {

    /**
     * Only instance: the constructor is private and passes null to TruncatorUtils.
     */
    public static final EmptyTruncator INSTANCE = new EmptyTruncator();

    private EmptyTruncator() {
        super(null);
    }
}
