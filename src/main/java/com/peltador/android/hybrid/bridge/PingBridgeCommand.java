package com.peltador.android.hybrid.bridge;

import kotlin.coroutines.Continuation;

import android.webkit.WebView;

import com.peltador.android.hybrid.bridge.BridgeCommand;

/**
 * [BridgeCommand] that answers `ping` immediately with a result that carries no payload.
 */
public final class PingBridgeCommand extends BridgeCommand {

  public PingBridgeCommand() {
    // The name passed to the base class is the command this handler answers.
    super("ping");
  }

  /**
   * Never suspends: the reply is built at once from messageId and carries no payload.
   */
  @Override
  public Object run(
      WebView webView,
      int messageId,
      BridgeContext params,
      Continuation $completion) {
    // Second argument left at its default value (no values)
    return BridgeCommandResult.create(messageId);
  }
}
