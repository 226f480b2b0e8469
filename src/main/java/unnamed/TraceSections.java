/*
 * Singleton wrapper over android.os.Trace async sections; a section is paired only when endSection
 * gets the same name and cookie as beginSection.
 */
package unnamed;

import android.os.Trace;

public final class TraceSections {
    public static final TraceSections INSTANCE = new TraceSections();

    public final void beginSection(String sectionName, int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public final void endSection(String sectionName, int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }
}
