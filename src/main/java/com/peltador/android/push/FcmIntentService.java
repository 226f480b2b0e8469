package com.peltador.android.push;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

/**
 * Works off the push messages it is started with, one at a time on its own thread: each start
 * intent carries a message's data as String extras and goes to the messaging helper, which posts
 * its notification.
 */
public class FcmIntentService extends HiltFcmIntentService {

    /**
     * Package-private because the members injector assigns it directly.
     */
    MessagingHelper messagingHelper;

    public FcmIntentService() {
        super("FcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        messagingHelper.onMessage(this, intent);
    }

    /**
     * The message data as a Bundle of String values, the form the service's start intents carry.
     */
    public static Bundle mapToBundle(Map<String, String> messageData) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : messageData.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
}
