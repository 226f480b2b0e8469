/*
 * Declares a repository contract over BaseRepository and its Callbacks. It has two Flow streams, a
 * Continuation-taking fetch, five boolean status checks and two string accessors, plus an empty
 * singleton Companion.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ChatRepository extends BaseRepository, BaseRepository.Callbacks {

    Flow getUpdates();
    Object fetchData(Continuation continuation);

    boolean isReady();
    boolean isVisible();
    boolean isPaused();
    boolean isEnabled();
    boolean isLoading();

    Flow getMessages();
    String regiId();
    String getToken();

    public static final Companion Companion = ChatRepository.Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
}
