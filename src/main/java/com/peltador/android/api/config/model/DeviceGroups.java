/*
 * Answers whether a device model belongs to one of two device groups, each a set of model strings
 * that subclasses supply; both public checks route through isModelInDeviceGroup with a fixed group
 * key.
 */
package com.peltador.android.api.config.model;

import java.util.Set;

public abstract class DeviceGroups {

    private static final String SAMSUNG_DEAL = "ssdeal";
    private static final String SAMSUNG_DEAL_INTERNATIONAL = "ssdealint";

    boolean isModelInDeviceGroup(String model, String deviceGroup) {
        boolean modelInDeviceGroup = false;

        // Unknown group keys match neither branch and yield false, and a null set also yields
        // false instead of throwing.
        if (SAMSUNG_DEAL.equals(deviceGroup)) {
            if (samsungDeal() != null) {
                modelInDeviceGroup = samsungDeal().contains(model);
            }
        } else if (SAMSUNG_DEAL_INTERNATIONAL.equals(deviceGroup)) {
            if (samsungInternationalDeal() != null) {
                modelInDeviceGroup = samsungInternationalDeal().contains(model);
            }
        }

        return modelInDeviceGroup;
    }

    public boolean isModelInSamsungDeal(String model) {
        return isModelInDeviceGroup(model, SAMSUNG_DEAL);
    }

    public boolean isModelInSamsungInternationalDeal(String model) {
        return isModelInDeviceGroup(model, SAMSUNG_DEAL_INTERNATIONAL);
    }

    public abstract Set<String> samsungDeal();

    public abstract Set<String> samsungInternationalDeal();
}
