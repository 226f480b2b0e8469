/*
 * Builds a ResponseMessage starting from its default instance. Each setter calls ensureMutable
 * before writing one field of the message held in Headline, and returns this so calls chain. The
 * setters write distinct slots, except setConfig and setPayload, which share one.
 */
package unnamed;

public final class ConfigBuilder4 extends BaseAction2 implements MessageOrBuilderLite {

    public ConfigBuilder4(ConfigToken token) {
        super(ResponseMessage.getDefaultInstance());
    }

    public final ConfigBuilder4 setItem(ItemMessage value) {
        ensureMutable();
        ResponseMessage.setPayloadItem((ResponseMessage) Headline, value);
        return this;
    }

    public final ConfigBuilder4 setSummary(SummaryMessage value) {
        ensureMutable();
        ResponseMessage.setPayloadSummary((ResponseMessage) Headline, value);
        return this;
    }

    public final ConfigBuilder4 setSettings(SettingsMessage value) {
        ensureMutable();
        ResponseMessage.setPayloadSettings((ResponseMessage) Headline, value);
        return this;
    }

    /**
     * Builds the given builder first, then stores the result in the same payload slot that
     * setPayload writes, so whichever of the two runs last decides the payload.
     */
    public final ConfigBuilder4 setConfig(PayloadMessageBuilder value) {
        ensureMutable();
        ResponseMessage.setPayloadMessage((ResponseMessage) Headline, (PayloadMessage) value.build());
        return this;
    }

    public final ConfigBuilder4 setPayload(PayloadMessage value) {
        ensureMutable();
        ResponseMessage.setPayloadMessage((ResponseMessage) Headline, value);
        return this;
    }

    /**
     * This is the only setter here whose ResponseMessage call targets the header record rather
     * than a payload field; setHeader still goes through setPayloadHeader.
     */
    public final ConfigBuilder4 setRecord(RecordMessage value) {
        ensureMutable();
        ResponseMessage.setHeaderRecord((ResponseMessage) Headline, value);
        return this;
    }

    public final ConfigBuilder4 setLimits(LimitsMessage value) {
        ensureMutable();
        ResponseMessage.setPayloadLimits((ResponseMessage) Headline, value);
        return this;
    }

    public final ConfigBuilder4 setHeader(HeaderMessage value) {
        ensureMutable();
        ResponseMessage.setPayloadHeader((ResponseMessage) Headline, value);
        return this;
    }
}
