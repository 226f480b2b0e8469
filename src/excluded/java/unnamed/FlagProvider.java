/*
 * Binder interface with typed getters for int, long, string and boolean flags, each taking a name,
 * a value of its type and an int. It also has an init call that takes a jda.
 */
package unnamed;

import android.os.IInterface;

// Binder interface for reading typed flag values.
public interface FlagProvider extends IInterface {
    int getIntFlagValue(String str, int n, int n2);

    long getLongFlagValue(String str, long defaultValue, int n);

    String getStringFlagValue(String str, String str2, int n);

    void init(jda target);

    boolean getBooleanFlagValue(String str, boolean z, int n);
}
