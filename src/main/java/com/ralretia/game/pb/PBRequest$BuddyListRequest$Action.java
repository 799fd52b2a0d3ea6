/*
 * Five action codes for a buddy-list request. Each constant records its position in the protobuf
 * enum descriptor (index) and its wire number (value); the two coincide here. valueOf(int) maps
 * wire numbers to constants and internalValueMap exposes that lookup to the runtime. valueOf with
 * a descriptor maps descriptor entries back to constants through VALUES.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum PBRequest$BuddyListRequest$Action
implements ProtocolMessageEnum
{
	/** No action */
	NONE(0, 0),
	/** Subscribe request */
	SUBSCRIBE(1, 1),
	/** Unsubscribe request */
	UNSUBSCRIBE(2, 2),
	/** Add buddy request */
	ADD(3, 3),
	/** Remove buddy request */
	REMOVE(4, 4), ;

	/** = 0; No action */
	public static final int NONE_VALUE = 0;
	/** = 1; Subscribe request */
	public static final int SUBSCRIBE_VALUE = 1;
	/** = 2; Unsubscribe request */
	public static final int UNSUBSCRIBE_VALUE = 2;
	/** = 3; Add buddy request */
	public static final int ADD_VALUE = 3;
	/** = 4; Remove buddy request */
	public static final int REMOVE_VALUE = 4;

	@Override
	public final int getNumber()
	{
		return value;
	}

	/**
	 * Numbers with no constant, such as 5 or -1, give null rather than an exception.
	 */
	public static PBRequest$BuddyListRequest$Action valueOf(int value)
	{
		switch (value)
		{
			case 0:
			return NONE;
			case 1:
			return SUBSCRIBE;
			case 2:
			return UNSUBSCRIBE;
			case 3:
			return ADD;
			case 4:
			return REMOVE;
			default:
			return null;
		}
	}

	public static Internal.EnumLiteMap internalGetValueMap()
	{
		return internalValueMap;
	}
	private static Internal.EnumLiteMap internalValueMap = new PBRequest$BuddyListRequest$Action$1();

	@Override
	public final Descriptors.EnumValueDescriptor getValueDescriptor()
	{
		// index, not value, selects the descriptor entry.
		return getDescriptor().getValues().get(index);
	}

	@Override
	public final Descriptors.EnumDescriptor getDescriptorForType()
	{
		return getDescriptor();
	}

	public static final Descriptors.EnumDescriptor getDescriptor()
	{
		// Takes the first enum type declared in BuddyListRequest's descriptor, so its position
		// there decides which enum this returns.
		return PBRequest$BuddyListRequest.getDescriptor().getEnumTypes()
		.get(0);
	}
	/**
	 * Ordered like the descriptor's values so that desc.getIndex() picks the matching constant;
	 * for example, index 3 gives ADD.
	 */
	private static final PBRequest$BuddyListRequest$Action[] VALUES = {
		NONE, SUBSCRIBE, UNSUBSCRIBE, ADD, REMOVE, };

	public static PBRequest$BuddyListRequest$Action valueOf(
			Descriptors.EnumValueDescriptor desc)
	{
		// Rejects descriptors of other enum types, whose indexes would pick the wrong constant.
		if (desc.getType() != getDescriptor())
		{
			throw new IllegalArgumentException(
			"EnumValueDescriptor is not for this type.");
		}
		return VALUES[desc.getIndex()];
	}
	private final int index;
	private final int value;

	private PBRequest$BuddyListRequest$Action(int index, int value)
	{
		this.index = index;
		this.value = value;
	}
}
