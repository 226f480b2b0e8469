/*
 * Result marker with final failure flag and optional Throwable, plus static success and failure
 * instances set up once at class load depending on StateFlags.perInstanceState.
 */
package unnamed;

public final class ResultState {
  public static ResultState success;

  public static ResultState failure;

  public final boolean isFailure;

  public final Throwable throwable;

  static {
      // Shared instances exist only while the flag is off.
      if (StateFlags.perInstanceState) {
          success = null;
          failure = null;
      } else {
          // Both shared instances carry no throwable, so a result that needs a cause must be
          // constructed directly.
          success = new ResultState(false, null);
          failure = new ResultState(true, null);
      }
  }

  public ResultState(boolean isFailure, Throwable throwable) {
    this.isFailure = isFailure;
    this.throwable = throwable;
  }
}
