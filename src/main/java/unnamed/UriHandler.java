package unnamed;

/**
 * Opens a URL outside the app.
 */
public interface UriHandler {

    void open(String url);
}
