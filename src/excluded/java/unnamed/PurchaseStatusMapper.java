/*
 * Maps a billing result to a status name: Success and each handled Result2 subtype get a fixed
 * string.
 */
package unnamed;

public abstract class PurchaseStatusMapper {
    public static final String toStatusName(BillingMessages result) {
        if (result instanceof BillingMessages.Success) {
            return "success";
        }
        // A Cancelled result skips every check and returns null at the end.
        if (!(result instanceof BillingMessages.Result2.Cancelled)) {
            if (result instanceof BillingMessages.Result2.ConnectionFailed) {
                return "connection_failed";
            }
            if (result instanceof BillingMessages.Result2.Connecting) {
                return "no_purchase_response";
            }
            if (result instanceof BillingMessages.Result2.Unavailable) {
                return "product_not_found";
            }
            if (result instanceof BillingMessages.Result2.Idle) {
                return "item_already_owned";
            }
            if (result instanceof BillingMessages.Result2.VerifyPurchaseReceiptFailed) {
                return "verify_purchase_receipt_failed";
            }
            if (result instanceof BillingMessages.Result2.Unknown) {
                return "unknown";
            }
            // Any other type reaches WhenBranches.noMatch(); if that call returns, control falls
            // through to the null return.
            WhenBranches.noMatch();
        }
        return null;
    }
}
