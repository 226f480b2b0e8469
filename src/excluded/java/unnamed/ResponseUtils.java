/*
 * Static helper that returns MediaAdModule's ad source for a config, passing it through a
 * provides-style null check before the cast.
 */
package unnamed;

import dagger.internal.Factory;
public abstract class ResponseUtils implements Factory {
    public static MediaAdSource extract(MediaSourceConfig source) {
        return (MediaAdSource) NullChecks2.checkProvidesReturn(MediaAdModule.INSTANCE.bindAdSource(source));
    }
}
