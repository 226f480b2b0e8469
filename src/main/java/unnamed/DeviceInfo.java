package unnamed;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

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
        String apiLevel = String.valueOf(sdkInt);
        for (Field field : fields) {
            try {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class && field.getInt(null) == sdkInt) {
                    apiLevel = field.getName();
                    break;
                }
            } catch (IllegalAccessException e) {
                // skip fields that cannot be read
            }
        }
        final String deviceModel = Build.MODEL;
        final String deviceProduct = Build.PRODUCT;
        final String deviceManufacturer = Build.MANUFACTURER;
        final String deviceDevice = Build.DEVICE;
        final String deviceHardware = Build.HARDWARE;
        final String deviceFingerprint = Build.FINGERPRINT;
        final String deviceTags = Build.TAGS;
    }
}
