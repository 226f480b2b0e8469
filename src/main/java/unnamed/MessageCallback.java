/*
 * Listener interface with thirteen callbacks for message events. Six of them (notify, request,
 * response, error, stream and message) take just an integer id, a string and a MessagePayload. The
 * rest report a name, a count, a close, a status, a key-value entry or a boolean flag.
 */
package unnamed;

public interface MessageCallback{
    void onNotify(int seqId, String methodName, MessagePayload payload);

    void onRequest(int seqId, String methodName, MessagePayload payload);

    void onResponse(int seqId, String methodName, MessagePayload payload);

    void onError(int seqId, String error, MessagePayload payload);

    void onName(String name);

    void onCount(String namespace, int count);

    void onClose();

    void onStatus(int status, boolean flag);

    void onStream(int streamId, String method, MessagePayload payload);

    void onMessage(int topicId, String topic, MessagePayload payload);

    void onKeyValue(String key, int index, String value, MessagePayload payload);

    void onBool(int id, String topic, boolean value);

    void onFlagWithPayload(int id, String address, boolean flag, MessagePayload payload);
}
