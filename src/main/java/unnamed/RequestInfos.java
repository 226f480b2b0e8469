/*
 * Builds an ItemKey from an OkHttp request. The key pairs a bullet-joined description of method,
 * URL and, when present, body length and content type with the request's UUID tag as a string.
 */
package unnamed;

import java.io.IOException;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public abstract class RequestInfos {
    public static final ItemKey buildRequestInfo(Request request, boolean createIfMissing) {
        UUID uuid = request.tag(UUID.class);
        if (uuid == null) {
            // Without a UUID tag, a random id is made only if createIfMissing is true, otherwise
            // the id is null; the random UUID is not stored on the request, so repeated calls give
            // different ids.
            uuid = createIfMissing ? UUID.randomUUID() : null;
        }
        String description = RequestInfos.describeRequest(request);
        return new ItemKey(description, uuid != null ? uuid.toString() : null);
    }

    public static final String describeRequest(Request request) {
        String method = request.method();
        HttpUrl url = request.url();
        RequestBody requestBody = request.body();
        if (requestBody == null) {
            return method + "\u2022" + url;
        }
        long l = 0L;
        try {
            // contentLength may return -1 when the length is unknown, and that value is kept.
            l = requestBody.contentLength();
        }
        catch (IOException iOException) {
            // the length stays 0 when it cannot be read
        }
        MediaType contentType = requestBody.contentType();
        // Example: a body with length 0 and no type gives the short "METHOD•url" form, while
        // length -1 with no type gives "METHOD•url•-1•null".
        if (contentType == null && l == 0L) {
            return method + "\u2022" + url;
        }
        return method + "\u2022" + url + "\u2022" + l + "\u2022" + contentType;
    }
}
