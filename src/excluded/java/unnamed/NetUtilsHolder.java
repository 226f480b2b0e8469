/*
 * Builds a network utilities client that runs on a three-thread pool wrapped as a listening
 * executor, creates a tagged logger, and initializes the client during construction.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executors;

public final class NetUtilsHolder {

    public final TaggedLogger logger;
    public final NetUtilsClient netUtils;

    public NetUtilsHolder(Context context) {
        NetUtilsClientImpl netUtilsImpl = new NetUtilsClientImpl(context, ListeningExecutors.decorate(Executors.newFixedThreadPool(3)));
        logger = new TaggedLogger("BaseNetUtils");
        netUtils = netUtilsImpl;
        netUtils.initialize();
    }
}
