/*
 * Builds UserInfoPB$onlinegame messages, which have no declared fields, so the builder's only
 * content is the unknown-field set it reads or merges. parseFields reads tags from a
 * CodedInputStream and keeps each one as an unknown field until input ends, then installs the
 * collected set on the builder. buildPartial hands the builder to the message constructor. The
 * descriptor and accessor table come from static fields of UserInfoPB, shared with the message
 * class.
 */
package com.ralretia.application.api;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.UnknownFieldSet;
import com.ralretia.game.pb.PBBuilder;

import java.io.IOException;

public final class UserInfoPB$onlinegame$Builder extends PBBuilder<UserInfoPB$onlinegame, UserInfoPB$onlinegame$Builder>
    implements UserInfoPB$onlinegameOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return UserInfoPB.internal_static_com_ralretia_application_api_pb_onlinegame_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return UserInfoPB.internal_static_com_ralretia_application_api_pb_onlinegame_fieldAccessorTable;
  }
  
  private UserInfoPB$onlinegame$Builder() {}
  UserInfoPB$onlinegame$Builder(Object parent) { super(parent); }
  static UserInfoPB$onlinegame$Builder create() { return new UserInfoPB$onlinegame$Builder(); }
  
  public UserInfoPB$onlinegame$Builder clear() {
    super.clear();
    bitField0_ = 0;
    return this;
  }
  public UserInfoPB$onlinegame getDefaultInstanceForType() { return UserInfoPB$onlinegame.getDefaultInstance(); }
  
  public UserInfoPB$onlinegame buildPartial() {
    UserInfoPB$onlinegame result = new UserInfoPB$onlinegame(this);
    onBuilt();
    return result;
  }
  
  public UserInfoPB$onlinegame$Builder mergeFrom(UserInfoPB$onlinegame other) {
    // Identity check against the shared default instance: it holds nothing to merge, so the
    // builder is returned unchanged.
    if (other == UserInfoPB$onlinegame.getDefaultInstance()) return this;
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    return true;
  }
  
  protected UserInfoPB$onlinegame$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag of 0 marks end of input and ends the loop. Every other tag, for example 18 for field
      // 2 length-delimited, goes to the default branch and is stored as an unknown field.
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
