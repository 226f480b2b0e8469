package unnamed;

/**
 * Subclasses supply the content through getContent. The constructor does nothing.
 */
public abstract class GlanceContentProvider implements androidx.glance.e.b {

    public GlanceContentProvider(){}

    public abstract ActionStatus getContent();

}
