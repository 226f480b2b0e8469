/*
 * Serializable bean of four text fields (main copy, action button copy, action body copy and
 * action button URL). It converts to and from JSON through a new Jackson ObjectMapper on each
 * call. Equality and hashing both cover all four fields, and two null fields count as matching.
 */
package com.peltador.android.access;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.Serializable;

public class Announcement implements JsonConvertible, Serializable {
	
	private static final long serialVersionUID = 1L;

	public String getMainCopy() {
		return mainCopy;
	}
	public void setMainCopy(String mainCopy) {
		this.mainCopy = mainCopy;
	}
	
	public String getActionButtonCopy() {
		return actionButtonCopy;
	}
	public void setActionButtonCopy(String actionButtonCopy) {
		this.actionButtonCopy = actionButtonCopy;
	}
	
	public String getActionBodyCopy() {
		return actionBodyCopy;
	}
	public void setActionBodyCopy(String actionBodyCopy) {
		this.actionBodyCopy = actionBodyCopy;
	}
	
	@Override
	public String toJsonString() throws JsonGenerationException {
		try {
			// Jackson finds properties through the public getters, so each getter/setter pair
			// becomes one JSON property.
			return new ObjectMapper().writeValueAsString(this);
		} catch (Exception e) {
			// Any failure, checked or runtime, is rewrapped so callers handle a single exception
			// type.
			throw new JsonGenerationException(e);
		}
	}
	
	public static Announcement fromJsonString(String json) throws JsonParseException {
		try {
			// With default mapper settings, a JSON property that has no matching setter makes the
			// read fail. That failure surfaces as the JsonParseException below.
			return new ObjectMapper()
					.readValue(json, Announcement.class);
		} catch (Exception e) {
			// No parse position is kept, so JsonLocation.NA is used. The original exception is
			// attached as the cause.
			throw new JsonParseException(e.getMessage(), JsonLocation.NA, e);
		}
	}

	public String getActionButtonUrl() {
		return actionButtonUrl;
	}
	public void setActionButtonUrl(String actionButtonUrl) {
		this.actionButtonUrl = actionButtonUrl;
	}
	
	private String mainCopy;
	private String actionButtonCopy;	
	private String actionBodyCopy;
	private String actionButtonUrl;



	@Override
	public int hashCode() {
		// Starting from 1, each step multiplies the running result by 31 and adds a field's hash,
		// or 0 when the field is null. The order is body copy, button copy, URL, main copy. With
		// every field null the steps give 31, 961, 29791, 923521.
		final int prime = 31;
		int result = 1;
		int resultTemp = actionBodyCopy == null ? 0 : actionBodyCopy.hashCode();
		result = (prime * result) + resultTemp;
		resultTemp = actionButtonCopy == null ? 0 : actionButtonCopy.hashCode();
		result = (prime * result) + resultTemp;
		resultTemp = actionButtonUrl == null ? 0 : actionButtonUrl.hashCode();
		result = (prime * result) + resultTemp;
		resultTemp = mainCopy == null ? 0 : mainCopy.hashCode();
		result = (prime * result) + resultTemp;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) 	return true;
		if (obj == null) 	return false;
		// Exact class comparison, so an instance of a subclass never equals an Announcement.
		if (getClass() != obj.getClass())		return false;
		
		Announcement other = (Announcement) obj;
		if (actionBodyCopy == null) {
			if (other.actionBodyCopy != null) {
				return false;
			}
		} else if (!actionBodyCopy.equals(other.actionBodyCopy))
			return false;
		
		if (actionButtonCopy == null) {
			if (other.actionButtonCopy != null)
				return false;
		} else if (!actionButtonCopy.equals(other.actionButtonCopy))
			return false;
		
		if (actionButtonUrl == null) {
			if (other.actionButtonUrl != null)
				return false;
		} else if (!actionButtonUrl.equals(other.actionButtonUrl))
			return false;
		
		if (mainCopy == null) {
			if (other.mainCopy != null)
				return false;
		} else if (!mainCopy.equals(other.mainCopy))
			return false;
		
		return true;
	}
}
