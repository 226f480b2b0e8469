package unnamed;

import com.peltador.android.NYTApplication;

/**
 * The push topic of an inbox channel: the application's topic for the notification channel of
 * that id.
 */
public final class TopicResolver {

    private final NYTApplication application;

    public TopicResolver(NYTApplication application) {
        this.application = application;
    }

    public PushTopic resolve(String channelId) {
        return application.pushTopicForChannel(channelId);
    }
}
