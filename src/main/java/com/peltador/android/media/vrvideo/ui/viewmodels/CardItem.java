/*
 * Declares an interface that only extends PlaylistCardItem and adds no members of its own.
 */
package com.peltador.android.media.vrvideo.ui.viewmodels;

public interface CardItem extends unnamed.PlaylistCardItem {

}
