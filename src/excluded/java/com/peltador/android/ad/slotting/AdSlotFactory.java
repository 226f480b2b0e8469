/*
 * Picks the ad slot for one position in a section's content from the section, the device size
 * class and the slot's place among its siblings. createSlot names the slot and returns a NONE slot
 * when the bypass check passes. Otherwise it hands off to the top-stories or default choice, which
 * both test the device size first and the index second.
 */
package com.peltador.android.ad.slotting;

import android.content.Context;

import com.peltador.android.ad.FlexBypassChecker;
import com.peltador.android.utils.DeviceUtils;

import com.peltador.android.R;

public class AdSlotFactory {

    AdSlotFactory() {

    }

    /**
     * Get the correct type of ad slot based on the section name, device size, and slot position
     */
    public BaseAdSlot createSlot(Context context, String sectionName, int index, int count) {
        // Resource and device lookups go through the application context.
        Context app = context.getApplicationContext();
        boolean isTopStories =
                sectionName != null && sectionName.equals(
                        app.getString(R.string.sectionName_topStories));
        boolean largePhoneOrSmallTablet = DeviceUtils.isLargePhoneOrSmallTablet(
                app);
        DeviceUtils.isTabletLandscape(app);
        // The name is 1-based: with count 3, index 0 gives "mid1" and index 2 gives "bottom".
        String name = slotName(index + 1, count);

        // This check runs before the section split, so a bypass yields a NONE slot even for top
        // stories.
        if (FlexBypassChecker.shouldBypassFlexFrame(app, sectionName)) {
            return new PositionAdSlot(name, index, AdSlotType.NONE, false);
        }

        if (isTopStories) {
            return topStorySlot(index, largePhoneOrSmallTablet, name);
        } else {
            return defaultSlot(index, largePhoneOrSmallTablet, name);
        }
    }

    private String slotName(int num, int count){
        return num == count ? "bottom" : "mid" + num;
    }

    /**
     * Get slot for top stories
     */
    private PositionAdSlot topStorySlot(int index, boolean largePhoneOrSmallTablet, String name) {
        // Large phones and small tablets get a 300x250 slot at every index with the flag false.
        // Other devices get a flex frame at index 0 and 300x250 after it, with the flag true.
        if (largePhoneOrSmallTablet) {
            return new PositionAdSlot(name, index, AdSlotType.EMBEDDED_300x250, false);
        } else if (index == 0) {
            return new PositionAdSlot(name, index, AdSlotType.FLEX_FRAME_AD, true);
        } else {
            return new PositionAdSlot(name, index, AdSlotType.EMBEDDED_300x250, true);
        }
    }

    /**
     * Get slot for sections other than top stories
     */
    private PositionAdSlot defaultSlot(int index, boolean largePhoneOrSmallTablet, String name) {
        if (largePhoneOrSmallTablet) {
            return new PositionAdSlot(name, index, AdSlotType.EMBEDDED_300x250, false);
        } else if (index == 0) {
            return new PositionAdSlot(name, index, AdSlotType.FLEX_FRAME_AD, true);
        } else {
            return new PositionAdSlot(name, index, AdSlotType.EMBEDDED_300x250, true);
        }
    }
}
