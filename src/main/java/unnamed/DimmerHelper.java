package unnamed;

import android.content.Context;

import com.peltador.android.AppConfig;

/**
 * The dimmer is the night mode that AppConfig keeps.
 */
public final class DimmerHelper {

    private DimmerHelper() {
    }

    public static boolean isDimmerOn(Context context) {
        return AppConfig.getInstance(context).isNightModeOn();
    }
}
