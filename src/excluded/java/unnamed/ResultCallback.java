package unnamed;

import kotlin.Result;

public interface ResultCallback {

    /**
     * Receives a Result and its Timeline together in one call.
     */
    void onResult(Result returnValue, Timeline returnValue2);
}
