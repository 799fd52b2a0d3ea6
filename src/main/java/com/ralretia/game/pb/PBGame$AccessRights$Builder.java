/*
 * Builds AccessRights messages, whose only field is a repeated Right list besides extensions. The
 * list starts as a shared empty list, and bit 1 of bitField0_ records whether rights_ is an
 * ArrayList this builder owns and may change. Every mutator calls ensureRightsIsMutable first,
 * buildPartial freezes the list into the message and gives up ownership, and mergeFrom may adopt
 * another message's list as it is. So an edit made after building or adopting always copies the
 * list before writing.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PBGame$AccessRights$Builder extends PBExtendableBuilder<PBGame$AccessRights, PBGame$AccessRights$Builder>
    implements PBGame$AccessRightsOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_AccessRights_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_AccessRights_fieldAccessorTable;
  }
  
  private PBGame$AccessRights$Builder() {}
  PBGame$AccessRights$Builder(Object parent) { super(parent); }
  static PBGame$AccessRights$Builder create() { return new PBGame$AccessRights$Builder(); }
  
  /**
   * Resets the inherited extension and unknown fields through super, then the list and its
   * ownership bit, so the next add copies into a fresh list.
   */
  public PBGame$AccessRights$Builder clear() {
    super.clear();
    rights_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBGame$AccessRights getDefaultInstanceForType() { return PBGame$AccessRights.getDefaultInstance(); }
  
  public PBGame$AccessRights buildPartial() {
    PBGame$AccessRights result = new PBGame$AccessRights(this);
    // An owned list is wrapped read-only and ownership is dropped: the message keeps that list,
    // and the builder's next edit copies it instead of changing the built message.
    if ((bitField0_ & 0x00000001) != 0) {
      rights_ = Collections.unmodifiableList(rights_);
      bitField0_ &= ~0x00000001;
    }
    result.rights_ = rights_;
    onBuilt();
    return result;
  }
  
  public PBGame$AccessRights$Builder mergeFrom(PBGame$AccessRights other) {
    // Merging the default instance changes nothing, so the whole merge, extensions included, is
    // skipped.
    if (other == PBGame$AccessRights.getDefaultInstance()) return this;
    if (!other.rights_.isEmpty()) {
      // An empty list adopts the other message's list without copying, with the bit cleared so it
      // counts as shared; a nonempty one is copied and appended to, keeping this builder's rights
      // first, e.g. [A] merged with [B, C] gives [A, B, C].
      if (rights_.isEmpty()) {
        rights_ = other.rights_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureRightsIsMutable();
        rights_.addAll(other.rights_);
      }
      onChanged();
    }
    // Extensions and unknown fields merge after the rights, whether or not the list changed.
    mergeExtensionFields(other);
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // The message has no required field of its own, so only the extensions decide; build throws
    // when this is false.
    if (!extensionsAreInitialized()) return false;
    return true;
  }
  
  protected PBGame$AccessRights$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag is the field number shifted left by 3 plus the wire type; 0 marks the end of input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // Fields matching no case are kept, and extensions found in the registry go to the
          // extension set; false means an end-group tag, which ends this message.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Field 1 with wire type 2 (length-delimited) gives (1 << 3) | 2 = 10: one Right, added
        // with buildPartial so an incomplete Right does not fail the parse.
        case 10: {
          PBGame$AccessRights$Right$Builder subBuilder = PBGame$AccessRights$Right.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addRights(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // repeated com.ralretia.AccessRights.Right rights = 1;
  private List<PBGame$AccessRights$Right> rights_ = Collections.emptyList();
  private void ensureRightsIsMutable() {
    // Copies once per ownership; later edits write into the same ArrayList until buildPartial or
    // clearRights gives it up.
    if ((bitField0_ & 0x00000001) == 0) {
      rights_ = new ArrayList<PBGame$AccessRights$Right>(rights_);
      bitField0_ |= 0x00000001;
    }
  }
  /**
   * The getters return read-only views, so callers cannot change the list without going through
   * ensureRightsIsMutable.
   */
  public List<PBGame$AccessRights$Right> getRightsList() { return Collections.unmodifiableList(rights_); }
  public List<? extends PBGame$AccessRights$RightOrBuilder> getRightsOrBuilderList() { return Collections.unmodifiableList(rights_); }
  public int getRightsCount() { return rights_.size(); }
  public PBGame$AccessRights$Right getRights(int index) { return rights_.get(index); }
  public PBGame$AccessRights$RightOrBuilder getRightsOrBuilder(int index) { return rights_.get(index); }
  public PBGame$AccessRights$Builder setRights(int index, PBGame$AccessRights$Right value) {
    if (value == null) throw new NullPointerException();
    ensureRightsIsMutable();
    // An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list, possibly
    // after the list has already been copied.
    rights_.set(index, value);
    onChanged();
    return this;
  }
  public PBGame$AccessRights$Builder addRights(PBGame$AccessRights$Right value) {
    if (value == null) throw new NullPointerException();
    ensureRightsIsMutable();
    rights_.add(value);
    onChanged();
    return this;
  }
  /**
   * These overloads call build, so an uninitialized Right throws here, unlike the parse path.
   */
  public PBGame$AccessRights$Builder setRights(int index, PBGame$AccessRights$Right$Builder builderForValue) { return setRights(index, builderForValue.build()); }
  public PBGame$AccessRights$Builder addRights(PBGame$AccessRights$Right$Builder builderForValue) { return addRights(builderForValue.build()); }
  public PBGame$AccessRights$Builder addAllRights(Iterable<? extends PBGame$AccessRights$Right> values) {
    ensureRightsIsMutable();
    // The library helper appends each value and rejects null elements with NullPointerException.
    GeneratedMessage.Builder.addAll(values, rights_);
    onChanged();
    return this;
  }
  public PBGame$AccessRights$Builder clearRights() {
    // Drops the list without touching it, since a built message may still hold it.
    rights_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
}
