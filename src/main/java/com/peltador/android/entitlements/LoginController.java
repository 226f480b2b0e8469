/*
 * Extends EntitlementsSource with account details, session control, smart-lock results, campaign
 * prompts and SKU lookups. The nested LoginResponseSets sorts login outcomes into a success set
 * and a link set, and every implementer reaches it through responseSets. LoginSingleDefaults
 * supplies the save-prompt defaults for loginSingle.
 */
package com.peltador.android.entitlements;

import android.annotation.SuppressLint;

import com.peltador.android.subauth.ECommManager;
import com.peltador.android.subauth.smartlock.SmartLockTask;
import com.peltador.android.subauth.storefront.data.models.StoreFrontSkuDetails;
import com.peltador.android.paywall.CampaignCodeSource;
import com.peltador.android.subauth.util.RegiInterface;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Set;

import kotlin.collections.SetsKt;

public interface LoginController extends EntitlementsSource {

  /**
   * Stateless holder whose two sets are built once, in the static block, when the class
   * initializes. Both getters return those same set objects on every call.
   */
  final class LoginResponseSets {
    static final LoginResponseSets INSTANCE = new LoginResponseSets();

    private static final Set<ECommManager.LoginResponse> successResponses;
    private static final Set<ECommManager.LoginResponse> linkResponses;

    static {
      Set<ECommManager.LoginResponse> temp;

      // Four outcomes count as success: password login, account creation, and the two SSO
      // variants.
      temp = SetsKt.setOf(new ECommManager.LoginResponse[]{
          ECommManager.LoginResponse.LOGIN_SUCCESS,
          ECommManager.LoginResponse.CREATE_ACCOUNT_SUCCESS,
          ECommManager.LoginResponse.SSO_LOGIN_SUCCESS,
          ECommManager.LoginResponse.SSO_REGISTER_SUCCESS
      });
      successResponses = temp;

      // SSO linking is kept out of the success set, so a check against the success responses alone
      // does not count a link as success.
      temp = SetsKt.setOf(ECommManager.LoginResponse.SSO_LINK_SUCCESS);
      linkResponses = temp;
    }

    private LoginResponseSets() {
    }

    public final Set<ECommManager.LoginResponse> getSuccessResponses() {
      return successResponses;
    }

    public final Set<ECommManager.LoginResponse> getLinkResponses() {
      return linkResponses;
    }
  }

  /**
   * As an interface field this is implicitly public static final, so every implementer and caller
   * shares the one INSTANCE.
   */
  LoginController.LoginResponseSets responseSets = LoginController.LoginResponseSets.INSTANCE;

  String getEmail();

  boolean isLoggedIn();

  /** Whether the reader has a registered (signed-up) account. */
  boolean isRegistered();

  boolean isSubscriber();

  boolean isSmartLockEnabled();

  String getUserId();

  String getCampaignCode();

  Observable<Boolean> getLoggedInStream();

  void clearSession();

  void refresh();

  Single<SimpleLoginResponse> loginSingle(RegiInterface source, String eventSource);

  void onError(Throwable e);

  void dismiss();

  void onSmartLockResult(SmartLockTask.Result result);

  @SuppressLint("VisibleForTests")
  void showCampaignPrompt(CampaignCodeSource source, RegiInterface eventSource, String campaignCode, String trackerSection, androidx.appcompat.app.AppCompatActivity activity);

  Observable<ECommManager.LoginResponse> getLoginResponses();

  Observable<Set<StoreFrontSkuDetails>> getSkuDetails(Iterable<String> skuList, int billingClientType);

  final class LoginSingleDefaults {
    /**
     * Calls loginSingle, filling in the arguments whose bits are set in defaultMask.
     */
    public static Single loginSingleDefault(LoginController controller, RegiInterface source, String eventSource, int defaultMask, Object superMarker) {
      // A non-null marker means a super call, which is refused before loginSingle runs.
      if (superMarker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loginSingle");
      }
      // Bit 1 swaps in REGI_SAVE_PROMPT and bit 2 swaps in the "Save Log In Prompt" event source.
      // Mask 3 replaces both arguments, mask 2 keeps source, and mask 0 passes both through.
      return controller.loginSingle((defaultMask & 1) != 0 ? RegiInterface.REGI_SAVE_PROMPT : source, (defaultMask & 2) != 0 ? "Save Log In Prompt" : eventSource);
    }
  }
}
