/*
 * Glance modifier element whose subclasses supply an ActionStatus from getContent().
 */
package unnamed;

import androidx.glance.GlanceModifier;

public abstract class GlanceContentProvider implements GlanceModifier.Element {

    public GlanceContentProvider(){}

    public abstract ActionStatus getContent();

}
