/*
 * Builds UserInfoPB$boardgame messages, which declare no fields, so the builder's only content is
 * the unknown-field set it reads or merges. parseFields pulls tags from a CodedInputStream and
 * stores each one as an unknown field until input ends, then installs that set on the builder.
 * buildPartial passes the builder itself to the message constructor. The descriptor and accessor
 * table are static fields of UserInfoPB, shared with the message class.
 */
package com.ralretia.application.api;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;
import com.ralretia.game.pb.PBBuilder;

import java.io.IOException;

public final class UserInfoPB$boardgame$Builder extends PBBuilder<UserInfoPB$boardgame, UserInfoPB$boardgame$Builder>
    implements UserInfoPB$boardgameOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return UserInfoPB.internal_static_com_ralretia_application_api_pb_boardgame_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return UserInfoPB.internal_static_com_ralretia_application_api_pb_boardgame_fieldAccessorTable;
  }
  
  private UserInfoPB$boardgame$Builder() {}
  UserInfoPB$boardgame$Builder(Object parent) { super(parent); }
  static UserInfoPB$boardgame$Builder create() { return new UserInfoPB$boardgame$Builder(); }
  
  public UserInfoPB$boardgame$Builder clear() {
    super.clear();
    bitField0_ = 0;
    return this;
  }
  public UserInfoPB$boardgame getDefaultInstanceForType() { return UserInfoPB$boardgame.getDefaultInstance(); }
  
  public UserInfoPB$boardgame buildPartial() {
    UserInfoPB$boardgame result = new UserInfoPB$boardgame(this);
    onBuilt();
    return result;
  }
  
  public UserInfoPB$boardgame$Builder mergeFrom(UserInfoPB$boardgame other) {
    // Identity check against the shared default instance: it carries nothing, so merging it would
    // add nothing and is skipped.
    if (other == UserInfoPB$boardgame.getDefaultInstance()) return this;
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected UserInfoPB$boardgame$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // readTag returns 0 at end of input, which ends the loop. Any other tag, for example 8 for
      // field 1 as a varint, falls to the default branch and is kept as an unknown field.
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
