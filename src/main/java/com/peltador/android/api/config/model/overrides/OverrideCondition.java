/*
 * Groups optional configuration sections for an override together with an optional Condition.
 */
package com.peltador.android.api.config.model.overrides;

import com.google.common.base.Optional;
import com.peltador.android.api.config.model.EComm;
import com.peltador.android.api.config.model.Gateway;
import com.peltador.android.api.config.model.Meter;

public abstract class OverrideCondition {
  public static final String KEY_BUILD_TYPE = "build-type";
  public static final String KEY_DEVICE_GROUP = "device-group";

  public abstract Optional<Gateway> gateway();

  public abstract Optional<EComm> ecomm();

  public abstract Optional<BNAOverride> bna();

  public abstract Optional<Meter> meter();

  public abstract Optional<SplashPageOverride> splashPage();

  public abstract Optional<Condition> condition();

  public String getDeviceGroupCondition() {
    // Yields three distinct results: null when there is no condition, an empty string when the
    // condition has no device group, and the device group otherwise.
    return condition().isPresent() ? condition().get().deviceGroup().or("") : null;
  }

}
