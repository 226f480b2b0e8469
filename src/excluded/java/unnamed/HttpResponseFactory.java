/*
 * Abstract factory that builds an HttpResponse from a request and its header map.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public abstract class HttpResponseFactory {

    public abstract HttpResponse create(HttpRequest request, Map headers) throws IOException;

}
