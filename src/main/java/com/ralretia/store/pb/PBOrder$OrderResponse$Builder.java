/*
 * Collects an order response (a required result code, a message string, session and user ids, an
 * order id, status, shipping, a flag, currency, six double amounts and a list of OrderLine
 * messages) from setters, mergeFrom or parseFields, and copies it into a PBOrder$OrderResponse in
 * buildPartial. bitField0_ holds one presence bit per scalar field, bit n-1 for field n, and at
 * 0x00008000 a marker that lines_ is this builder's own ArrayList. Lines are shared by reference
 * until the first change, then copied. isInitialized checks only the result code.
 */
package com.ralretia.store.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;
import com.ralretia.game.pb.PBBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PBOrder$OrderResponse$Builder extends PBBuilder<PBOrder$OrderResponse, PBOrder$OrderResponse$Builder>
    implements PBOrder$OrderResponseOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBOrder.internal_static_com_ralretia_store_OrderResponse_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBOrder.internal_static_com_ralretia_store_OrderResponse_fieldAccessorTable;
  }
  
  private PBOrder$OrderResponse$Builder() {}
  PBOrder$OrderResponse$Builder(Object parent) { super(parent); }
  static PBOrder$OrderResponse$Builder create() { return new PBOrder$OrderResponse$Builder(); }
  
  /**
   * Zeroing bitField0_ clears every presence bit and the lines ownership marker together, so
   * lines_ goes back to the shared empty list and the next add makes a fresh ArrayList.
   */
  public PBOrder$OrderResponse$Builder clear() {
    super.clear();
    result_ = PBOrder$OrderResponse$ResultCode.ORDER_OK;
    resultStr_ = "";
    sesId_ = "";
    userId_ = 0;
    id_ = 0;
    status_ = PBStore$Status.NEW;
    shipping_ = PBOrder$Shipping.OTHR;
    ht_ = false;
    currency_ = PBStore$Currency.USD;
    exttotal0_ = 0D;
    shipcost_ = 0D;
    exttotal_ = 0D;
    salestax_ = 0D;
    vattax_ = 0D;
    total_ = 0D;
    lines_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBOrder$OrderResponse getDefaultInstanceForType() { return PBOrder$OrderResponse.getDefaultInstance(); }
  
  /**
   * Values are copied without condition, and only the presence bits are filtered. Bits 0x00000001
   * to 0x00004000 map one to one, while 0x00008000, the lines ownership marker, is not carried
   * into the message's mask.
   */
  public PBOrder$OrderResponse buildPartial() {
    PBOrder$OrderResponse result = new PBOrder$OrderResponse(this);
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.result_ = result_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.resultStr_ = resultStr_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.sesId_ = sesId_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.userId_ = userId_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.id_ = id_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.status_ = status_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.shipping_ = shipping_;
    if ((from & 0x00000080) != 0) to |= 0x00000080;
    result.ht_ = ht_;
    if ((from & 0x00000100) != 0) to |= 0x00000100;
    result.currency_ = currency_;
    if ((from & 0x00000200) != 0) to |= 0x00000200;
    result.exttotal0_ = exttotal0_;
    if ((from & 0x00000400) != 0) to |= 0x00000400;
    result.shipcost_ = shipcost_;
    if ((from & 0x00000800) != 0) to |= 0x00000800;
    result.exttotal_ = exttotal_;
    if ((from & 0x00001000) != 0) to |= 0x00001000;
    result.salestax_ = salestax_;
    if ((from & 0x00002000) != 0) to |= 0x00002000;
    result.vattax_ = vattax_;
    if ((from & 0x00004000) != 0) to |= 0x00004000;
    result.total_ = total_;
    // Hands the builder's list to the message wrapped read-only and drops ownership, so the next
    // change here copies the list instead of reaching into the built message.
    if ((bitField0_ & 0x00008000) != 0) {
      lines_ = Collections.unmodifiableList(lines_);
      bitField0_ &= ~0x00008000;
    }
    result.lines_ = lines_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Each field set in other overwrites ours through its setter, which also sets the presence bit.
   * Unset fields leave ours as they are, and the default instance is skipped outright.
   */
  public PBOrder$OrderResponse$Builder mergeFrom(PBOrder$OrderResponse other) {
    if (other == PBOrder$OrderResponse.getDefaultInstance()) return this;
    if (other.hasResult()) setResult(other.getResult());
    if (other.hasResultStr()) setResultStr(other.getResultStr());
    if (other.hasSesId()) setSesId(other.getSesId());
    if (other.hasUserId()) setUserId(other.getUserId());
    if (other.hasId()) setId(other.getId());
    if (other.hasStatus()) setStatus(other.getStatus());
    if (other.hasShipping()) setShipping(other.getShipping());
    if (other.hasHt()) setHt(other.getHt());
    if (other.hasCurrency()) setCurrency(other.getCurrency());
    if (other.hasExttotal0()) setExttotal0(other.getExttotal0());
    if (other.hasShipcost()) setShipcost(other.getShipcost());
    if (other.hasExttotal()) setExttotal(other.getExttotal());
    if (other.hasSalestax()) setSalestax(other.getSalestax());
    if (other.hasVattax()) setVattax(other.getVattax());
    if (other.hasTotal()) setTotal(other.getTotal());
    // Lines are appended. If ours is empty, the builder just shares other's list and drops
    // ownership. Otherwise it copies the list if needed and adds other's lines after ours, so [L1]
    // merged with [L2, L3] gives [L1, L2, L3].
    if (!other.lines_.isEmpty()) {
      if (lines_.isEmpty()) {
        lines_ = other.lines_;
        bitField0_ &= ~0x00008000;
      } else {
        ensureLinesIsMutable();
        lines_.addAll(other.lines_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Only the result presence bit matters. result_ defaults to ORDER_OK, yet without setResult, a
   * merge or a parsed result field the builder is not initialized. Lines are not checked here.
   */
  public final boolean isInitialized() {
    if (!hasResult()) return false;
    return true;
  }
  
  /**
   * Loops over tags until end of input, filling fields or unknownFields, which is seeded from the
   * existing unknown fields. Each tag is field << 3 | wire type: 8 is field 1 as a varint, 81 is
   * field 10 as a 64-bit fixed value, and 130 is field 16 length-delimited.
   */
  protected PBOrder$OrderResponse$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // A zero tag marks end of input, and unknown fields are stored before returning.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // Reached only for tags that no case matches. parseUnknownField returning false ends the
        // message.
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Known result codes go through setResult and set the presence bit. Unknown numbers are
        // saved as a varint under field 1 in unknownFields, which leaves result unset, so
        // isInitialized reports false.
        case 8: {
          int rawValue = input.readEnum();
          PBOrder$OrderResponse$ResultCode value = PBOrder$OrderResponse$ResultCode.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(1, rawValue);
          else setResult(value);
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          resultStr_ = input.readBytes();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          sesId_ = input.readBytes();
          break;
        }
        case 32: {
          bitField0_ |= 0x00000008;
          userId_ = input.readInt32();
          break;
        }
        case 40: {
          bitField0_ |= 0x00000010;
          id_ = input.readInt32();
          break;
        }
        // Status here, and shipping (field 7) and currency (field 9) below, follow the same rule
        // and save unknown numbers under their own field numbers.
        case 48: {
          int rawValue = input.readEnum();
          PBStore$Status value = PBStore$Status.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(6, rawValue);
          else setStatus(value);
          break;
        }
        case 56: {
          int rawValue = input.readEnum();
          PBOrder$Shipping value = PBOrder$Shipping.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(7, rawValue);
          else setShipping(value);
          break;
        }
        case 64: {
          bitField0_ |= 0x00000080;
          ht_ = input.readBool();
          break;
        }
        case 72: {
          int rawValue = input.readEnum();
          PBStore$Currency value = PBStore$Currency.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(9, rawValue);
          else setCurrency(value);
          break;
        }
        // The amounts use wire type 1, eight bytes read as a double. Tags 81 through 121 are
        // fields 10 through 15, each 8 apart.
        case 81: {
          bitField0_ |= 0x00000200;
          exttotal0_ = input.readDouble();
          break;
        }
        case 89: {
          bitField0_ |= 0x00000400;
          shipcost_ = input.readDouble();
          break;
        }
        case 97: {
          bitField0_ |= 0x00000800;
          exttotal_ = input.readDouble();
          break;
        }
        case 105: {
          bitField0_ |= 0x00001000;
          salestax_ = input.readDouble();
          break;
        }
        case 113: {
          bitField0_ |= 0x00002000;
          vattax_ = input.readDouble();
          break;
        }
        case 121: {
          bitField0_ |= 0x00004000;
          total_ = input.readDouble();
          break;
        }
        // Each tag 130 carries one nested line. It is parsed into a fresh sub-builder, finished
        // with buildPartial so that a line missing required fields is still accepted, and appended
        // through addLines.
        case 130: {
          PBOrder.OrderLine.Builder subBuilder = PBOrder.OrderLine.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addLines(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  /**
   * Bit n-1 marks field n as set, from result at 0x00000001 to total at 0x00004000. Bit 0x00008000
   * instead marks lines_ as this builder's own mutable ArrayList.
   */
  private int bitField0_;
  
  // required com.ralretia.store.OrderResponse.ResultCode result = 1;
  private PBOrder$OrderResponse$ResultCode result_ = PBOrder$OrderResponse$ResultCode.ORDER_OK;
  public boolean hasResult() { return (bitField0_ & 0x00000001) != 0; }
  public PBOrder$OrderResponse$ResultCode getResult() { return result_; }
  public PBOrder$OrderResponse$Builder setResult(PBOrder$OrderResponse$ResultCode value) {
    if (value == null) throw new NullPointerException();
    result_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearResult() {
    bitField0_ &= ~0x00000001;
    result_ = PBOrder$OrderResponse$ResultCode.ORDER_OK;
    onChanged();
    return this;
  }
  
  // optional string result_str = 2;
  private Object resultStr_ = "";
  public boolean hasResultStr() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * Returns the cached String, or decodes a parsed ByteString as UTF-8 and stores the decoded
   * String back, so decoding happens once. getSesId works the same way.
   */
  public String getResultStr() {
    Object ref = resultStr_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    resultStr_ = s;
    return s;
  }
  public PBOrder$OrderResponse$Builder setResultStr(String value) {
    // Null is refused with NullPointerException; clearResultStr is the way to unset the field.
    if (value == null) throw new NullPointerException();
    resultStr_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearResultStr() {
    bitField0_ &= ~0x00000002;
    resultStr_ = PBOrder$OrderResponse.getDefaultInstance().getResultStr();
    onChanged();
    return this;
  }
  
  // optional string ses_id = 3;
  private Object sesId_ = "";
  public boolean hasSesId() { return (bitField0_ & 0x00000004) != 0; }
  public String getSesId() {
    Object ref = sesId_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    sesId_ = s;
    return s;
  }
  public PBOrder$OrderResponse$Builder setSesId(String value) {
    if (value == null) throw new NullPointerException();
    sesId_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearSesId() {
    bitField0_ &= ~0x00000004;
    sesId_ = PBOrder$OrderResponse.getDefaultInstance().getSesId();
    onChanged();
    return this;
  }
  
  // optional int32 user_id = 4;
  private int userId_ = 0;
  public boolean hasUserId() { return (bitField0_ & 0x00000008) != 0; }
  public int getUserId() { return userId_; }
  /**
   * Presence is separate from the value, so setUserId(0) still makes hasUserId true.
   */
  public PBOrder$OrderResponse$Builder setUserId(int value) {
    userId_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearUserId() {
    bitField0_ &= ~0x00000008;
    userId_ = 0;
    onChanged();
    return this;
  }
  
  // optional int32 id = 5;
  private int id_ = 0;
  public boolean hasId() { return (bitField0_ & 0x00000010) != 0; }
  public int getId() { return id_; }
  public PBOrder$OrderResponse$Builder setId(int value) {
    id_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearId() {
    bitField0_ &= ~0x00000010;
    id_ = 0;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.store.Status status = 6;
  private PBStore$Status status_ = PBStore$Status.NEW;
  public boolean hasStatus() { return (bitField0_ & 0x00000020) != 0; }
  public PBStore$Status getStatus() { return status_; }
  public PBOrder$OrderResponse$Builder setStatus(PBStore$Status value) {
    if (value == null) throw new NullPointerException();
    status_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearStatus() {
    bitField0_ &= ~0x00000020;
    status_ = PBStore$Status.NEW;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.store.Shipping shipping = 7;
  private PBOrder$Shipping shipping_ = PBOrder$Shipping.OTHR;
  public boolean hasShipping() { return (bitField0_ & 0x00000040) != 0; }
  public PBOrder$Shipping getShipping() { return shipping_; }
  public PBOrder$OrderResponse$Builder setShipping(PBOrder$Shipping value) {
    if (value == null) throw new NullPointerException();
    shipping_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearShipping() {
    bitField0_ &= ~0x00000040;
    shipping_ = PBOrder$Shipping.OTHR;
    onChanged();
    return this;
  }
  
  // optional bool ht = 8;
  private boolean ht_ = false;
  public boolean hasHt() { return (bitField0_ & 0x00000080) != 0; }
  public boolean getHt() { return ht_; }
  public PBOrder$OrderResponse$Builder setHt(boolean value) {
    ht_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearHt() {
    bitField0_ &= ~0x00000080;
    ht_ = false;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.store.Currency currency = 9;
  private PBStore$Currency currency_ = PBStore$Currency.USD;
  public boolean hasCurrency() { return (bitField0_ & 0x00000100) != 0; }
  public PBStore$Currency getCurrency() { return currency_; }
  public PBOrder$OrderResponse$Builder setCurrency(PBStore$Currency value) {
    if (value == null) throw new NullPointerException();
    currency_ = value;
    bitField0_ |= 0x00000100;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearCurrency() {
    bitField0_ &= ~0x00000100;
    currency_ = PBStore$Currency.USD;
    onChanged();
    return this;
  }
  
  // optional double exttotal0 = 10;
  private double exttotal0_ = 0D;
  public boolean hasExttotal0() { return (bitField0_ & 0x00000200) != 0; }
  public double getExttotal0() { return exttotal0_; }
  /**
   * Stores the double exactly as passed and sets its bit. The amounts are independent fields, and
   * total is not derived from the others here.
   */
  public PBOrder$OrderResponse$Builder setExttotal0(double value) {
    exttotal0_ = value;
    bitField0_ |= 0x00000200;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearExttotal0() {
    bitField0_ &= ~0x00000200;
    exttotal0_ = 0D;
    onChanged();
    return this;
  }
  
  // optional double shipcost = 11;
  private double shipcost_ = 0D;
  public boolean hasShipcost() { return (bitField0_ & 0x00000400) != 0; }
  public double getShipcost() { return shipcost_; }
  public PBOrder$OrderResponse$Builder setShipcost(double value) {
    shipcost_ = value;
    bitField0_ |= 0x00000400;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearShipcost() {
    bitField0_ &= ~0x00000400;
    shipcost_ = 0D;
    onChanged();
    return this;
  }
  
  // optional double exttotal = 12;
  private double exttotal_ = 0D;
  public boolean hasExttotal() { return (bitField0_ & 0x00000800) != 0; }
  public double getExttotal() { return exttotal_; }
  public PBOrder$OrderResponse$Builder setExttotal(double value) {
    exttotal_ = value;
    bitField0_ |= 0x00000800;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearExttotal() {
    bitField0_ &= ~0x00000800;
    exttotal_ = 0D;
    onChanged();
    return this;
  }
  
  // optional double salestax = 13;
  private double salestax_ = 0D;
  public boolean hasSalestax() { return (bitField0_ & 0x00001000) != 0; }
  public double getSalestax() { return salestax_; }
  public PBOrder$OrderResponse$Builder setSalestax(double value) {
    salestax_ = value;
    bitField0_ |= 0x00001000;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearSalestax() {
    bitField0_ &= ~0x00001000;
    salestax_ = 0D;
    onChanged();
    return this;
  }
  
  // optional double vattax = 14;
  private double vattax_ = 0D;
  public boolean hasVattax() { return (bitField0_ & 0x00002000) != 0; }
  public double getVattax() { return vattax_; }
  public PBOrder$OrderResponse$Builder setVattax(double value) {
    vattax_ = value;
    bitField0_ |= 0x00002000;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearVattax() {
    bitField0_ &= ~0x00002000;
    vattax_ = 0D;
    onChanged();
    return this;
  }
  
  // optional double total = 15;
  private double total_ = 0D;
  public boolean hasTotal() { return (bitField0_ & 0x00004000) != 0; }
  public double getTotal() { return total_; }
  public PBOrder$OrderResponse$Builder setTotal(double value) {
    total_ = value;
    bitField0_ |= 0x00004000;
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder clearTotal() {
    bitField0_ &= ~0x00004000;
    total_ = 0D;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.store.OrderLine lines = 16;
  private List<PBOrder.OrderLine> lines_ = Collections.emptyList();
  /**
   * Copy-on-write. With the ownership bit clear, lines_ may be the shared empty list, another
   * message's list, or a list already frozen into a built message, so it is copied into a new
   * ArrayList before any change.
   */
  private void ensureLinesIsMutable() {
    if ((bitField0_ & 0x00008000) == 0) {
      lines_ = new ArrayList<PBOrder.OrderLine>(lines_);
      bitField0_ |= 0x00008000;
    }
  }
  /**
   * A read-only view of the current list object. If ensureLinesIsMutable later swaps in a copy, a
   * view taken earlier does not reflect it.
   */
  public List<PBOrder.OrderLine> getLinesList() { return Collections.unmodifiableList(lines_); }
  /**
   * Returns the same list typed as OrderLineOrBuilder, since every stored entry is a built
   * OrderLine.
   */
  public List<? extends PBOrder.OrderLineOrBuilder> getLinesOrBuilderList() { return Collections.unmodifiableList(lines_); }
  public int getLinesCount() { return lines_.size(); }
  public PBOrder.OrderLine getLines(int index) { return lines_.get(index); }
  public PBOrder.OrderLineOrBuilder getLinesOrBuilder(int index) { return lines_.get(index); }
  /**
   * Replaces an existing line, so index must already be within the list. Null is rejected before
   * ownership is taken.
   */
  public PBOrder$OrderResponse$Builder setLines(int index, PBOrder.OrderLine value) {
    if (value == null) throw new NullPointerException();
    ensureLinesIsMutable();
    lines_.set(index, value);
    onChanged();
    return this;
  }
  public PBOrder$OrderResponse$Builder addLines(PBOrder.OrderLine value) {
    if (value == null) throw new NullPointerException();
    ensureLinesIsMutable();
    lines_.add(value);
    onChanged();
    return this;
  }
  /**
   * These variants finish the given builder with build(), unlike the parser's buildPartial, so the
   * line's own required fields are checked first.
   */
  public PBOrder$OrderResponse$Builder setLines(int index, PBOrder.OrderLine.Builder builderForValue) { return setLines(index, builderForValue.build()); }
  public PBOrder$OrderResponse$Builder addLines(PBOrder.OrderLine.Builder builderForValue) { return addLines(builderForValue.build()); }
  public PBOrder$OrderResponse$Builder addAllLines(Iterable<? extends PBOrder.OrderLine> values) {
    ensureLinesIsMutable();
    GeneratedMessage.Builder.addAll(values, lines_);
    onChanged();
    return this;
  }
  /**
   * Swaps in the shared empty list and drops ownership rather than clearing in place, so lists
   * handed to built messages stay intact.
   */
  public PBOrder$OrderResponse$Builder clearLines() {
    lines_ = Collections.emptyList();
    bitField0_ &= ~0x00008000;
    onChanged();
    return this;
  }
}
