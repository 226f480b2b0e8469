/*
 * Immutable value holding five int ids for one carousel entry, with equality, hashing and toString
 * defined over all five fields.
 */
package com.peltador.android.onboarding.games;

public final class GamesItemModel {
	private final int title;

	private final int description;

	private final int color;

	private final int icon;

	private final int graphic;

	public GamesItemModel(int title, int description, int color, int icon, int graphic) {
		this.title = title;
		this.description = description;
		this.color = color;
		this.icon = icon;
		this.graphic = graphic;
	}

	public final int getColor() {
		return this.color;
	}

	public final int getDescription() {
		return this.description;
	}

	public final int getGraphic() {
		return this.graphic;
	}

	public final int getIcon() {
		return this.icon;
	}

	public final int getTitle() {
		return this.title;
	}

	@Override
	public String toString() {
		return "GamesItemModel(title=" + this.title + ", description=" + this.description + ", color=" + this.color + ", icon=" + this.icon + ", graphic=" + this.graphic + ")";
	}

	@Override
	public int hashCode() {
		// Folds the fields with multiplier 31 in declaration order, and int overflow wraps
		// silently. Example: fields 1, 2, 3, 4, 5 give 33, then 1026, then 31810, then 986115.
		int result = ((((this.title * 31 + this.description) * 31 + this.color) * 31 + this.icon) * 31 + this.graphic);
		return result;
	}

	@Override
	public boolean equals(Object o) {
		// The same reference returns true right away. Otherwise o must be a GamesItemModel with
		// all five fields equal, and null fails the instanceof test.
		if(this != o) {
			if(o instanceof GamesItemModel) {
				GamesItemModel other = (GamesItemModel)o;
				if(this.title == other.title && this.description == other.description && this.color == other.color && this.icon == other.icon && this.graphic == other.graphic) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}
}
