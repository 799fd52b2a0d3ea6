/*
 * Maps the two ticket positions, TOP and BOTTOM, to wire numbers 1 and 2 as a protobuf enum. Each
 * constant keeps its position in the enum descriptor (index) and its wire number (value). Number
 * lookups go through valueOf(int), and descriptor lookups index VALUES.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.EnumDescriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.ProtocolMessageEnum;

public enum TTPBMapNamespace$TTPBMapGlobal$TicketString implements ProtocolMessageEnum {
	TOP(0, 1),
	BOTTOM(1, 2);

	   public final int getNumber() {
		      return this.value;
		   }

		   public static TTPBMapNamespace$TTPBMapGlobal$TicketString valueOf(int value) {
		      // Unknown numbers such as 0 or 3 give null rather than an exception, so callers must
		      // check the result.
		      switch(value) {
		      case 1:
		         return TOP;
		      case 2:
		         return BOTTOM;
		      default:
		         return null;
		      }
		   }

		   public static Internal.EnumLiteMap internalGetValueMap() {
		      return internalValueMap;
		   }

		   /**
		    * Lets the protobuf runtime resolve wire numbers through valueOf(int), so it gets the
		    * same null for unknown numbers.
		    */
		   private static Internal.EnumLiteMap internalValueMap = new Internal.EnumLiteMap() {
		      public TTPBMapNamespace$TTPBMapGlobal$TicketString findValueByNumber(int number) {
		         return TTPBMapNamespace$TTPBMapGlobal$TicketString.valueOf(number);
		      }
		   };

		   public final Descriptors.EnumValueDescriptor getValueDescriptor() {
		      // Uses the descriptor position, not the wire number: BOTTOM has index 1 and value 2.
		      return getDescriptor().getValues().get(this.index);
		   }

		   public final Descriptors.EnumDescriptor getDescriptorForType() {
		      return getDescriptor();
		   }

		   public static final Descriptors.EnumDescriptor getDescriptor() {
		      // Takes the first enum type declared in TTPBMapGlobal's descriptor, so this enum
		      // must stay first there.
		      return TTPBMapNamespace$TTPBMapGlobal.getDescriptor().getEnumTypes().get(0);
		   }

		   private static final TTPBMapNamespace$TTPBMapGlobal$TicketString[] VALUES = new TTPBMapNamespace$TTPBMapGlobal$TicketString[]{TOP, BOTTOM};

		   public static TTPBMapNamespace$TTPBMapGlobal$TicketString valueOf(Descriptors.EnumValueDescriptor desc) {
		      // Rejects descriptors from other enum types, since desc.getIndex() alone would match
		      // a position in any enum.
		      if(desc.getType() != getDescriptor()) {
		         throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
		      } else {
		         return VALUES[desc.getIndex()];
		      }
		   }

		   private final int index;
		   private final int value;

		   private TTPBMapNamespace$TTPBMapGlobal$TicketString(int index, int value) {
		      this.index = index;
		      this.value = value;
		   }

   public static final int TOP_VALUE = 1;

	public static final int BOTTOM_VALUE = 2;
   }
