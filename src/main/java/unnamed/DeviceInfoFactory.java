package unnamed;

import com.peltador.android.util.DeviceInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The graph's factory of the device facts: the process's one DeviceInfo (the application initialises it).
 */
public final class DeviceInfoFactory implements Factory<DeviceInfo> {

  public DeviceInfoFactory() {
  }

  @Override
  public DeviceInfo get() {
    return provide();
  }

  public static DeviceInfoFactory create() {
    return new DeviceInfoFactory();
  }

  public static DeviceInfo provide() {
    return Preconditions.checkNotNullFromProvides(DeviceInfo.getInstance());
  }
}
