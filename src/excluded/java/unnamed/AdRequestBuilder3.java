/*
 * Fluent contract: set a context and unit id, then build a ResultProvider.
 */
package unnamed;

import android.content.Context;

public interface AdRequestBuilder3 {

    ResultProvider build();

    AdRequestBuilder3 setContext(Context context);

    AdRequestBuilder3 setUnitId(String str);

}
