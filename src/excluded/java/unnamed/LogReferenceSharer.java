/*
 * Shares a value together with a "Log Reference = …" line through an intent built by
 * ShareIntentFactory and started from the application context. If no activity can handle the
 * intent, the exception is logged and a short toast shows the opt-out error string.
 */
package unnamed;

import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class LogReferenceSharer implements StringPairConsumer {
    public final Application application;
    public final ShareIntentFactory intentFactory;

    public LogReferenceSharer(Application application, ShareIntentFactory shareIntentFactory) {
        this.application = application;
        this.intentFactory = shareIntentFactory;
    }

    @Override
    public void accept(String logReference, String value) {
        // The factory receives the one-element list holding value, combined by CollectionsKt.S0
        // with the log reference line.
        Intent intent = this.intentFactory.createIntent(CollectionsKt.S0((Collection) kotlin.collections.CollectionsKt.listOf(value), "Log Reference = " + logReference));
        try {
            this.application.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.logInfoThrowable(e);
            Application application = this.application;
            String string = application.getString(R.string.settings_privacy_opt_out_error);
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(application, string, 0).show();
        }
    }
}
