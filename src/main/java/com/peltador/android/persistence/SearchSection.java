/*
 * A Section fixed to the "search" feed URI with the title "Search".
 */
package com.peltador.android.persistence;

public class SearchSection extends Section {

	public SearchSection() {
		super(Section.SEARCH_FEED_URI);
		setTitle(Section.SEARCH_SECTION_TITLE);
	}
}
