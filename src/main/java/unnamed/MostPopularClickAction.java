/*
 * Click action for one carousel card: it holds the item and the carousel's click function, and
 * when invoked passes that item to the function and returns Unit; MostPopularItemContentRenderer
 * caches one per item.
 */
package unnamed;

import com.peltador.android.features.discovery.discoverysearch.query.MostPopularItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MostPopularClickAction implements Function0 {
    public final Function1 onItemClick;
    public final MostPopularItem item;

    public MostPopularClickAction(Function1 onItemClick, MostPopularItem item) {
        this.onItemClick = onItemClick;
        this.item = item;
    }

    public final void open() {
        this.onItemClick.invoke(this.item);
    }

    @Override
    public Object invoke() {
        open();
        return Unit.INSTANCE;
    }
}
