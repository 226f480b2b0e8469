/*
 * Mutable SessionStore kept in four public fields. key backs the user id, label is returned as the
 * access token, attributes holds the traits and timestamp holds the expiry. clear nulls all four,
 * so each getter returns null afterward. label has no setter here.
 */
package unnamed;

import java.util.Map;

public final class EditableRecord implements SessionStore {
    public String key;
    public String label;
    public Map attributes;
    public Long timestamp;

    @Override
    public String getUserId() {
        return key;
    }

    @Override
    public void clear() {
        key = null;
        label = null;
        attributes = null;
        timestamp = null;
    }

    @Override
    public void setUserId(String userId) {
        key = userId;
    }

    @Override
    public String getAccessToken() {
        return label;
    }

    @Override
    public void setTraits(Map traits) {
        attributes = traits;
    }

    @Override
    public void setExpiry(Long expiry) {
        timestamp = expiry;
    }

    @Override
    public Map getTraits() {
        return attributes;
    }
}
