/*
 * Enumerates the two conditions under which a ranking update applies and maps each between its
 * wire number, its Java constant and its descriptor. valueOf(int) handles decoding from the wire,
 * valueOf(EnumValueDescriptor) handles reflective lookup, and getNumber handles encoding.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum PBGame$GameRankingInfo$RankingUpdateCondition implements ProtocolMessageEnum {
    /**
     * The first argument is the position in the descriptor's value list and the second is the wire
     * number; they match here but are stored separately.
     */
    NO_FORFEITER(0, 0),
    ALWAYS(1, 1);

    public static final int ALWAYS_VALUE = 1;
    public static final int NO_FORFEITER_VALUE = 0;
    private static Internal.EnumLiteMap internalValueMap;
    private static final PBGame$GameRankingInfo$RankingUpdateCondition[] VALUES;
    private final int index;
    private final int value;

    static {
        // Lets the protobuf runtime turn a parsed wire number into a constant through
        // valueOf(int).
        PBGame$GameRankingInfo$RankingUpdateCondition.internalValueMap = new Internal.EnumLiteMap() {
            @Override
            public PBGame$GameRankingInfo$RankingUpdateCondition findValueByNumber(int value) {
                return PBGame$GameRankingInfo$RankingUpdateCondition.valueOf(value);
            }
        };
        // Its order must match the declaration order in the descriptor, because
        // valueOf(EnumValueDescriptor) indexes it by descriptor position.
        VALUES = new PBGame$GameRankingInfo$RankingUpdateCondition[]{PBGame$GameRankingInfo$RankingUpdateCondition.NO_FORFEITER, PBGame$GameRankingInfo$RankingUpdateCondition.ALWAYS};
    }

    private PBGame$GameRankingInfo$RankingUpdateCondition(int index, int value) {
        this.index = index;
        this.value = value;
    }

    public static final Descriptors.EnumDescriptor getDescriptor() {
        // The first enum type declared inside GameRankingInfo.
        return PBGame$GameRankingInfo.getDescriptor().getEnumTypes().get(0);
    }

    public static Internal.EnumLiteMap internalGetValueMap() {
        return PBGame$GameRankingInfo$RankingUpdateCondition.internalValueMap;
    }

    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return PBGame$GameRankingInfo$RankingUpdateCondition.getDescriptor();
    }

    public final int getNumber() {
        return this.value;
    }

    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return PBGame$GameRankingInfo$RankingUpdateCondition.getDescriptor().getValues().get(this.index);
    }

    public static PBGame$GameRankingInfo$RankingUpdateCondition valueOf(int value) {

        switch(value) {
            case 0: {
                return PBGame$GameRankingInfo$RankingUpdateCondition.NO_FORFEITER;
            }
            case 1: {
                return PBGame$GameRankingInfo$RankingUpdateCondition.ALWAYS;
            }
            default: {
                // Any number other than 0 or 1 yields null, so callers must handle unknown values.
                return null;
            }
        }
    }

    public static PBGame$GameRankingInfo$RankingUpdateCondition valueOf(Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors from any other enum type before using their index.
        if(desc.getType() != PBGame$GameRankingInfo$RankingUpdateCondition.getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return PBGame$GameRankingInfo$RankingUpdateCondition.VALUES[desc.getIndex()];
    }
}
