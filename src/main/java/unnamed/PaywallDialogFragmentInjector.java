package unnamed;

import com.peltador.android.growthui.paywall.PaywallDialogFragment;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hilt's members injector of {@link PaywallDialogFragment}: one static setter a field, as the fragment component calls them.
 */
public final class PaywallDialogFragmentInjector {
    private PaywallDialogFragmentInjector() {}

    public static void injectSaleManager(PaywallDialogFragment instance, SaleManager saleManager) {
        instance.saleManager = saleManager;
    }

    public static void injectSaleTracker(PaywallDialogFragment instance, SaleTracker saleTracker) {
        instance.saleTracker = saleTracker;
    }

    public static void injectCoroutineScope(PaywallDialogFragment instance, CoroutineScope coroutineScope) {
        instance.coroutineScope = coroutineScope;
    }
}
