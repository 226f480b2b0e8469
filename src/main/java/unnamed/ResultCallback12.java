/*
 * Callback receiving a result code, a message, a list of items, and final and cached flags.
 */
package unnamed;

import java.util.List;

public interface ResultCallback12 {
    void onResult(int resultCode, String message, List items, boolean isFinal, boolean isCached);
}
