package com.peltador.android.hybrid.bridge;

import android.webkit.WebView;

import kotlin.coroutines.Continuation;

/**
 * Answers the "ping" bridge command with a result that carries only the request id.
 */
public final class PingCommand extends BridgeCommand {

    public PingCommand() {
        super("ping");
    }

    @Override
    public Object run(WebView webView, int requestId, BridgeContext context, Continuation<? super BridgeCommandResult> continuation) {
        // In a Kotlin $default call, mask 2 sets the second parameter's bit. The null passed here
        // is ignored and success's default payload is used.
        return BridgeCommandResult.Companion.success$default(BridgeCommandResult.Companion, requestId, null, 2, null);
    }
}
