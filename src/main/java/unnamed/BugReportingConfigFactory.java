package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for the bug-report form's {@link BugReportingConfig}: the app's name, report
 * address and legal links, as {@link NewsPolicyProvider} gives them.
 */
public final class BugReportingConfigFactory implements Factory<BugReportingConfig> {

    @Override
    public BugReportingConfig get() {
        return provide();
    }

    public static BugReportingConfigFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BugReportingConfig provide() {
        return Preconditions.checkNotNullFromProvides(NewsPolicyProvider.INSTANCE.getPrivacyInfo());
    }

    private static final class InstanceHolder {
        static final BugReportingConfigFactory INSTANCE = new BugReportingConfigFactory();
    }
}
