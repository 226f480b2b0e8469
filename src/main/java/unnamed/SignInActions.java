/*
 * Actions a screen can trigger: launching sign-in from an activity, opening a paywall with
 * options, opening a URL or a link, and showing a message.
 */
package unnamed;

import androidx.activity.ComponentActivity;

public interface SignInActions {
    void launchSignIn(ComponentActivity componentActivity);

    void openPaywall(boolean latestAsset, OfferItem deeplinkOffer, boolean promoDialog, boolean isTimesPass, boolean shortList);

    void openUrl(String str);

    void openLink(String deeplinkUrl);

    void showMessage(String message, boolean important);
}
