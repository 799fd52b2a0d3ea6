/*
 * Maps the buddy-list request's two list kinds between enum constants, their protobuf wire numbers
 * and their descriptor entries. valueOf(int) and the internal value map turn a wire number into a
 * constant, and getNumber turns it back. The descriptor methods resolve through the enclosing
 * request's descriptor, so that descriptor must exist before they are called.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum PBRequest$BuddyListRequest$Kind
        implements ProtocolMessageEnum {
    /**
     * The first argument is the constant's position in the descriptor's value list, the second its
     * wire number; here the two coincide.
     */
    BUDDY(0, 0),
    IGNORE(1, 1),
    ;

    public static final int BUDDY_VALUE = 0;
    public static final int IGNORE_VALUE = 1;


    public final int getNumber() {
        return value;
    }

    public static PBRequest$BuddyListRequest$Kind valueOf(int value) {
        switch (value) {
            case 0:
                return BUDDY;
            case 1:
                return IGNORE;
            default:
                // Unknown numbers such as 2 yield null rather than throwing, so callers must check
                // the result.
                return null;
        }
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }

    private static Internal.EnumLiteMap internalValueMap =
            new Internal.EnumLiteMap() {
                public PBRequest$BuddyListRequest$Kind findValueByNumber(int number) {
                    return PBRequest$BuddyListRequest$Kind.valueOf(number);
                }
            };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        // Second enum type declared inside the request message.
        return PBRequest$BuddyListRequest.getDescriptor().getEnumTypes().get(1);
    }

    private static final PBRequest$BuddyListRequest$Kind[] VALUES = {
            BUDDY, IGNORE,
    };

    public static PBRequest$BuddyListRequest$Kind valueOf(
            Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        // Looks up by descriptor position, so VALUES must stay in the same order as the
        // descriptor's values.
        return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private PBRequest$BuddyListRequest$Kind(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
