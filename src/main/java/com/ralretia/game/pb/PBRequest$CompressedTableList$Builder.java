/*
 * Mutable builder for PBRequest$CompressedTableList: a repeated list of PBGame$Table messages and
 * a repeated list of int32 client values. Both lists are copy-on-write. Bit 0x1 (tables) or 0x2
 * (clients) in bitField0_ means the builder owns a private ArrayList. While the bit is clear, the
 * list may be an empty list or one shared with a message, and it is copied before the first write.
 * parseFields and mergeFrom append to the lists. buildPartial hands them to a new message and
 * clears the bits, so later edits copy rather than alter the built message.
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

public final class PBRequest$CompressedTableList$Builder extends PBBuilder<PBRequest$CompressedTableList, PBRequest$CompressedTableList$Builder>
    implements PBRequest$CompressedTableListOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_CompressedTableList_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_CompressedTableList_fieldAccessorTable;
  }
  
  private PBRequest$CompressedTableList$Builder() {}
  PBRequest$CompressedTableList$Builder(Object parent) { super(parent); }
  static PBRequest$CompressedTableList$Builder create() { return new PBRequest$CompressedTableList$Builder(); }
  
  /**
   * Returns both lists to shared empty lists and drops ownership, so the next add allocates a
   * fresh ArrayList.
   */
  public PBRequest$CompressedTableList$Builder clear() {
    super.clear();
    tables_ = Collections.emptyList();
    clients_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBRequest$CompressedTableList getDefaultInstanceForType() { return PBRequest$CompressedTableList.getDefaultInstance(); }
  
  /**
   * Example: after two addTables calls the builder owns [a, b]. buildPartial gives the result an
   * unmodifiable view and clears bit 0x1. A later addTables(c) then copies into a new list, so the
   * built message keeps two tables.
   */
  public PBRequest$CompressedTableList buildPartial() {
    PBRequest$CompressedTableList result = new PBRequest$CompressedTableList(this);
    if ((bitField0_ & 0x00000001) != 0) {
      tables_ = Collections.unmodifiableList(tables_);
      bitField0_ &= ~0x00000001;
    }
    result.tables_ = tables_;
    if ((bitField0_ & 0x00000002) != 0) {
      clients_ = Collections.unmodifiableList(clients_);
      bitField0_ &= ~0x00000002;
    }
    result.clients_ = clients_;
    onBuilt();
    return result;
  }
  
  public PBRequest$CompressedTableList$Builder mergeFrom(PBRequest$CompressedTableList other) {
    // The default instance has nothing to merge.
    if (other == PBRequest$CompressedTableList.getDefaultInstance()) return this;
    if (!other.tables_.isEmpty()) {
      // When this builder's list is empty, it shares the other message's list instead of copying
      // it and clears the ownership bit, so any later add copies first. Otherwise the other list
      // is appended after the existing entries.
      if (tables_.isEmpty()) {
        tables_ = other.tables_;
        bitField0_ &= ~0x00000001;
      } else {
        ensureTablesIsMutable();
        tables_.addAll(other.tables_);
      }
      onChanged();
    }
    if (!other.clients_.isEmpty()) {
      if (clients_.isEmpty()) {
        clients_ = other.clients_;
        bitField0_ &= ~0x00000002;
      } else {
        ensureClientsIsMutable();
        clients_.addAll(other.clients_);
      }
      onChanged();
    }
    // Unknown fields from the other message are merged as well.
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  /**
   * Checks every table on each call, with no cache, since the builder's contents can change
   * between calls.
   */
  public final boolean isInitialized() {
    for (int i = 0; i < getTablesCount(); i++) if (!getTables(i).isInitialized()) return false;
    return true;
  }
  
  protected PBRequest$CompressedTableList$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException {
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
    while (true) {
      // A tag packs field number and wire type as (field << 3) | type. A tag of 0 means the input
      // has ended.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          setUnknownFields(unknownFields.build());
          onChanged();
          return this;
        default:
          // parseUnknownField stores unrecognized fields in unknownFields. A false return also
          // ends this message.
          if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
            setUnknownFields(unknownFields.build());
            onChanged();
            return this;
          }
          break;
        // Tag 10 is field 1, length-delimited: one embedded table. buildPartial accepts a table
        // even if its required fields are missing; isInitialized reports that later.
        case 10: {
          PBGame$Table$Builder subBuilder = PBGame$Table.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addTables(subBuilder.buildPartial());
          break;
        }
        // Tag 16 is field 2 as a single varint, the unpacked form that the message's writeTo
        // emits.
        case 16: {
          ensureClientsIsMutable();
          clients_.add(input.readInt32());
          break;
        }
        // Tag 18 is field 2 packed: a byte length, then back-to-back varints. pushLimit confines
        // reads to those bytes and popLimit restores the outer limit. Example: bytes 03 01 AC 02
        // give length 3 and the values 1 and 300.
        case 18: {
          int oldLimit = input.pushLimit(input.readRawVarint32());
          while (input.getBytesUntilLimit() > 0) addClients(input.readInt32());
          input.popLimit(oldLimit);
          break;
        }
      }
    }
  }
  
  /**
   * Ownership bits for the two lists, not presence bits: 0x1 for tables_ and 0x2 for clients_.
   */
  private int bitField0_;
  
  // repeated com.ralretia.Table tables = 1;
  private List<PBGame$Table> tables_ = Collections.emptyList();
  /**
   * Copies before the first write unless this builder already owns a private list, so a list
   * shared with a message is never changed.
   */
  private void ensureTablesIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      tables_ = new ArrayList<PBGame$Table>(tables_);
      bitField0_ |= 0x00000001;
    }
  }
  /**
   * Returns a read-only view, not a copy. Later adds to the same backing list show through it.
   */
  public List<PBGame$Table> getTablesList() { return Collections.unmodifiableList(tables_); }
  public List<? extends PBGame$TableOrBuilder> getTablesOrBuilderList() { return Collections.unmodifiableList(tables_); }
  public int getTablesCount() { return tables_.size(); }
  public PBGame$Table getTables(int index) { return tables_.get(index); }
  public PBGame$TableOrBuilder getTablesOrBuilder(int index) { return tables_.get(index); }
  /**
   * index must be within the current size, or the list throws IndexOutOfBoundsException. A null
   * value is rejected before any copy is made.
   */
  public PBRequest$CompressedTableList$Builder setTables(int index, PBGame$Table value) {
    if (value == null) throw new NullPointerException();
    ensureTablesIsMutable();
    tables_.set(index, value);
    onChanged();
    return this;
  }
  public PBRequest$CompressedTableList$Builder addTables(PBGame$Table value) {
    if (value == null) throw new NullPointerException();
    ensureTablesIsMutable();
    tables_.add(value);
    onChanged();
    return this;
  }
  public PBRequest$CompressedTableList$Builder setTables(int index, PBGame$Table$Builder builderForValue) { return setTables(index, builderForValue.build()); }
  public PBRequest$CompressedTableList$Builder addTables(PBGame$Table$Builder builderForValue) { return addTables(builderForValue.build()); }
  public PBRequest$CompressedTableList$Builder addAllTables(Iterable<? extends PBGame$Table> values) {
    ensureTablesIsMutable();
    GeneratedMessage.Builder.addAll(values, tables_);
    onChanged();
    return this;
  }
  /**
   * Switches to a shared empty list instead of clearing in place, because the current list may
   * belong to a built message.
   */
  public PBRequest$CompressedTableList$Builder clearTables() {
    tables_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
  
  // repeated int32 clients = 2;
  private List<Integer> clients_ = Collections.emptyList();
  private void ensureClientsIsMutable() {
    if ((bitField0_ & 0x00000002) == 0) {
      clients_ = new ArrayList<Integer>(clients_);
      bitField0_ |= 0x00000002;
    }
  }
  public List<Integer> getClientsList() { return Collections.unmodifiableList(clients_); }
  public int getClientsCount() { return clients_.size(); }
  public int getClients(int index) { return clients_.get(index); }
  /**
   * Like setTables, copies first if needed and then replaces in place; the index must already
   * exist.
   */
  public PBRequest$CompressedTableList$Builder setClients(int index, int value) {
    ensureClientsIsMutable();
    clients_.set(index, value);
    onChanged();
    return this;
  }
  public PBRequest$CompressedTableList$Builder addClients(int value) {
    ensureClientsIsMutable();
    clients_.add(value);
    onChanged();
    return this;
  }
  public PBRequest$CompressedTableList$Builder addAllClients(Iterable<? extends Integer> values) {
    ensureClientsIsMutable();
    GeneratedMessage.Builder.addAll(values, clients_);
    onChanged();
    return this;
  }
  /**
   * Drops ownership with the list, so the next addClients starts a new ArrayList.
   */
  public PBRequest$CompressedTableList$Builder clearClients() {
    clients_ = Collections.emptyList();
    bitField0_ &= ~0x00000002;
    onChanged();
    return this;
  }
}
