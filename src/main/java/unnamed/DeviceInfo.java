package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Field;

/**
 * The app graph makes one over the application context (NYTApplication holds it). Its static
 * block runs once on first load.
 */
public class DeviceInfo {

    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context.getApplicationContext();
    }


    // Reads the device properties once; the values are not kept.
    static {
        final String androidOsVersion = Build.VERSION.RELEASE;
        final int sdkInt = Build.VERSION.SDK_INT;
        final Field[] fields = Build.VERSION_CODES.class.getFields();
        final String apiLevel = fields[sdkInt].getName();
        final String deviceModel = Build.MODEL;
        final String deviceProduct = Build.PRODUCT;
        final String deviceManufacturer = Build.MANUFACTURER;
        final String deviceDevice = Build.DEVICE;
        final String deviceHardware = Build.HARDWARE;
        final String deviceFingerprint = Build.FINGERPRINT;
        final String deviceTags = Build.TAGS;
    }
}
