/*
 * Makes a fresh RegiwallCard from its no-argument constructor, through a static method of an
 * abstract class.
 */
package unnamed;

import dagger.internal.Factory;
import com.peltador.android.messaging.regiwall.RegiwallCard;

public abstract class RegiwallCardFactory implements Factory {

    public static RegiwallCard newInstance() {
        return new RegiwallCard();
    }
}
