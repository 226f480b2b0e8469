/*
 * Holds a Google Sign-In account and the status of the sign-in call in final fields, exposed as a
 * Play services Result.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class SignInResult implements Result {
	public final Status status;
	public final GoogleSignInAccount account;

	public SignInResult(GoogleSignInAccount account, Status status) {
		this.account = account;
		this.status = status;
	}

	public GoogleSignInAccount getAccount() {
		return account;
	}

	@Override
	public Status getStatus() {
		return status;
	}
}
