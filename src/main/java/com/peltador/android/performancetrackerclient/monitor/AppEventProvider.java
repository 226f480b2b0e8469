/*
 * Defines a source of start and end AppEvents plus extra attributes. The defaults supply null
 * events, an empty attribute map and a conversion from bytes to mebibytes. Each default method
 * delegates to a static helper in DefaultImpls or returns a constant, so implementers override
 * only what they need.
 */
package com.peltador.android.performancetrackerclient.monitor;

import com.peltador.android.performancetrackerclient.event.base.AppEvent;

import java.util.Map;

public interface AppEventProvider {
    Companion COMPANION = Companion.INSTANCE;

    default AppEvent getStartEvent() {
        return DefaultImpls.defaultStartEvent(this);
    }

    default AppEvent getEndEvent() {
        return DefaultImpls.defaultEndEvent(this);
    }

    default Map<String, Object> getAttributes() {
        return java.util.Collections.emptyMap();
    }

    default float bytesToUnits(long bytes) {
        return DefaultImpls.toMegabytes(this, bytes);
    }

    final class DefaultImpls {
        // Converts a byte count to mebibytes.
        public static float toMegabytes(AppEventProvider provider, long bytes) {
            // Divides by 1024 × 1024 as a float, so 2097152 bytes gives 2.0 and 524288 gives 0.5.
            return bytes / 1048576f;
        }

        public static AppEvent defaultStartEvent(AppEventProvider provider) {
            return null;
        }

        public static AppEvent defaultEndEvent(AppEventProvider provider) {
            return null;
        }
    }

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
