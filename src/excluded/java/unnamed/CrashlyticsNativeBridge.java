/*
 * Forwards native crash-component calls to a component that a DeferredProvider supplies later. The
 * constructor registers a callback that stores the component in nativeComponent once it arrives.
 * isAvailable, hasCrashFor and getFileProvider read that reference and fall back to false or the
 * no-op file provider while it is still null. openSession does not read the reference; it queues
 * its call through the provider instead.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class CrashlyticsNativeBridge
    implements CrashlyticsNativeComponent {
    /**
     * Shared fallback that getFileProvider returns while no component has arrived; all its getters
     * return null, so callers must handle null files.
     */
    public static final AppDirectories NO_OP_FILE_PROVIDER = new NoOpFileProvider();
    public final DeferredProvider deferredComponentProvider;
    /**
     * Starts null and is filled by the callback registered in the constructor; the AtomicReference
     * lets query methods on other threads read it without a lock.
     */
    public final AtomicReference nativeComponent = new AtomicReference<>(null);


    public CrashlyticsNativeBridge(DeferredProvider provider) {
        this.deferredComponentProvider = provider;

        // Registered before any query can run, so every later read of nativeComponent sees the
        // component once the provider delivers it.
        provider.whenAvailable(component -> {
            CrashlyticsLogger.getLogger().debug("Crashlytics native component now available.");
            nativeComponent.set((CrashlyticsNativeComponent) component.get());
        });
    }

    @Override
    public void openSession(final String sessionId, final String sessionIdString, final long timestamp, final SessionMetadata sessionMetadata) {

        CrashlyticsLogger.getLogger()
            .verbose("Deferring native open session: " + sessionId);
        // The arguments are captured in the lambda, so a session opened before the component
        // exists is still forwarded to it once the provider delivers.
        deferredComponentProvider.whenAvailable(component ->
            ((CrashlyticsNativeComponent) component.get()).openSession(sessionId, sessionIdString, timestamp, sessionMetadata));
    }

    @Override
    public AppDirectories getFileProvider(String paramString) {
        CrashlyticsNativeComponent component = (CrashlyticsNativeComponent) this.nativeComponent.get();
        // While nativeComponent is null, the fallback answers instead of the component.
        return (AppDirectories) ((component == null)
                ? NO_OP_FILE_PROVIDER
                : component.getFileProvider(paramString));
    }

    @Override
    public boolean isAvailable() {
        CrashlyticsNativeComponent component = (CrashlyticsNativeComponent) this.nativeComponent.get();
        // Reports false until the component has arrived, and after that whatever the component
        // itself reports.
        return (component != null && component.isAvailable());
    }

    @Override
    public boolean hasCrashFor(String paramString) {
        CrashlyticsNativeComponent component = (CrashlyticsNativeComponent) this.nativeComponent.get();
        // With no component yet, no session is reported as having a crash.
        return (component != null && component.hasCrashFor(paramString));
    }

    /**
     * File provider with no files: every getter returns null.
     */
    public static final class NoOpFileProvider
        implements AppDirectories {
        @Override
        public File getMinidumpFile() {
            return null;
        }

        @Override
        public File getBinaryImagesFile() {
            return null;
        }

        @Override
        public File getMetadataFile() {
            return null;
        }

        @Override
        public File getSessionFile() {
            return null;
        }

        @Override
        public File getAppFile() {
            return null;
        }

        @Override
        public File getDeviceFile() {
            return null;
        }
    }

}
