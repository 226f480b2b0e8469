/*
 * Holds fixed sample paywall data: SKU badges, price-plan offers, product cards built on those
 * offers, and a two-tab pager setup. Every field is built once when the class loads, and the two
 * getters hand back those same shared instances on each call. Fields are built in declaration
 * order, so a field must be declared after any field it reads.
 */
package unnamed;

import com.google.accompanist.pager.PagerState;
import com.peltador.android.growthui.common.models.ProductType;
import com.peltador.android.growthui.common.models.config.OffersMessageType;

import kotlin.collections.CollectionsKt;

public abstract class SubscriptionProducts {
    /**
     * An empty badge string marks a plan with no badge; the annual plans carry "Best Value".
     */
    public static final SkuBadge gameMonthlyPlan = new SkuBadge("", "test.game.monthly.sku.0001");
    public static final SkuBadge gameAnnualPlan = new SkuBadge("Best Value", "test.game.annual.sku.0001");
    /**
     * Lists the monthly plan first, while gamePlanOffers lists annual first.
     */
    public static final ItemList gamePlans = new ItemList(CollectionsKt.listOf(new SkuBadge[]{gameMonthlyPlan, gameAnnualPlan}));
    public static final SkuBadge aaAnnualIntroPlan = new SkuBadge("Best Value", "test.aa.annual.intro.sku.0001");
    public static final SkuBadge aaMonthlyIntroPlan = new SkuBadge("", "test.aa.monthly.intro.sku.0001");
    /**
     * Each offer pairs a badge and a price plan with the SKU it sells; the SKUs match the ones in
     * gamePlans, and the billing periods use ISO 8601 durations, P1Y for one year and P1M for one
     * month.
     */
    public static final ItemList gamePlanOffers = new ItemList(CollectionsKt.listOf(new OfferItem[]{new OfferItem("Best Value", new PricePlan.SinglePricePlan(new BillingPeriod("P1Y", -1), "$55.00"), "test.game.annual.sku.0001", false, null, 24, null), new OfferItem("", new PricePlan.SinglePricePlan(new BillingPeriod("P1M", -1), "$5.00"), "test.game.monthly.sku.0001", false, null, 24, null)}));
    /**
     * Each DiscountPlan pairs a lower intro price with the regular SinglePricePlan price it falls
     * back to, for example $2.00 monthly against $12.00 monthly.
     */
    public static final ItemList aaPlanOffers = new ItemList(CollectionsKt.listOf(new OfferItem[]{new OfferItem("", new PricePlan.DiscountPlan(new BillingPeriod("P1M", 12), "$2.00", new PricePlan.SinglePricePlan(new BillingPeriod("P1M", -1), "$12.00")), "test.aa.monthly.intro.sku.0001", false, null, 24, null), new OfferItem("Best Value", new PricePlan.DiscountPlan(new BillingPeriod("P1Y", 1), "$12.00", new PricePlan.SinglePricePlan(new BillingPeriod("P1Y", -1), "$200.00")), "test.aa.annual.intro.sku.0001", false, null, 24, null)}));
    public static final ItemList introPlanOffers = new ItemList(CollectionsKt.listOf(new SkuBadge[]{aaAnnualIntroPlan, aaMonthlyIntroPlan}));
    /**
     * Must stay below gamePlanOffers and aaPlanOffers; declared above them, those fields would
     * still be null when these cards are built. The StandAlone card comes before the AllAccess
     * card, the same order as the tabs in tabbedPagerConfig.
     */
    public static final ItemList gameAndAllAccessOffers = new ItemList(CollectionsKt.listOf(new ProductCard[]{new ProductCard(PaywallOffers.getProductIcons(), PaywallOffers.getUnlimitedPlayOffer(), PromoContentLists.getBeeFeatures(), null, null, new OffersResult.OffersMessageHolder(gamePlanOffers, OffersMessageType.BauMessage), ProductType.StandAlone, 24, null), new ProductCard(null, PaywallOffers.getUnlimitedAccessOffer(), PromoContentLists.getProductItems(), null, null, new OffersResult.OffersMessageHolder(aaPlanOffers, OffersMessageType.BauMessage), ProductType.AllAccess, 24, null)}));
    public static final ItemList allAccessOffer = new ItemList(CollectionsKt.listOf(new ProductCard(PaywallOffers.getBrandLogos(), PaywallOffers.getAccessEverythingOffer(), PromoContentLists.getMainBenefits(), null, null, new OffersResult.OffersMessageHolder(aaPlanOffers, OffersMessageType.BauMessage), ProductType.AllAccess, 24, null)));
    public static final ItemList allAccessOfferAlt = new ItemList(CollectionsKt.listOf(new ProductCard(PaywallOffers.getBrandLogos(), PaywallOffers.getAllAccessOffer(), PromoContentLists.getMainBenefits(), null, null, new OffersResult.OffersMessageHolder(aaPlanOffers, OffersMessageType.BauMessage), ProductType.AllAccess, 24, null)));
    /**
     * Tab entries pair each ProductType with its label, StandAlone as "Games" first and AllAccess
     * as "All Access" second.
     */
    public static final GamesTabState.GamesTabbed tabbedPagerConfig = new GamesTabState.GamesTabbed(new PagerContent(new PagerState(0, 1, null), CollectionsKt.listOf(new ProductEntry[]{new ProductEntry(ProductType.StandAlone, "Games"), new ProductEntry(ProductType.AllAccess, "All Access")})));

    public static final ItemList getAllAccessOffers() {
        return allAccessOffer;
    }

    public static final ItemList getAllAccessOffersAlt() {
        return allAccessOfferAlt;
    }
}
