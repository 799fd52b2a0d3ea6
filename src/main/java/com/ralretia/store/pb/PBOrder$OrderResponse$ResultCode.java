/*
 * Lists the result codes an order response can carry and converts between the constants, their
 * wire numbers and their protobuf descriptors. Each constant stores a descriptor index and a wire
 * number, which are equal here. valueOf(int) maps wire numbers, valueOf(descriptor) maps
 * descriptor indexes through VALUES, and the runtime reaches the former through
 * internalGetValueMap.
 */
package com.ralretia.store.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum PBOrder$OrderResponse$ResultCode implements ProtocolMessageEnum {
	ORDER_OK(0, 0),
	BAD_SESSION(1, 1),
	TOO_MANY_SKUS(2, 2),
	MISSING_FIELDS(3, 3),
	BAD_FIELDS(4, 4),
	FLOOD(5, 5),
	ORDER_ERROR(6, 6);

	public static final int ORDER_OK_VALUE = 0;

	public static final int BAD_SESSION_VALUE = 1;

	public static final int TOO_MANY_SKUS_VALUE = 2;

	public static final int MISSING_FIELDS_VALUE = 3;

	public static final int BAD_FIELDS_VALUE = 4;

	public static final int FLOOD_VALUE = 5;

	public static final int ORDER_ERROR_VALUE = 6;

	public final int getNumber() {
		return value;
	}

	/**
	 * Unknown numbers return null rather than throwing; for example, valueOf(7) gives null, so
	 * callers reading from the wire must check the result.
	 */
	public static PBOrder$OrderResponse$ResultCode valueOf(int value) {
		switch (value) {
			case 0 :
				return ORDER_OK;
			case 1 :
				return BAD_SESSION;
			case 2 :
				return TOO_MANY_SKUS;
			case 3 :
				return MISSING_FIELDS;
			case 4 :
				return BAD_FIELDS;
			case 5 :
				return FLOOD;
			case 6 :
				return ORDER_ERROR;
			default :
				return null;
		}
	}

	public static Internal.EnumLiteMap internalGetValueMap() {
		return internalValueMap;
	}
	private static Internal.EnumLiteMap internalValueMap = new PBOrder$OrderResponse$ResultCode$1();

	/**
	 * Looks up by index, not by wire number; the two coincide for every constant here.
	 */
	public final Descriptors.EnumValueDescriptor getValueDescriptor() {
		return getDescriptor().getValues()
				.get(index);
	}

	public final Descriptors.EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}

	/**
	 * Takes the first enum type declared inside OrderResponse.
	 */
	public static final Descriptors.EnumDescriptor getDescriptor() {
		return PBOrder$OrderResponse.getDescriptor()
				.getEnumTypes().get(0);
	}

	/**
	 * Rejects descriptors of other enum types, then indexes VALUES, which must list the constants
	 * in descriptor order.
	 */
	public static PBOrder$OrderResponse$ResultCode valueOf(
			Descriptors.EnumValueDescriptor desc) {
		if (desc.getType() != getDescriptor()) {
			throw new IllegalArgumentException(
					"EnumValueDescriptor is not for this type.");
		}
		return VALUES[desc.getIndex()];
	}
	private final int index;
	private final int value;
	private static final PBOrder$OrderResponse$ResultCode[] VALUES = {ORDER_OK,
			BAD_SESSION, TOO_MANY_SKUS, MISSING_FIELDS, BAD_FIELDS, FLOOD,
			ORDER_ERROR,};

	private PBOrder$OrderResponse$ResultCode(int index, int value) {
		this.index = index;
		this.value = value;
	}
}
