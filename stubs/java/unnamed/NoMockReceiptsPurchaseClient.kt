// Stand-in for the sign-in SDK's debug purchase client (the SDK and the store are not served here).
// Billing answers unpaid: there are no mock store receipts, so no purchase can be faked from the
// developer settings.
package unnamed

class NoMockReceiptsPurchaseClient : SubauthPurchase.Client {
    override fun mockReceipts(): Map<String, String>? = null
}
