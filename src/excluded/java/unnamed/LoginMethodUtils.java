/*
 * Helpers over login outcomes. isSsoMethod is true only for GoogleSSO, FacebookSSO and WebSSO.
 * getLoginMethod reads the method carried by each of the three LoginResult kinds. toAuthStatus
 * maps a result to Cancelled, to Failed with the error description, or to Succeeded. All three
 * methods throw NullPointerException for a null argument through getClass().
 */
package unnamed;

import com.peltador.android.subauth.core.auth.models.LoginMethod;

public abstract class LoginMethodUtils {
   public static final boolean isSsoMethod(LoginMethod method) {
      method.getClass();
      boolean sso;
      if (method != LoginMethod.GoogleSSO && method != LoginMethod.FacebookSSO && method != LoginMethod.WebSSO) {
         sso = false;
      } else {
         sso = true;
      }

      return sso;
   }

   public static final LoginMethod getLoginMethod(LoginResult result) {
      result.getClass();
      LoginMethod loginMethod;
      if (result instanceof LoginResult.LoginSuccess) {
         loginMethod = ((LoginResult.LoginSuccess)result).getLoginMethod();
      } else if (result instanceof LoginResult.ErrorStatus) {
         loginMethod = ((LoginResult.ErrorStatus)result).getLoginMethod();
      } else if (result instanceof LoginResult.CancelledStatus) {
         loginMethod = ((LoginResult.CancelledStatus)result).getLoginMethod();
      } else {
         // Any other LoginResult subtype reaches BranchCheck.noBranchMatched; if that call
         // returns, the result is null.
         BranchCheck.noBranchMatched();
         loginMethod = null;
      }

      return loginMethod;
   }

   public static final AuthStatus toAuthStatus(LoginResult result) {
      result.getClass();
      AuthStatus status;
      if (result instanceof LoginResult.CancelledStatus) {
         status = AuthStatus.Cancelled.INSTANCE;
      } else if (result instanceof LoginResult.ErrorStatus) {
         // The Failed status carries only the error's description text, not the error object.
         status = new AuthStatus.Failed(((LoginResult.ErrorStatus)result).getError().getDescription());
      } else {
         if (!(result instanceof LoginResult.LoginSuccess)) {
            BranchCheck.noBranchMatched();
            status = null;
            return status;
         }

         status = AuthStatus.Succeeded.INSTANCE;
      }

      return status;
   }
}
