/*
 * Adds one share action to a notification, made of a share icon, the localized share label, and an
 * intent built with the action name SHARE plus deep link, URL and title.
 */
package unnamed;

import android.app.Application;

public final class ShareActionProvider implements NotificationActionProvider {

    public final Application application;

    public ShareActionProvider(Application application) {
        this.application = application;
    }

    @Override
    public void addActions(NotificationSpec.Builder builder, String url, String title) {
        // Mask 1 sets the deep link to null, so the action carries only the URL and the title.
        builder.addAction(createShareActionDefaults$default(this, null, url, title, 1, null));
    }

    public static NotificationSpec.Action createShareActionDefaults$default(ShareActionProvider shareActionProvider, String deepLink, String url, String title, int mask, Object ignored) {
        // Each mask bit replaces one argument with null: 1 the deep link, 2 the URL and 4 the
        // title. A mask of 3 therefore keeps only the title.
        if ((mask & 1) != 0) {
            deepLink = null;
        }
        if ((mask & 2) != 0) {
            url = null;
        }
        if ((mask & 4) != 0) {
            title = null;
        }
        return shareActionProvider.createShareAction(deepLink, url, title);
    }

    public final NotificationSpec.Action createShareAction(String deepLink, String url, String title) {
        return new NotificationSpec.Action(DrawableIds.ic_share, application.getString(com.peltador.android.R.string.action_share),
                ActionIntents.create(application, "SHARE", deepLink, url, title));

    }
}
