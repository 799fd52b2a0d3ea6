/*
 * Mutable holder for one store product's name, localized name, price, description and access
 * right, identified by the index passed to the constructor.
 */
package com.ralretia.tt.application;

import com.ralretia.game.pb.PBGame$AccessRights$Right;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppStoreItem {
    private static final Logger logger = LoggerFactory.getLogger(AppStoreItem.class);
	
	private String productName;
	private String localizedName;
	/**
	 * Kept as the string supplied and returned unchanged, with no parsing or formatting.
	 */
	private String price;
	private String description;
	private PBGame$AccessRights$Right accessRight;
	/**
	 * The constructor always replaces the -1 default.
	 */
	private int index = -1;

	public AppStoreItem(int index) {
		this.index = index;
	}


	public final void setProductName(String productName) {
		this.productName = productName;
	}
	
	public final void setLocalizedName(String name) {
		this.localizedName = name;
	}

	public final void setPrice(String price) {
		this.price = price;
	}

	public final String getPrice() {
		return this.price;
	}

	public final void setDescription(String description) {
		this.description = description;
	}
	
	public final String getDescription() {
		return this.description;
	}

	public final void setAccessRight(PBGame$AccessRights$Right accessRight) {
		this.accessRight = accessRight;
	}

	public final int getIndex() {
		return this.index;
	}
}
