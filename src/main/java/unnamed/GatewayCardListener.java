/*
 * Declares a single-method callback that receives a GatewayFragmentCard.
 */
package unnamed;

import com.peltador.android.gateway.GatewayFragmentCard;

public interface GatewayCardListener
{
    void onCardChanged(final GatewayFragmentCard card);
}
