/*
 * Empty marker interface that only extends a Glance app-widget type and adds no members.
 */
package unnamed;

public interface GlanceWidgetMarker extends androidx.glance.appwidget.g {
}
