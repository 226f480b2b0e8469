/*
 * Callback that receives the previous and new TrackingConsent values when consent changes.
 */
package unnamed;

import com.datadog.android.privacy.TrackingConsent;

public interface TrackingConsentListener {
   void onConsentChanged(TrackingConsent previousConsent, TrackingConsent newConsent);
}
