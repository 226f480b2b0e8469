package unnamed;

import android.content.Context;
import com.peltador.android.bugreporting.devsettings.BugReportingDevSettings;
import dagger.internal.Preconditions;

/**
 * The graph's factory of the developer settings' bug reporting section (devSettingsStore()), in
 * Dagger's generated form: BugReportingDevSettings' section, as the feedback module provides it.
 */
public final class DevSettingsFactory {
  private DevSettingsFactory() {
  }

  public static SectionState provide(Context context) {
    return Preconditions.checkNotNullFromProvides(BugReportingDevSettings.INSTANCE.createSection(context));
  }
}
