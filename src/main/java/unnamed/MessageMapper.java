/*
 * Turns a campaign response into Message models. filterMessages keeps only enabled campaigns whose
 * unit name matches one of the given units. It takes their active messages, maps each through
 * toMessage and drops the nulls. toMessage tries parseMessage, which decodes JSON-valued static
 * content items by key. If that fails, it falls back to a minimal Message that still carries the
 * raw static content. toModelProperties, toStyledText and toStaticContent convert single parts
 * along the way.
 */
package unnamed;

import kotlin.TuplesKt;

import com.peltador.android.api.config.model.TextChunk;
import com.peltador.android.libs.messagingarchitecture.model.Message;
import com.peltador.android.libs.messagingarchitecture.model.MessageProperties;
import com.peltador.android.libs.messagingarchitecture.model.StaticContent;
import com.peltador.android.onsitemessaging.api.MessageAnalytics;
import com.peltador.android.onsitemessaging.api.MessageBody;
import com.peltador.android.onsitemessaging.api.MessageProperty;
import com.peltador.android.unfear.nytdesignsystem.model.StyledText;
import com.peltador.onsitemessaging.core.MobileUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import java.util.UUID;

import kotlinx.serialization.SerializationException;

public abstract class MessageMapper {
    /**
     * Copies the property list into an insertion-ordered map, where a repeated key keeps its last
     * value and a null list gives an empty map. The name is passed through unchanged.
     */
    public static final MessageProperties toModelProperties(com.peltador.android.onsitemessaging.api.MessageProperties rawProperties) {
        String name = rawProperties.getName();
        List properties = rawProperties.getProperties();
        Map map;
        if (properties != null) {
            Iterable iterable = properties;
            // The initial capacity comes from the list size via mapCapacity and is never below 16.
            // An iterable that is not a Collection is sized as if it held 10 items.
            Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                MessageProperty property = (MessageProperty) it2.next();
                Pair pair = TuplesKt.to(property.getKey(), property.getValue());
                linkedHashMap.put(pair.getFirst(), pair.getSecond());
            }
            map = linkedHashMap;
        } else {
            map = MapsKt.emptyMap();
        }
        return new MessageProperties(name, map);
    }

    /**
     * Wraps the body's content and style in one TextChunk and lets StyledTextFactory build the
     * styled text from it.
     */
    public static final StyledText toStyledText(MessageBody messageBody) {
        return StyledTextFactory.create(new TextChunk(messageBody.getContent(), messageBody.getStyle()));
    }

    /**
     * Returns the parsed message when parseMessage succeeds. Otherwise non-empty static content
     * still yields a fallback Message, while empty static content yields null, which
     * filterMessages then drops.
     */
    public static final Message toMessage(Message3 campaignMessage, CampaignInfo unit) {
        String audience = campaignMessage.getAudience();
        // A missing audience becomes an empty string, both for parsing and for the fallback.
        if (audience == null) {
            audience = "";
        }
        Message parseMessage = parseMessage(audience, unit.getUnitName(), campaignMessage.getStaticContent());
        if (parseMessage == null) {
            if (!((Collection) campaignMessage.getStaticContent()).isEmpty()) {
                String name = campaignMessage.getName();
                String audience2 = campaignMessage.getAudience();
                if (audience2 == null) {
                    audience2 = "";
                }
                String unitName = unit.getUnitName();
                List emptyBody = CollectionsKt.emptyList();
                Iterable iterable = campaignMessage.getStaticContent();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    arrayList.add(toStaticContent((StaticContentItem) it2.next()));
                }
                // The fallback has a fresh random id and puts the campaign message name where
                // parsed messages put historyId. It has weight and cadence 0, no placement,
                // presentation rule or action, and is not cancelable. Its body is empty, and its
                // analytics module name and label are empty strings.
                return new Message(UUID.randomUUID().toString(), audience2, name, 0, unitName, null, null, 0, null, false, emptyBody, null, null, "", "", arrayList);
            }
            parseMessage = null;
        }
        return parseMessage;
    }

    /**
     * Decodes one message from its static content items. Required keys are analytics, body,
     * placement, historyId, weight and cadence. Optional keys are action, actionButtons,
     * mediaResource, presentationRule, cancelable and kicker. Bad JSON, a missing required key, or
     * a non-numeric weight or cadence is logged with the unit name and gives null. Other
     * exceptions are not caught.
     */
    public static final Message parseMessage(String audience, String unitName, List staticContent) {
        try {
            Iterable iterable = staticContent;
            // Indexes the items by key so each field is looked up once; if a key repeats, the
            // later item wins.
            Map linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10)), 16));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                linkedHashMap.put(((StaticContentItem) next).getKey(), next);
            }
            StaticContentItem staticContentItem = (StaticContentItem) linkedHashMap.get("action");
            com.peltador.android.onsitemessaging.api.MessageProperties messageProperties;
            if (staticContentItem != null) {
                Json json = Json.Default;
                String value = staticContentItem.getValue();
                json.getSerializersModule();
                messageProperties = (com.peltador.android.onsitemessaging.api.MessageProperties) json.decodeFromString((DeserializationStrategy) com.peltador.android.onsitemessaging.api.MessageProperties.Companion.serializer(), value);
            } else {
                messageProperties = null;
            }
            // actionButtons is decoded as a JSON list of MessageProperties and is used only as a
            // fallback source for action.
            StaticContentItem staticContentItem2 = (StaticContentItem) linkedHashMap.get("actionButtons");
            List list;
            if (staticContentItem2 != null) {
                Json json = Json.Default;
                String value = staticContentItem2.getValue();
                json.getSerializersModule();
                list = (List) json.decodeFromString(BuiltinSerializersKt.ListSerializer(com.peltador.android.onsitemessaging.api.MessageProperties.Companion.serializer()), value);
            } else {
                list = null;
            }
            Json json = Json.Default;
            // MapsKt.getValue throws NoSuchElementException when the key is absent, and the catch
            // below turns that into a logged null; the same holds for every other required key.
            String analyticsValue = ((StaticContentItem) MapsKt.getValue(linkedHashMap, "analytics")).getValue();
            json.getSerializersModule();
            MessageAnalytics messageAnalytics = (MessageAnalytics) json.decodeFromString((DeserializationStrategy) MessageAnalytics.Companion.serializer(), analyticsValue);
            String bodyValue = ((StaticContentItem) MapsKt.getValue(linkedHashMap, "body")).getValue();
            json.getSerializersModule();
            List list2 = (List) json.decodeFromString(BuiltinSerializersKt.ListSerializer(MessageBody.Companion.serializer()), bodyValue);
            StaticContentItem staticContentItem3 = (StaticContentItem) linkedHashMap.get("mediaResource");
            com.peltador.android.onsitemessaging.api.MessageProperties rawMediaResource;
            if (staticContentItem3 != null) {
                String value = staticContentItem3.getValue();
                json.getSerializersModule();
                rawMediaResource = (com.peltador.android.onsitemessaging.api.MessageProperties) json.decodeFromString((DeserializationStrategy) com.peltador.android.onsitemessaging.api.MessageProperties.Companion.serializer(), value);
            } else {
                rawMediaResource = null;
            }
            // placement is required and decoded as MessageProperties, so a malformed value throws
            // SerializationException and the message is dropped.
            String placementValue = ((StaticContentItem) MapsKt.getValue(linkedHashMap, "placement")).getValue();
            json.getSerializersModule();
            com.peltador.android.onsitemessaging.api.MessageProperties.Companion companion = com.peltador.android.onsitemessaging.api.MessageProperties.Companion;
            com.peltador.android.onsitemessaging.api.MessageProperties rawPlacement = (com.peltador.android.onsitemessaging.api.MessageProperties) json.decodeFromString((DeserializationStrategy) companion.serializer(), placementValue);
            StaticContentItem staticContentItem5 = (StaticContentItem) linkedHashMap.get("presentationRule");
            com.peltador.android.onsitemessaging.api.MessageProperties rawPresentationRule;
            if (staticContentItem5 != null) {
                String value = staticContentItem5.getValue();
                json.getSerializersModule();
                rawPresentationRule = (com.peltador.android.onsitemessaging.api.MessageProperties) json.decodeFromString((DeserializationStrategy) companion.serializer(), value);
            } else {
                rawPresentationRule = null;
            }
            String historyId = ((StaticContentItem) MapsKt.getValue(linkedHashMap, "historyId")).getValue();
            // Example: a weight of "5" parses to 5, while "five" or "5.0" throws
            // NumberFormatException and the whole message is dropped; cadence follows the same
            // rule.
            int weight = Integer.parseInt(((StaticContentItem) MapsKt.getValue(linkedHashMap, "weight")).getValue());
            MessageProperties presentationRule;
            if (rawPresentationRule == null) {
                presentationRule = null;
            } else {
                presentationRule = toModelProperties(rawPresentationRule);
            }
            int cadence = Integer.parseInt(((StaticContentItem) MapsKt.getValue(linkedHashMap, "cadence")).getValue());
            MessageProperties placement = toModelProperties(rawPlacement);
            MessageProperties action;
            // Falls back to the first action button when no action is given.
            if (messageProperties == null || (action = toModelProperties(messageProperties)) == null) {
                // An actionButtons list that is absent or empty leaves action null.
                if (list != null) {
                    com.peltador.android.onsitemessaging.api.MessageProperties firstButton = (com.peltador.android.onsitemessaging.api.MessageProperties) CollectionsKt.firstOrNull(list);
                    if (firstButton != null) {
                        action = toModelProperties(firstButton);
                    } else {
                        action = null;
                    }
                } else {
                    action = null;
                }
            }
            StaticContentItem staticContentItem6 = (StaticContentItem) linkedHashMap.get("cancelable");
            String cancelableValue;
            boolean cancelable;
            // Only a value equal to "true", ignoring case, sets cancelable; any other text, a null
            // value or a missing item gives false.
            if (staticContentItem6 != null && (cancelableValue = staticContentItem6.getValue()) != null) {
                cancelable = Boolean.parseBoolean(cancelableValue);
            } else {
                cancelable = false;
            }
            Iterable iterable2 = list2;
            // Each decoded body entry becomes one StyledText, and the body order is kept.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it3 = iterable2.iterator();
            while (it3.hasNext()) {
                arrayList.add(toStyledText((MessageBody) it3.next()));
            }
            StaticContentItem staticContentItem7 = (StaticContentItem) linkedHashMap.get("kicker");
            // The kicker stays as the raw string value and is not JSON-decoded.
            String kicker = staticContentItem7 != null ? staticContentItem7.getValue() : null;
            MessageProperties mediaResource = rawMediaResource != null ? toModelProperties(rawMediaResource) : null;
            String analyticModuleName = messageAnalytics.getModuleName();
            String analyticLabel = messageAnalytics.getLabel();
            Iterable iterable3 = staticContent;
            // The full static content list is copied into the message as well, including keys
            // already decoded above.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
            Iterator it4 = iterable3.iterator();
            while (it4.hasNext()) {
                arrayList2.add(toStaticContent((StaticContentItem) it4.next()));
            }
            // A new random id is generated on every call, so mapping the same content twice gives
            // two different ids.
            return new Message(UUID.randomUUID().toString(), audience, historyId, weight, unitName, placement, presentationRule, cadence, action, cancelable, arrayList, kicker, mediaResource, analyticModuleName, analyticLabel, arrayList2);
        } catch (SerializationException e) {
            Logger.log(e, "Failed to parse OMA staticContent for unit: " + unitName);
        } catch (NoSuchElementException e2) {
            Logger.log(e2, "Missing required field in OMA staticContent for unit: " + unitName);
        } catch (NumberFormatException e3) {
            Logger.log(e3, "Invalid value found for number field for unit " + unitName);
        }
        return null;
    }

    /**
     * Both arguments must be non-null. Example: with units A and B, the campaigns (A, enabled),
     * (C, enabled) and (B, disabled) reduce to the first one. Its active messages are then mapped,
     * and any that map to null are left out. The output keeps campaign order first, then message
     * order.
     */
    public static final List<Message> filterMessages(OmaResponse response, List units) {
        response.getClass();
        units.getClass();
        Iterable unitIterable = units;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(unitIterable, 10));
        Iterator it2 = unitIterable.iterator();
        while (it2.hasNext()) {
            collection.add(((MobileUnit) it2.next()).getRawName());
        }
        // Matching uses each unit's raw name, compared exactly against the campaign's unit name.
        Set validUnitNames = CollectionsKt.toSet(collection);
        Iterable campaigns = (Iterable) response.getUnits();
        ArrayList enabledCampaigns = new ArrayList();
        Iterator it3 = campaigns.iterator();
        while (it3.hasNext()) {
            Object element = it3.next();
            CampaignInfo campaign = (CampaignInfo) element;
            if (validUnitNames.contains(campaign.getUnitName()) && campaign.isEnabled()) {
                enabledCampaigns.add(element);
            }
        }
        ArrayList messages = new ArrayList();
        for (CampaignInfo campaign : (ArrayList<CampaignInfo>) enabledCampaigns) {
            Iterable campaignMessages = (Iterable) campaign.getMessages();
            ArrayList activeMessages = new ArrayList();
            Iterator it4 = campaignMessages.iterator();
            while (it4.hasNext()) {
                Object element = it4.next();
                if (((Message3) element).isActive()) {
                    activeMessages.add(element);
                }
            }
            Collection mapped = new ArrayList();
            Iterator it5 = activeMessages.iterator();
            while (it5.hasNext()) {
                Message message = toMessage((Message3) it5.next(), campaign);
                if (message != null) {
                    mapped.add(message);
                }
            }
            CollectionsKt.addAll(messages, mapped);
        }
        return messages;
    }

    /**
     * Keeps the key and value as they are and stores the type as its name() string.
     */
    public static final StaticContent toStaticContent(StaticContentItem staticContentItem) {
        return new StaticContent(staticContentItem.getKey(), staticContentItem.getType().name(), staticContentItem.getValue());
    }
}
