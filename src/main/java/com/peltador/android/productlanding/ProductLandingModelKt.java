/*
 * Works out what the product landing screen shows right now. Each current* function walks a list
 * of time-windowed entries (urgency messages or SKU schedules) and takes the first one whose
 * window contains the current epoch second. It uses that entry's value, or falls back to the
 * all-access package's default when the list is null, no entry is active, or the entry's value is
 * missing. skuList combines the two SKU choices.
 */
package com.peltador.android.productlanding;

import androidx.annotation.Keep;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.threeten.bp.Instant;

public final class ProductLandingModelKt {

    // When bit 0 of the mask is set, the current epoch second is used as "now".
    public static boolean isActive$default(long now, long endTime, long startTime, int mask, Object marker) {
        return isActive((mask & 1) != 0 ? Instant.now().getEpochSecond() : now, endTime, startTime);
    }

    @Keep
    public static final boolean isActive(long now, long endTime, long startTime) {
        // Both bounds are inclusive: with start 100 and end 200, a now of 100 or 200 is active but
        // 201 is not. The end time comes before the start time in the argument list.
        return startTime <= now && now <= endTime;
    }

    @Keep
    public static final List<String> skuList(ProductLandingModel productLandingModel) {
        // Monthly SKU first, then yearly.
        return CollectionsKt.listOf(currentMonthlySku(productLandingModel), currentYearlySku(productLandingModel));
    }

    @Keep
    public static final String currentHeadline(ProductLandingModel productLandingModel) {
        Object obj;
        String headline = productLandingModel.getAllAccessPackage().getHeadline();
        // A missing package headline becomes an empty string, so this function never returns null.
        String defaultHeadline = headline == null ? "" : headline;
        List<UrgencyMessage> urgencyMessages = productLandingModel.getUrgencyMessages();
        if (urgencyMessages == null) {
            return defaultHeadline;
        }
        Iterator<UrgencyMessage> iterator = urgencyMessages.iterator();
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                UrgencyMessage urgencyMessage = (UrgencyMessage) obj;
                // Mask 1 makes the 0 be ignored in favour of the current epoch second. The loop
                // stops at the first active message, so earlier list entries win when windows
                // overlap.
                if (isActive$default(0, urgencyMessage.getEndTimeInterval(), urgencyMessage.getStartTimeInterval(), 1, null)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        UrgencyMessage activeMessage = (UrgencyMessage) obj;
        // A found message whose text is null still falls back to the package headline rather than
        // to a later active message.
        return (activeMessage == null || (headline = activeMessage.getText()) == null) ? defaultHeadline : headline;
    }

    @Keep
    public static final String currentSubheadline(ProductLandingModel productLandingModel) {
        Object obj;
        String subHeadline = productLandingModel.getAllAccessPackage().getSubHeadline();
        // Same rule as for headlines: a missing package subheadline becomes an empty string.
        String defaultSubHeadline = subHeadline == null ? "" : subHeadline;
        List<UrgencyMessage> urgencyMessages = productLandingModel.getUrgencyMessages();
        if (urgencyMessages == null) {
            return defaultSubHeadline;
        }
        Iterator<UrgencyMessage> iterator = urgencyMessages.iterator();
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                UrgencyMessage urgencyMessage = (UrgencyMessage) obj;
                if (isActive$default(0, urgencyMessage.getEndTimeInterval(), urgencyMessage.getStartTimeInterval(), 1, null)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        UrgencyMessage activeMessage = (UrgencyMessage) obj;
        // Only the first active message is consulted; its subheadline text, when not null,
        // replaces the default.
        return (activeMessage == null || (subHeadline = activeMessage.getSubHeadlineText()) == null) ? defaultSubHeadline : subHeadline;
    }

    @Keep
    public static final String currentMonthlySku(ProductLandingModel productLandingModel) {
        Object obj;
        CharSequence monthlySku;
        String monthSkuId = productLandingModel.getAllAccessPackage().getMonthSkuId();
        List<SkuSchedule> skuSchedules = productLandingModel.getAllAccessPackage().getSkuSchedules();
        if (skuSchedules == null) {
            // Unlike the headlines, the package's month SKU id is returned as is, with no
            // empty-string substitution.
            return monthSkuId;
        }
        Iterator<SkuSchedule> iterator = skuSchedules.iterator();
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                SkuSchedule skuSchedule = (SkuSchedule) obj;
                if (isActive$default(0, skuSchedule.getEndTimeInterval(), skuSchedule.getStartTimeInterval(), 1, null)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        SkuSchedule activeSchedule = (SkuSchedule) obj;
        // An active schedule overrides only when its monthly SKU is non-null and non-empty; an
        // active schedule with "" still yields the package's month SKU id.
        return (activeSchedule == null || (monthlySku = activeSchedule.getMonthlySku()) == null || monthlySku.length() <= 0) ? monthSkuId : activeSchedule.getMonthlySku();
    }

    @Keep
    public static final String currentYearlySku(ProductLandingModel productLandingModel) {
        Object obj;
        CharSequence yearlySku;
        String yearSkuId = productLandingModel.getAllAccessPackage().getYearSkuId();
        List<SkuSchedule> skuSchedules = productLandingModel.getAllAccessPackage().getSkuSchedules();
        if (skuSchedules == null) {
            return yearSkuId;
        }
        Iterator<SkuSchedule> iterator = skuSchedules.iterator();
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next();
                SkuSchedule skuSchedule = (SkuSchedule) obj;
                if (isActive$default(0, skuSchedule.getEndTimeInterval(), skuSchedule.getStartTimeInterval(), 1, null)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        SkuSchedule activeSchedule = (SkuSchedule) obj;
        // Same override rule as the monthly SKU, applied to the yearly SKU of the first active
        // schedule.
        return (activeSchedule == null || (yearlySku = activeSchedule.getYearlySku()) == null || yearlySku.length() <= 0) ? yearSkuId : activeSchedule.getYearlySku();
    }
}
