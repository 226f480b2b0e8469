package com.peltador.android.bugreporting;

/**
 * Hilt's injector entry for {@link BugReportingActivity}, implemented by the activity component.
 */
public interface BugReportingActivity_GeneratedInjector {
    void inject(BugReportingActivity activity);
}
