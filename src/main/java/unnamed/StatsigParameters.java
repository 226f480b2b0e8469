/*
 * Describes the current values of two experiment parameters from a
 * StatsigOnsiteMessagingParameterStore as ParameterMetadata entries. buildParametersSafely
 * null-checks the store and runs buildParameters inside
 * StatsigStoreParameterKt.withParameterMetadataBuilding. Each entry pairs a parameter name with
 * the String value type, the store's current value as text, and whether that name is allocated in
 * the store.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.peltador.android.statsig.ParameterMetadata;
import com.peltador.android.statsig.integration.StatsigStoreParameterKt;
import com.peltador.statsig.StatsigOnsiteMessagingParameterStore;

import java.util.List;

public final class StatsigParameters {
    public static final StatsigParameters INSTANCE = new StatsigParameters();

    public final List<ParameterMetadata> buildParametersSafely(StatsigOnsiteMessagingParameterStore $this$buildParametersSafely) {
        $this$buildParametersSafely.getClass();
        // The builder is passed as a lambda, so buildParameters runs only when
        // withParameterMetadataBuilding invokes it.
        return StatsigStoreParameterKt.withParameterMetadataBuilding(() -> buildParameters($this$buildParametersSafely));
    }

    public static List buildParameters(StatsigOnsiteMessagingParameterStore $this$buildParameters) {
        String str = "android_news_oma_statsig_aa_test_pilot_integration_q2_2026";
        String obj = $this$buildParameters.getAaTestPilotIntegration().toString();
        boolean allocated = StatsigStoreParameterKt.isParameterAllocated(
                $this$buildParameters.getStoreName(),
                str,
                ParameterMetadata.ValueType.String
        );
        ParameterMetadata.ValueType valueType = ParameterMetadata.ValueType.String;

        List q;
        // Entries come in a fixed order, the test pilot parameter first and the free-month tips
        // parameter second; both allocation checks use the store's name.
        q = CollectionsKt.listOf(new ParameterMetadata[]{
                new ParameterMetadata(str, valueType, obj, allocated),
                new ParameterMetadata(
                        "journeys_android_free_month_tips",
                        valueType,
                        $this$buildParameters.getJourneysFreeMonthTipsExperiment$statsig_integration().toString(),
                        StatsigStoreParameterKt.isParameterAllocated(
                                $this$buildParameters.getStoreName(),
                                "journeys_android_free_month_tips",
                                valueType
                        )
                )
        });
        return q;
    }
}
