package unnamed;

import com.peltador.android.eventtracker.devsettings.logviewer.ET2EventViewerActivity;

/**
 * Sets the members of {@link ET2EventViewerActivity}, as Hilt generates it: the method only
 * assigns the field.
 */
public final class ET2EventViewerInjector {
    private ET2EventViewerInjector() {}

    public static void injectEventStore(ET2EventViewerActivity instance, EventStore eventStore) {
        instance.setEventStore(eventStore);
    }
}
