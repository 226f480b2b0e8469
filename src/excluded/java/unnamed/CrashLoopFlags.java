/*
 * Declares the crash-loop ad flags, each created once in the static initializer from a string key
 * and a default value. Every boolean flag is built with AdFlag.ofBoolean and defaults to false.
 * The two reset counts use AdFlag.ofLong.
 */
package unnamed;

/**
 * Holds only static flag constants. They are read directly, such as
 * CrashLoopFlags.resetAppSettingsEnabled, and are fixed once the class initializes.
 */
public abstract class CrashLoopFlags {
    public static final AdFlag alwaysEnableCrashLoopCounterEnabled;
    public static final AdFlag crashLoopStatsSignalEnabled;
    public static final AdFlag crashWithoutFlagWriteCountEnabled;
    public static final AdFlag crashWithoutWriteResetCount;
    public static final AdFlag initWithoutFlagWriteCountEnabled;
    public static final AdFlag initWithoutWriteResetCount;
    public static final AdFlag resetAppSettingsEnabled;
    public static final AdFlag resetCountsOnFailureServiceEnabled;
    public static final AdFlag resetCountsOnLocalFlagSaveEnabled;
    public static final AdFlag resetCountsOnSuccessfulServiceEnabled;

    static {
        // The keys share the "gads:" prefix and a "_v3" suffix on the feature name. Changing a key
        // string makes it a different flag.
        alwaysEnableCrashLoopCounterEnabled = AdFlag.ofBoolean("gads:always_enable_crash_loop_counter_v3:enabled", false);
        crashLoopStatsSignalEnabled = AdFlag.ofBoolean("gads:crash_loop_stats_signal_v3:enabled", false);
        crashWithoutFlagWriteCountEnabled = AdFlag.ofBoolean("gads:crash_without_flag_write_count_v3:enabled", false);
        // The long flags default to -1L rather than 0, so code reading them sees -1 until another
        // value is supplied.
        crashWithoutWriteResetCount = AdFlag.ofLong("gads:crash_without_write_reset_v3:count", -1L);
        initWithoutFlagWriteCountEnabled = AdFlag.ofBoolean("gads:init_without_flag_write_count_v3:enabled", false);
        initWithoutWriteResetCount = AdFlag.ofLong("gads:init_without_write_reset_v3:count", -1L);
        resetAppSettingsEnabled = AdFlag.ofBoolean("gads:reset_app_settings_v3:enabled", false);
        resetCountsOnFailureServiceEnabled = AdFlag.ofBoolean("gads:reset_counts_on_failure_service_v3:enabled", false);
        resetCountsOnLocalFlagSaveEnabled = AdFlag.ofBoolean("gads:reset_counts_on_local_flag_save_v3:enabled", false);
        resetCountsOnSuccessfulServiceEnabled = AdFlag.ofBoolean("gads:reset_counts_on_successful_service_v3:enabled", false);
    }
}
