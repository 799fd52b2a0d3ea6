/*
 * Builds a PBGame$RematchData message that declares no fields of its own and carries only
 * extension fields and unknown fields. mergeFrom copies both from another message, and
 * isInitialized depends only on the extensions. parseFields passes every nonzero tag to
 * parseUnknownField until the input ends.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBGame$RematchData$Builder extends PBExtendableBuilder<PBGame$RematchData, PBGame$RematchData$Builder>
    implements PBGame$RematchDataOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_RematchData_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_RematchData_fieldAccessorTable;
  }
  
  private PBGame$RematchData$Builder() {}
  PBGame$RematchData$Builder(Object parent) { super(parent); }
  static PBGame$RematchData$Builder create() { return new PBGame$RematchData$Builder(); }
  
  public PBGame$RematchData$Builder clear() {
    super.clear();
    bitField0_ = 0;
    return this;
  }
  public PBGame$RematchData getDefaultInstanceForType() { return PBGame$RematchData.getDefaultInstance(); }
  
  /**
   * Nothing is copied here beyond what the message constructor takes from this builder, because
   * the type declares no fields.
   */
  public PBGame$RematchData buildPartial() {
    PBGame$RematchData result = new PBGame$RematchData(this);
    onBuilt();
    return result;
  }
  
  public PBGame$RematchData$Builder mergeFrom(PBGame$RematchData other) {
    if (other == PBGame$RematchData.getDefaultInstance()) return this;
    mergeExtensionFields(other);
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    if (!extensionsAreInitialized()) return false;
    return true;
  }
  
  /**
   * No tag is matched directly. A 0 tag at end of input, or a false result from parseUnknownField,
   * stores the collected unknown fields and returns. Every other tag goes to parseUnknownField
   * along with the extension registry.
   */
  protected PBGame$RematchData$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
      }
    }
  }
  
  private int bitField0_;
}
