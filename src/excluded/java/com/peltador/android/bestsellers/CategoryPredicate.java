/*
 * Stateless RxJava predicate, shared through INSTANCE, that casts each item to BookCategory and
 * returns the result of BooksBestSellersActivity.access$2700 for it.
 */
package com.peltador.android.bestsellers;

import com.peltador.android.bestsellers.vo.BookCategory;

import io.reactivex.functions.Predicate;

public final class CategoryPredicate implements Predicate {
    public static final CategoryPredicate INSTANCE = new CategoryPredicate();

    private CategoryPredicate() {
    }

    @Override
    public final boolean test(final Object it) throws Exception {
        return BooksBestSellersActivity.access$2700((BookCategory) it);
    }
}
