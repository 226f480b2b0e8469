/*
 * A Section built on the default URI and titled "Top Stories".
 */
package com.peltador.android.persistence;

public class DefaultSection extends Section {

	public DefaultSection() {
		super(Section.getDefaultUri());
		this.setTitle("Top Stories");
	}
	
}
