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
        // success's default payload is used.
        return BridgeCommandResult.success(requestId);
    }
}
