/*
 * Collects the fields of an order request (session, user, region, language, shipping, contact and
 * address strings, a flag, a list of SKU strings and a dry-run flag) from setters, from mergeFrom,
 * or from parseFields reading protobuf wire data, and copies them into a PBOrder$OrderRequest in
 * buildPartial. A single int, bitField0_, holds one presence bit per field and, at 0x00020000, a
 * marker that skus_ is this builder's own mutable list. String fields hold either a String or the
 * raw ByteString read off the wire, and are decoded on first get. Region is the only field
 * isInitialized requires.
 */
package com.ralretia.store.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnmodifiableLazyStringList;
import com.ralretia.game.pb.PBBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PBOrder$OrderRequest$Builder extends PBBuilder<PBOrder$OrderRequest, PBOrder$OrderRequest$Builder>
    implements PBOrder$OrderRequestOrBuilder {
  /**
   * The descriptor and the field accessor table are shared static objects held by PBOrder, not
   * built per builder.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return PBOrder.internal_static_com_ralretia_store_OrderRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBOrder.internal_static_com_ralretia_store_OrderRequest_fieldAccessorTable;
  }
  
  /**
   * Builders come only from create() or the package-private constructor, so the no-argument
   * constructor is kept private.
   */
  private PBOrder$OrderRequest$Builder() {}
  PBOrder$OrderRequest$Builder(Object parent) { super(parent); }
  static PBOrder$OrderRequest$Builder create() { return new PBOrder$OrderRequest$Builder(); }
  
  /**
   * Zeroing bitField0_ clears every presence bit and also the skus ownership marker, so skus_
   * points back at the shared EMPTY list and the next add copies it first.
   */
  public PBOrder$OrderRequest$Builder clear() {
    super.clear();
    sesId_ = "";
    userId_ = 0;
    region_ = PBStore$Region.US;
    language_ = PBStore$Language.EN;
    shipping_ = PBOrder$Shipping.OTHR;
    firstname_ = "";
    lastname_ = "";
    company_ = "";
    address1_ = "";
    address2_ = "";
    city_ = "";
    state_ = "";
    zipcode_ = "";
    country_ = "";
    phone_ = "";
    email_ = "";
    ht_ = false;
    skus_ = LazyStringArrayList.EMPTY;
    dryrun_ = false;
    bitField0_ = 0;
    return this;
  }
  public PBOrder$OrderRequest getDefaultInstanceForType() { return PBOrder$OrderRequest.getDefaultInstance(); }
  
  /**
   * Every value is copied into the new message whether or not it is set, and the presence bits are
   * translated separately. from is the builder's mask and to is the message's. Builder bits
   * 0x00000001 through 0x00010000 map to the same message bits, while 0x00020000 only marks skus_
   * ownership and is not copied.
   */
  public PBOrder$OrderRequest buildPartial() {
    PBOrder$OrderRequest result = new PBOrder$OrderRequest(this);
    // from is a snapshot, so clearing the ownership bit in bitField0_ further down does not change
    // the presence mapping.
    int from = bitField0_, to = 0;
    if ((from & 0x00000001) != 0) to |= 0x00000001;
    result.sesId_ = sesId_;
    if ((from & 0x00000002) != 0) to |= 0x00000002;
    result.userId_ = userId_;
    if ((from & 0x00000004) != 0) to |= 0x00000004;
    result.region_ = region_;
    if ((from & 0x00000008) != 0) to |= 0x00000008;
    result.language_ = language_;
    if ((from & 0x00000010) != 0) to |= 0x00000010;
    result.shipping_ = shipping_;
    if ((from & 0x00000020) != 0) to |= 0x00000020;
    result.firstname_ = firstname_;
    if ((from & 0x00000040) != 0) to |= 0x00000040;
    result.lastname_ = lastname_;
    if ((from & 0x00000080) != 0) to |= 0x00000080;
    result.company_ = company_;
    if ((from & 0x00000100) != 0) to |= 0x00000100;
    result.address1_ = address1_;
    if ((from & 0x00000200) != 0) to |= 0x00000200;
    result.address2_ = address2_;
    if ((from & 0x00000400) != 0) to |= 0x00000400;
    result.city_ = city_;
    if ((from & 0x00000800) != 0) to |= 0x00000800;
    result.state_ = state_;
    if ((from & 0x00001000) != 0) to |= 0x00001000;
    result.zipcode_ = zipcode_;
    if ((from & 0x00002000) != 0) to |= 0x00002000;
    result.country_ = country_;
    if ((from & 0x00004000) != 0) to |= 0x00004000;
    result.phone_ = phone_;
    if ((from & 0x00008000) != 0) to |= 0x00008000;
    result.email_ = email_;
    if ((from & 0x00010000) != 0) to |= 0x00010000;
    result.ht_ = ht_;
    // Freezes skus_, hands that same list to the message, and clears the ownership bit, so a later
    // change to this builder copies the list first instead of altering the built message.
    if ((bitField0_ & 0x00020000) != 0) {
      skus_ = new UnmodifiableLazyStringList(skus_);
      bitField0_ &= ~0x00020000;
    }
    result.skus_ = skus_;
    // The dryrun presence bit moves down one place, from builder bit 0x00040000 to message bit
    // 0x00020000. For example, with only region and dryrun set, from = 0x00040004 and to =
    // 0x00020004.
    if ((from & 0x00040000) != 0) to |= 0x00020000;
    result.dryrun_ = dryrun_;
    result.bitField0_ = to;
    onBuilt();
    return result;
  }
  
  /**
   * Each field set in other overwrites this builder's value through the normal setter, which also
   * sets its presence bit. Fields not set in other leave ours untouched, and merging the default
   * instance returns at once with no change.
   */
  public PBOrder$OrderRequest$Builder mergeFrom(PBOrder$OrderRequest other) {
    if (other == PBOrder$OrderRequest.getDefaultInstance()) return this;
    if (other.hasSesId()) setSesId(other.getSesId());
    if (other.hasUserId()) setUserId(other.getUserId());
    if (other.hasRegion()) setRegion(other.getRegion());
    if (other.hasLanguage()) setLanguage(other.getLanguage());
    if (other.hasShipping()) setShipping(other.getShipping());
    if (other.hasFirstname()) setFirstname(other.getFirstname());
    if (other.hasLastname()) setLastname(other.getLastname());
    if (other.hasCompany()) setCompany(other.getCompany());
    if (other.hasAddress1()) setAddress1(other.getAddress1());
    if (other.hasAddress2()) setAddress2(other.getAddress2());
    if (other.hasCity()) setCity(other.getCity());
    if (other.hasState()) setState(other.getState());
    if (other.hasZipcode()) setZipcode(other.getZipcode());
    if (other.hasCountry()) setCountry(other.getCountry());
    if (other.hasPhone()) setPhone(other.getPhone());
    if (other.hasEmail()) setEmail(other.getEmail());
    if (other.hasHt()) setHt(other.getHt());
    // SKUs are appended, not replaced. If ours is empty, the builder shares other's list without
    // copying and clears the ownership bit so that a later add copies it. Otherwise it takes
    // ownership and appends, so ours [a] plus other [b, c] gives [a, b, c].
    if (!other.skus_.isEmpty()) {
      if (skus_.isEmpty()) {
        skus_ = other.skus_;
        bitField0_ &= ~0x00020000;
      } else {
        ensureSkusIsMutable();
        skus_.addAll(other.skus_);
      }
      onChanged();
    }
    if (other.hasDryrun()) setDryrun(other.getDryrun());
    // Unknown fields from other are merged last, after all known fields.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Only region is checked, and it is checked by its presence bit. region_ starts as US, but until
   * setRegion, mergeFrom or parsing sets bit 0x00000004, the builder reports itself uninitialized.
   */
  public final boolean isInitialized() {
    if (!hasRegion()) return false;
    return true;
  }
  
  /**
   * Reads tag/value pairs until the stream ends, sending each known tag to its field and anything
   * else into unknownFields. unknownFields starts from the unknown fields already collected, so
   * earlier ones survive. Each tag is field number << 3 | wire type: 10 is field 1 with wire type
   * 2 (length-delimited), and 16 is field 2 with wire type 0 (varint).
   */
  protected PBOrder$OrderRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag returns 0 at end of input, and the collected unknown fields are stored before
        // returning.
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        // default is written before the cases, but Java still tries every case label first.
        // parseUnknownField returns false on an end-group tag, which also ends parsing of this
        // message.
        default:
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        case 10: {
          bitField0_ |= 0x00000001;
          // The string is kept as the raw ByteString here, and the get method decodes it to UTF-8
          // on first use.
          sesId_ = input.readBytes();
          break;
        }
        case 16: {
          bitField0_ |= 0x00000002;
          userId_ = input.readInt32();
          break;
        }
        case 24: {
          // Known enum values go through setRegion, which sets the presence bit. A number that
          // valueOf does not know is kept instead as a varint under field 3 in unknownFields, so
          // region stays unset and isInitialized stays false.
          int rawValue = input.readEnum();
          PBStore$Region value = PBStore$Region.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(3, rawValue);
          else setRegion(value);
          break;
        }
        case 32: {
          int rawValue = input.readEnum();
          // Same handling as region, with unknown numbers saved under field 4.
          PBStore$Language value = PBStore$Language.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(4, rawValue);
          else setLanguage(value);
          break;
        }
        case 40: {
          int rawValue = input.readEnum();
          // Same handling again, with unknown numbers saved under field 5.
          PBOrder$Shipping value = PBOrder$Shipping.valueOf(rawValue);
          if (value == null) unknownFields.mergeVarintField(5, rawValue);
          else setShipping(value);
          break;
        }
        case 50: {
          bitField0_ |= 0x00000020;
          firstname_ = input.readBytes();
          break;
        }
        case 58: {
          bitField0_ |= 0x00000040;
          lastname_ = input.readBytes();
          break;
        }
        case 66: {
          bitField0_ |= 0x00000080;
          company_ = input.readBytes();
          break;
        }
        case 74: {
          bitField0_ |= 0x00000100;
          address1_ = input.readBytes();
          break;
        }
        case 82: {
          bitField0_ |= 0x00000200;
          address2_ = input.readBytes();
          break;
        }
        case 90: {
          bitField0_ |= 0x00000400;
          city_ = input.readBytes();
          break;
        }
        case 98: {
          bitField0_ |= 0x00000800;
          state_ = input.readBytes();
          break;
        }
        case 106: {
          bitField0_ |= 0x00001000;
          zipcode_ = input.readBytes();
          break;
        }
        case 114: {
          bitField0_ |= 0x00002000;
          country_ = input.readBytes();
          break;
        }
        case 122: {
          bitField0_ |= 0x00004000;
          phone_ = input.readBytes();
          break;
        }
        case 130: {
          bitField0_ |= 0x00008000;
          email_ = input.readBytes();
          break;
        }
        // 136 = 17 << 3 | 0, a varint read as a boolean.
        case 136: {
          bitField0_ |= 0x00010000;
          ht_ = input.readBool();
          break;
        }
        // Each occurrence of tag 146 (field 18, length-delimited) appends one SKU, so repeated
        // tags build the list in wire order. ensureSkusIsMutable copies a shared list before the
        // first add.
        case 146: {
          ensureSkusIsMutable();
          skus_.add(input.readBytes());
          break;
        }
        // 152 = 19 << 3 | 0. Dryrun's builder presence bit is 0x00040000 because 0x00020000 is
        // taken by the skus ownership marker.
        case 152: {
          bitField0_ |= 0x00040000;
          dryrun_ = input.readBool();
          break;
        }
      }
    }
  }
  
  /**
   * Bit n-1 records that field n was set: ses_id is 0x00000001, email 0x00008000, ht 0x00010000
   * and dryrun 0x00040000. Bit 0x00020000 instead records that skus_ is this builder's own mutable
   * list.
   */
  private int bitField0_;
  
  // optional string ses_id = 1;
  private Object sesId_ = "";
  public boolean hasSesId() { return (bitField0_ & 0x00000001) != 0; }
  /**
   * Returns the cached String, or decodes a ByteString from parsing as UTF-8 and stores the result
   * back so later calls skip decoding. The other string getters follow the same pattern.
   */
  public String getSesId() {
    Object ref = sesId_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    sesId_ = s;
    return s;
  }
  public PBOrder$OrderRequest$Builder setSesId(String value) {
    // Null is rejected with NullPointerException rather than treated as clearing; clearSesId is
    // the way to unset the field.
    if (value == null) throw new NullPointerException();
    sesId_ = value;
    bitField0_ |= 0x00000001;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearSesId() {
    bitField0_ &= ~0x00000001;
    // Resets the value to the default instance's ses_id rather than to a literal, and clears the
    // presence bit so hasSesId turns false.
    sesId_ = PBOrder$OrderRequest.getDefaultInstance().getSesId();
    onChanged();
    return this;
  }
  
  // optional int32 user_id = 2;
  private int userId_ = 0;
  /**
   * Presence is tracked apart from the value, so setUserId(0) makes hasUserId true even though
   * getUserId equals the default.
   */
  public boolean hasUserId() { return (bitField0_ & 0x00000002) != 0; }
  public int getUserId() { return userId_; }
  public PBOrder$OrderRequest$Builder setUserId(int value) {
    userId_ = value;
    bitField0_ |= 0x00000002;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearUserId() {
    bitField0_ &= ~0x00000002;
    userId_ = 0;
    onChanged();
    return this;
  }
  
  // required com.ralretia.store.Region region = 3;
  private PBStore$Region region_ = PBStore$Region.US;
  public boolean hasRegion() { return (bitField0_ & 0x00000004) != 0; }
  public PBStore$Region getRegion() { return region_; }
  public PBOrder$OrderRequest$Builder setRegion(PBStore$Region value) {
    if (value == null) throw new NullPointerException();
    region_ = value;
    bitField0_ |= 0x00000004;
    onChanged();
    return this;
  }
  /**
   * Clearing the required field's bit makes isInitialized false again.
   */
  public PBOrder$OrderRequest$Builder clearRegion() {
    bitField0_ &= ~0x00000004;
    region_ = PBStore$Region.US;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.store.Language language = 4;
  private PBStore$Language language_ = PBStore$Language.EN;
  public boolean hasLanguage() { return (bitField0_ & 0x00000008) != 0; }
  public PBStore$Language getLanguage() { return language_; }
  public PBOrder$OrderRequest$Builder setLanguage(PBStore$Language value) {
    if (value == null) throw new NullPointerException();
    language_ = value;
    bitField0_ |= 0x00000008;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearLanguage() {
    bitField0_ &= ~0x00000008;
    language_ = PBStore$Language.EN;
    onChanged();
    return this;
  }
  
  // optional com.ralretia.store.Shipping shipping = 5;
  private PBOrder$Shipping shipping_ = PBOrder$Shipping.OTHR;
  public boolean hasShipping() { return (bitField0_ & 0x00000010) != 0; }
  public PBOrder$Shipping getShipping() { return shipping_; }
  public PBOrder$OrderRequest$Builder setShipping(PBOrder$Shipping value) {
    if (value == null) throw new NullPointerException();
    shipping_ = value;
    bitField0_ |= 0x00000010;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearShipping() {
    bitField0_ &= ~0x00000010;
    shipping_ = PBOrder$Shipping.OTHR;
    onChanged();
    return this;
  }
  
  // optional string firstname = 6;
  private Object firstname_ = "";
  public boolean hasFirstname() { return (bitField0_ & 0x00000020) != 0; }
  public String getFirstname() {
    Object ref = firstname_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    firstname_ = s;
    return s;
  }
  public PBOrder$OrderRequest$Builder setFirstname(String value) {
    if (value == null) throw new NullPointerException();
    firstname_ = value;
    bitField0_ |= 0x00000020;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearFirstname() {
    bitField0_ &= ~0x00000020;
    firstname_ = PBOrder$OrderRequest.getDefaultInstance().getFirstname();
    onChanged();
    return this;
  }
  
  // optional string lastname = 7;
  private Object lastname_ = "";
  public boolean hasLastname() { return (bitField0_ & 0x00000040) != 0; }
  public String getLastname() {
    Object ref = lastname_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    lastname_ = s;
    return s;
  }
  public PBOrder$OrderRequest$Builder setLastname(String value) {
    if (value == null) throw new NullPointerException();
    lastname_ = value;
    bitField0_ |= 0x00000040;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearLastname() {
    bitField0_ &= ~0x00000040;
    lastname_ = PBOrder$OrderRequest.getDefaultInstance().getLastname();
    onChanged();
    return this;
  }
  
  // optional string company = 8;
  private Object company_ = "";
  public boolean hasCompany() { return (bitField0_ & 0x00000080) != 0; }
  public String getCompany() {
    Object ref = company_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    company_ = s;
    return s;
  }
  public PBOrder$OrderRequest$Builder setCompany(String value) {
    if (value == null) throw new NullPointerException();
    company_ = value;
    bitField0_ |= 0x00000080;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearCompany() {
    bitField0_ &= ~0x00000080;
    company_ = PBOrder$OrderRequest.getDefaultInstance().getCompany();
    onChanged();
    return this;
  }
  
  // optional string address1 = 9;
  private Object address1_ = "";
  public boolean hasAddress1() { return (bitField0_ & 0x00000100) != 0; }
  public String getAddress1() {
    Object ref = address1_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    address1_ = s;
    return s;
  }
  public PBOrder$OrderRequest$Builder setAddress1(String value) {
    if (value == null) throw new NullPointerException();
    address1_ = value;
    bitField0_ |= 0x00000100;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearAddress1() {
    bitField0_ &= ~0x00000100;
    address1_ = PBOrder$OrderRequest.getDefaultInstance().getAddress1();
    onChanged();
    return this;
  }
  
  // optional string address2 = 10;
  private Object address2_ = "";
  public boolean hasAddress2() { return (bitField0_ & 0x00000200) != 0; }
  public String getAddress2() {
    Object ref = address2_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    address2_ = s;
    return s;
  }
  public PBOrder$OrderRequest$Builder setAddress2(String value) {
    if (value == null) throw new NullPointerException();
    address2_ = value;
    bitField0_ |= 0x00000200;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearAddress2() {
    bitField0_ &= ~0x00000200;
    address2_ = PBOrder$OrderRequest.getDefaultInstance().getAddress2();
    onChanged();
    return this;
  }
  
  // optional string city = 11;
  private Object city_ = "";
  public boolean hasCity() { return (bitField0_ & 0x00000400) != 0; }
  public String getCity() {
    Object ref = city_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    city_ = s;
    return s;
  }
  public PBOrder$OrderRequest$Builder setCity(String value) {
    if (value == null) throw new NullPointerException();
    city_ = value;
    bitField0_ |= 0x00000400;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearCity() {
    bitField0_ &= ~0x00000400;
    city_ = PBOrder$OrderRequest.getDefaultInstance().getCity();
    onChanged();
    return this;
  }
  
  // optional string state = 12;
  private Object state_ = "";
  public boolean hasState() { return (bitField0_ & 0x00000800) != 0; }
  public String getState() {
    Object ref = state_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    state_ = s;
    return s;
  }
  public PBOrder$OrderRequest$Builder setState(String value) {
    if (value == null) throw new NullPointerException();
    state_ = value;
    bitField0_ |= 0x00000800;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearState() {
    bitField0_ &= ~0x00000800;
    state_ = PBOrder$OrderRequest.getDefaultInstance().getState();
    onChanged();
    return this;
  }
  
  // optional string zipcode = 13;
  private Object zipcode_ = "";
  public boolean hasZipcode() { return (bitField0_ & 0x00001000) != 0; }
  public String getZipcode() {
    Object ref = zipcode_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    zipcode_ = s;
    return s;
  }
  public PBOrder$OrderRequest$Builder setZipcode(String value) {
    if (value == null) throw new NullPointerException();
    zipcode_ = value;
    bitField0_ |= 0x00001000;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearZipcode() {
    bitField0_ &= ~0x00001000;
    zipcode_ = PBOrder$OrderRequest.getDefaultInstance().getZipcode();
    onChanged();
    return this;
  }
  
  // optional string country = 14;
  private Object country_ = "";
  public boolean hasCountry() { return (bitField0_ & 0x00002000) != 0; }
  public String getCountry() {
    Object ref = country_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    country_ = s;
    return s;
  }
  public PBOrder$OrderRequest$Builder setCountry(String value) {
    if (value == null) throw new NullPointerException();
    country_ = value;
    bitField0_ |= 0x00002000;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearCountry() {
    bitField0_ &= ~0x00002000;
    country_ = PBOrder$OrderRequest.getDefaultInstance().getCountry();
    onChanged();
    return this;
  }
  
  // optional string phone = 15;
  private Object phone_ = "";
  public boolean hasPhone() { return (bitField0_ & 0x00004000) != 0; }
  public String getPhone() {
    Object ref = phone_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    phone_ = s;
    return s;
  }
  public PBOrder$OrderRequest$Builder setPhone(String value) {
    if (value == null) throw new NullPointerException();
    phone_ = value;
    bitField0_ |= 0x00004000;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearPhone() {
    bitField0_ &= ~0x00004000;
    phone_ = PBOrder$OrderRequest.getDefaultInstance().getPhone();
    onChanged();
    return this;
  }
  
  // optional string email = 16;
  private Object email_ = "";
  public boolean hasEmail() { return (bitField0_ & 0x00008000) != 0; }
  public String getEmail() {
    Object ref = email_;
    if (ref instanceof String) return (String) ref;
    String s = ((ByteString) ref).toStringUtf8();
    email_ = s;
    return s;
  }
  public PBOrder$OrderRequest$Builder setEmail(String value) {
    if (value == null) throw new NullPointerException();
    email_ = value;
    bitField0_ |= 0x00008000;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearEmail() {
    bitField0_ &= ~0x00008000;
    email_ = PBOrder$OrderRequest.getDefaultInstance().getEmail();
    onChanged();
    return this;
  }
  
  // optional bool ht = 17;
  private boolean ht_ = false;
  public boolean hasHt() { return (bitField0_ & 0x00010000) != 0; }
  public boolean getHt() { return ht_; }
  public PBOrder$OrderRequest$Builder setHt(boolean value) {
    ht_ = value;
    bitField0_ |= 0x00010000;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearHt() {
    bitField0_ &= ~0x00010000;
    ht_ = false;
    onChanged();
    return this;
  }
  
  // repeated string skus = 18;
  private LazyStringList skus_ = LazyStringArrayList.EMPTY;
  /**
   * Copy-on-write. While the ownership bit is clear, skus_ may be the shared EMPTY list, another
   * message's list, or a frozen list handed to a built message, so it is copied into a new
   * LazyStringArrayList before the first change.
   */
  private void ensureSkusIsMutable() {
    if ((bitField0_ & 0x00020000) == 0) {
      skus_ = new LazyStringArrayList(skus_);
      bitField0_ |= 0x00020000;
    }
  }
  /**
   * Returns a read-only view over the current list object. If a later change makes
   * ensureSkusIsMutable swap in a copy, a view taken earlier keeps showing the old list.
   */
  public List<String> getSkusList() { return Collections.unmodifiableList(skus_); }
  public int getSkusCount() { return skus_.size(); }
  public String getSkus(int index) { return skus_.get(index); }
  /**
   * Replaces an existing entry without growing the list, so index must already be within range.
   */
  public PBOrder$OrderRequest$Builder setSkus(int index, String value) {
    if (value == null) throw new NullPointerException();
    ensureSkusIsMutable();
    skus_.set(index, value);
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder addSkus(String value) {
    if (value == null) throw new NullPointerException();
    ensureSkusIsMutable();
    skus_.add(value);
    onChanged();
    return this;
  }
  /**
   * Takes ownership first, then appends every element of values in iteration order through
   * GeneratedMessage.Builder.addAll.
   */
  public PBOrder$OrderRequest$Builder addAllSkus(Iterable<? extends String> values) {
    ensureSkusIsMutable();
    GeneratedMessage.Builder.addAll(values, skus_);
    onChanged();
    return this;
  }
  /**
   * Points back at the shared EMPTY list and drops ownership instead of emptying the current list
   * in place, so a list already handed to a built message is not changed.
   */
  public PBOrder$OrderRequest$Builder clearSkus() {
    skus_ = LazyStringArrayList.EMPTY;
    bitField0_ &= ~0x00020000;
    onChanged();
    return this;
  }
  
  // optional bool dryrun = 19;
  private boolean dryrun_ = false;
  public boolean hasDryrun() { return (bitField0_ & 0x00040000) != 0; }
  public boolean getDryrun() { return dryrun_; }
  public PBOrder$OrderRequest$Builder setDryrun(boolean value) {
    dryrun_ = value;
    bitField0_ |= 0x00040000;
    onChanged();
    return this;
  }
  public PBOrder$OrderRequest$Builder clearDryrun() {
    bitField0_ &= ~0x00040000;
    dryrun_ = false;
    onChanged();
    return this;
  }
}
