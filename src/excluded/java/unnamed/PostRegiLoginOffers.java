/*
 * Holds two PostRegiLoginOfferConfig constants, built once when the class loads from literal
 * strings, a list of five ValueProp entries, two empty lists, a boolean, an int and a null. They
 * are exposed both as static fields and through instance getters on the INSTANCE singleton. The
 * two configs take the same arguments except the first string, which is "Logged In" for one and
 * "Account Created" for the other. Each ValueProp pairs the icon name "checkmark" with a short
 * label ending in a period and one descriptive sentence.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.peltador.android.messaging.postloginregioffers.model.PostRegiLoginOfferConfig;
import com.peltador.android.messaging.postloginregioffers.model.ValueProp;

public final class PostRegiLoginOffers {

  /**
   * Static fields initialise in textual order, so INSTANCE exists before both offer fields are
   * assigned. This is harmless only because the implicit constructor never touches them; code run
   * during that construction would see null. Keep this order in mind if the constructor ever gains
   * logic.
   */
  public static final PostRegiLoginOffers INSTANCE = new PostRegiLoginOffers();

  /**
   * Built with Kotlin's listOf over an array of five ValueProp values. The long terms argument is
   * one string joined with + and holds HTML tags (<b>, <br> and two <a> elements). Any edit must
   * keep those tags balanced and the quotes inside each href escaped as \" so the Java literal
   * still compiles. The two trailing empty lists, the false, the int and the null are passed as
   * they stand.
   */
  public static final PostRegiLoginOfferConfig loggedInOffer = new PostRegiLoginOfferConfig("Logged In",
      "Subscribe to gain unlimited access to all of Daily Ledger", "All Access",
      "News, plus Games, Cooking, Gearcheck and Sportsline.", "Learn more", true, CollectionsKt.listOf(new ValueProp[]{
      new ValueProp("checkmark",
          "News.",
          "Engage with expert reporting, including culture coverage and analysis."),
          new ValueProp("checkmark",
              "Games.",
              "Unwind with Spelling Bee, Wordle, The Crossword and more."),
          new ValueProp("checkmark",
              "Cooking.",
              "Enjoy delicious recipes, advice and inspiration daily."),
          new ValueProp("checkmark",
              "Gearcheck.",
              "Choose products confidently with reviews and real-world testing."),
          new ValueProp("checkmark",
              "Sportsline.",
              "Follow in-depth, personalized coverage of your favorite sports.")
  }),
      "Cancel or pause anytime", "Subcribe Now", "Continue without subscribing",
      "and.aa.news.app.bau.mo.oc.20000288480",
    "<b>Automatic Renewal Terms</b><br><br><b>If you subscribe to Daily Ledger via "
        + "Google, payment for your subscription will be automatically charged to your Google Play"
        + " account upon confirmation. Subscriptions renew automatically 24-hours prior to the "
        + "start of the next billing period. Billing occurs every calendar month for a monthly "
        + "subscription or once-yearly for an annual subscription. Subscriptions continue to renew"
        + " automatically until cancelled. You can manage and cancel subscriptions using the Google"
        + " Play subscription center.</b><br><br>Current subscribers not eligible. Print edition not "
        + "included. Daily Ledger Games, Cooking, Gearcheck and Sportsline are referred to as "
        + "Standalone subscriptions. Access to Standalones is included with a Daily Ledger All "
        + "Access subscription, but is not included with a Daily Ledger News subscription. "
        + "Individual Standalone subscriptions do not include other Standalones or digital news content."
        + " Some benefits, as access to Wordle, may be available without the subscription.<br><br>By "
        + "selecting a pricing option you agree to the automatic renewal terms stated above, "
        + "<a href=\"https://www.publisher.example/privacy/privacy-policy\">Privacy Policy</a> | "
        + "<a href=\"https://help.publisher.example/hc/en-us/articles/115014893428-Terms-of-service\">Terms of "
        + "Service</a>.",
      CollectionsKt.emptyList(),
      CollectionsKt.emptyList(),
      false,
      16384,
      null
  );

  /**
   * Repeats every argument of loggedInOffer except the first string. A change to the shared text,
   * value props, button labels, terms or trailing arguments has to be made in both places, or the
   * two offers drift apart.
   */
  public static final PostRegiLoginOfferConfig accountCreatedOffer = new PostRegiLoginOfferConfig("Account Created",
          "Subscribe to gain unlimited access to all of Daily Ledger", "All Access",
          "News, plus Games, Cooking, Gearcheck and Sportsline.", "Learn more", true, CollectionsKt.listOf(new ValueProp[]{
          new ValueProp("checkmark",
                  "News.",
                  "Engage with expert reporting, including culture coverage and analysis."),
          new ValueProp("checkmark",
                  "Games.",
                  "Unwind with Spelling Bee, Wordle, The Crossword and more."),
          new ValueProp("checkmark",
                  "Cooking.",
                  "Enjoy delicious recipes, advice and inspiration daily."),
          new ValueProp("checkmark",
                  "Gearcheck.",
                  "Choose products confidently with reviews and real-world testing."),
          new ValueProp("checkmark",
                  "Sportsline.",
                  "Follow in-depth, personalized coverage of your favorite sports.")
  }),
          "Cancel or pause anytime", "Subcribe Now", "Continue without subscribing",
          "and.aa.news.app.bau.mo.oc.20000288480",
          "<b>Automatic Renewal Terms</b><br><br><b>If you subscribe to Daily Ledger via "
                  + "Google, payment for your subscription will be automatically charged to your Google Play"
                  + " account upon confirmation. Subscriptions renew automatically 24-hours prior to the "
                  + "start of the next billing period. Billing occurs every calendar month for a monthly "
                  + "subscription or once-yearly for an annual subscription. Subscriptions continue to renew"
                  + " automatically until cancelled. You can manage and cancel subscriptions using the Google"
                  + " Play subscription center.</b><br><br>Current subscribers not eligible. Print edition not "
                  + "included. Daily Ledger Games, Cooking, Gearcheck and Sportsline are referred to as "
                  + "Standalone subscriptions. Access to Standalones is included with a Daily Ledger All "
                  + "Access subscription, but is not included with a Daily Ledger News subscription. "
                  + "Individual Standalone subscriptions do not include other Standalones or digital news content."
                  + " Some benefits, as access to Wordle, may be available without the subscription.<br><br>By "
                  + "selecting a pricing option you agree to the automatic renewal terms stated above, "
                  + "<a href=\"https://www.publisher.example/privacy/privacy-policy\">Privacy Policy</a> | "
                  + "<a href=\"https://help.publisher.example/hc/en-us/articles/115014893428-Terms-of-service\">Terms of "
                  + "Service</a>.",
          CollectionsKt.emptyList(),
          CollectionsKt.emptyList(),
          false,
          16384,
          null
  );


  /**
   * Returns the static config itself, the same object on every call and not a copy, so all callers
   * share one instance.
   */
  public final PostRegiLoginOfferConfig getLoggedInOffer() {
    return loggedInOffer;
  }

  /**
   * Like getLoggedInOffer, this hands out the one shared static instance.
   */
  public final PostRegiLoginOfferConfig getAccountCreatedOffer() {
    return accountCreatedOffer;
  }

    public static final int valuePropCount = 8;
}
