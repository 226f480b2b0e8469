/*
 * Reports whether a UserInfo holds anything: a non-null id, anonymous id, name or email, or any
 * additional property.
 */
package unnamed;

public abstract class ContentPresence {
    public static final boolean hasAnyContent(UserInfo userInfo) {
        return userInfo.getId() != null || userInfo.getAnonymousId() != null || userInfo.getName() != null || userInfo.getEmail() != null || !userInfo.getAdditionalProperties().isEmpty();
    }
}
