/*
 * Carries the client description as public final fields, assigned once by the constructor exactly
 * as passed, with no checks; eight are plain strings and two are suppliers.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The client's description that {@link ClientInfoBuilder#build} makes from the fields it checked.
 */
public final class ClientInfo {
    public final String appType;
    public final String appVersion;
    public final String osVersion;
    public final String deviceType;
    public final String deviceModel;
    public final String userAgent;
    public final String clientId;
    public final String buildType;
    /**
     * A supplier rather than a value: each invoke() asks again, so readers get the answer current
     * at read time, not at construction.
     */
    public final Function0<String> buildTypeOverride;
    /**
     * Read through invoke() each time, like buildTypeOverride.
     */
    public final Function0<Integer> deviceWidth;

    public ClientInfo(String appType, String appVersion, String osVersion, String deviceType, String deviceModel,
            String userAgent, String clientId, String buildType, Function0<String> buildTypeOverride,
            Function0<Integer> deviceWidth) {
        this.appType = appType;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.deviceType = deviceType;
        this.deviceModel = deviceModel;
        this.userAgent = userAgent;
        this.clientId = clientId;
        this.buildType = buildType;
        this.buildTypeOverride = buildTypeOverride;
        this.deviceWidth = deviceWidth;
    }
}
