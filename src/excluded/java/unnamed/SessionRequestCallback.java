/*
 * Keeps a session request and two strings; when called back with a SessionApi, it starts a session
 * with SessionArgs built from the request's id and token, plus the two stored strings.
 */
package unnamed;

public final class SessionRequestCallback implements AdEventListener {
    public final SessionRequest request;
    public final String sessionId;
    public final String sessionToken;

    public SessionRequestCallback(SessionRequest sessionRequest, String str, String str2) {
        this.request = sessionRequest;
        this.sessionId = str;
        this.sessionToken = str2;
    }

    @Override
    public final void onCallback(Object obj) {
        ((SessionApi) obj).startSession(new SessionArgs(this.request.getRequestId(), this.request.getRequestToken()), this.sessionId, this.sessionToken);
    }
}
