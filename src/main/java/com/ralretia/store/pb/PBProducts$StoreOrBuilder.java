package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to region, currency and price. Only region must be present for initialization.
 */
public interface PBProducts$StoreOrBuilder extends
		MessageOrBuilder {

	// required .com.ralretia.store.Region region = 1;
	boolean hasRegion();
	PBStore$Region getRegion();

	// optional .com.ralretia.store.Currency currency = 2;
	boolean hasCurrency();
	PBStore$Currency getCurrency();

	// optional double price = 3;
	boolean hasPrice();
	double getPrice();
}
