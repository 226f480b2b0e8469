/*
 * Declares session storage: the user id and traits can be read and written, the expiry can only be
 * set, the access token can only be read, and clear empties the store.
 */
package unnamed;

import java.util.Map;

public interface SessionStore {

    String getUserId();

    void setUserId(String userId);

    void setTraits(Map traits);

    void setExpiry(Long expiry);

    String getAccessToken();

    Map getTraits();

    void clear();
}
