/*
 * Always throws a zzhf whose message is "Integer value", then the value, then errorMessage.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzhf;

public final class IntegerValueChecks {
    public static void throwIntegerValue(long value, Object errorMessage) throws zzhf {
        throw new zzhf("Integer value " + value + errorMessage);
    }
}
