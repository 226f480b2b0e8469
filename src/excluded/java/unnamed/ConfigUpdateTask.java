/*
 * Runnable that, each time it runs, reads the source's current config and reports it to the crash
 * reporter.
 */
package unnamed;

public final class ConfigUpdateTask implements Runnable {

    public final ConfigSource config;

    public ConfigUpdateTask(ConfigSource config) {
        this.config = config;
    }

    @Override
    public final void run() {
        Services.getCrashReporter().report(config.getConfig());
    }
}
