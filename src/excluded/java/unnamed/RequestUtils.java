/*
 * Static helpers for matching a string against a configured pattern, for attaching callbacks to an
 * xgc future when reporting is enabled, and for mapping a config's kind to an error code.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public abstract class RequestUtils {
   public static boolean matchesConfiguredPattern( String value) {
      // Null or empty input returns false before the config is read; otherwise Pattern.matches
      // requires the whole value, not just a substring, to match.
      return !TextUtils.isEmpty(value) && Pattern.matches((String)ConfigProvider2.current().read(AdConfig.validationPattern), value);
   }

   public static void subscribeIfEnabledWithCallback(
       xgc future,  CompletionHandler handler,  SignalBuilder3 signals) {
      // When reporting is off nothing is attached, so the handler never runs for this future;
      // callbacks run on the background executor.
      if ((Boolean)SignalFlags.reportingEnabled.getValue()) {
         FutureCallbacks.addCallback(FutureWrappers.from(future), new FutureCallbackAdapter(handler, signals), ExecutorPools.backgroundExecutor);
      }
   }

   /**
    * Shared by subscribe (retry false) and subscribeWithRetry (retry true); the flag only reaches
    * CompletionFutureCallback.
    */
   public static void subscribeInternal(
       xgc future,  CompletionHandler handler,  SignalBuilder3 signals, boolean retry) {
      if ((Boolean)SignalFlags.reportingEnabled.getValue()) {
         FutureCallbacks.addCallback(FutureWrappers.from(future), new CompletionFutureCallback(handler, signals, retry), ExecutorPools.backgroundExecutor);
      }
   }

   public static SignalListener createCallback( SignalBuilder3 signals) {
      return new SignalListenerAdapter(signals);
   }

   public static void subscribe(
       xgc future,  CompletionHandler handler,  SignalBuilder3 signals) {
      subscribeInternal(future, handler, signals, false);
   }

   public static void subscribeWithRetry(
       xgc future,  CompletionHandler handler,  SignalBuilder3 signals) {
      subscribeInternal(future, handler, signals, true);
   }

   public static void subscribeIfEnabled(
       xgc future,  SignalBuilder3 signals) {
      if ((Boolean)SignalFlags.reportingEnabled.getValue()) {
         FutureCallbacks.addCallback(FutureWrappers.from(future), new SignalFutureCallback(signals), ExecutorPools.backgroundExecutor);
      }
   }

   public static int toErrorCode(Config2 config) {
      // Kinds 1 and 2 map to 7 and every other kind to 23; for example, kindOf returning 3 gives
      // kind 2 and so 23.
      int kind = ConfigKinds.kindOf(config) - 1;
      if (kind != 0 && kind != 1) {
         return 23;
      } else {
         return 7;
      }
   }

}
