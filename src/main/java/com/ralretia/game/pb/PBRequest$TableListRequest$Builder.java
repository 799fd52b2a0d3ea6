/*
 * Builds a table-list request holding two repeated message lists, tables and clients, filled by
 * add and set calls, by merging another request, or by parseFields reading wire data. Each list
 * starts as a shared immutable empty list, and a bit in bitField0_ (0x1 for tables, 0x2 for
 * clients) records whether this builder owns a private mutable copy; every mutator calls the
 * matching ensure method first. buildPartial hands the lists to the new message wrapped
 * unmodifiable and clears those bits, so later edits on the builder copy the list instead of
 * changing the built message.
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

public final class PBRequest$TableListRequest$Builder extends PBBuilder<PBRequest$TableListRequest, PBRequest$TableListRequest$Builder>
    implements PBRequest$TableListRequestOrBuilder {
  public static final Descriptors.Descriptor getDescriptor() {
    return PBRequest.internal_static_com_ralretia_mm_TableListRequest_descriptor;
  }
  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return PBRequest.internal_static_com_ralretia_mm_TableListRequest_fieldAccessorTable;
  }
  
  private PBRequest$TableListRequest$Builder() {}
  PBRequest$TableListRequest$Builder(Object parent) { super(parent); }
  static PBRequest$TableListRequest$Builder create() { return new PBRequest$TableListRequest$Builder(); }
  
  public PBRequest$TableListRequest$Builder clear() {
    super.clear();
    tables_ = Collections.emptyList();
    clients_ = Collections.emptyList();
    bitField0_ = 0;
    return this;
  }
  public PBRequest$TableListRequest getDefaultInstanceForType() { return PBRequest$TableListRequest.getDefaultInstance(); }
  
  public PBRequest$TableListRequest buildPartial() {
    PBRequest$TableListRequest result = new PBRequest$TableListRequest(this);
    // Here the bits mean "list is owned and mutable", not field presence; no bitField0_ is passed
    // to the message.
    if ((bitField0_ & 0x00000001) != 0) {
      tables_ = Collections.unmodifiableList(tables_);
      // Clearing the bit makes the next mutation copy the list, so the message just built keeps
      // the elements it had.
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
  
  public PBRequest$TableListRequest$Builder mergeFrom(PBRequest$TableListRequest other) {
    if (other == PBRequest$TableListRequest.getDefaultInstance()) return this;
    // An empty incoming list changes nothing and does not call onChanged.
    if (!other.tables_.isEmpty()) {
      // With no elements of its own, the builder shares the other message's list instead of
      // copying it and clears ownership. Example: merging a message with 3 tables into an empty
      // builder stores that same list; a following addTables copies it into a new ArrayList that
      // then holds 4.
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
    mergeUnknownFields(other.getUnknownFields());
    return this;
  }
  
  public final boolean isInitialized() {
    // Every table and every client must be initialized; two empty lists leave the builder
    // initialized.
    for (int i = 0; i < getTablesCount(); i++) if (!getTables(i).isInitialized()) return false;
    for (int i = 0; i < getClientsCount(); i++) if (!getClients(i).isInitialized()) return false;
    return true;
  }
  
  protected PBRequest$TableListRequest$Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
        // Tag 10 is field 1, length-delimited; each occurrence builds one new table and appends
        // it, so entries keep stream order and are never merged together.
        case 10: {
          PBGame$Table$Builder subBuilder = PBGame$Table.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addTables(subBuilder.buildPartial());
          break;
        }
        // Tag 18 is field 2, length-delimited, appended to clients the same way.
        case 18: {
          PBGame$Client$Builder subBuilder = PBGame$Client.newBuilder();
          input.readMessage(subBuilder, extensionRegistry);
          addClients(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  private int bitField0_;
  
  // repeated com.ralretia.Table tables = 1;
  private List<PBGame$Table> tables_ = Collections.emptyList();
  /**
   * Copies into a fresh ArrayList the first time the list is about to change, because the current
   * list may be the immutable empty list or one shared with a message.
   */
  private void ensureTablesIsMutable() {
    if ((bitField0_ & 0x00000001) == 0) {
      tables_ = new ArrayList<PBGame$Table>(tables_);
      bitField0_ |= 0x00000001;
    }
  }
  /**
   * Returns a read-only view of the current list, so callers must go through the builder to change
   * it.
   */
  public List<PBGame$Table> getTablesList() { return Collections.unmodifiableList(tables_); }
  public List<? extends PBGame$TableOrBuilder> getTablesOrBuilderList() { return Collections.unmodifiableList(tables_); }
  public int getTablesCount() { return tables_.size(); }
  public PBGame$Table getTables(int index) { return tables_.get(index); }
  public PBGame$TableOrBuilder getTablesOrBuilder(int index) { return tables_.get(index); }
  /**
   * Replaces the element at index; an index outside the list fails in List.set.
   */
  public PBRequest$TableListRequest$Builder setTables(int index, PBGame$Table value) {
    if (value == null) throw new NullPointerException();
    ensureTablesIsMutable();
    tables_.set(index, value);
    onChanged();
    return this;
  }
  public PBRequest$TableListRequest$Builder addTables(PBGame$Table value) {
    if (value == null) throw new NullPointerException();
    ensureTablesIsMutable();
    tables_.add(value);
    onChanged();
    return this;
  }
  public PBRequest$TableListRequest$Builder setTables(int index, PBGame$Table$Builder builderForValue) { return setTables(index, builderForValue.build()); }
  public PBRequest$TableListRequest$Builder addTables(PBGame$Table$Builder builderForValue) { return addTables(builderForValue.build()); }
  /**
   * Takes ownership first so the elements land in this builder's own list, never in one shared
   * with a message.
   */
  public PBRequest$TableListRequest$Builder addAllTables(Iterable<? extends PBGame$Table> values) {
    ensureTablesIsMutable();
    GeneratedMessage.Builder.addAll(values, tables_);
    onChanged();
    return this;
  }
  /**
   * Reverts to the shared empty list and drops ownership, so the next add allocates a fresh list.
   */
  public PBRequest$TableListRequest$Builder clearTables() {
    tables_ = Collections.emptyList();
    bitField0_ &= ~0x00000001;
    onChanged();
    return this;
  }
  
  // repeated com.ralretia.Client clients = 2;
  private List<PBGame$Client> clients_ = Collections.emptyList();
  private void ensureClientsIsMutable() {
    if ((bitField0_ & 0x00000002) == 0) {
      clients_ = new ArrayList<PBGame$Client>(clients_);
      bitField0_ |= 0x00000002;
    }
  }
  public List<PBGame$Client> getClientsList() { return Collections.unmodifiableList(clients_); }
  public List<? extends PBGame$ClientOrBuilder> getClientsOrBuilderList() { return Collections.unmodifiableList(clients_); }
  public int getClientsCount() { return clients_.size(); }
  public PBGame$Client getClients(int index) { return clients_.get(index); }
  public PBGame$ClientOrBuilder getClientsOrBuilder(int index) { return clients_.get(index); }
  public PBRequest$TableListRequest$Builder setClients(int index, PBGame$Client value) {
    if (value == null) throw new NullPointerException();
    ensureClientsIsMutable();
    clients_.set(index, value);
    onChanged();
    return this;
  }
  public PBRequest$TableListRequest$Builder addClients(PBGame$Client value) {
    if (value == null) throw new NullPointerException();
    ensureClientsIsMutable();
    clients_.add(value);
    onChanged();
    return this;
  }
  public PBRequest$TableListRequest$Builder setClients(int index, PBGame$Client$Builder builderForValue) { return setClients(index, builderForValue.build()); }
  public PBRequest$TableListRequest$Builder addClients(PBGame$Client$Builder builderForValue) { return addClients(builderForValue.build()); }
  public PBRequest$TableListRequest$Builder addAllClients(Iterable<? extends PBGame$Client> values) {
    ensureClientsIsMutable();
    GeneratedMessage.Builder.addAll(values, clients_);
    onChanged();
    return this;
  }
  public PBRequest$TableListRequest$Builder clearClients() {
    clients_ = Collections.emptyList();
    bitField0_ &= ~0x00000002;
    onChanged();
    return this;
  }
}
