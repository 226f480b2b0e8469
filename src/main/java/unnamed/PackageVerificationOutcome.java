/*
 * Immutable pair of a package name and its PackageVerificationResult, both stored exactly as
 * given, with no null checks, and exposed through getters.
 */
package unnamed;

import com.google.android.gms.common.PackageVerificationResult;

public final class PackageVerificationOutcome {
    public final String packageName;
    public final PackageVerificationResult verificationResult;

    public PackageVerificationOutcome(String packageName, PackageVerificationResult verificationResult) {
        this.packageName = packageName;
        this.verificationResult = verificationResult;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final PackageVerificationResult getVerificationResult() {
        return this.verificationResult;
    }
}
