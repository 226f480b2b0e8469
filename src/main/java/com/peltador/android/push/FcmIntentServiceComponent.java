/*
 * Hilt component contract whose inject fills FcmIntentService's injected fields;
 * HiltFcmIntentService calls it.
 */
package com.peltador.android.push;

public interface FcmIntentServiceComponent {
  void inject(FcmIntentService fcmIntentService);
}
