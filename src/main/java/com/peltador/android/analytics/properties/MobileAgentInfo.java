/*
 * Read-only view of device and operating-system details. osBuild and isComputer are Optional, and
 * osValue is serialized under the JSON name os.
 */
package com.peltador.android.analytics.properties;

import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

public interface MobileAgentInfo {

    String osMajor();

    @SerializedName("os")
    String osValue();

    Optional<String> osBuild();

    String device();

    boolean isMobile();

    boolean isMobileDevice();

    boolean isTablet();

    String osMinor();

    Optional<Boolean> isComputer();

}
