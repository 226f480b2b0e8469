package unnamed;

import com.peltador.android.devsettings.common.DevSettingSwitchItemKt;

public interface PortraitLockSetting {
  public static final Defaults Companion = Defaults.instance;

  public final class Defaults {
    public static final Defaults instance = new Defaults();

    /**
     * Builds a single-switch section stored under the "portrait_lock" key. Masks 976 and 236 mark
     * the arguments that take their defaults.
     */
    public final SectionState portraitLockItem() {
      return new SwitchSection(
          "Portrait Lock",
          kotlin.collections.c.e(
              DevSettingSwitchItemKt.c(
                  "Allow rotation",
                  "Allow the app to rotate on every screen",
                  "App is fixed in portrait",
                  "portrait_lock",
                  false,
                  true,
                  null,
                  null,
                  null,
                  null,
            976,
                  null)),
          null,
          false,
          FunctionCategory.Features.INSTANCE,
          null,
          false,
          false,
          236,
          null);
    }
  }
}
