/*
 * Serializable bean of gateway text: button copy, main copy, offer copy and offer image URL. It
 * converts to and from JSON through JsonMapper. setOverride lets a JSON node replace any subset of
 * these fields in place. Equality and hashing cover all four fields, and two null fields count as
 * matching.
 */
package com.peltador.android.access;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonNode;
import com.peltador.android.util.JsonMapper;

import java.io.Serializable;

public class GatewayModel implements JsonConvertible, Serializable {
	
	private static final long serialVersionUID = 1L;
		
	private String buttonCopy;
	private String mainCopy;
	private String offerCopy;
	private String offerImageUrl;
	
	@Override
	public String toJsonString() throws JsonGenerationException {
		try {
			// Any failure is rewrapped as JsonGenerationException, with the cause attached.
			return new JsonMapper().toJson(this);
		} catch (Exception e) {
			throw new JsonGenerationException(e);
		}
	}
	
	public static GatewayModel fromJsonString(String json) throws JsonParseException {
		try {
			// Any failure, including malformed JSON, surfaces as JsonParseException with no
			// location and the original exception as the cause.
			return new JsonMapper().fromJson(json, GatewayModel.class);
		} catch (Exception e) {
			throw new JsonParseException(e.getMessage(), JsonLocation.NA, e);
		}
	}

	public String getMainCopy() {
		return mainCopy;
	}
	public void setMainCopy(String mainCopy) {
		this.mainCopy = mainCopy;
	}
	
	public String getOfferCopy() {
		return offerCopy;
	}
	public void setOfferCopy(String offerCopy) {
		this.offerCopy = offerCopy;
	}
	
	public String getOfferImageUrl() {
		return offerImageUrl;
	}
	public void setOfferImageUrl(String offerImageUrl) {
		this.offerImageUrl = offerImageUrl;
	}
	
	public String getButtonCopy() {
		return buttonCopy;
	}
	public void setButtonCopy(String buttonCopy) {
		this.buttonCopy = buttonCopy;
	}

	/**
	 * Package-private. Only keys present in the node are applied, so absent keys keep their
	 * current values. A present key whose value is not a JSON string sets the field to null,
	 * because textValue returns null for non-text nodes. A null node leaves the model unchanged.
	 */
	void setOverride(JsonNode overrides) {
		if (overrides == null) {
			return;
		}
		
		if (overrides.has("mainCopy")) {
			setMainCopy(overrides.get("mainCopy").textValue());
		}
		
		if (overrides.has("offerCopy")) {
			setOfferCopy(overrides.get("offerCopy").textValue());
		}
		
		if (overrides.has("offerImageUrl")) {
			setOfferImageUrl(overrides.get("offerImageUrl").textValue());
		}
		
		if (overrides.has("buttonCopy")) {
			setButtonCopy(overrides.get("buttonCopy").textValue());
		}
	}


	@Override
	public int hashCode() {
		// Same 31-multiplier fold as the other models, over button copy, main copy, offer copy and
		// image URL in that order. With all fields null the result is 31^4 = 923521.
		final int prime = 31;
		int result = 1;
		int resultTemp = buttonCopy == null ? 0 : buttonCopy.hashCode();
		result = (prime * result) + resultTemp;
		resultTemp = mainCopy == null ? 0 : mainCopy.hashCode();
		result = (prime * result) + resultTemp;
		resultTemp = offerCopy == null ? 0 : offerCopy.hashCode();
		result = (prime * result) + resultTemp;
		resultTemp = offerImageUrl == null ? 0 : offerImageUrl.hashCode();
		result = (prime * result) + resultTemp;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)		return true;
		if (obj == null)		return false;
		// Exact class comparison, so an instance of a subclass never equals a GatewayModel.
		if (getClass() != obj.getClass())		return false;
		
		GatewayModel other = (GatewayModel) obj;
		if (buttonCopy == null) {
			if (other.buttonCopy != null) {
				return false;
			}
		} else if (!buttonCopy.equals(other.buttonCopy))
			return false;
		
		if (mainCopy == null) {
			if (other.mainCopy != null) {
				return false;
			}
		} else if (!mainCopy.equals(other.mainCopy))
			return false;
		
		if (offerCopy == null) {
			if (other.offerCopy != null) {
				return false;
			}
		} else if (!offerCopy.equals(other.offerCopy))
			return false;
		
		if (offerImageUrl == null) {
			if (other.offerImageUrl != null) {
				return false;
			}
		} else if (!offerImageUrl.equals(other.offerImageUrl))
			return false;
		
		return true;
	}
}
