/*
 * Enumerates the two ticket kinds a map ticket can carry and converts between the constants, their
 * wire numbers and protobuf value descriptors. Each constant stores two values: its position in
 * the descriptor's value list and its wire number. Lookups by wire number use a switch. Lookups by
 * descriptor use the VALUES array indexed by position. The descriptor itself is the first enum
 * type of the enclosing ticket message.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum TTPBMapNamespace$TTPBMapTicket$TicketType
        implements ProtocolMessageEnum   {

    /**
     * <code>NORMAL = 1;</code>
     */
    NORMAL(0,1),
    /**
     * <code>LONG = 2;</code>
     */
    LONG(1,2);

    private static final TTPBMapNamespace$TTPBMapTicket$TicketType[] VALUES;
    static {
        // VALUES is ordered by position so that VALUES[desc.getIndex()] in
        // valueOf(EnumValueDescriptor) returns the matching constant; for example, index 1 gives
        // LONG.
        VALUES = new TTPBMapNamespace$TTPBMapTicket$TicketType[] {TTPBMapNamespace$TTPBMapTicket$TicketType.NORMAL, TTPBMapNamespace$TTPBMapTicket$TicketType.LONG };
        TTPBMapNamespace$TTPBMapTicket$TicketType.internalValueMap = new TTPBMapNamespace$TTPBMapTicket$TicketType$1();
    }

    /**
     * <code>NORMAL = 1;</code>
     */
    public static final int NORMAL_VALUE = 1;
    /**
     * <code>LONG = 2;</code>
     */
    public static final int LONG_VALUE = 2;


    public final int getNumber() { return this.value; }

    /**
     * Maps a wire number to its constant; any other number, including 0, yields null rather than
     * an exception, so callers must check the result.
     */
    public static TTPBMapNamespace$TTPBMapTicket$TicketType valueOf(int value) {
        switch (value) {
            case 1: return NORMAL;
            case 2: return LONG;
            default: return null;
        }
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }
    private static Internal.EnumLiteMap internalValueMap;
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        // Selects by position, not by wire number: LONG has position 1, so this reads the second
        // entry of the descriptor's values.
        return getDescriptor().getValues().get(this.index);
    }
    public final Descriptors.EnumDescriptor
    getDescriptorForType() {
        return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
    getDescriptor() {
        return TTPBMapNamespace$TTPBMapTicket.getDescriptor().getEnumTypes().get(0);
    }

    public static TTPBMapNamespace$TTPBMapTicket$TicketType valueOf(Descriptors.EnumValueDescriptor desc) {
        // A descriptor from another enum type is rejected here, since its index would otherwise
        // pick an unrelated constant out of VALUES.
        if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
    }

    private final int index;

    private final int value;

    private TTPBMapNamespace$TTPBMapTicket$TicketType(int index, int value) {
        this.index = index;
        this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:com.ralretia.tt.TTPBMapTicket.TicketType)
}
