package com.peltador.android.bugreporting;

/**
 * Hilt's injector entry for {@link BugReportingWebViewActivity}, implemented by the activity
 * component.
 */
public interface BugReportingWebViewActivity_GeneratedInjector {
    void injectBugReportingWebView(BugReportingWebViewActivity activity);
}
