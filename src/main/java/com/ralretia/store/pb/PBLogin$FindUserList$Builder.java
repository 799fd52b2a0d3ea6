/*
 * Builds a list of user login entries, each a nested message with its own builder. Here bitField0_
 * holds no presence bits: its one bit says user_ is a private ArrayList this builder may change.
 * mergeFrom and buildPartial can share the list with a message, so each write first copies it
 * through ensureUserIsMutable. parseFields reads each nested entry from the stream and appends it,
 * and isInitialized is true only when every entry has its own required fields.
 */
package com.ralretia.store.pb;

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

public final class PBLogin$FindUserList$Builder extends PBBuilder<PBLogin$FindUserList, PBLogin$FindUserList$Builder>
    implements PBLogin$FindUserListOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBLogin.internal_static_login_common_dow_FindUserList_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBLogin.internal_static_login_common_dow_FindUserList_fieldAccessorTable;
  }
  
  private PBLogin$FindUserList$Builder() {}
  PBLogin$FindUserList$Builder(Object parent) { super(parent); }
  static PBLogin$FindUserList$Builder create() { return new PBLogin$FindUserList$Builder(); }
  
  public PBLogin$FindUserList$Builder clear() {
    super.clear();
    // Resetting to the shared empty list with the bit cleared means the next add makes a fresh
    // copy.
    user_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBLogin$FindUserList getDefaultInstanceForType() { return PBLogin$FindUserList.getDefaultInstance(); }
  
  public PBLogin$FindUserList buildPartial() {
    PBLogin$FindUserList result = new PBLogin$FindUserList(this);
    // The owned list is wrapped read-only and passed to the message and ownership is given up, so
    // later changes on this builder copy it first and the built list stays as it was.
    if ((bitField0_ & 0x00000001) != 0) {
      user_ = Collections.unmodifiableList(user_);
      bitField0_ &= ~0x00000001;
    }
    result.user_ = user_;
    onBuilt();
    return result;
  }
  
  public PBLogin$FindUserList$Builder mergeFrom(PBLogin$FindUserList other) {
    if (other == PBLogin$FindUserList.getDefaultInstance()) return this;
    // An empty local list simply takes the other message's list with no copy; a non-empty one gets
    // the other entries appended in order, duplicates included.
    if (!other.user_.isEmpty()) {
      if (user_.isEmpty()) {
        user_ = other.user_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureUserIsMutable();
        user_.addAll(other.user_);
      }
      onChanged();
    }
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // An empty list passes; a single entry missing user_login or user_id makes the whole list
    // fail.
    for (int i = 0; i < getUserCount(); i++) if (!getUser(i).isInitialized()) return false;
    return true;
  }
  
  protected PBLogin$FindUserList$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
          // Tag 10 is field 1, length-delimited (1 << 3 | 2); the entry is read into a fresh
          // sub-builder and added with buildPartial, so an entry missing required fields is still
          // accepted here and only isInitialized reports it.
          PBLogin$FindUserList$UserLogin$Builder subBuilder = PBLogin$FindUserList$UserLogin.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addUser(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // repeated login.common.dow.FindUserList.UserLogin user = 1;
  private List<PBLogin$FindUserList$UserLogin> user_ = Collections.emptyList();
  /**
   * Runs before every change to user_, since until bit 0x01 is set the list may be an immutable
   * empty list or one shared with a message.
   */
  private void ensureUserIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      user_ = new ArrayList<PBLogin$FindUserList$UserLogin>(user_);
      bitField0_ |= 0x00000001;
    }
  }
  public List<PBLogin$FindUserList$UserLogin> getUserList() { return Collections.unmodifiableList(user_); }
  public List<? extends PBLogin$FindUserList$UserLoginOrBuilder> getUserOrBuilderList() { return Collections.unmodifiableList(user_); }
  public int getUserCount() { return user_.size(); }
  public PBLogin$FindUserList$UserLogin getUser(int index) { return user_.get(index); }
  public PBLogin$FindUserList$UserLoginOrBuilder getUserOrBuilder(int index) { return user_.get(index); }
  public PBLogin$FindUserList$Builder setUser(int index, PBLogin$FindUserList$UserLogin value) {
    if (value == null) throw new NullPointerException();
    ensureUserIsMutable();
    user_.set(index, value);
    onChanged();
    return this;
  }
  public PBLogin$FindUserList$Builder addUser(PBLogin$FindUserList$UserLogin value) {
    if (value == null) throw new NullPointerException();
    ensureUserIsMutable();
    user_.add(value);
    onChanged();
    return this;
  }
  /**
   * These overloads call build, not buildPartial, on the given builder before storing its result.
   */
  public PBLogin$FindUserList$Builder setUser(int index, PBLogin$FindUserList$UserLogin$Builder builderForValue) { return setUser(index, builderForValue.build()); }
  public PBLogin$FindUserList$Builder addUser(PBLogin$FindUserList$UserLogin$Builder builderForValue) { return addUser(builderForValue.build()); }
  public PBLogin$FindUserList$Builder addAllUser(Iterable<? extends PBLogin$FindUserList$UserLogin> values) {
    ensureUserIsMutable();
    GeneratedMessage.Builder.addAll(values, user_);
    onChanged();
    return this;
  }
  public PBLogin$FindUserList$Builder clearUser() {
    user_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
}
