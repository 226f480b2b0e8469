/*
 * Answers the "getIsInteractiveTab" bridge command with an isInteractiveTab flag.
 */
package com.peltador.android.fragment.article

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

class IsInteractiveTabCommand : BridgeCommand("getIsInteractiveTab") {

  /**
   * Always answers true, whatever the view or context.
   */
  override suspend fun run(view: WebView, commandId: Int, context: BridgeContext): BridgeCommandResult {
    // The commandId is passed back in the result alongside the flag.
    return BridgeCommandResult.create(commandId, mapOf("isInteractiveTab" to true))
  }
}
