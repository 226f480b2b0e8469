/*
 * Flattens IterateUserTraits into a StringToAnyMap of named attributes. Eight entries are always
 * added in a fixed order. The two subscription day counts are added only when present, so the map
 * holds eight to ten pairs. userType contributes its getValue(), and the numeric values are boxed
 * as Integer.
 */
package unnamed;

import com.seldalio.iterate.model.StringToAnyMap;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;

public abstract class UserAttributes {
    public static final StringToAnyMap toAttributes(IterateUserTraits iterateUserTraits) {
        // Throws NullPointerException on null traits before anything is built.
        iterateUserTraits.getClass();
        List attributes = kotlin.collections.CollectionsKt.createListBuilder();
        attributes.add(AttributePairs.pair("agent_id", iterateUserTraits.getAgentId()));
        attributes.add(AttributePairs.pair("userType", iterateUserTraits.getUserType().getValue()));
        // The agent id is sent under two keys.
        attributes.add(AttributePairs.pair("news_agent_id_android_u", iterateUserTraits.getAgentId()));
        attributes.add(AttributePairs.pair("news_regi_id_android_u", iterateUserTraits.getRegiId()));
        attributes.add(AttributePairs.pair("active_days_on_core_p30_u", Integer.valueOf(iterateUserTraits.getActiveDays())));
        attributes.add(AttributePairs.pair("subscription_name_u", iterateUserTraits.getSubscriptionName()));
        attributes.add(AttributePairs.pair("subscription_bundle_type_u", iterateUserTraits.getSubscriptionBundleType()));
        attributes.add(AttributePairs.pair("subscription_labels_u", iterateUserTraits.getSubscriptionLabels()));
        Number subscriptionDay = iterateUserTraits.getSubscriptionDay();
        if (subscriptionDay != null) {
            // intValue drops any fraction; for example, a Double 12.7 becomes 12.
            attributes.add(AttributePairs.pair("subscription_day_u", Integer.valueOf(subscriptionDay.intValue())));
        }
        Number subscriptionDaysLeft = iterateUserTraits.getSubscriptionDaysLeft();
        if (subscriptionDaysLeft != null) {
            attributes.add(AttributePairs.pair("subscription_days_left_u", Integer.valueOf(subscriptionDaysLeft.intValue())));
        }
        List builtAttributes = kotlin.collections.CollectionsKt.build(attributes);
        // A typed Pair[] lets the pairs be passed to the StringToAnyMap constructor as an array.
        Pair[] pairs = (Pair[]) ((Collection) builtAttributes).toArray(new Pair[0]);
        return new StringToAnyMap(Arrays.copyOf(pairs, pairs.length));
    }
}
