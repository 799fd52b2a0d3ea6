package com.ralretia.store.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.ralretia.game.pb.PBBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class PBOrder {
	
	static Descriptors.FileDescriptor descriptor;
	static Descriptors.Descriptor internal_static_com_ralretia_store_OrderRequest_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_store_OrderRequest_fieldAccessorTable;
	static Descriptors.Descriptor internal_static_com_ralretia_store_OrderResponse_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_store_OrderResponse_fieldAccessorTable;
	static Descriptors.Descriptor internal_static_com_ralretia_store_OrderLine_descriptor;
	static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_store_OrderLine_fieldAccessorTable;
	
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}
	
	static {
		String[] descriptorData = { "\n\u000border.proto\u0012\u0012com.ralretia.store\u001a\u000bstore.proto\"\u00b4\u0003\n\fOrderRequest\u0012\u000e\n\u0006ses_id\u0018\u0001 \u0001(\t\u0012\u000f\n\u0007user_id\u0018\u0002 \u0001(\u0005\u0012*\n\u0006region\u0018\u0003 \u0002(\u000e2\u001a.com.ralretia.store.Region\u00122\n\blanguage\u0018\u0004 \u0001(\u000e2\u001c.com.ralretia.store.Language:\u0002EN\u00124\n\bshipping\u0018\u0005 \u0001(\u000e2\u001c.com.ralretia.store.Shipping:\u0004OTHR\u0012\u0011\n\tfirstname\u0018\u0006 \u0001(\t\u0012\u0010\n\blastname\u0018\u0007 \u0001(\t\u0012\u000f\n\u0007company\u0018\b \u0001(\t\u0012\u0010\n\baddress1\u0018\t \u0001(\t\u0012\u0010\n\baddress2\u0018\n \u0001(\t\u0012\f\n\u0004city\u0018\u000b \u0001(\t\u0012\r\n\u0005state\u0018\f \u0001(\t\u0012\u000f\n\u0007zipcode\u0018\r \u0001(\t\u0012\u000f\n\u0007country\u0018\u000e \u0001(\t\u0012\r\n\u0005phone\u0018\u000f \u0001(\t\u0012\r\n\u0005email\u0018\u0010 \u0001(\t\u0012\u0011\n\u0002ht\u0018\u0011 \u0001(\b:\u0005false\u0012\f\n\u0004skus\u0018\u0012 \u0003(\t\u0012\u0015\n\u0006dryrun\u0018\u0013 \u0001(\b:\u0005false\"\u00ce\u0004\n\rOrderResponse\u0012<\n\u0006result\u0018\u0001 \u0002(\u000e2,.com.ralretia.store.OrderResponse.ResultCode\u0012\u0012\n\nresult_str\u0018\u0002 \u0001(\t\u0012\u000e\n\u0006ses_id\u0018\u0003 \u0001(\t\u0012\u000f\n\u0007user_id\u0018\u0004 \u0001(\u0005\u0012\n\n\u0002id\u0018\u0005 \u0001(\u0005\u0012/\n\u0006status\u0018\u0006 \u0001(\u000e2\u001a.com.ralretia.store.Status:\u0003NEW\u00124\n\bshipping\u0018\u0007 \u0001(\u000e2\u001c.com.ralretia.store.Shipping:\u0004OTHR\u0012\u0011\n\u0002ht\u0018\b \u0001(\b:\u0005false\u0012.\n\bcurrency\u0018\t \u0001(\u000e2\u001c.com.ralretia.store.Currency\u0012\u0011\n\texttotal0\u0018\n \u0001(\u0001\u0012\u0010\n\bshipcost\u0018\u000b \u0001(\u0001\u0012\u0010\n\bexttotal\u0018\f \u0001(\u0001\u0012\u0010\n\bsalestax\u0018\r \u0001(\u0001\u0012\u000e\n\u0006vattax\u0018\u000e \u0001(\u0001\u0012\r\n\u0005total\u0018\u000f \u0001(\u0001\u0012,\n\u0005lines\u0018\u0010 \u0003(\u000b2\u001d.com.ralretia.store.OrderLine\"~\n\nResultCode\u0012\f\n\bORDER_OK\u0010\u0000\u0012\u000f\n\u000bBAD_SESSION\u0010\u0001\u0012\u0011\n\rTOO_MANY_SKUS\u0010\u0002\u0012\u0012\n\u000eMISSING_FIELDS\u0010\u0003\u0012\u000e\n\nBAD_FIELDS\u0010\u0004\u0012\t\n\u0005FLOOD\u0010\u0005\u0012\u000f\n\u000bORDER_ERROR\u0010\u0006\"M\n\tOrderLine\u0012\u0011\n\tproductID\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003qty\u0018\u0002 \u0001(\u0005\u0012\u000e\n\u0006uprice\u0018\u0003 \u0001(\u0001\u0012\u0010\n\bextprice\u0018\u0004 \u0001(\u0001*\u00a3\u0005\n\bShipping\u0012\b\n\u0004OTHR\u0010\u0000\u0012\n\n\u0006COL_FR\u0010\u0001\u0012\n\n\u0006COL_Z1\u0010\u0002\u0012\n\n\u0006COL_Z2\u0010\u0003\u0012\n\n\u0006COL_Z3\u0010\u0004\u0012\n\n\u0006COL_Z4\u0010\u0005\u0012\n\n\u0006COL_Z5\u0010\u0006\u0012\n\n\u0006COL_Z6\u0010\u0007\u0012\n\n\u0006DPD_DE\u0010\b\u0012\n\n\u0006DPD_Z1\u0010\t\u0012\n\n\u0006DPD_Z2\u0010\n\u0012\n\n\u0006DPD_Z3\u0010\u000b\u0012\n\n\u0006DPD_Z4\u0010\f\u0012\n\n\u0006DPD_Z7\u0010\r\u0012\u000b\n\u0007EUR_UPS\u0010\u000e\u0012\n\n\u0006FR_UPS\u0010\u000f\u0012\f\n\bPOSTE_FR\u0010\u0010\u0012\f\n\bPOSTE_Z1\u0010\u0011\u0012\f\n\bPOSTE_Z2\u0010\u0012\u0012\u000b\n\u0007PRI_EUR\u0010\u0013\u0012\u0019\n\u0015DOW1_OWD_USPS_I_FIRST\u0010\u0014\u0012\u001c\n\u0018DOW1_OWD_USPS_I_PRIORITY\u0010\u0015\u0012\u0019\n\u0015DOW2_OWD_USPS_I_FIRST\u0010\u0016\u0012\u001c\n\u0018DOW2_OWD_USPS_I_PRIORITY\u0010\u0017\u0012\u0019\n\u0015DOW3_OWD_USPS_I_FIRST\u0010\u0018\u0012\u001c\n\u0018DOW3_OWD_USPS_I_PRIORITY\u0010\u0019\u0012\u0019\n\u0015DOW4_OWD_USPS_I_FIRST\u0010\u001a\u0012\u001c\n\u0018DOW4_OWD_USPS_I_PRIORITY\u0010\u001b\u0012\u0019\n\u0015DOW5_OWD_USPS_I_FIRST\u0010\u001c\u0012\u001c\n\u0018DOW5_OWD_USPS_I_PRIORITY\u0010\u001d\u0012\u0012\n\u000eOWD_1ST_LETTER\u0010\u001e\u0012\u0012\n\u000eOWD_4TH_PARCEL\u0010\u001f\u0012\u0017\n\u0013TANDATA_LTL_LTL_LTL\u0010 \u0012\u000b\n\u0007UPS_2DA\u0010!\u0012\u000b\n\u0007UPS_3DA\u0010\"\u0012\u000b\n\u0007UPS_GND\u0010#\u0012\u000b\n\u0007UPS_NDA\u0010$\u0012\u000f\n\u000bUPS_STDCAMX\u0010%B\"\n\u0015com.ralretia.store.pbB\u0007PBOrderH\u0001" };
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				PBOrder.descriptor = root;
				PBOrder.internal_static_com_ralretia_store_OrderRequest_descriptor = PBOrder.getDescriptor()
						.getMessageTypes()
						.get(0);
				PBOrder.internal_static_com_ralretia_store_OrderRequest_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PBOrder.internal_static_com_ralretia_store_OrderRequest_descriptor, new String[] {
						"SesId",
						"UserId",
						"Region",
						"Language",
						"Shipping",
						"Firstname",
						"Lastname",
						"Company",
						"Address1",
						"Address2",
						"City",
						"State",
						"Zipcode",
						"Country",
						"Phone",
						"Email",
						"Ht",
						"Skus",
						"Dryrun" }, PBOrder$OrderRequest.class, PBOrder$OrderRequest$Builder.class);
				PBOrder.internal_static_com_ralretia_store_OrderResponse_descriptor = PBOrder.getDescriptor()
						.getMessageTypes()
						.get(1);
				PBOrder.internal_static_com_ralretia_store_OrderResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PBOrder.internal_static_com_ralretia_store_OrderResponse_descriptor, new String[] {
						"Result",
						"ResultStr",
						"SesId",
						"UserId",
						"Id",
						"Status",
						"Shipping",
						"Ht",
						"Currency",
						"Exttotal0",
						"Shipcost",
						"Exttotal",
						"Salestax",
						"Vattax",
						"Total",
						"Lines" }, PBOrder$OrderResponse.class, PBOrder$OrderResponse$Builder.class);
				PBOrder.internal_static_com_ralretia_store_OrderLine_descriptor = PBOrder.getDescriptor()
						.getMessageTypes()
						.get(2);
				PBOrder.internal_static_com_ralretia_store_OrderLine_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(PBOrder.internal_static_com_ralretia_store_OrderLine_descriptor, new String[] {
						"ProductID",
						"Qty",
						"Uprice",
						"Extprice"}, OrderLine.class, OrderLine.Builder.class);
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { PBStore.getDescriptor() }, assigner);
	}
	
	private PBOrder() {
	}
	
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}
	
	public static final class OrderLine extends GeneratedMessage implements OrderLineOrBuilder {
	
		// Field numbers
		public static final int PRODUCTID_FIELD_NUMBER = 1;
		public static final int QTY_FIELD_NUMBER = 2;
		public static final int UPRICE_FIELD_NUMBER = 3;
		public static final int EXTPRICE_FIELD_NUMBER = 4;
				
		// is serializable
		private static final long serialVersionUID = 0L;	
		
		// static default instance
		private static final OrderLine defaultInstance = new OrderLine(true);
		
		static {
			defaultInstance.initFields();
		}
	
		// Constructors
		
		private OrderLine(OrderLine.Builder builder) {
			super(builder);
		}
		
		private OrderLine(boolean noInit) {
		}
		

		// getters
		
		public static OrderLine getDefaultInstance() {
			return defaultInstance;
		}
		
		@Override
		public OrderLine getDefaultInstanceForType() {
			return defaultInstance;
		}
		
		public final static Descriptors.Descriptor getDescriptor() {
			return PBOrder.internal_static_com_ralretia_store_OrderLine_descriptor;
		}
		
		@Override
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return PBOrder.internal_static_com_ralretia_store_OrderLine_fieldAccessorTable;
		}
		
		// Fields
		
		int bitField0_;
		
		// productID
		Object productID_;
		
		@Override
		public final boolean hasProductID() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		
		@Override
		public final String getProductID() {
			Object ref = productID_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs = (ByteString) ref;
				String s = bs.toStringUtf8();
				if (Internal.isValidUtf8(bs)) {
					productID_ = s;
				}
				return s;
			}
		}
		
		private ByteString getProductIDBytes() {
			Object ref = productID_;
			if (ref instanceof String) {
				ByteString b = ByteString.copyFromUtf8((String) ref);
				productID_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}
		
		// qty
		int qty_;
		
		@Override
		public final boolean hasQty() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		@Override
		public final int getQty() {
			return qty_;
		}
		
		// uprice
		double uprice_;
		
		@Override
		public final boolean hasUprice() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		
		@Override
		public final double getUprice() {
			return uprice_;
		}
		
		// extprice
		double extprice_;
		
		@Override
		public final boolean hasExtprice() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		
		@Override
		public final double getExtprice() {
			return extprice_;
		}
	
		// Methods
		
		private void initFields() {
			productID_ = "";
			qty_ = 0;
			uprice_ = 0D;
			extprice_ = 0D;
		}
		
		private byte memoizedIsInitialized = -1;
		
		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1) {
				return isInitialized == 1;
			}
			
			memoizedIsInitialized = 1;
			return true;
		}
		
		@Override
		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getProductIDBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt32(2, qty_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeDouble(3, uprice_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeDouble(4, extprice_);
			}
			getUnknownFields().writeTo(output);
		}
		
		private int memoizedSerializedSize = -1;
		
		@Override
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			
			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBytesSize(1, getProductIDBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeInt32Size(2, qty_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeDoubleSize(3, uprice_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeDoubleSize(4, extprice_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}
		
		public static OrderLine parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		
		public static OrderLine parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}
		
		public static OrderLine parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data).buildParsed();
		}
		
		public static OrderLine parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
		}
		
		public static OrderLine parseFrom(InputStream input) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		
		public static OrderLine parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}
		
		public static OrderLine.Builder newBuilder() {
			return OrderLine.Builder.create();
		}
		
		@Override
		public OrderLine.Builder newBuilderForType() {
			return newBuilder();
		}
		
		public static OrderLine.Builder newBuilder(OrderLine prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		
		@Override
		public OrderLine.Builder toBuilder() {
			return newBuilder(this);
		}
		
		@Override
		protected OrderLine.Builder newBuilderForType(BuilderParent parent) {
			OrderLine.Builder builder = new OrderLine.Builder(parent);
			return builder;
		}
		
		public static OrderLine parseDelimitedFrom(InputStream input) throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}
		
		public static OrderLine parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			Builder builder = newBuilder();
			if (builder.mergeDelimitedFrom(input, extensionRegistry)) {
				return builder.buildParsed();
			} else {
				return null;
			}
		}
		
		public static OrderLine parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(input).buildParsed();
		}
		
		public static OrderLine parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
		}

		public static final class Builder extends PBBuilder<OrderLine, OrderLine.Builder>
				implements OrderLineOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return PBOrder.internal_static_com_ralretia_store_OrderLine_descriptor;
			}
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return PBOrder.internal_static_com_ralretia_store_OrderLine_fieldAccessorTable;
			}

			private Builder() {}
			Builder(Object parent) { super(parent); }
			static OrderLine.Builder create() { return new OrderLine.Builder(); }

			public OrderLine.Builder clear() {
				super.clear();
				productID_ = "";
				qty_ = 0;
				uprice_ = 0D;
				extprice_ = 0D;
				bitField0_ = 0;
				return this;
			}
			public OrderLine getDefaultInstanceForType() { return OrderLine.getDefaultInstance(); }

			public OrderLine buildPartial() {
				OrderLine result = new OrderLine(this);
				int from = bitField0_, to = 0;
				if ((from & 0x00000001) != 0) to |= 0x00000001;
				result.productID_ = productID_;
				if ((from & 0x00000002) != 0) to |= 0x00000002;
				result.qty_ = qty_;
				if ((from & 0x00000004) != 0) to |= 0x00000004;
				result.uprice_ = uprice_;
				if ((from & 0x00000008) != 0) to |= 0x00000008;
				result.extprice_ = extprice_;
				result.bitField0_ = to;
				onBuilt();
				return result;
			}

			public OrderLine.Builder mergeFrom(OrderLine other) {
				if (other == OrderLine.getDefaultInstance()) return this;
				if (other.hasProductID()) setProductID(other.getProductID());
				if (other.hasQty()) setQty(other.getQty());
				if (other.hasUprice()) setUprice(other.getUprice());
				if (other.hasExtprice()) setExtprice(other.getExtprice());
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				return true;
			}

			protected OrderLine.Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
				while (true) {
					int tag = input.readTag();
					switch (tag) {
						case 0:
							setUnknownFields(unknownFields.build());
							onChanged();
							return this;
						default:
							if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								setUnknownFields(unknownFields.build());
								onChanged();
								return this;
							}
							break;
						case 10: {
							bitField0_ |= 0x00000001;
							productID_ = input.readBytes();
							break;
						}
						case 16: {
							bitField0_ |= 0x00000002;
							qty_ = input.readInt32();
							break;
						}
						case 25: {
							bitField0_ |= 0x00000004;
							uprice_ = input.readDouble();
							break;
						}
						case 33: {
							bitField0_ |= 0x00000008;
							extprice_ = input.readDouble();
							break;
						}
					}
				}
			}

			private int bitField0_;

			// optional string productID = 1;
			private Object productID_ = "";
			public boolean hasProductID() { return (bitField0_ & 0x00000001) != 0; }
			public String getProductID() {
				Object ref = productID_;
				if (ref instanceof String) return (String) ref;
				String s = ((ByteString) ref).toStringUtf8();
				productID_ = s;
				return s;
			}
			public OrderLine.Builder setProductID(String value) {
				if (value == null) throw new NullPointerException();
				productID_ = value;
				bitField0_ |= 0x00000001;
				onChanged();
				return this;
			}
			public OrderLine.Builder clearProductID() {
				bitField0_ &= ~0x00000001;
				productID_ = OrderLine.getDefaultInstance().getProductID();
				onChanged();
				return this;
			}

			// optional int32 qty = 2;
			private int qty_ = 0;
			public boolean hasQty() { return (bitField0_ & 0x00000002) != 0; }
			public int getQty() { return qty_; }
			public OrderLine.Builder setQty(int value) {
				qty_ = value;
				bitField0_ |= 0x00000002;
				onChanged();
				return this;
			}
			public OrderLine.Builder clearQty() {
				bitField0_ &= ~0x00000002;
				qty_ = 0;
				onChanged();
				return this;
			}

			// optional double uprice = 3;
			private double uprice_ = 0D;
			public boolean hasUprice() { return (bitField0_ & 0x00000004) != 0; }
			public double getUprice() { return uprice_; }
			public OrderLine.Builder setUprice(double value) {
				uprice_ = value;
				bitField0_ |= 0x00000004;
				onChanged();
				return this;
			}
			public OrderLine.Builder clearUprice() {
				bitField0_ &= ~0x00000004;
				uprice_ = 0D;
				onChanged();
				return this;
			}

			// optional double extprice = 4;
			private double extprice_ = 0D;
			public boolean hasExtprice() { return (bitField0_ & 0x00000008) != 0; }
			public double getExtprice() { return extprice_; }
			public OrderLine.Builder setExtprice(double value) {
				extprice_ = value;
				bitField0_ |= 0x00000008;
				onChanged();
				return this;
			}
			public OrderLine.Builder clearExtprice() {
				bitField0_ &= ~0x00000008;
				extprice_ = 0D;
				onChanged();
				return this;
			}
		}
	}
	
	public static interface OrderLineOrBuilder extends MessageOrBuilder {
		
		public boolean hasProductID();

		public String getProductID();

		public boolean hasQty();

		public int getQty();

		public boolean hasUprice();

		public double getUprice();

		public boolean hasExtprice();

		public double getExtprice();
	}
}
