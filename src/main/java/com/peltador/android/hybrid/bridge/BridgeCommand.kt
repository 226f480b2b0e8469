/*
 * Bridge commands pair a command name with a suspending run.
 */
package com.peltador.android.hybrid.bridge

import android.webkit.WebView

abstract class BridgeCommand(val commandName: String) {
    abstract suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult

}
