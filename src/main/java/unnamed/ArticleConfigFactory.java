package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger's factory for the single-article screen's {@link ArticleConfig}, a new one on each call.
 */
public final class ArticleConfigFactory implements Factory<ArticleConfig> {

    @Override
    public ArticleConfig get() {
        return provide();
    }

    public static ArticleConfigFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ArticleConfig provide() {
        return Preconditions.checkNotNullFromProvides(new ArticleConfig());
    }

    private static final class InstanceHolder {
        static final ArticleConfigFactory INSTANCE = new ArticleConfigFactory();
    }
}
