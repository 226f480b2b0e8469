/*
 * Reports the name and variant of every AbraManager test as performance attributes and keeps the
 * interface's default app events.
 */
package unnamed;

import com.peltador.android.abra.AbraManager;
import com.peltador.android.abra.models.AbraTest;
import com.peltador.android.performancetrackerclientphoenix.event.base.AppEvent;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AbraTestProvider implements PerformanceAttributesProvider {
    public final AbraManager abraManager;

    public AbraTestProvider(AbraManager abraManager) {
        this.abraManager = abraManager;
    }

    @Override
    public AppEvent getAppEvent() {
        return PerformanceAttributesProvider.super.getAppEvent();
    }

    @Override
    public AppEvent getFallbackAppEvent() {
        return PerformanceAttributesProvider.super.getFallbackAppEvent();
    }

    @Override
    public Map<String, String> getTestVariants() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (AbraTest abraTest : this.abraManager.getAllTests()) {
            // Each key gets an abra. prefix, so a test named login with variant B becomes
            // abra.login = B. The LinkedHashMap keeps the order from getAllTests, and a repeated
            // name stays in its first position but takes the later variant.
            linkedHashMap.put("abra." + abraTest.getTestName(), abraTest.getVariant());
        }
        return linkedHashMap;
    }
}
