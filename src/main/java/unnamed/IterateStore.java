/*
 * Declares storage for a user id, a timestamp and attributes; getTimestamp returns a boxed Long,
 * unlike setTimestamp's long.
 */
package unnamed;

import com.seldalio.iterate.model.StringToAnyMap;

public interface IterateStore {
    void clear();

    StringToAnyMap getAttributes();

    Long getTimestamp();

    String getUserId();

    void setAttributes(StringToAnyMap attributes);

    void setTimestamp(long timestamp);

    void setUserId(String value);
}
