package unnamed;

/**
 * The signed-in user's stored account data: email and ids, the session tokens and cookies, the
 * subscriber details and the times entitlements were last polled. Each setter persists its value.
 */
public interface UserData {
    String getEmail();

    void setEmail(String email);

    String getAccountId();

    void setAccountId(String accountId);

    String getUserId();

    void setUserId(String userId);

    /** The user id of the signed-in account, or null when nobody is signed in. */
    String primaryUserId();

    /** The id that stands in for the user when nobody is signed in, or null if none is stored. */
    String fallbackUserId();

    String getRegiId();

    String getDeviceId();

    String getUserToken();

    String getToken();

    void setPrimaryToken(String token);

    void setSecondaryToken(String token);

    void setOptionalToken(String token);

    /** The session cookie header value. */
    String getCookie();

    String getNytS();

    void setNytS(String value);

    void setNytMps(String value);

    String getNytsCookie();

    void saveNytsCookie(String value);

    void setNytSCookie(String value);

    void setNytMpsCookie(String value);

    void setSubscriberId(String subscriberId);

    void setSubscriberEmail(String email);

    void setSubscriberFirstName(String firstName);

    void setSubscriberLastName(String lastName);

    boolean isRegistered();

    boolean isLoggedIn();

    /** Time, in milliseconds since the epoch, of the last entitlement poll of the news account. */
    long getLastNytPollTime();

    /** Time, in milliseconds since the epoch, of the last entitlement poll. */
    long getLastPollTime();
}
