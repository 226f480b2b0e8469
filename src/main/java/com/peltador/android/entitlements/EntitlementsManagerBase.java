/*
 * Holds shared state and the entitlement check for entitlement managers. initialize wires up the
 * config, user store, task scheduler, local broadcast manager and event factory; subclasses need
 * to call it before they use any of those fields. hasEntitlement decides access by device form,
 * and EntitlementType maps each kind to its JSON key through toString.
 */
package com.peltador.android.entitlements;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.peltador.android.AppConfig;

import java.util.Set;

public abstract class EntitlementsManagerBase {
   protected AppConfig config;
   protected EntitlementsUser userManager;
   protected TaskScheduler taskScheduler;
   protected LocalBroadcastManager broadcastManager;
   protected EventFactory eventFactory;

   protected void initialize(AppConfig appConfig) {
      config = appConfig;
      userManager = EntitlementsUser.getInstance(config.getContext());
      taskScheduler = TaskScheduler.create(config);
      broadcastManager = LocalBroadcastManager.getInstance(config.getContext());
      eventFactory = new EventFactory();
   }

   /**
    * Null or empty sets give false. Otherwise only the entry for the current device form counts: a
    * tablet holding just {PHONE} gets false, and a phone holding just {PHONE} gets true.
    */
   public static boolean hasEntitlement(Set<EntitlementType> entitlements, AppConfig config) {
      return entitlements != null
             && entitlements.size() > 0
             && (!config.isTablet() && entitlements.contains(EntitlementType.PHONE)
                 || config.isTablet() && entitlements.contains(EntitlementType.TABLET));
   }

   public enum EntitlementType {
      PHONE("MSD"),
      TABLET("MTD");

      private final String jsonKey;

      EntitlementType(String jsonKey) {
         this.jsonKey = jsonKey;
      }

      /**
       * toString returns the JSON key, so code that looks up response fields by toString() reads
       * "MSD" or "MTD", not the constant name.
       */
      @Override
      public String toString() {
         return jsonKey;
      }
   }
}
