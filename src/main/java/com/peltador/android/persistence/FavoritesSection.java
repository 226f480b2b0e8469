/*
 * A Section constructed with the fixed "FAVORITES" identifier and nothing else.
 */
package com.peltador.android.persistence;

public class FavoritesSection extends Section {
	
	public FavoritesSection() {
		super("FAVORITES");
	}

}
