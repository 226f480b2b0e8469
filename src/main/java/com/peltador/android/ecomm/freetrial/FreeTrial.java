package com.peltador.android.ecomm.freetrial;

/**
 * A free trial that runs for a fixed time from its start.
 */
public class FreeTrial {

    public enum Type {
        A
    }

    private final String name;
    private final Type type;
    private final long startMillis;
    private final long durationMillis;

    public FreeTrial(String name, Type type, long startMillis, long durationMillis) {
        this.name = name;
        this.type = type;
        this.startMillis = startMillis;
        this.durationMillis = durationMillis;
    }

    /** Active from the start until the duration has passed. */
    public boolean isActive() {
        long now = System.currentTimeMillis();
        return now >= startMillis && now < startMillis + durationMillis;
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }
}
