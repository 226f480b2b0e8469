/*
 * Answers a hybrid page's getPurchaseStatus call with a map holding one "status" string, mapped
 * from the status source's current reading.
 */
package unnamed

import android.webkit.WebView
import com.peltador.android.hybrid.bridge.BridgeCommand
import com.peltador.android.hybrid.bridge.BridgeCommandResult
import com.peltador.android.hybrid.bridge.BridgeContext

/** Tells a hybrid page where the reader's store purchase stands (see [PurchaseStatusSource]). */
class PurchaseCommand(private val statusSource: PurchaseStatusSource) : BridgeCommand("getPurchaseStatus") {

    override suspend fun run(view: WebView, id: Int, context: BridgeContext): BridgeCommandResult {
        // Reads currentStatus() afresh rather than the cached status flow. The when covers every
        // PurchaseStatus with no else, so a new subclass will not compile until it gets a string
        // here.
        val status = when (statusSource.currentStatus()) {
            PurchaseStatus.Linked -> "linked"
            PurchaseStatus.Unlinked -> "unlinked"
            PurchaseStatus.LinkPending -> "linkPending"
            PurchaseStatus.NoPurchase -> "noPurchase"
        }
        // Example: a subscribed reader who is not linked gets {"status": "unlinked"}, sent under
        // the call's id.
        return BridgeCommandResult.success(id, mapOf("status" to status))
    }
}
