package com.peltador.android.cards.items;

/**
 * The view model of a media card (layout card_media): the item its binding holds.
 */
public interface MediaViewModel {
}
