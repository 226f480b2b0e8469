/*
 * Interface whose d returns a Datadog NetworkInfo; a and b each take a Context.
 */
package unnamed;

import android.content.Context;

import com.datadog.android.api.context.NetworkInfo;

public interface fee {
    NetworkInfo d();

    void a(Context context);

    void b(Context context);
}
