/*
 * RxJava consumer that casts each emitted item to Book and passes it to the activity's handleBook;
 * a non-Book item throws ClassCastException.
 */
package com.peltador.android.bestsellers;

import com.peltador.android.bestsellers.vo.Book;

import io.reactivex.functions.Consumer;

public final class BookConsumer implements Consumer {
    public final BooksBestSellersActivity activity;

    public BookConsumer(BooksBestSellersActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        this.activity.handleBook((Book) it);
    }
}
