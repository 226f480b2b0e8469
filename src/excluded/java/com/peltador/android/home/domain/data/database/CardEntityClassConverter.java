/*
 * Supplies the generic EnumConverter with every CardEntityClass constant, in declaration order.
 */
package com.peltador.android.home.domain.data.database;

import com.peltador.android.utils.EnumConverter;

public final class CardEntityClassConverter extends EnumConverter<CardEntityClass> {
    public CardEntityClassConverter() {
        super(CardEntityClass.values());
    }
}
