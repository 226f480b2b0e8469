package unnamed;

import com.peltador.android.push.PushClientManager;

import java.util.Collections;

import rx.Observable;

/**
 * The reader's inbox channel subscriptions, kept as the push client's subscribed tags: each
 * channel stands there under its topic's tag. Every call emits once.
 */
public final class ChannelManager {

    private final PushClientManager pushClientManager;

    public ChannelManager(PushClientManager pushClientManager) {
        this.pushClientManager = pushClientManager;
    }

    public Observable<Boolean> isSubscribed(String channelId, PushTopic topic) {
        return Observable.fromCallable(() -> pushClientManager.subscribedTags().contains(topic.getTag()));
    }

    /** True when the topic's tag is among the subscriptions afterwards. */
    public Observable<Boolean> subscribe(String channelId, PushTopic topic) {
        return Observable.fromCallable(() -> pushClientManager
                .subscribe(Collections.singleton(topic.getTag())).blockingFirst().contains(topic.getTag()));
    }

    /** True when the topic's tag is no longer among the subscriptions afterwards. */
    public Observable<Boolean> unsubscribe(String channelId, PushTopic topic) {
        return Observable.fromCallable(() -> !pushClientManager
                .unsubscribe(Collections.singleton(topic.getTag())).blockingFirst().contains(topic.getTag()));
    }
}
