/*
 * Builds a PlayerPreferences message that declares no ordinary fields: its content lives in the
 * extension fields and unknown fields held by PBExtendableBuilder. mergeFrom copies the other
 * message's extensions and unknown fields, and parseFields passes every tag, together with the
 * extension registry, to parseUnknownField. Validity therefore depends only on whether the
 * extensions are initialized.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class PBGame$PlayerPreferences$Builder extends PBExtendableBuilder<PBGame$PlayerPreferences, PBGame$PlayerPreferences$Builder>
    implements PBGame$PlayerPreferencesOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBGame.internal_static_com_ralretia_PlayerPreferences_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBGame.internal_static_com_ralretia_PlayerPreferences_fieldAccessorTable;
  }
  
  private PBGame$PlayerPreferences$Builder() {}
  PBGame$PlayerPreferences$Builder(Object parent) { super(parent); }
  static PBGame$PlayerPreferences$Builder create() { return new PBGame$PlayerPreferences$Builder(); }
  
  public PBGame$PlayerPreferences$Builder clear() {
    super.clear();
    bitField0_ = 0;
    return this;
  }
  public PBGame$PlayerPreferences getDefaultInstanceForType() { return PBGame$PlayerPreferences.getDefaultInstance(); }
  
  /**
   * Nothing is copied field by field here; the message is constructed from this builder itself.
   */
  public PBGame$PlayerPreferences buildPartial() {
    PBGame$PlayerPreferences result = new PBGame$PlayerPreferences(this);
    onBuilt();
    return result;
  }
  
  /**
   * Extensions are merged before unknown fields; merging the default instance returns at once.
   */
  public PBGame$PlayerPreferences$Builder mergeFrom(PBGame$PlayerPreferences other) {
    if (other == PBGame$PlayerPreferences.getDefaultInstance()) return this;
    mergeExtensionFields(other);
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    if (!extensionsAreInitialized()) return false;
    return true;
  }
  
  protected PBGame$PlayerPreferences$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          // With no known field numbers, every nonzero tag lands here; a false return stops the
          // parse after the unknown fields are saved.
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
