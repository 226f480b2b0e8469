/*
 * Message class whose fields are filled through static setters that take the target instance. Each
 * setter stores its value and ORs one distinct bit into zzd, so zzd records which fields have been
 * set. A single shared default instance is created when the class loads and handed to hww.f, and
 * newBuilder starts from it. The m method returns a different object for each integer code it is
 * given.
 */
package unnamed;

public final class DeviceProfile extends hww implements MessageOrBuilderLite {
    private static final DeviceProfile DEFAULT_INSTANCE;
    private int zzs;
    private long zzj;
    private boolean zzk;
    private int zzd;
    private long zzi;
    private String zze = "";
    private String zzf = "";
    private String zzg = "";
    private String zzo = "";
    private String zzp = "";
    private String zzq = "";
    private String zzr = "";
    private int zzh;
    private int zzl;
    private int zzm;
    private long zzn;

    static {
        DeviceProfile instance = new DeviceProfile();
        DEFAULT_INSTANCE = instance;
        hww.f(DeviceProfile.class, instance);
    }

    public static void setName(DeviceProfile deviceProfile, String str) {
        // getClass() dereferences str, so a null string throws NullPointerException before any bit
        // or field changes; the other string setters that call it behave the same way.
        str.getClass();
        deviceProfile.zzd |= 1;
        deviceProfile.zze = str;
    }

    public static void setVersion(DeviceProfile deviceProfile, String str) {
        deviceProfile.zzd |= 2;
        deviceProfile.zzf = str;
    }

    public static void setPlatform(DeviceProfile deviceProfile, String str) {
        str.getClass();
        deviceProfile.zzd |= 4;
        deviceProfile.zzg = str;
    }

    public static void setPriority(DeviceProfile deviceProfile, int i) {
        deviceProfile.zzd |= 8;
        deviceProfile.zzh = i;
    }

    public static void setStartTime(DeviceProfile deviceProfile, long j) {
        deviceProfile.zzd |= 16;
        deviceProfile.zzi = j;
    }

    public static void setEndTime(DeviceProfile deviceProfile, long j) {
        deviceProfile.zzd |= 32;
        deviceProfile.zzj = j;
    }

    public static void setEnabled(DeviceProfile deviceProfile, boolean z) {
        deviceProfile.zzd |= 64;
        deviceProfile.zzk = z;
    }

    public static void setScreenWidth(DeviceProfile deviceProfile, int i) {
        deviceProfile.zzd |= 128;
        deviceProfile.zzl = i;
    }

    public static void setScreenHeight(DeviceProfile deviceProfile, int i) {
        deviceProfile.zzd |= 256;
        deviceProfile.zzm = i;
    }

    public static void setLocale(DeviceProfile deviceProfile, String str) {
        str.getClass();
        deviceProfile.zzd |= 1024;
        deviceProfile.zzo = str;
    }

    public static void setOsVersion(DeviceProfile deviceProfile, String str) {
        str.getClass();
        deviceProfile.zzd |= 2048;
        deviceProfile.zzp = str;
    }

    public static void setModel(DeviceProfile deviceProfile, String str) {
        str.getClass();
        deviceProfile.zzd |= 4096;
        deviceProfile.zzq = str;
    }

    public static void setManufacturer(DeviceProfile deviceProfile, String str) {
        str.getClass();
        deviceProfile.zzd |= 8192;
        deviceProfile.zzr = str;
    }

    public static void setDeviceType(DeviceProfile deviceProfile, int i) {
        deviceProfile.zzd |= 16384;
        deviceProfile.zzs = i;
    }

    public static void setTimestampMillis(DeviceProfile deviceProfile, long j) {
        // This setter uses bit 512, which lies between the screen-height bit 256 and the locale
        // bit 1024, so the bit order does not follow the setter order.
        deviceProfile.zzd |= 512;
        deviceProfile.zzn = j;
    }

    public static DeviceProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DeviceProfileBuilder newBuilder() {
        // The result is cast to DeviceProfileBuilder, so any other type raises ClassCastException.
        return (DeviceProfileBuilder) DEFAULT_INSTANCE.p();
    }

    @Override
    public final Object m(int i, Object obj, Object obj2) {
        // Codes are shifted down by one. Code 1 returns byte 1, code 3 goes to hww.x, code 4
        // returns a new DeviceProfile, code 5 a new builder, and code 6 the shared default
        // instance.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new DeviceProfile();
            }
            if (i2 == 4) {
                return new DeviceProfileBuilder(null);
            }
            if (i2 != 5) {
                // throw null raises NullPointerException for every other code, including 2.
                throw null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objArr = {"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        return hww.x(DEFAULT_INSTANCE, "", objArr);
    }
}
