package com.peltador.android.coroutinesutils;

public abstract class ResultUtils {
    // Attaches a non-null value to an empty or error state; any other state is returned unchanged.
    public static final FetchState withValue(FetchState fetchState, Object obj) {
        // Keeps the Error's cause when wrapping it as FetchingError; a null value leaves any state
        // as it is.
        return obj != null ? fetchState instanceof FetchState.Empty ? new FetchState.LoadingInBackground(obj) : fetchState instanceof FetchState.Error ? new FetchState.FetchingError(obj, ((FetchState.Error) fetchState).getError()) : fetchState : fetchState;
    }
}
