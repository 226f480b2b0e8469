/*
 * Adapts the Cast session listener interface to nine zero-argument functions. Each lifecycle
 * method null-checks its session argument, and the session id where one is given, then invokes
 * exactly one stored function. Error codes, suspension reasons and the resumed flag are not passed
 * on.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CastSessionCallbacks implements CastSessionListener {
  /**
   * callback1 to callback9 answer ended, ending, resume failed, resumed, resuming, start failed,
   * started, starting and suspended, in the order CastMediaController.setCallbacks passes them.
   */
  public final Function0 callback1;
  public final Function0 callback2;
  public final Function0 callback3;
  public final Function0 callback4;
  public final Function0 callback5;
  public final Function0 callback6;
  public final Function0 callback7;
  public final Function0 callback8;
  public final Function0 callback9;

  public CastSessionCallbacks(Function0 callback1, Function0 callback2, Function0 callback3, Function0 callback4, Function0 callback5, Function0 callback6, Function0 callback7, Function0 callback8, Function0 callback9) {
    this.callback1 = callback1;
    this.callback2 = callback2;
    this.callback3 = callback3;
    this.callback4 = callback4;
    this.callback5 = callback5;
    this.callback6 = callback6;
    this.callback7 = callback7;
    this.callback8 = callback8;
    this.callback9 = callback9;
  }

  @Override
  public void onSessionEnded(BaseCastSession session, int error) {
    // A null session throws NullPointerException here, so the callback is not invoked.
    session.getClass();
    this.callback1.invoke();
  }

  @Override
  public void onSessionEnding(BaseCastSession session) {
    session.getClass();
    this.callback2.invoke();
  }

  @Override
  public void onSessionResumeFailed(BaseCastSession session, int error) {
    session.getClass();
    this.callback3.invoke();
  }

  @Override
  public void onSessionResumed(BaseCastSession session, boolean wasSuspended) {
    session.getClass();
    this.callback4.invoke();
  }

  @Override
  public void onSessionResuming(BaseCastSession session, String sessionId) {
    session.getClass();
    // A null session id also stops the call before callback5 runs; onSessionStarted does the same
    // for callback7.
    sessionId.getClass();
    this.callback5.invoke();
  }

  @Override
  public void onSessionStartFailed(BaseCastSession session, int error) {
    session.getClass();
    this.callback6.invoke();
  }

  @Override
  public void onSessionStarted(BaseCastSession session, String sessionId) {
    session.getClass();
    sessionId.getClass();
    this.callback7.invoke();
  }

  @Override
  public void onSessionStarting(BaseCastSession session) {
    session.getClass();
    this.callback8.invoke();
  }

  @Override
  public void onSessionSuspended(BaseCastSession session, int reason) {
    session.getClass();
    this.callback9.invoke();
  }
}
