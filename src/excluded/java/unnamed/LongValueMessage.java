/*
 * Message class that holds a long value with a presence bit, a string and a zzaby field. One
 * default instance is built in the static initializer and registered through jnq.j. Method w
 * switches on its integer argument and returns a constant, a new instance or the shared default.
 */
package unnamed;

import com.google.android.gms.internal.pal.zzaby;

public final class LongValueMessage extends jnq implements wqq {
    private static final LongValueMessage zzb;
    private long zzf;
    private int zze;
    private String zzg = "";
    private zzaby zzh;

    public static LongValueMessage getDefault() {
        return zzb;
    }

    public static LongValueMessage defaultInstance() {
        return zzb;
    }

    static {
        LongValueMessage instance = new LongValueMessage();
        zzb = instance;
        jnq.j(LongValueMessage.class, instance);
    }

    public LongValueMessage() {
        // The field starts as zzaby.a instead of null.
        zzaby empty = zzaby.a;
        this.zzh = empty;
    }

    public final boolean hasValue() {
        // Bit 0 of zze records whether the value was set; getValue returns zzf either way, which
        // is 0 when the value is unset.
        return (this.zze & 1) != 0;
    }

    public final long getValue() {
        return this.zzf;
    }

    @Override
    public final Object w(int i, Object obj, Object obj2) {
        // After subtracting 1, an argument of 1 returns byte 1, 4 returns a new instance, 6
        // returns the shared default, and anything outside 1 to 6 returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return jnq.h(zzb, "", objects);
            case 3:
                return new LongValueMessage();
            case 4:
                return new y7r(null);
            case 5:
                return zzb;
            default:
                return null;
        }
    }
}
