/*
 * Holds a fixed, ordered list of six GamesItemModel entries for the games carousel, built once
 * when the class is loaded. Each entry combines string resource ids from AppStringResourceIds with
 * values from GameCarouselLayouts and GameCarouselGraphics. getItems is the only access path and
 * returns that single list to every caller.
 */
package com.peltador.android.onboarding.games;

import com.peltador.android.onboarding.AppStringResourceIds;
import com.peltador.android.onboarding.GameCarouselGraphics;
import com.peltador.android.onboarding.GameCarouselLayouts;

import java.util.List;

import kotlin.collections.s;

public final class GamesCarouselData {
	/**
	 * Arguments follow GamesItemModel's constructor order: title id, description id, a
	 * GameCarouselLayouts value, the icon, then the graphic. The array order is the order callers
	 * see.
	 */
	private static final List<GamesItemModel> items = s.k(new GamesItemModel[]{
		new GamesItemModel(AppStringResourceIds.game_carousel_crossword_title, AppStringResourceIds.game_carousel_crossword_description, GameCarouselLayouts.game_carousel_crossword, GameCarouselGraphics.ic_crossword, GameCarouselGraphics.crossword),
		new GamesItemModel(AppStringResourceIds.game_carousel_mini_title, AppStringResourceIds.game_carousel_mini_description, GameCarouselLayouts.game_carousel_mini, GameCarouselGraphics.ic_mini, GameCarouselGraphics.mini),
		new GamesItemModel(AppStringResourceIds.game_carousel_spelling_bee_title, AppStringResourceIds.game_carousel_spelling_bee_description, GameCarouselLayouts.game_carousel_spelling_bee, GameCarouselGraphics.ic_bee, GameCarouselGraphics.bee),
		new GamesItemModel(AppStringResourceIds.game_carousel_tiles_title, AppStringResourceIds.game_carousel_tiles_description, GameCarouselLayouts.game_carousel_tiles, GameCarouselGraphics.ic_tiles, GameCarouselGraphics.tiles),
		new GamesItemModel(AppStringResourceIds.game_carousel_vertex_title, AppStringResourceIds.game_carousel_vertex_description, GameCarouselLayouts.game_carousel_vertex, GameCarouselGraphics.ic_vertex, GameCarouselGraphics.vertex),
		new GamesItemModel(AppStringResourceIds.game_carousel_letter_boxed_title, AppStringResourceIds.game_carousel_letter_boxed_description, GameCarouselLayouts.game_carousel_letter_boxed, GameCarouselGraphics.ic_letterboxed, GameCarouselGraphics.boxed)
	});

	/**
	 * Returns the same list object on every call, so index 0 is the crossword entry and index 5
	 * the letter boxed entry.
	 */
	public static final List<GamesItemModel> getItems() {
		return items;
	}
}
