/*
 * Declares the read accessors of an order request, so code can read its fields whether it holds a
 * built message or a builder. Each optional scalar field comes as a hasX/getX pair. getX alone
 * cannot tell an unset field from one set to its default, so check hasX first. The repeated skus
 * field is read instead as a whole list, as a count and by index.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface PBOrder$OrderRequestOrBuilder extends MessageOrBuilder {
	public abstract boolean hasSesId();

	public abstract String getSesId();

	public abstract boolean hasDryrun();

	public abstract boolean getDryrun();

	public abstract boolean hasEmail();

	public abstract String getEmail();

	public abstract boolean hasFirstname();

	public abstract String getFirstname();

	public abstract boolean hasLastname();

	public abstract String getLastname();

	public abstract boolean hasCompany();

	public abstract String getCompany();

	public abstract boolean hasAddress1();

	public abstract String getAddress1();

	public abstract boolean hasAddress2();

	public abstract String getAddress2();

	public abstract boolean hasCity();

	public abstract String getCity();

	public abstract boolean hasState();

	public abstract String getState();

	public abstract boolean hasZipcode();

	public abstract String getZipcode();

	public abstract boolean hasCountry();

	public abstract String getCountry();

	public abstract boolean hasPhone();

	public abstract String getPhone();

	public abstract boolean hasHt();

	public abstract boolean getHt();

	/**
	 * Raw List whose elements are read as strings, matching getSkus(int).
	 */
	public abstract List getSkusList();

	public abstract int getSkusCount();

	/**
	 * Index must be below getSkusCount().
	 */
	public abstract String getSkus(int index);

	public abstract boolean hasUserId();

	public abstract int getUserId();

	public abstract boolean hasRegion();

	public abstract PBStore$Region getRegion();

	public abstract boolean hasLanguage();

	public abstract PBStore$Language getLanguage();

	public abstract boolean hasShipping();

	public abstract PBOrder$Shipping getShipping();
}
