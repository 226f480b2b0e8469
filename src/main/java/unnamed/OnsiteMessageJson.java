/*
 * Serializes campaigns and their messages into org.json trees. campaignToJsonString calls
 * campaignToJson, which runs messageToJson for each message, which in turn runs
 * staticContentToJson for each content item; the result is then printed with an indent of 2.
 * Nullable message values are written as JSONObject.NULL so their keys stay present. A
 * JSONException from the string entry point escapes undeclared through sneakyThrow.
 */
package unnamed;

import com.peltador.android.onsitemessaging.api.MessageCapLevel;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class OnsiteMessageJson {
    public static final JSONObject messageToJson(Message3 message) throws JSONException {
        // With org.json, putting a null value removes the key, so a null name or reason is omitted
        // rather than written as JSON null.
        JSONObject json = new JSONObject().put("name", message.getName()).put("canShow", message.getCanShow()).put("reason", message.getReason());
        Object audience = message.getAudience();
        // Mapping null to JSONObject.NULL keeps the key in the output with a JSON null value.
        json = json.put("audience", audience == null ? JSONObject.NULL : audience);

        JSONObject messageData = new JSONObject();
        // getMessageData is called again for each field and must return non-null, or a
        // NullPointerException is thrown.
        Object gatewayType = message.getMessageData().getGatewayType();
        messageData = messageData.put("gatewayType", gatewayType == null ? JSONObject.NULL : gatewayType);
        Object gatewayTypeVariation = message.getMessageData().getGatewayTypeVariation();
        messageData = messageData.put("gatewayTypeVariation", gatewayTypeVariation == null ? JSONObject.NULL : gatewayTypeVariation);
        Object grantReason = message.getMessageData().getGrantReason();
        messageData = messageData.put("grantReason", grantReason == null ? JSONObject.NULL : grantReason);
        Object granted = message.getMessageData().getGranted();
        messageData = messageData.put("granted", granted == null ? JSONObject.NULL : granted);
        Object gatewayExempt = message.getMessageData().getGatewayExempt();
        messageData = messageData.put("gatewayExempt", gatewayExempt == null ? JSONObject.NULL : gatewayExempt);
        Object threshold = message.getMessageData().getThreshold();
        messageData = messageData.put("threshold", threshold == null ? JSONObject.NULL : threshold);
        Object viewed = message.getMessageData().getViewed();
        // viewed is added in the same expression that nests messageData under the outer object.
        json = json.put("messageData", messageData.put("viewed", viewed == null ? JSONObject.NULL : viewed));

        Iterable<StaticContentItem> staticContent = (Iterable) message.getStaticContent();
        // Presizes the list, passing 10 as the fallback capacity.
        Collection<JSONObject> staticContentJson = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(staticContent, 10));
        for (StaticContentItem content : staticContent) {
            staticContentJson.add(staticContentToJson(content));
        }
        json = json.put("staticContent", new JSONArray(staticContentJson));

        MessageCap messageCap = message.getMessageCap();
        MessageCapLevel level;
        Object capName;
        // Any null along the messageCap, level and name chain writes JSON null; otherwise the enum
        // constant's name is written as a string.
        if (messageCap == null || (level = messageCap.getLevel()) == null || (capName = level.name()) == null) {
            capName = JSONObject.NULL;
        }
        return json.put("messageCap", capName);
    }

    /**
     * Builds the campaign header, then one object per message via messageToJson; no messages yield
     * an empty array.
     */
    public static final JSONObject campaignToJson(CampaignInfo campaignInfo) throws JSONException {
        JSONObject json = new JSONObject().put("name", campaignInfo.getName()).put("canShow", campaignInfo.getCanShow()).put("reason", campaignInfo.getReason());
        Iterable<Message3> messages = campaignInfo.getMessages();
        Collection<JSONObject> messageJson = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(messages, 10));
        for (Message3 message : messages) {
            messageJson.add(messageToJson(message));
        }
        return json.put("messages", new JSONArray(messageJson));
    }

    public static final JSONObject staticContentToJson(StaticContentItem content) throws JSONException {
        // The type is written as its enum name, so a null type throws NullPointerException, while
        // a null value just drops the key.
        return new JSONObject().put("name", content.getName()).put("type", content.getType().name()).put("value", content.getValue());
    }

    public static final String campaignToJsonString(CampaignInfo campaignInfo) {
        try {
            return campaignToJson(campaignInfo).toString(2);
        } catch (Throwable thrown) {
            // sneakyThrow always throws on its own; this throw statement only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, including a checked JSONException,
        // propagates unchanged without being wrapped.
        throw (T) thrown;
    }
}
