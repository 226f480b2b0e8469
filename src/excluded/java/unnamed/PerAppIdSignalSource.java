/*
 * Gathers per-app identifier signals on the given executor and returns what executor.submit
 * returns. Config flags, split by whether config.isEnabled() holds, decide whether a
 * PaidV1Lifecycle identifier is read, whether the app-set identifier is reset and read, and where
 * the two tracking flags come from. All results go into one SignalResult. An IOException is
 * reported to the network monitor and yields a SignalResult holding only the enabled flag.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.io.IOException;
import java.util.concurrent.Callable;

// Signal provider for per-app id-related signals.
public final class PerAppIdSignalSource implements SignalProvider {

  public final Context context;
  public final Scheduler3 executor;
  public final Config2 config;
  public final VersionInfoParcel versionInfo;

  public PerAppIdSignalSource(Context context, Scheduler3 executor, Config2 config, VersionInfoParcel versionInfo) {
    this.context = context;
    this.executor = executor;
    this.config = config;
    this.versionInfo = versionInfo;
  }

  @Override
  public xgc buildSignal() {
    // All config reads and lookups run inside this callable, on the executor, rather than when
    // buildSignal is called.
    Callable callable =
        () -> {
          try {
            Context context = this.context;

            // enabled is read once and selects between the *_WHEN_ENABLED and *_WHEN_DISABLED
            // flags below.
            boolean enabled = this.config.isEnabled();

            SignalData2 firstId = new SignalData2();
            SignalData2 secondId = new SignalData2();
            boolean primaryEnabled = true;

            // When enabled but PER_APP_ID_WHEN_ENABLED is off, every lookup is skipped and only
            // the enabled flag is reported.
            if (enabled
                && !(Boolean)
                    ConfigProvider2.getConfig()
                        .get(AdConfig.PER_APP_ID_WHEN_ENABLED)) {
              return new SignalResult(true);
            }

            // firstId is filled only when the flag matching the enabled state is on. Otherwise it
            // stays an empty SignalData2.
            if (!enabled
                && (Boolean)
                    ConfigProvider2.getConfig()
                        .get(AdConfig.PAID_V1_WHEN_DISABLED)) {
              firstId =
                  PaidV1Lifecycle.getInstance(context)
                      .getByCreationTime(
                          (Long)
                              ConfigProvider2.getConfig()
                                  .get(AdConfig.PAID_V1_CREATION_TIME),
                          Services.getNetworkMonitor().getState().getCurrentValue());
            } else if (enabled
                && (Boolean)
                    ConfigProvider2.getConfig()
                        .get(AdConfig.PAID_V1_WHEN_ENABLED)) {
              firstId =
                  PaidV1Lifecycle.getInstance(context)
                      .getByCreationTime(
                          (Long)
                              ConfigProvider2.getConfig()
                                  .get(AdConfig.PAID_V1_CREATION_TIME),
                          Services.getNetworkMonitor().getState().getCurrentValue());
            }

            // The reset runs before the app-set lookup below, and only when the reset flag is on
            // and the client jar version is below MIN_CLIENT_JAR_VERSION.
            if ((Boolean) ConfigProvider2.getConfig().get(AdConfig.APP_SET_ID_RESET_ENABLED)
                && versionInfo.clientJarVersion
                    < (int)
                        ConfigProvider2.getConfig()
                            .get(AdConfig.MIN_CLIENT_JAR_VERSION)) {
              AppSetIdProvider.getInstance(context).reset();
            }

            boolean secondaryEnabled;
            if ((!enabled
                    && (Boolean)
                        ConfigProvider2.getConfig()
                            .get(AdConfig.APP_SET_ID_WHEN_DISABLED))
                || (enabled
                    && (Boolean)
                        ConfigProvider2.getConfig()
                            .get(AdConfig.APP_SET_ID_WHEN_ENABLED))) {
              AppSetIdProvider appSetIdProvider = AppSetIdProvider.getInstance(context);
              AdTrackingState trackingState = AdTrackingState.getInstance(context);
              // Below the minimum version, secondId stays empty and primaryEnabled stays true.
              // secondaryEnabled is still read from trackingState.
              if (versionInfo.clientJarVersion
                  >= (int)
                      ConfigProvider2.getConfig()
                          .get(AdConfig.MIN_CLIENT_JAR_VERSION)) {
                secondId = appSetIdProvider.getByCreationTime(
                    (Long)
                        ConfigProvider2.getConfig()
                            .get(AdConfig.APP_SET_ID_CREATION_TIME),
                    Services.getNetworkMonitor().getState().getCurrentValue());
                primaryEnabled = trackingState.isPrimaryEnabled();
              }
              secondaryEnabled = trackingState.isSecondaryEnabled();
            } else {
              // Without the matching app-set flag, both tracking flags default to true.
              primaryEnabled = true;
              secondaryEnabled = true;
            }

            return new SignalResult(firstId, secondId, primaryEnabled, secondaryEnabled, enabled);
          } catch (IOException exception) {
            Services.getNetworkMonitor().reportException(exception, "PerAppIdSignal");
                // config.isEnabled() is queried again here rather than reusing enabled.
                return new SignalResult(
                        this.config.isEnabled());
          }
        };

        return executor.submit(callable);
  }

  @Override
  public int getSignalVersion() {
    // Fixed signal version reported by this source.
    return 53;
  }
}
