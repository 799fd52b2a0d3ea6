/*
 * Declares read accessors for an order response, so code can read one through either a message or
 * a builder. Optional fields come as hasX/getX pairs, where getX returns a default when the field
 * is unset. The repeated lines field is exposed both as OrderLine messages and as
 * OrderLineOrBuilder views: as a whole list, by index, and as a count.
 */
package com.ralretia.store.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface PBOrder$OrderResponseOrBuilder extends MessageOrBuilder {
	public abstract boolean hasResult();

	public abstract PBOrder$OrderResponse$ResultCode getResult();

	public abstract boolean hasResultStr();

	public abstract String getResultStr();

	public abstract boolean hasSesId();

	public abstract String getSesId();

	public abstract boolean hasUserId();

	public abstract int getUserId();

	public abstract boolean hasId();

	public abstract int getId();

	public abstract boolean hasStatus();

	public abstract PBStore$Status getStatus();

	public abstract boolean hasShipping();

	public abstract PBOrder$Shipping getShipping();

	public abstract boolean hasHt();

	public abstract boolean getHt();

	public abstract boolean hasCurrency();

	public abstract PBStore$Currency getCurrency();

	public abstract boolean hasExttotal0();

	public abstract double getExttotal0();

	public abstract boolean hasShipcost();

	public abstract double getShipcost();

	public abstract boolean hasExttotal();

	public abstract double getExttotal();

	public abstract boolean hasSalestax();

	public abstract double getSalestax();

	public abstract boolean hasVattax();

	public abstract double getVattax();

	public abstract boolean hasTotal();

	public abstract double getTotal();

	public abstract List getLinesList();

	public abstract PBOrder.OrderLine getLines(int index);

	public abstract int getLinesCount();

	/**
	 * OrderResponse returns the same list here as from getLinesList.
	 */
	public abstract List getLinesOrBuilderList();

	/**
	 * Index must be below getLinesCount().
	 */
	public abstract PBOrder.OrderLineOrBuilder getLinesOrBuilder(int index);
}
