package unnamed;

import com.peltador.android.devsettings.common.DevSettingSwitchItemKt;

public interface PortraitLockSetting {
  public static final Defaults Companion = Defaults.instance;

  public final class Defaults {
    public static final Defaults instance = new Defaults();

    /**
     * Builds a single-switch section stored under the "portrait_lock" key (FeatureFlags.isRotationAllowed
     * reads it); the switch asks for a restart.
     */
    public final SectionState portraitLockItem() {
      return new DevSettingsSection(
          "Portrait Lock",
          kotlin.collections.CollectionsKt.listOf(
              DevSettingSwitchItemKt.devSettingSwitchItem(
                  "Allow rotation",
                  "Allow the app to rotate on every screen",
                  "App is fixed in portrait",
                  "portrait_lock",
                  false,
                  true)),
          FunctionCategory.Features.INSTANCE);
    }
  }
}
