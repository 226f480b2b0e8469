/*
 * Receives a request together with its sample input, its response and any error.
 */
package unnamed;

import okhttp3.Request;
import okhttp3.Response;

public interface ResponseCallback {
    void onResult(Request request, SampleInput sampleInput, Response response, Throwable error);
}
