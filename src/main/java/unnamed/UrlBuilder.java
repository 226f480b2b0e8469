/*
 * Declares a contract that turns a path, timeout and parameters into a URL string.
 */
package unnamed;

import java.net.MalformedURLException;

public interface UrlBuilder {

    public String buildUrl(String path, long timeout, String... params)
            throws MalformedURLException;

}
