/*
 * Drives PurchaseLauncher with PurchaseClient fakes made by delegating to UnpaidPurchaseClient and
 * overriding only launchPurchase. After each launch the test reads publicState.value at once,
 * using a Dispatchers.Unconfined scope. Covers how each purchase result maps to a state, and how
 * reset gates a second launch after a failure.
 */
package com.peltador.android.growthui.common.purchase

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult
import com.peltador.android.growthui.common.models.GrowthUIPurchaseResult.FailureReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.BillingPeriod
import unnamed.OfferItem
import unnamed.PaymentPlan
import unnamed.PurchaseClient
import unnamed.UnpaidPurchaseClient

@RunWith(RobolectricTestRunner::class)
class PurchaseLauncherTest {
    /**
     * The activity is only built, never started, because it is just handed through to
     * launchPurchase.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
    private val offer = OfferItem(plan = PaymentPlan.SinglePricePlan(BillingPeriod("P1M", 1), "$1"), sku = "monthly", text = "Monthly")
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun nothingCanBeBoughtWithoutTheStoreAndAFailureBlocksRelaunchUntilReset() {
        // With the unpaid client, the test expects launch to end in Error(StoreUnavailable).
        val launcher = PurchaseLauncher(UnpaidPurchaseClient())
        launcher.launch(scope, activity, offer)
        assertEquals(PurchaseState.Error(FailureReason.StoreUnavailable), launcher.publicState.value)

        var calls = 0
        // Delegation keeps every other PurchaseClient member from UnpaidPurchaseClient, and
        // `calls` counts each time the launcher really reaches the store.
        val counting = PurchaseLauncher(object : PurchaseClient by UnpaidPurchaseClient() {
            override suspend fun launchPurchase(activity: ComponentActivity, offer: OfferItem) =
                GrowthUIPurchaseResult.Failed(FailureReason.NoStoreResponse).also { calls++ }
        })
        counting.launch(scope, activity, offer)
        // The second launch while the launcher is in its Error state never reaches the client, so
        // `calls` stays at 1.
        counting.launch(scope, activity, offer)
        assertEquals(1, calls)
        // reset clears the error, so the following launch reaches the client again and `calls`
        // becomes 2.
        counting.reset()
        counting.launch(scope, activity, offer)
        assertEquals(2, calls)
    }

    @Test
    fun chargedButUnverifiedCompletesWithANoticeAndCancelledGoesBackToIdle() {
        // The override reads this var at each launch, so the test can swap the result between
        // launches.
        var result: GrowthUIPurchaseResult = GrowthUIPurchaseResult.Failed(FailureReason.ChargedButNotVerified)
        val launcher = PurchaseLauncher(object : PurchaseClient by UnpaidPurchaseClient() {
            override suspend fun launchPurchase(activity: ComponentActivity, offer: OfferItem) = result
        })
        launcher.launch(scope, activity, offer)
        // ChargedButNotVerified is treated as a finished purchase with a notice, not as an Error.
        assertEquals(PurchaseState.CompletedWithNotice(FailureReason.ChargedButNotVerified), launcher.publicState.value)

        // Reset comes before the second launch, as in the first test, so the state reflects only
        // the cancelled result.
        launcher.reset()
        result = GrowthUIPurchaseResult.Cancelled
        launcher.launch(scope, activity, offer)
        // A cancelled purchase returns the launcher to Idle rather than to an error.
        assertEquals(PurchaseState.Idle.INSTANCE, launcher.publicState.value)
    }
}
