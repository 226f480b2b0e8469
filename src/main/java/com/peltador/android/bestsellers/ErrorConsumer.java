/*
 * RxJava error consumer that casts each received item to Throwable and passes it to the activity's
 * handleError.
 */
package com.peltador.android.bestsellers;

import io.reactivex.functions.Consumer;

public final class ErrorConsumer implements Consumer {
    public final BooksBestSellersActivity activity;

    public ErrorConsumer(BooksBestSellersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        this.activity.handleError((Throwable) it);
    }
}
