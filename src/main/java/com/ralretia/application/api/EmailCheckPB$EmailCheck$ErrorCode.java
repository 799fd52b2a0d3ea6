/*
 * Defines the two-value protobuf enum for the email-check error code, pairing each constant with
 * its wire number and its position in the enum descriptor. Lookups by number go through
 * valueOf(int), which also backs the value map the protobuf runtime uses; lookups by descriptor go
 * through the VALUES array by index.
 */
package com.ralretia.application.api;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum EmailCheckPB$EmailCheck$ErrorCode implements ProtocolMessageEnum {
	SUCCESS(0, 0), ERROR(1, 1),;

	public final int getNumber() {
		return value;
	}

	/**
	 * Any number other than 0 or 1 yields null rather than an exception, so callers decoding
	 * numbers from the wire must check for null.
	 */
	public static EmailCheckPB$EmailCheck$ErrorCode valueOf(int value) {
		switch (value) {
		case 0:
			return SUCCESS;
		case 1:
			return ERROR;
		default:
			return null;
		}
	}

	public static Internal.EnumLiteMap internalGetValueMap() {
		return internalValueMap;
	}

	private static Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
		public EmailCheckPB$EmailCheck$ErrorCode findValueByNumber(int number) {
			return EmailCheckPB$EmailCheck$ErrorCode.valueOf(number);
		}
	};

	public final Descriptors.EnumValueDescriptor getValueDescriptor() {
		// The index chooses this constant's entry in the descriptor's value list, so the
		// constructor's index must follow the declaration order in the descriptor.
		return getDescriptor().getValues().get(index);
	}

	public final Descriptors.EnumDescriptor getDescriptorForType() {
		return getDescriptor();
	}

	public static final Descriptors.EnumDescriptor getDescriptor() {
		// The enum is the first enum type declared inside the EmailCheck message descriptor.
		return EmailCheckPB$EmailCheck.getDescriptor().getEnumTypes().get(0);
	}

	public static EmailCheckPB$EmailCheck$ErrorCode valueOf(Descriptors.EnumValueDescriptor desc) {
		if (desc.getType() != getDescriptor())
			throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
		// VALUES must list the constants in descriptor order, since desc.getIndex() is used
		// directly as the array position.
		return VALUES[desc.getIndex()];
	}

	private final int index;
	private final int value;

	private EmailCheckPB$EmailCheck$ErrorCode(int index, int value) {
		this.index = index;
		this.value = value;
	}

	public static final int SUCCESS_VALUE = 0;
	public static final int ERROR_VALUE = 1;

	private static final EmailCheckPB$EmailCheck$ErrorCode[] VALUES = { SUCCESS, ERROR, };
}
