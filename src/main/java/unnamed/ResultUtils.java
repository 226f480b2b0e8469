/*
 * Merges several fetch states into one Unit-valued state, and formats second-based timestamps as
 * short US-style dates.
 */
package unnamed;

import com.peltador.android.coroutinesutils.FetchState;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public abstract class ResultUtils {
    // The first error wins; otherwise any pending state makes the result still loading.
    public static final FetchState mergeResults(FetchState... fetchStateArr) {
        int length = fetchStateArr.length;
        int i = 0;
        boolean z = false;
        while (true) {
            // Reached only when no state was an error. Any Empty or LoadingInBackground state seen
            // gives LoadingInBackground, and otherwise the result is Success. An empty array
            // therefore gives Success.
            if (i >= length) {
                if (z) {
                    return new FetchState.LoadingInBackground(Unit.INSTANCE);
                }
                return new FetchState.Success(Unit.INSTANCE);
            }
            FetchState fetchState = fetchStateArr[i];
            if (fetchState instanceof FetchState.Error) {
                // Only the error is carried over. The merged result's data is always Unit.
                return new FetchState.Error(((FetchState.Error) fetchState).getError());
            }
            if (fetchState instanceof FetchState.FetchingError) {
                FetchState.FetchingError fetchingError = (FetchState.FetchingError) fetchState;
                // A fetching error keeps its message and error but replaces its data with Unit.
                return new FetchState.FetchingError(Unit.INSTANCE, fetchingError.getMessage(), fetchingError.getError());
            }
            // Any other state, such as Success, leaves the pending flag as it was.
            if ((fetchState instanceof FetchState.Empty) || (fetchState instanceof FetchState.LoadingInBackground)) {
                z = true;
            }
            i++;
        }
    }

    public static final String formatShortDate(long j) {
        // j is in seconds and is converted to milliseconds for Date (90 becomes 90000). Month
        // names follow Locale.US, and the date is formatted in the JVM's default time zone.
        String str = new SimpleDateFormat("MMM. d, yyyy", Locale.US).format(new Date(TimeUnit.SECONDS.toMillis(j)));
        return str;
    }
}
