/*
 * Contract for an onsite messaging source. It offers a stream of messages and a call that loads
 * messages for an asset with its URL, request id and referral source. It also gives the article
 * meter state and an on/off switch.
 */
package unnamed;

import com.peltador.android.api.cms.Asset;
import com.peltador.onsitemessaging.core.ArticleMeterState;

import io.reactivex.Observable;

public interface OnsiteMessagingGateway {
    Observable getMessages();

    Observable loadMessages(
            Asset asset,
            String assetUrl,
            String requestId,
            String referralSource
    );

    ArticleMeterState getMessageController();

    void setEnabled(boolean isEnabled);
}
