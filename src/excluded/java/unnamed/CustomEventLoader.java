/*
 * Holds a required primary adapter, a secondary adapter and adapter parameters in final fields.
 * Only the primary adapter is null-checked, so the other two may be null.
 */
package unnamed;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import java.util.Objects;

public final class CustomEventLoader implements CustomEventListener {
   public final AdapterParams adapterParams;
   public final CustomEventAdapter primaryAdapter;
   public final CustomEventAdapter secondaryAdapter;

   public CustomEventLoader(CustomEventAdapter primaryAdapter, CustomEventAdapter secondaryAdapter, AdapterParams adapterParams) {
      Objects.requireNonNull(primaryAdapter);
      this.primaryAdapter = primaryAdapter;
      this.secondaryAdapter = secondaryAdapter;
      this.adapterParams = adapterParams;
   }
}
