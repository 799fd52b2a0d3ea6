/*
 * Maps each order shipping option to a protobuf wire number and back, and ties each constant to
 * the first enum type in PBOrder's descriptor. valueOf(int) turns a number read from a message
 * into a constant, while valueOf(EnumValueDescriptor) goes through the index field and the VALUES
 * array instead. getValueDescriptor and getDescriptorForType both resolve through getDescriptor,
 * which calls PBOrder.getDescriptor(), so these reflective calls depend on that descriptor being
 * available. The protobuf runtime reaches internalValueMap through internalGetValueMap.
 */
package com.ralretia.store.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public enum PBOrder$Shipping implements ProtocolMessageEnum
{
    /**
     * Each constant passes (index, value): index is its position in the enum descriptor and value
     * is its wire number. They happen to be equal for all 38 constants, but getValueDescriptor
     * reads index and getNumber reads value, so changing one without the other splits the two
     * lookups apart.
     */
    OTHR(0, 0), 
    COL_FR(1, 1), 
    COL_Z1(2, 2), 
    COL_Z2(3, 3), 
    COL_Z3(4, 4), 
    COL_Z4(5, 5), 
    COL_Z5(6, 6), 
    COL_Z6(7, 7), 
    DPD_DE(8, 8), 
    DPD_Z1(9, 9), 
    DPD_Z2(10, 10), 
    DPD_Z3(11, 11), 
    DPD_Z4(12, 12), 
    DPD_Z7(13, 13), 
    EUR_UPS(14, 14), 
    FR_UPS(15, 15), 
    POSTE_FR(16, 16), 
    POSTE_Z1(17, 17), 
    POSTE_Z2(18, 18), 
    PRI_EUR(19, 19), 
    DOW1_OWD_USPS_I_FIRST(20, 20), 
    DOW1_OWD_USPS_I_PRIORITY(21, 21), 
    DOW2_OWD_USPS_I_FIRST(22, 22), 
    DOW2_OWD_USPS_I_PRIORITY(23, 23), 
    DOW3_OWD_USPS_I_FIRST(24, 24), 
    DOW3_OWD_USPS_I_PRIORITY(25, 25), 
    DOW4_OWD_USPS_I_FIRST(26, 26), 
    DOW4_OWD_USPS_I_PRIORITY(27, 27), 
    DOW5_OWD_USPS_I_FIRST(28, 28), 
    DOW5_OWD_USPS_I_PRIORITY(29, 29), 
    OWD_1ST_LETTER(30, 30), 
    OWD_4TH_PARCEL(31, 31), 
    TANDATA_LTL_LTL_LTL(32, 32), 
    UPS_2DA(33, 33), 
    UPS_3DA(34, 34), 
    UPS_GND(35, 35), 
    UPS_NDA(36, 36), 
    UPS_STDCAMX(37, 37);
    
    /**
     * Each *_VALUE constant repeats its constant's second constructor argument as a compile-time
     * int, so it can serve as a switch label. It must stay equal to that argument, or code
     * comparing numbers against these constants will disagree with getNumber.
     */
    public static final int OTHR_VALUE = 0;
    public static final int COL_FR_VALUE = 1;
    public static final int COL_Z1_VALUE = 2;
    public static final int COL_Z2_VALUE = 3;
    public static final int COL_Z3_VALUE = 4;
    public static final int COL_Z4_VALUE = 5;
    public static final int COL_Z5_VALUE = 6;
    public static final int COL_Z6_VALUE = 7;
    public static final int DPD_DE_VALUE = 8;
    public static final int DPD_Z1_VALUE = 9;
    public static final int DPD_Z2_VALUE = 10;
    public static final int DPD_Z3_VALUE = 11;
    public static final int DPD_Z4_VALUE = 12;
    public static final int DPD_Z7_VALUE = 13;
    public static final int EUR_UPS_VALUE = 14;
    public static final int FR_UPS_VALUE = 15;
    public static final int POSTE_FR_VALUE = 16;
    public static final int POSTE_Z1_VALUE = 17;
    public static final int POSTE_Z2_VALUE = 18;
    public static final int PRI_EUR_VALUE = 19;
    public static final int DOW1_OWD_USPS_I_FIRST_VALUE = 20;
    public static final int DOW1_OWD_USPS_I_PRIORITY_VALUE = 21;
    public static final int DOW2_OWD_USPS_I_FIRST_VALUE = 22;
    public static final int DOW2_OWD_USPS_I_PRIORITY_VALUE = 23;
    public static final int DOW3_OWD_USPS_I_FIRST_VALUE = 24;
    public static final int DOW3_OWD_USPS_I_PRIORITY_VALUE = 25;
    public static final int DOW4_OWD_USPS_I_FIRST_VALUE = 26;
    public static final int DOW4_OWD_USPS_I_PRIORITY_VALUE = 27;
    public static final int DOW5_OWD_USPS_I_FIRST_VALUE = 28;
    public static final int DOW5_OWD_USPS_I_PRIORITY_VALUE = 29;
    public static final int OWD_1ST_LETTER_VALUE = 30;
    public static final int OWD_4TH_PARCEL_VALUE = 31;
    public static final int TANDATA_LTL_LTL_LTL_VALUE = 32;
    public static final int UPS_2DA_VALUE = 33;
    public static final int UPS_3DA_VALUE = 34;
    public static final int UPS_GND_VALUE = 35;
    public static final int UPS_NDA_VALUE = 36;
    public static final int UPS_STDCAMX_VALUE = 37;
    
    /**
     * Kept in a static field and returned unchanged by internalGetValueMap; under the
     * Internal.EnumLiteMap contract it offers a findValueByNumber lookup.
     */
    private static Internal.EnumLiteMap<PBOrder$Shipping> internalValueMap = new PBOrder$Shipping$1();
    
    // Indexed by descriptor index, in declaration order
    private static final PBOrder$Shipping[] VALUES = {
        OTHR, COL_FR, COL_Z1, COL_Z2, COL_Z3, COL_Z4, COL_Z5, COL_Z6,
        DPD_DE, DPD_Z1, DPD_Z2, DPD_Z3, DPD_Z4, DPD_Z7, EUR_UPS, FR_UPS,
        POSTE_FR, POSTE_Z1, POSTE_Z2, PRI_EUR,
        DOW1_OWD_USPS_I_FIRST, DOW1_OWD_USPS_I_PRIORITY,
        DOW2_OWD_USPS_I_FIRST, DOW2_OWD_USPS_I_PRIORITY,
        DOW3_OWD_USPS_I_FIRST, DOW3_OWD_USPS_I_PRIORITY,
        DOW4_OWD_USPS_I_FIRST, DOW4_OWD_USPS_I_PRIORITY,
        DOW5_OWD_USPS_I_FIRST, DOW5_OWD_USPS_I_PRIORITY,
        OWD_1ST_LETTER, OWD_4TH_PARCEL, TANDATA_LTL_LTL_LTL,
        UPS_2DA, UPS_3DA, UPS_GND, UPS_NDA, UPS_STDCAMX };
    
    /**
     * Position of this value in the enum descriptor's values list, used only by
     * getValueDescriptor.
     */
    private final int index;
    /**
     * Wire number returned by getNumber and matched by the switch in valueOf(int).
     */
    private final int value;
    
    /**
     * Returns the stored wire number, not the Java ordinal; UPS_GND gives 35.
     */
    public final int getNumber() {
        return this.value;
    }
    
    /**
     * Translates a wire number with one case per constant, so adding a constant means adding a
     * case here as well. For example, 21 returns DOW1_OWD_USPS_I_PRIORITY.
     */
    public static PBOrder$Shipping valueOf(final int value) {
        switch (value) {
            case 0: {
                return PBOrder$Shipping.OTHR;
            }
            case 1: {
                return PBOrder$Shipping.COL_FR;
            }
            case 2: {
                return PBOrder$Shipping.COL_Z1;
            }
            case 3: {
                return PBOrder$Shipping.COL_Z2;
            }
            case 4: {
                return PBOrder$Shipping.COL_Z3;
            }
            case 5: {
                return PBOrder$Shipping.COL_Z4;
            }
            case 6: {
                return PBOrder$Shipping.COL_Z5;
            }
            case 7: {
                return PBOrder$Shipping.COL_Z6;
            }
            case 8: {
                return PBOrder$Shipping.DPD_DE;
            }
            case 9: {
                return PBOrder$Shipping.DPD_Z1;
            }
            case 10: {
                return PBOrder$Shipping.DPD_Z2;
            }
            case 11: {
                return PBOrder$Shipping.DPD_Z3;
            }
            case 12: {
                return PBOrder$Shipping.DPD_Z4;
            }
            case 13: {
                return PBOrder$Shipping.DPD_Z7;
            }
            case 14: {
                return PBOrder$Shipping.EUR_UPS;
            }
            case 15: {
                return PBOrder$Shipping.FR_UPS;
            }
            case 16: {
                return PBOrder$Shipping.POSTE_FR;
            }
            case 17: {
                return PBOrder$Shipping.POSTE_Z1;
            }
            case 18: {
                return PBOrder$Shipping.POSTE_Z2;
            }
            case 19: {
                return PBOrder$Shipping.PRI_EUR;
            }
            case 20: {
                return PBOrder$Shipping.DOW1_OWD_USPS_I_FIRST;
            }
            case 21: {
                return PBOrder$Shipping.DOW1_OWD_USPS_I_PRIORITY;
            }
            case 22: {
                return PBOrder$Shipping.DOW2_OWD_USPS_I_FIRST;
            }
            case 23: {
                return PBOrder$Shipping.DOW2_OWD_USPS_I_PRIORITY;
            }
            case 24: {
                return PBOrder$Shipping.DOW3_OWD_USPS_I_FIRST;
            }
            case 25: {
                return PBOrder$Shipping.DOW3_OWD_USPS_I_PRIORITY;
            }
            case 26: {
                return PBOrder$Shipping.DOW4_OWD_USPS_I_FIRST;
            }
            case 27: {
                return PBOrder$Shipping.DOW4_OWD_USPS_I_PRIORITY;
            }
            case 28: {
                return PBOrder$Shipping.DOW5_OWD_USPS_I_FIRST;
            }
            case 29: {
                return PBOrder$Shipping.DOW5_OWD_USPS_I_PRIORITY;
            }
            case 30: {
                return PBOrder$Shipping.OWD_1ST_LETTER;
            }
            case 31: {
                return PBOrder$Shipping.OWD_4TH_PARCEL;
            }
            case 32: {
                return PBOrder$Shipping.TANDATA_LTL_LTL_LTL;
            }
            case 33: {
                return PBOrder$Shipping.UPS_2DA;
            }
            case 34: {
                return PBOrder$Shipping.UPS_3DA;
            }
            case 35: {
                return PBOrder$Shipping.UPS_GND;
            }
            case 36: {
                return PBOrder$Shipping.UPS_NDA;
            }
            case 37: {
                return PBOrder$Shipping.UPS_STDCAMX;
            }
            // Any number outside 0..37, negative ones included, yields null rather than an
            // exception, so callers must check for null.
            default: {
                return null;
            }
        }
    }
    
    /**
     * Hands the shared number-to-constant map to protobuf code that needs an EnumLiteMap for this
     * type.
     */
    public static Internal.EnumLiteMap<PBOrder$Shipping> internalGetValueMap() {
        return PBOrder$Shipping.internalValueMap;
    }
    
    /**
     * Looks up the descriptor by this constant's index, not by its number, so it follows the index
     * argument given at construction.
     */
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
        return getDescriptor().getValues().get(this.index);
    }
    
    public final Descriptors.EnumDescriptor getDescriptorForType() {
        return getDescriptor();
    }
    
    /**
     * Takes the enum type at position 0 of PBOrder's descriptor; if another enum type came first
     * in that descriptor, every descriptor lookup here would point at the wrong type.
     */
    public static final Descriptors.EnumDescriptor getDescriptor() {
        return PBOrder.getDescriptor().getEnumTypes().get(0);
    }
    
    public static PBOrder$Shipping valueOf(final Descriptors.EnumValueDescriptor desc) {
        // Compares descriptor types by identity, so a value descriptor from any other enum type is
        // rejected even when its index would fit in VALUES.
        if (desc.getType() != getDescriptor()) {
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        // Chooses the constant by descriptor position, not by wire number; an index past the end
        // of VALUES would throw ArrayIndexOutOfBoundsException.
        return PBOrder$Shipping.VALUES[desc.getIndex()];
    }
    
    /**
     * Enum constructors run once per constant during class initialization; the two fields never
     * change afterwards.
     */
    private PBOrder$Shipping(final int index, final int value) {
        this.index = index;
        this.value = value;
    }
}
