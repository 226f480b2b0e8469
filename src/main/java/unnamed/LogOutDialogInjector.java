package unnamed;

import com.peltador.android.entitlements.ECommClient;
import com.peltador.android.features.settings.LogOutDialog;
import com.peltador.android.latestfeed.feed.FeedStore;
import kotlinx.coroutines.CoroutineScope;

/**
 * The injector of {@link LogOutDialog} in both its forms: the fragment component implements
 * {@link #injectLogOutDialog} (HiltBaseFragment asks its generated component for it), and the
 * component's members injection calls the static setters, one a field, in Hilt's generated form.
 */
public interface LogOutDialogInjector {

    void injectLogOutDialog(LogOutDialog dialog);

    static void injectChatRepository(LogOutDialog instance, ECommClient chatRepository) {
        instance.chatRepository = chatRepository;
    }

    static void injectFeedStore(LogOutDialog instance, FeedStore feedStore) {
        instance.feedStore = feedStore;
    }

    static void injectCoroutineScope(LogOutDialog instance, CoroutineScope coroutineScope) {
        instance.coroutineScope = coroutineScope;
    }
}
