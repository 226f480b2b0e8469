/*
 * Each createVideoGraph call looks up the media3 factory class by name, creates it with the shared
 * graphFactoryArgs, and forwards all of its own arguments to that factory. The class is resolved
 * again on every call and never cached.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;

/**
 * A {@link GraphFactory} that loads {@code SingleInputVideoGraph$Factory} through reflection.
 */
public final class VideoGraphFactory implements GraphFactory {

    /**
     * Built once with false and shared by every factory created through reflection.
     */
    public final GraphFactoryArgs graphFactoryArgs = new GraphFactoryArgsImpl(false);

    public VideoGraphFactory(boolean debugEnabled) {
    }

    @Override
    public final VideoGraph createVideoGraph(Context context, GraphInput graphInput, GraphOptions graphOptions, GraphListener graphListener, Executor executor, long initialTimestampOffsetUs, boolean renderFramesAutomatically) {
        GraphFactory reflectiveFactory;
        try {
            Class<?> singleInputVideoGraphFactoryClass =
                    Class.forName("androidx.media3.effect.SingleInputVideoGraph$Factory");
            // getConstructor finds only a public constructor whose single parameter is
            // GraphFactoryArgs.
            Constructor<?> singleInputVideoGraphFactoryConstructor =
                singleInputVideoGraphFactoryClass.getConstructor(GraphFactoryArgs.class);
            reflectiveFactory = (GraphFactory) singleInputVideoGraphFactoryConstructor
                    .newInstance(graphFactoryArgs);
        } catch (Exception e) {
            // Any lookup, access or construction failure, including a missing class, goes to
            // Exceptions.propagate; the null below is returned only if propagate returns normally.
            Exceptions.propagate(e);
            return null;
        }
        return reflectiveFactory.createVideoGraph(
            context, graphInput, graphOptions, graphListener, executor,
            initialTimestampOffsetUs, renderFramesAutomatically
        );
    }
}
