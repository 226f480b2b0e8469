/*
 * Binds to the Custom Tabs service of the browser package that BrowserPackages reports, and hands
 * out a session once the connection delivers a client. bindSession creates a
 * SessionServiceConnection tied to this manager. onClientConnected stores the client, warms it up
 * and notifies the listener; after that, getSession can build a session. unbindSession undoes the
 * binding and clears the client, the session and the connection together.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public final class CustomTabsSessionManager {

  public CustomTabsClient client;
  public CustomTabsSession session;
  public CustomTabsSessionListener listener;
  public CustomTabsServiceConnection serviceConnection;

  public final void setListener(CustomTabsSessionListener listener) {
    this.listener = listener;
  }

  /**
   * Returns early, leaving every field unchanged, while a client is already held or when no Custom
   * Tabs browser package is found.
   */
  public final void bindSession(Activity activity) {
    if (client != null) {
      return;
    }
    final String packageName = BrowserPackages.getCustomTabsPackage(activity);
    if (packageName == null) {
      return; // no browser with CustomTabs found, nothing to do
    }

    serviceConnection = new SessionServiceConnection(this);
    CustomTabsClient.bindCustomTabsService(activity, packageName, serviceConnection);
  }

  public final void unbindSession(Activity activity) {
    if (serviceConnection == null) {
      return; // we haven't bound to service yet
    }
    activity.unbindService(serviceConnection);
    client = null;
    session = null;
    serviceConnection = null;
  }

  /**
   * True only when the activity that resolves a plain http view intent by default also appears
   * among the default-capable handlers and its package is the Custom Tabs package. A null
   * PackageManager, no resolution, or a resolved activity missing from the handler list all yield
   * false.
   */
  public static boolean isDefaultWebHandler(final Context context) {
    PackageManager pm = context.getPackageManager();
    if (pm == null) {
      return false;
    }
    Intent specializedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com"));
    ResolveInfo info = pm.resolveActivity(specializedIntent, 0);
    List<ResolveInfo> handlers = pm
        .queryIntentActivities(specializedIntent, PackageManager.MATCH_DEFAULT_ONLY);

    if (handlers == null || info == null) {
      return false;
    }
    for (int i = 0; i < handlers.size(); ++i) {
      ResolveInfo resolveInfo = handlers.get(i);
      if (info.activityInfo.name.equals(resolveInfo.activityInfo.name)) {
        return info.activityInfo.packageName
            .equals(BrowserPackages.getCustomTabsPackage(context));
      }
    }
    return false;
  }

  public final void reset() {
    client = null;
    session = null;
  }

  /**
   * Called when the service connected
   *
   * @param newClient a CustomTabsClient
   */
  public final void onClientConnected(final CustomTabsClient newClient) {
    this.client = newClient;
    this.client.warmup(0L);

    if (listener != null) {
      listener.onSessionReady();
    }
  }

  /**
   * Creates or retrieves an existing CustomTabsSession.
   *
   * @return CustomTabSession object if connected, null otherwise.
   */
  public final CustomTabsSession getSession() {
    // Without a client, any cached session is dropped and null is returned. Otherwise one session
    // is created lazily and reused until unbindSession or reset clears it.
    if (client == null) {
      session = null;
    } else if (session == null) {
      session = client.newSession(null);
    }
    return session;
  }

}
