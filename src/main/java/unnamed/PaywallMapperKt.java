/*
 * Builds a PaywallConfig from remote PaywallData. When z is true it picks the first urgency
 * message that ActiveCheck reports active and lets its non-blank texts override the paywall's
 * header topper, header message and button text. It then turns bullet names into icons through
 * BulletIconMap, dropping names with no entry.
 */
package unnamed;

import com.peltador.android.growthui.paywall.models.remoteconfig.PaywallData;
import com.peltador.android.growthui.paywall.models.remoteconfig.PaywallUrgencyMessageData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public abstract class PaywallMapperKt {
    public static final PaywallConfig toPaywall(PaywallData paywallData, boolean z) {
        Object next = null;
        PaywallUrgencyMessageData paywallUrgencyMessageData = null;
        // With z false or no urgency list, the paywall's own texts are used unchanged.
        if (z) {
            List messages = paywallData.getUrgencyMessages();
            if (messages != null) {
                Iterator it = messages.iterator();
                // Stops at the first active message, so list order decides which wins when several
                // are active; if none is active, next stays null.
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object candidate = it.next();
                    if (ActiveCheck.isActive((PaywallUrgencyMessageData) candidate, 0L, 1, null)) {
                        next = candidate;
                        break;
                    }
                }
                paywallUrgencyMessageData = (PaywallUrgencyMessageData) next;
            }
        }
        String headerTopper = paywallData.getHeaderTopper();
        String headerMessage = paywallData.getHeaderMessage();
        String buttonText = paywallData.getButtonText();
        // Texts of the active urgency message take precedence over the paywall's own when set
        if (paywallUrgencyMessageData != null) {
            String headerTopper2 = paywallUrgencyMessageData.getHeaderTopper();
            // A topper of null or only spaces keeps the paywall's topper; button text follows the
            // same rule.
            String headerTopper3 = headerTopper2 != null && (true ^ StringsKt.isBlank(headerTopper2)) ? paywallUrgencyMessageData.getHeaderTopper() : headerTopper;
            String headerMessage2 = paywallUrgencyMessageData.getHeaderMessage();
            String headerMessage3 = true ^ StringsKt.isBlank(headerMessage2) ? paywallUrgencyMessageData.getHeaderMessage() : headerMessage;
            String urgencyButtonText = paywallUrgencyMessageData.getButtonText();
            buttonText = urgencyButtonText != null && (true ^ StringsKt.isBlank(urgencyButtonText)) ? paywallUrgencyMessageData.getButtonText() : buttonText;
            headerMessage = headerMessage3;
            headerTopper = headerTopper3;
        }
        Collection bulletNames = (Collection) paywallData.getBullets();
        ItemList2 bullets = null;
        // A null or empty bullet list yields null bullets rather than an empty ItemList2.
        if (bulletNames != null && !bulletNames.isEmpty()) {
            ArrayList<Icon> icons = new ArrayList<>();
            for (String name : (Iterable<String>) (Collection) paywallData.getBullets()) {
                // Example: bullets ["a", "b"] with only "a" mapped yield an ItemList2 holding one
                // Icon, and with no name mapped the ItemList2 is empty but not null.
                Integer iconIndex = (Integer) BulletIconMap.getIcons().get(name);
                Icon icon;
                if (iconIndex != null) {
                    icon = new Icon(name, iconIndex.intValue());
                } else {
                    icon = null;
                }
                if (icon != null) {
                    icons.add(icon);
                }
            }
            bullets = new ItemList2(icons);
        }
        return new PaywallConfig(headerTopper, bullets, headerMessage, buttonText);
    }
}
