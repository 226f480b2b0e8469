package unnamed;

public final class NoOpListener5 implements xgu {
    public NoOpListener5(d1z owner, dgr callback) {}

    /**
     * Throws ClassCastException for a non-m2z argument; null passes the cast.
     */
    @Override
    public final void zza(Object o) {
        // the argument is only cast; nothing else is done with it
        m2z value = (m2z) o;
    }
}
