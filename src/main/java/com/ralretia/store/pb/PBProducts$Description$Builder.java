/*
 * Collects the fields of a Description message and turns them into an immutable
 * PBProducts$Description. The message has a required language enum, a required name, six optional
 * panel strings and an optional data string. Values arrive three ways: through the setters,
 * through mergeFrom copying the present fields of another message, or through parseFields reading
 * protobuf wire tags. Each path records presence by setting one bit of bitField0_; the has*
 * methods test that bit and buildPartial copies it into the result. String fields hold either a
 * String or undecoded bytes, and their getters decode them on demand.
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

public final class PBProducts$Description$Builder extends PBBuilder<PBProducts$Description, PBProducts$Description$Builder>
    implements PBProducts$DescriptionOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBProducts.internal_static_com_ralretia_store_Description_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBProducts.internal_static_com_ralretia_store_Description_fieldAccessorTable;
  }
  
  private PBProducts$Description$Builder() {}
  PBProducts$Description$Builder(Object parent) { super(parent); }
  static PBProducts$Description$Builder create() { return new PBProducts$Description$Builder(); }
  
  /**
   * Resets each field to the value it starts with and zeroes bitField0_, so every has* method
   * reports false and the builder can be filled again for a new message.
   */
  public PBProducts$Description$Builder clear() {
    super.clear();
    language_ = PBStore$Language.EN;
    name_ = "";
    panel1_ = "";
    panel2_ = "";
    panel3_ = "";
    panel4_ = "";
    panel5_ = "";
    panel6_ = "";
    data_ = "";
    bitField0_ = 0;
    return this;
  }
  public PBProducts$Description getDefaultInstanceForType() { return PBProducts$Description.getDefaultInstance(); }
  
  /**
   * Copies every field value into the new message whether or not it was set; only the mask decides
   * what the message reports as present, so an unset field carries its default and reads as
   * absent. It does not call isInitialized, so a message is returned even when the required
   * language or name is missing.
   */
  public PBProducts$Description buildPartial() {
    PBProducts$Description result = new PBProducts$Description(this);
    // The builder and message use the same bit positions here. A builder with only name and panel2
    // set has from = 0x0A and yields to = 0x0A; each if guards only the mask update, never the
    // assignment below it.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.language_ = language_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.name_ = name_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.panel1_ = panel1_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.panel2_ = panel2_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.panel3_ = panel3_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.panel4_ = panel4_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.panel5_ = panel5_;
    if ((from & 0x00000080) != 0) to |= 0x00000080;
    result.panel6_ = panel6_;
    if ((from & 0x00000100) != 0) to |= 0x00000100;
    result.data_ = data_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Only fields present in other overwrite this builder, so an absent field in other leaves the
   * current value untouched. The default instance has nothing present and returns early. Unknown
   * fields are merged rather than replaced.
   */
  public PBProducts$Description$Builder mergeFrom(PBProducts$Description other) {
    if (other == PBProducts$Description.getDefaultInstance()) return this;
    if (other.hasLanguage()) setLanguage(other.getLanguage());
    if (other.hasName()) setName(other.getName());
    if (other.hasPanel1()) setPanel1(other.getPanel1());
    if (other.hasPanel2()) setPanel2(other.getPanel2());
    if (other.hasPanel3()) setPanel3(other.getPanel3());
    if (other.hasPanel4()) setPanel4(other.getPanel4());
    if (other.hasPanel5()) setPanel5(other.getPanel5());
    if (other.hasPanel6()) setPanel6(other.getPanel6());
    if (other.hasData()) setData(other.getData());
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Only language and name are required; panel and data fields never affect the answer, so a
   * builder with just those two set reports true.
   */
  public final boolean isInitialized() {
    if (!hasLanguage()) return false;
    if (!hasName()) return false;
    return true;
  }
  
  /**
   * Each tag is the field number shifted left three bits plus the wire type: 8 is field 1 as a
   * varint (language), 18 is field 2 length-delimited (2*8+2), through 74 for field 9 (9*8+2).
   * String cases set their bit and store raw bytes directly without calling onChanged; one
   * onChanged runs when parsing stops.
   */
  protected PBProducts$Description$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // Tag 0 means the input is exhausted; the collected unknown fields are stored once here.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // Any tag not matched below, including a known field number arriving with another wire
        // type, is kept in unknownFields. A false return from parseUnknownField ends parsing and
        // keeps everything read so far.
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 8: {
          // An enum number with no PBStore$Language constant gives null here; it is kept as
          // unknown varint field 1 and language stays unset rather than failing the parse.
          int rawValue = input.readEnum();
          PBStore$Language value = PBStore$Language.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(1, rawValue);
          else setLanguage(value);
          break;
        }
        case 18: {
          bitField0_ |= 0x00000002;
          name_ = input.readBytes();
          break;
        }
        case 26: {
          bitField0_ |= 0x00000004;
          panel1_ = input.readBytes();
          break;
        }
        case 34: {
          bitField0_ |= 0x00000008;
          panel2_ = input.readBytes();
          break;
        }
        case 42: {
          bitField0_ |= 0x00000010;
          panel3_ = input.readBytes();
          break;
        }
        case 50: {
          bitField0_ |= 0x00000020;
          panel4_ = input.readBytes();
          break;
        }
        case 58: {
          bitField0_ |= 0x00000040;
          panel5_ = input.readBytes();
          break;
        }
        case 66: {
          bitField0_ |= 0x00000080;
          panel6_ = input.readBytes();
          break;
        }
        case 74: {
          bitField0_ |= 0x00000100;
          data_ = input.readBytes();
          break;
        }
      }
    }
  }
  
  /**
   * Presence bits in declaration order: 0x1 language, 0x2 name, 0x4 through 0x80 panel1 through
   * panel6, 0x100 data.
   */
  private int bitField0_;
  
  // required com.ralretia.store.Language language = 1;
  private PBStore$Language language_ = PBStore$Language.EN;
  public boolean hasLanguage() { return (bitField0_ & 0x00000001) != 0; }
  public PBStore$Language getLanguage() { return language_; }
  /**
   * Null is rejected. parseFields and mergeFrom also set language through this method, so every
   * path that sets it marks it present.
   */
  public PBProducts$Description$Builder setLanguage(PBStore$Language value) {
    if (value == null) throw new NullPointerException();
    language_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  /**
   * Restores EN, the same value the field starts with, and drops the bit so hasLanguage reports
   * false and buildPartial leaves bit 0x1 out of the result.
   */
  public PBProducts$Description$Builder clearLanguage() {
    bitField0_ &= ~0x00000001;
    language_ = PBStore$Language.EN;
    onChanged();
    return this;
  }
  
  // required string name = 2;
  private Object name_ = "";
  public boolean hasName() { return (bitField0_ & 0x00000002) != 0; }
  /**
   * name_ holds a String from setName or a ByteString from parseFields. The first read decodes the
   * bytes as UTF-8 and stores the String back, so later reads return that object without decoding
   * again. The panel and data getters below work the same way.
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    name_ = s;
    return s;
  }
  public PBProducts$Description$Builder setName(String value) {
    if (value == null) throw new NullPointerException();
    name_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  /**
   * The reset value is read from the default message instead of a literal, so it always matches
   * what that instance reports.
   */
  public PBProducts$Description$Builder clearName() {
    bitField0_ &= ~0x00000002;
    name_ = PBProducts$Description.getDefaultInstance().getName();
    onChanged();
    return this;
  }
  
  // optional string panel1 = 3;
  private Object panel1_ = "";
  public boolean hasPanel1() { return (bitField0_ & 0x00000004) != 0; }
  public String getPanel1() {
    Object ref = panel1_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    panel1_ = s;
    return s;
  }
  /**
   * panel1 is optional and never affects isInitialized, but setting it still sets bit 0x4, which
   * buildPartial passes into the result's mask.
   */
  public PBProducts$Description$Builder setPanel1(String value) {
    if (value == null) throw new NullPointerException();
    panel1_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  public PBProducts$Description$Builder clearPanel1() {
    bitField0_ &= ~0x00000004;
    panel1_ = PBProducts$Description.getDefaultInstance().getPanel1();
    onChanged();
    return this;
  }
  
  // optional string panel2 = 4;
  private Object panel2_ = "";
  public boolean hasPanel2() { return (bitField0_ & 0x00000008) != 0; }
  public String getPanel2() {
    Object ref = panel2_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    panel2_ = s;
    return s;
  }
  public PBProducts$Description$Builder setPanel2(String value) {
    if (value == null) throw new NullPointerException();
    panel2_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBProducts$Description$Builder clearPanel2() {
    bitField0_ &= ~0x00000008;
    panel2_ = PBProducts$Description.getDefaultInstance().getPanel2();
    onChanged();
    return this;
  }
  
  // optional string panel3 = 5;
  private Object panel3_ = "";
  public boolean hasPanel3() { return (bitField0_ & 0x00000010) != 0; }
  public String getPanel3() {
    Object ref = panel3_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    panel3_ = s;
    return s;
  }
  public PBProducts$Description$Builder setPanel3(String value) {
    if (value == null) throw new NullPointerException();
    panel3_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBProducts$Description$Builder clearPanel3() {
    bitField0_ &= ~0x00000010;
    panel3_ = PBProducts$Description.getDefaultInstance().getPanel3();
    onChanged();
    return this;
  }
  
  // optional string panel4 = 6;
  private Object panel4_ = "";
  public boolean hasPanel4() { return (bitField0_ & 0x00000020) != 0; }
  public String getPanel4() {
    Object ref = panel4_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    panel4_ = s;
    return s;
  }
  public PBProducts$Description$Builder setPanel4(String value) {
    if (value == null) throw new NullPointerException();
    panel4_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBProducts$Description$Builder clearPanel4() {
    bitField0_ &= ~0x00000020;
    panel4_ = PBProducts$Description.getDefaultInstance().getPanel4();
    onChanged();
    return this;
  }
  
  // optional string panel5 = 7;
  private Object panel5_ = "";
  public boolean hasPanel5() { return (bitField0_ & 0x00000040) != 0; }
  public String getPanel5() {
    Object ref = panel5_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    panel5_ = s;
    return s;
  }
  public PBProducts$Description$Builder setPanel5(String value) {
    if (value == null) throw new NullPointerException();
    panel5_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public PBProducts$Description$Builder clearPanel5() {
    bitField0_ &= ~0x00000040;
    panel5_ = PBProducts$Description.getDefaultInstance().getPanel5();
    onChanged();
    return this;
  }
  
  // optional string panel6 = 8;
  private Object panel6_ = "";
  public boolean hasPanel6() { return (bitField0_ & 0x00000080) != 0; }
  public String getPanel6() {
    Object ref = panel6_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    panel6_ = s;
    return s;
  }
  public PBProducts$Description$Builder setPanel6(String value) {
    if (value == null) throw new NullPointerException();
    panel6_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public PBProducts$Description$Builder clearPanel6() {
    bitField0_ &= ~0x00000080;
    panel6_ = PBProducts$Description.getDefaultInstance().getPanel6();
    onChanged();
    return this;
  }
  
  // optional string data = 9;
  private Object data_ = "";
  public boolean hasData() { return (bitField0_ & 0x00000100) != 0; }
  public String getData() {
    Object ref = data_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    data_ = s;
    return s;
  }
  public PBProducts$Description$Builder setData(String value) {
    if (value == null) throw new NullPointerException();
    data_ = value;
    bitField0_ |= 0x00000100;
    onChanged();
    return this;
  }
  /**
   * After this call, buildPartial leaves 0x100 out of the result's mask, so the built message
   * reports no data even though data_ holds the default value.
   */
  public PBProducts$Description$Builder clearData() {
    bitField0_ &= ~0x00000100;
    data_ = PBProducts$Description.getDefaultInstance().getData();
    onChanged();
    return this;
  }
}
