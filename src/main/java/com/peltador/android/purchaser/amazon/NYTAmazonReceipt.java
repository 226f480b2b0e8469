/*
 * Serializable bean for one Amazon purchase, holding its SKU, purchase token and Amazon user id,
 * with conversion to and from a JSON string through JsonMapper.
 */
package com.peltador.android.purchaser.amazon;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.peltador.android.util.JsonMapper;

import java.io.Serializable;

/*
 * This bean class represents an Amazon receipt/transaction.
 */
public class NYTAmazonReceipt implements Serializable {

	/**
	 * Fixed version id, so Java serialization accepts streams written by other builds as long as
	 * the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	private String sku;
	private String purchaseToken;
	private String amazonUserId;

	public NYTAmazonReceipt() {

	}

	public NYTAmazonReceipt(String sku, String purchaseToken, String amazonUserId) {
		this.sku = sku;
		this.purchaseToken = purchaseToken;
		this.amazonUserId = amazonUserId;
	}

	public String getAmazonUserId() {
		return amazonUserId;
	}

	public void setAmazonUserId(String amazonUserId) {
		this.amazonUserId = amazonUserId;
	}

	public String getSku() {
		return this.sku;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public String getPurchaseToken() {
		return this.purchaseToken;
	}

	public void setPurchaseToken(String purchaseToken) {
		this.purchaseToken = purchaseToken;
	}

	/**
	 * Any failure in mapping is rethrown as JsonGenerationException carrying only the message, so
	 * the original exception is not attached as its cause.
	 */
	public String toJSONString() throws JsonGenerationException {
		try {
			return new JsonMapper().toJson(this);
		} catch (Exception e) {
			throw new JsonGenerationException(e.getMessage());
		}
	}

	/**
	 * Any failure is rethrown as JsonParseException with no known location and with the original
	 * exception as its cause.
	 */
	public static NYTAmazonReceipt fromJsonString(String json) throws JsonParseException {
		try {
			return new JsonMapper().fromJson(json, NYTAmazonReceipt.class);
		} catch (Exception e) {
			throw new JsonParseException(e.getMessage(), JsonLocation.NA, e);
		}
	}
}
