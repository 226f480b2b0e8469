/*
 * Prebuilt bind intent for the age verification action, restricted by setPackage to a single
 * target package.
 */
package unnamed;

import android.content.Intent;

public abstract class AgeVerificationIntents {
    public static final Intent BIND_INTENT = new Intent("com.google.android.finsky.ageverification.BIND").setPackage("com.android.vending");
}
