/*
 * ValueCallback that calls update on the given ConfigTarget with the stored MediaItem and index.
 * An argument of any other type makes the cast throw ClassCastException.
 */
package unnamed;

public final class ValueBinder implements ValueCallback {
    public final MediaItem target;
    public final int index;

    public ValueBinder(MediaItem mediaItem, int index) {
        this.target = mediaItem;
        this.index = index;
    }

    @Override
    public final void zza(Object obj) {
        ConfigTarget configTarget = (ConfigTarget) obj;
        int marker = PlayerHost.initMarker;
        configTarget.update(this.target, this.index);
    }
    }
