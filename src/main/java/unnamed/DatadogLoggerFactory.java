package unnamed;

import android.app.Application;
import com.datadog.android.log.Logger;
import com.peltador.android.abra.AbraManager;
import com.peltador.android.abra.models.AbraTest;
import com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule;
import com.peltador.android.statsig.StatsigStore;
import com.peltador.android.utils.NetworkStatus;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The app graph's provider of the Datadog logger (case 210), in Dagger's generated form. As DatadogModule.createLogger builds it: named for the package, network info and trace bundling on, logcat output outside the primary environment, tagged prd or stg, with the network state and the user's Abra tests at start; the agent id and the Statsig state follow their flows in the application scope.
 */
public final class DatadogLoggerFactory {
  private DatadogLoggerFactory() {
  }

  public static Logger provide(DatadogModule module, Application application, PageTracker pageTracker,
      NetworkStatus networkStatus, CurrentValueHolder agentIdHolder, AbraManager abraManager,
      TraceSpanRecorder traceSpanRecorder, StatsigStore statsigStore, boolean isPrimaryEnvironment,
      CoroutineScope scope) {
    Logger logger = new Logger.Builder()
        .setName(application.getPackageName())
        .setNetworkInfoEnabled(true)
        .setBundleWithTraceEnabled(true)
        .setLogcatLogsEnabled(!isPrimaryEnvironment)
        .build();
    logger.addTag("env", isPrimaryEnvironment ? "prd" : "stg");
    logger.addAttribute("network_status", networkStatus.getStatusName());
    StringBuilder tests = new StringBuilder();
    for (AbraTest test : abraManager.getAllTests()) {
      if (tests.length() > 0) {
        tests.append(',');
      }
      tests.append(test.getTestName());
    }
    logger.addAttribute("abra_tests", tests.toString());
    FlowKt.launchIn(FlowKt.onEach(agentIdHolder.getCurrentValueFlow(), (agentId, continuation) -> {
      if (agentId == null) {
        logger.removeAttribute("agent_id");
      } else {
        logger.addAttribute("agent_id", agentId);
      }
      return Unit.INSTANCE;
    }), scope);
    FlowKt.launchIn(FlowKt.onEach(statsigStore.getStateFlow(), (state, continuation) -> {
      logger.addAttribute("statsig_state", state.getClass().getSimpleName());
      return Unit.INSTANCE;
    }), scope);
    return logger;
  }
}
