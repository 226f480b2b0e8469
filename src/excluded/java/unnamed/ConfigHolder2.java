/*
 * Holds three scheduler configurations that are resolved once, when the eagerly created INSTANCE
 * is built during class initialization. Each slot takes the value supplied by the registry's
 * SchedulerConfig, or a freshly created default when that value is null. The static getters read
 * from INSTANCE, so the registry is consulted on first use of this class.
 */
package unnamed;

public final class ConfigHolder2 {
    public static final ConfigHolder2 INSTANCE = new ConfigHolder2();
    public final Scheduler5 primaryConfig;
    public final Scheduler5 secondaryConfig;
    public final Scheduler5 tertiaryConfig;

    public ConfigHolder2() {
        // Fetched once per construction; the three fields are final, so later changes in the
        // registry are not reflected in this holder.
        SchedulerConfig config = SchedulerConfigRegistry.getInstance().getSchedulerConfig();
        Scheduler5 providedPrimaryConfig = config.getPrimary();

        if (providedPrimaryConfig != null) {
            this.primaryConfig = providedPrimaryConfig;
        } else {
            this.primaryConfig = SchedulerConfig.createPrimary();
        }

        Scheduler5 provideSecondaryConfig = config.getSecondary();

        if (provideSecondaryConfig != null) {
            this.secondaryConfig = provideSecondaryConfig;
        } else {
            this.secondaryConfig = SchedulerConfig.createSecondary();
        }

        Scheduler5 provideTertiaryConfig = config.getTertiary();

        if (provideTertiaryConfig != null) {
            this.tertiaryConfig = provideTertiaryConfig;
        } else {
            this.tertiaryConfig = SchedulerConfig.createTertiary();
        }
    }

    public static Scheduler5 getPrimaryConfig() {
        return INSTANCE.primaryConfig;
    }

    public static Scheduler5 getSecondaryConfig() {
        return INSTANCE.secondaryConfig;
    }
}
