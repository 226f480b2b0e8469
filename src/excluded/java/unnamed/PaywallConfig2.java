/*
 * Builds a fixed set of sample paywall data in static fields when the class initializes: a bullet
 * list of included products, four test offers with different payment plan shapes, an icon catalog,
 * and the PaywallContent that getContent returns. productItems feeds the content's plan prompt and
 * monthlyOffer feeds its purchase data. The other offers and iconCatalog are exposed only as
 * public fields. Everything is built from literals, so the static block takes no inputs.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import com.peltador.android.growthui.R;

import java.util.List;

public abstract class PaywallConfig2 {

    public static final ItemList2 productItems;
    /**
     * The only offer placed into content, through the purchase data.
     */
    public static final OfferItem monthlyOffer;
    /**
     * Intro-priced offer: a discounted first phase that then hands over to a full-price plan.
     */
    public static final OfferItem introOffer;
    /**
     * Trial-first offer with no discount phase.
     */
    public static final OfferItem weeklyTrialOffer;
    /**
     * Offer whose plan nests three levels: trial, then discount, then full price.
     */
    public static final OfferItem trialDiscountOffer;
    /**
     * Six product icons, each with its own label and drawable.
     */
    public static final ItemList2 iconCatalog;
    public static final PaywallContent content;

    static {
        // Bullets
        List bulletList = CollectionsKt.listOf(
                new BulletPoint(new Icon2("", R.drawable.ic_main), "News.",
                        "Engage with expert reporting, including culture coverage and analysis."),
                new BulletPoint(new Icon2("", R.drawable.ic_main), "Games.",
                        "Unwind with Spelling Bee, Wordle, The Crossword and more."),
                new BulletPoint(new Icon2("", R.drawable.ic_main), "Cooking.",
                        "Enjoy delicious recipes, advice and inspiration for any occasion."),
                new BulletPoint(new Icon2("", R.drawable.ic_main), "Wirecutter.",
                        "Choose products confidently with reviews and real-world testing."),
                new BulletPoint(new Icon2("", R.drawable.ic_main), "The Athletic.", "Follow in-depth, personalized coverage of your favorite sports.")
        );
        // The five bullets share one drawable and an empty icon label; only the title and body
        // differ.
        ItemList2 itemList = new ItemList2(bulletList);
        productItems =  itemList;

        // Test offers

        // Single price $5.00
        OfferItem monthlyPlan = new OfferItem(null, new PaymentPlan.SinglePricePlan(new BillingPeriod("P2M", 1), "$5.00"), "test.offer.monthly.0001", false, null, 25, null);
        // BillingPeriod strings follow ISO 8601 duration syntax: P2M reads as two months, P1M as
        // one month, P1W as one week and P7D as seven days.
        monthlyOffer = monthlyPlan;

        // Intro price $2.00, then $12.00
        PaymentPlan.SinglePricePlan plan12 = new PaymentPlan.SinglePricePlan(new BillingPeriod("P1M", -1), "$12.00");
        // The DiscountPlan is given the intro period, the $2.00 price and plan12 as the plan that
        // follows the intro.
        OfferItem subscribeNowPlan = new OfferItem(null, new PaymentPlan.DiscountPlan(new BillingPeriod("P1M", 12), "$2.00", plan12), "test.aa.monthly.intro.sku.0001", false, null, 25, null);
        introOffer = subscribeNowPlan;

        // One-week free trial, then $5.00 monthly
        PaymentPlan.SinglePricePlan plan5 = new PaymentPlan.SinglePricePlan(new BillingPeriod("P1M", 1), "$5.00");
        // The FreeTrialPlan is given the one-week trial and plan5 as what follows. Its third
        // argument is null, whereas trialDiscountOffer below puts a DiscountPlan in that position.
        OfferItem weeklyTrialPlan = new OfferItem(null, new PaymentPlan.FreeTrialPlan(new BillingPeriod("P1W", 1), plan5, null, 4, null), "test.offer.monthly.0001", false, null, 25, null);
        weeklyTrialOffer = weeklyTrialPlan;

        // Free trial followed by a discounted price
        PaymentPlan.FreeTrialPlan monthlyFreeTrialDiscountedPlan =
                new PaymentPlan.FreeTrialPlan(
                        new BillingPeriod("P7D", 1),
                        new PaymentPlan.SinglePricePlan(new BillingPeriod("P1M", 1), "$29.99"),
                        new PaymentPlan.DiscountPlan(
                                new BillingPeriod("P1M", 6),
                                "$3.99",
                                new PaymentPlan.SinglePricePlan(new BillingPeriod("P1M", 1), "$29.99")
                        )
                );
        // Read the nesting from the outside in: a seven-day trial, then a $29.99 monthly
        // SinglePricePlan as the second argument. The third is a DiscountPlan at $3.99 whose own
        // follow-on plan is again $29.99 monthly.
        OfferItem monthlyFreeTrialDiscountedOffer = new OfferItem(null, monthlyFreeTrialDiscountedPlan, "test.offer.monthly.freetrial.discounted.0001", false, null, 25, null);
        trialDiscountOffer = monthlyFreeTrialDiscountedOffer;

        // Icon Catalog
        List iconList = CollectionsKt.listOf(
                new Icon2("Spelling Bee Icon", R.drawable.ic_product_landing_spelling_bee),
                new Icon2("Wordle Icon", R.drawable.ic_product_landing_wordle),
                new Icon2("Crossword Icon", R.drawable.ic_product_landing_crossword),
                new Icon2("Mini Icon", R.drawable.ic_product_landing_mini),
                new Icon2("Sudoku Icon", R.drawable.ic_product_landing_sudoku),
                new Icon2("Tiles Icon", R.drawable.ic_product_landing_tiles)
        );
        ItemList2 itemList2 = new ItemList2(iconList);
        iconCatalog = itemList2;

        //CONTENT
        PaywallContent paywallContent = new PaywallContent(
                // Login Prompt
                new LoginPrompt(
                        "Logged In",
                        "You are logged in as",
                        "test.reader@mail.example",
                        "Subcribe to gain unlimited access to all of Daily Ledger",
                        null, null, null, 48, null),
                // Plan Prompt
                new PlanPrompt(
                        "All Access",
                        "News, plus Games, Cooking, Wirecutter and The Athletic",
                        null,
                        "Learn more",
                        productItems,
                        4, null),
                // Purchase Data
                new PostAuthPurchaseData(
                        OffersResult.Companion.of(kotlin.collections.c.e(monthlyOffer)),
                        "Cancel or pause anytime",
                        "Subscribe Now",
                        "Continue without subscribing",
                        null, null, 48, null),
                "<b>Automatic Renewal Terms</b><br><br><b>If you subscribe to Daily Ledger via Google, payment for your subscription will be automatically charged to your Google Play account upon confirmation. Subscriptions renew automatically 24-hours prior to the start of the next billing period. For special introductory offers, you will be automatically charged the applicable introductory rate shown to you at the time of subscription for the stated introductory period and the standard rate shown to you at the time of subscription thereafter. Billing occurs every calendar month for a monthly subscription or once-yearly for an annual subscription. Subscriptions continue to renew automatically until cancelled. You can manage and cancel subscriptions using the Google Play subscription center.</b><br><br>Current subscribers not eligible. Print edition not included. Daily Ledger Games, Cooking, Wirecutter and The Athletic are referred to as Standalone subscriptions. Access to Standalones is included with a Daily Ledger All Access subscription, but is not included with a Daily Ledger News subscription. Individual Standalone subscriptions do not include other Standalones or digital news content. Some benefits, such as access to Wordle, may be available without a subscription.<br><br>By selecting a pricing option you agree to the automatic renewal terms stated above, <a href='https://www.dailyledger.example/privacy/privacy-policy'><b>Daily Ledger Privacy Policy</b></a> and <a href='https://help.dailyledger.example/hc/en-us/articles/115014893428-Terms-of-service'><b>Daily Ledger Terms of Service.</b></a>",
                        null, null, null, false, 240, null);
        // content must be built after productItems and monthlyOffer are assigned, because its
        // PlanPrompt and purchase data read those static fields; read earlier, they would still be
        // null. The legal text passed fourth is HTML using b, br and a tags, not plain text.
        content = paywallContent;
    }

    /**
     * Every caller gets the same shared instance, built once in the static block.
     */
    public static final PaywallContent getContent() {
        return content;
    }
}
