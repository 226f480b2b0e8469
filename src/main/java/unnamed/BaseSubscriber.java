package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscriber;

/**
 * A subscriber that logs errors under its owner's name; subclasses handle the values.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    private final Logger logger;

    public BaseSubscriber(Class<?> owner) {
        logger = LoggerFactory.getLogger(owner);
    }

    @Override
    public void onCompleted() {
        logger.debug("completed");
    }

    @Override
    public void onError(Throwable e) {
        logger.error("Error in subscription", e);
    }
}
