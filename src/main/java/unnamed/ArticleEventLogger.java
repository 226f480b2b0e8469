package unnamed;

/**
 * Logs the events of one article screen, named by the screen's name and type, in the app's
 * environment. The activity component hands out a {@link Factory} (case 76) that builds one per
 * screen; no caller reads a member of the logger.
 */
public final class ArticleEventLogger {
    private final AppEnvironment appEnvironment;
    private final String name;
    private final String type;

    public ArticleEventLogger(AppEnvironment appEnvironment, String name, String type) {
        this.appEnvironment = appEnvironment;
        this.name = name;
        this.type = type;
    }

    /** Builds the logger of a screen from its name and type. */
    public interface Factory {
        ArticleEventLogger create(String name, String type);
    }
}
