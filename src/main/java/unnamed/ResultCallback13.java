/*
 * Callback that receives a map of results in a single call.
 */
package unnamed;

import java.util.Map;

public interface ResultCallback13 {
    void onResult(Map results);
}
