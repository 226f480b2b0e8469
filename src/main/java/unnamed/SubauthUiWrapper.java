/*
 * Adapts a SubauthUiSource to SubauthUi by forwarding each flow getter and showUi to the delegate
 * unchanged. showUi passes the Kotlin continuation through, so its result, or its suspension,
 * comes straight from the delegate.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.Context;

import com.peltador.subauth.ui.models.SubauthUiParams;

import kotlinx.coroutines.flow.Flow;

public final class SubauthUiWrapper implements SubauthUi {
   public final SubauthUiSource delegate;

   public SubauthUiWrapper(SubauthUiSource delegate) {
      this.delegate = delegate;
   }

   @Override
   public Flow getEntitlementFlow() {
      return this.delegate.entitlementFlow();
   }

   @Override
   public Flow getRegistrationFlow() {
      return this.delegate.registrationFlow();
   }

   @Override
   public Flow getSignInFlow() {
      return this.delegate.signInFlow();
   }

   @Override
   public Flow getStatusFlow() {
      return this.delegate.statusFlow();
   }

   @Override
   public Flow getUserFlow() {
      return this.delegate.userFlow();
   }

   @Override
   public Object showUi(Context context, SubauthUiParams params, Continuation continuation) {
      return this.delegate.showUi(context, params, continuation);
   }
}
