/*
 * Java enum for the protobuf enum TableRequest.Type, mapping between four constants, their wire
 * numbers and their protobuf descriptors. Each constant stores a declaration index, used to find
 * its descriptor, and a wire number, used for encoding. The two happen to be equal for every
 * constant here.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

/**
 * Protobuf enum {@code com.ralretia.mm.TableRequest.Type}
 */
public enum PBRequest$TableRequest$Type
        implements ProtocolMessageEnum {
    /**
     * <code>CREATE = 0;</code>
     */
    CREATE(0, 0),
    /**
     * <code>JOIN = 1;</code>
     */
    JOIN(1, 1),
    /**
     * <code>RESURRECT = 2;</code>
     */
    RESURRECT(2, 2),
    /**
     * <code>JOIN_OR_CREATE = 3;</code>
     */
    JOIN_OR_CREATE(3, 3),
    ;

    /**
     * <code>CREATE = 0;</code>
     */
    public static final int CREATE_VALUE = 0;
    /**
     * <code>JOIN = 1;</code>
     */
    public static final int JOIN_VALUE = 1;
    /**
     * <code>RESURRECT = 2;</code>
     */
    public static final int RESURRECT_VALUE = 2;
    /**
     * <code>JOIN_OR_CREATE = 3;</code>
     */
    public static final int JOIN_OR_CREATE_VALUE = 3;


    /**
     * Returns the wire number written by TableRequest.writeTo and counted by getSerializedSize,
     * not the declaration index.
     */
    public final int getNumber() {
        return value;
    }

    /**
     * Decodes a wire number; any number outside 0..3 (for example 4 or -1) yields null rather than
     * throwing, so callers must handle null.
     */
    public static PBRequest$TableRequest$Type valueOf(int value) {
        switch (value) {
            case 0:
                return CREATE;
            case 1:
                return JOIN;
            case 2:
                return RESURRECT;
            case 3:
                return JOIN_OR_CREATE;
            default:
                return null;
        }
    }

    public static Internal.EnumLiteMap<PBRequest$TableRequest$Type>
    internalGetValueMap() {
        return internalValueMap;
    }

    /**
     * Lookup handed to the protobuf runtime; it delegates to valueOf(int), so unknown numbers also
     * map to null here.
     */
    private static Internal.EnumLiteMap<PBRequest$TableRequest$Type>
            internalValueMap =
            new Internal.EnumLiteMap<PBRequest$TableRequest$Type>() {
                public PBRequest$TableRequest$Type findValueByNumber(int number) {
                    return PBRequest$TableRequest$Type.valueOf(number);
                }
            };

    public final Descriptors.EnumValueDescriptor
    getValueDescriptor() {
        // Picks the descriptor by declaration index, which relies on the descriptor's value order
        // matching the constants' order.
        return getDescriptor().getValues().get(index);
    }

    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }

    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        // Takes the first enum type declared inside TableRequest's descriptor.
        return
                PBRequest$TableRequest.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Ordered by declaration index so that desc.getIndex() can be used directly as an array
     * position.
     */
    private static final PBRequest$TableRequest$Type[] VALUES = {
            CREATE, JOIN, RESURRECT, JOIN_OR_CREATE,
    };

    public static PBRequest$TableRequest$Type valueOf(
            Descriptors.EnumValueDescriptor desc) {
        // Rejects a value descriptor from any other enum; without this check a foreign index could
        // select the wrong constant.
        if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private PBRequest$TableRequest$Type(int index, int value) {
        this.index = index;
        this.value = value;
    }
}
