/*
 * Callback that runs when a JavaScript engine finishes loading. It records the elapsed load time
 * in a list shared with its creator and logs a latency. It then posts the engine's notifyLoaded
 * call to the main handler after a delay taken from a config flag. The same list object is passed
 * on to notifyLoaded, so that call sees every time recorded so far.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class TimedEngineLoadCallback implements ResultListener2 {

    public final JavascriptEngine engine;
    public final ArrayList loadTimesMs;
    public final long startTimeMs;
    public final CallbackTarget callbackTarget;
    public final LoadListener loadListener;

    public TimedEngineLoadCallback(
        JavascriptEngine engine,
        ArrayList loadTimesMs,
        long startTimeMs,
        CallbackTarget callbackTarget,
        LoadListener loadListener
    ) {
        this.engine = engine;
        this.loadTimesMs = loadTimesMs;
        this.startTimeMs = startTimeMs;
        this.callbackTarget = callbackTarget;
        this.loadListener = loadListener;
    }

    @Override
    public final void onResult() {
        final long endTimeMs = Services.getClock().currentTimeMillis();
        final long startTimeMs = this.startTimeMs;
        final ArrayList loadTimesMs = this.loadTimesMs;
        // Elapsed time in milliseconds; for example, a start of 1000 and an end of 1250 appends
        // 250.
        loadTimesMs.add(endTimeMs - startTimeMs);
        // Logs the list's first entry, which is the time just added only when the list was empty
        // before this call.
        String latency = String.valueOf(loadTimesMs.get(0));
        String vn = latency.length() != 0 ? "LoadNewJavascriptEngine(onEngLoaded) latency is ".concat(latency) : new String("LoadNewJavascriptEngine(onEngLoaded) latency is ");
        ErrorLogger2.log(vn.concat(" ms."));
        Handler mainHandler = UriResolver.mainHandler;
        ConfigFlag delayKey = EngineFlags.engineLoadedDelayMs;
        // The delay flag is read as an Integer number of milliseconds; a value of any other type
        // fails the cast at this point.
        mainHandler.postDelayed(
            () -> this.engine.notifyLoaded(this.callbackTarget, this.loadListener, loadTimesMs, startTimeMs),
            ((Integer) ConfigProvider2.getInstance().getFlag(delayKey)).intValue()
        );
    }

}
