/*
 * Holds one URL in a final field, set once by the constructor.
 */
package unnamed;

import java.net.URL;

public final class UrlHolder {

    public final URL url;
    public UrlHolder(URL url) {
        this.url = url;
    }
}
