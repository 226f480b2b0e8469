/*
 * Component-side hook that injects a GcpOutageActivity.
 */
package com.peltador.android.gcpoutage;

public interface GcpOutageActivityInjector {

  void injectActivity(GcpOutageActivity activity);
}
