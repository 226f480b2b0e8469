/*
 * Two continuation-taking operations, fetching history for an int and sharing a GiftRequest, each
 * with its own checked exception.
 */
package unnamed;

import com.peltador.android.giftsharing.GiftHistoryFetchException;
import com.peltador.android.giftsharing.GiftSharingException;

public interface GiftRepository {
    Object fetchHistory(int i, ResultContinuation continuation) throws GiftHistoryFetchException;

    Object shareGift(GiftRequest giftRequest, ResultContinuation continuation) throws GiftSharingException;
}
