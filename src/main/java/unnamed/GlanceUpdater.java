/*
 * Opens and closes the trace section GlanceAppWidget::update, each only while the static
 * updatePending flag is true; neither method changes that flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GlanceUpdater {

    public static final GlanceUpdater instance = new GlanceUpdater();

    public static final AtomicBoolean  updatePending = new AtomicBoolean(false);

    public static final int   MAX_UPDATE_BATCH = 8;

    public final void requestUpdate() {
        if(this.updatePending.get()) {
            TraceSections.INSTANCE.beginSection("GlanceAppWidget::update", 0);
        }

    }

    public final void cancelUpdate() {
        if(this.updatePending.get()) {
            // Uses the same name and 0 as requestUpdate, so it ends the section that call began.
            TraceSections.INSTANCE.endSection("GlanceAppWidget::update", 0);
        }

    }
}
