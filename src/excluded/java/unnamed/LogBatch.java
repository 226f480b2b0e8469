/*
 * Batch of log requests. create wraps a list in the implementation, and builder builds an encoder
 * with a fixed source and system info turned on.
 */
package unnamed;

import java.util.List;

public abstract class LogBatch {
    public abstract List getLogRequests();

    public static LogBatch create(List requests) {
        return new LogBatchImpl(requests);
    }

    public static BatchBuildResult builder() {
        return new BatchEncoderBuilder().setSource(com.google.android.datatransport.cct.internal.a.a_4).setUseSystemInfo(true).build();
    }
}
