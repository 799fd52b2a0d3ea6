/*
 * Defines two protocol buffer messages and their builders by hand: CandyStore, a repeated list of
 * Product messages under field 1, and Product, four optional strings (category, name, image, link)
 * under fields 1 to 4. The static block of the holder class parses the serialized schema and fills
 * the static descriptors and accessor tables that each message and builder returns for reflection.
 * Messages are immutable once built. Every instance comes from a Builder, through newBuilder,
 * toBuilder or one of the parseFrom methods. Builders track which fields are set in bit masks, and
 * they copy a shared list before changing it.
 */
package com.ralretia.application.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.ralretia.game.pb.PBBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the file descriptor and the per-message descriptors shared by both message classes; it is
 * never instantiated.
 */
public final class CandyStorePB {
  private CandyStorePB() {}
  /**
   * The schema declares no extensions, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  /**
   * Assigned exactly once, by the assigner in the static block below, before any message class
   * asks for it.
   */
  static Descriptors.FileDescriptor descriptor;
  static Descriptors.Descriptor internal_static_com_ralretia_application_api_pb_CandyStore_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_application_api_pb_CandyStore_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_application_api_pb_Product_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_application_api_pb_Product_fieldAccessorTable;
  static {
    // The serialized schema the protobuf runtime builds the file descriptor from; the field
    // numbers, types and message order it holds must match the classes below.
    String[] descriptorData = {
      "\n\020candystore.proto\022\037com.ralretia.applica" +
      "tion.api.pb\"H\n\nCandyStore\022:\n\bproducts\030\001 " +
      "\003(\0132(.com.ralretia.application.api.pb.Pr" +
      "oduct\"F\n\007Product\022\020\n\bcategory\030\001 \001(\t\022\f\n\004na" +
      "me\030\002 \001(\t\022\r\n\005image\030\003 \001(\t\022\f\n\004link\030\004 \001(\tB.\n" +
      "\034com.ralretia.application.apiB\fCandyStor" +
      "ePBH\001"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Called back by the runtime with the built descriptor; it stores the root and derives the
        // message descriptors and accessor tables from it.
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          // Message types come back in schema order: index 0 is CandyStore and index 1 is Product,
          // so reordering the schema would swap these.
          internal_static_com_ralretia_application_api_pb_CandyStore_descriptor = getDescriptor().getMessageTypes().get(0);
          // The field names are resolved by reflection against the accessor methods, for example
          // "Products" to getProductsList and getProductsCount, so renaming a getter breaks
          // reflective access.
          internal_static_com_ralretia_application_api_pb_CandyStore_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_CandyStore_descriptor, new String[] { "Products" },
            CandyStore.class, CandyStore.Builder.class);
          internal_static_com_ralretia_application_api_pb_Product_descriptor = getDescriptor().getMessageTypes().get(1);
          internal_static_com_ralretia_application_api_pb_Product_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_Product_descriptor, new String[] { "Category", "Name", "Image", "Link" },
            Product.class, Product.Builder.class);
          // Null means there are no extensions to register for this file.
          return null;
        }
      };
    // The empty array means the schema imports no other proto files.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
      }, assigner);
  }

  /**
   * Read-only view shared by the built message and its builder, so code can read products from
   * either.
   */
  public interface CandyStoreOrBuilder extends MessageOrBuilder {
    List<Product> getProductsList();
    Product getProducts(int index);
    int getProductsCount();
    List<? extends ProductOrBuilder> getProductsOrBuilderList();
    ProductOrBuilder getProductsOrBuilder(int index);
  }

  /**
   * Immutable message holding the products in the order they were added or parsed.
   */
  public static final class CandyStore extends GeneratedMessage
      implements CandyStoreOrBuilder {
    // Use CandyStore.newBuilder() to construct.
    CandyStore(CandyStore.Builder builder) { super(builder); }
    /**
     * Used only for the default instance; it skips the builder, so initFields must run afterwards.
     */
    private CandyStore(boolean noInit) {}

    private static final CandyStore defaultInstance;
    public static CandyStore getDefaultInstance() { return defaultInstance; }
    public CandyStore getDefaultInstanceForType() { return defaultInstance; }

    public static final Descriptors.Descriptor getDescriptor() {
      return CandyStorePB.internal_static_com_ralretia_application_api_pb_CandyStore_descriptor;
    }
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return CandyStorePB.internal_static_com_ralretia_application_api_pb_CandyStore_fieldAccessorTable;
    }

    int bitField0_;
    // products
    public static final int PRODUCTS_FIELD_NUMBER = 1;
    /**
     * The empty list from initFields, a list borrowed from another message by mergeFrom, or the
     * builder's list wrapped as unmodifiable by buildPartial.
     */
    List<Product> products_;
    public List<Product> getProductsList() { return products_; }
    public List<? extends ProductOrBuilder> getProductsOrBuilderList() { return products_; }
    public int getProductsCount() { return products_.size(); }
    public Product getProducts(int index) { return products_.get(index); }
    public ProductOrBuilder getProductsOrBuilder(int index) { return products_.get(index); }

    private void initFields() {
      products_ = Collections.emptyList();
    }
    /**
     * -1 means not yet checked. There are no required fields, so the first check stores 1 and the
     * result is always true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Calling getSerializedSize first memoizes each product's size, which writeMessage needs for
     * its length prefix. Products are written as field 1 in list order, followed by any unknown
     * fields kept from parsing.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      for (int i = 0; i < products_.size(); i++) output.writeMessage(1, products_.get(i));
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; caching is sound because the message never changes after it is
     * built.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      // For each product, computeMessageSize counts the tag, the varint length and the body. A
      // product of 5 bytes adds 1 + 1 + 5 = 7.
      for (int i = 0; i < products_.size(); i++) size += CodedOutputStream.computeMessageSize(1, products_.get(i));
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }

    /**
     * Every parseFrom variant merges the input into a fresh builder and builds the result through
     * buildParsed.
     */
    public static CandyStore parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static CandyStore parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static CandyStore parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static CandyStore parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static CandyStore parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static CandyStore parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static CandyStore parseFrom(CodedInputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static CandyStore parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Returns null instead of a message when mergeDelimitedFrom returns false, so a caller reading
     * a stream of length-prefixed stores must check for null.
     */
    public static CandyStore parseDelimitedFrom(InputStream input) throws IOException {
      CandyStore.Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }
    public static CandyStore parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      CandyStore.Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static CandyStore.Builder newBuilder() { return CandyStore.Builder.create(); }
    public CandyStore.Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a prototype by merging it into an empty builder. The default instance gives an empty
     * builder.
     */
    public static CandyStore.Builder newBuilder(CandyStore prototype) { return newBuilder().mergeFrom(prototype); }
    public CandyStore.Builder toBuilder() { return newBuilder(this); }
    /**
     * Creates a builder nested under a parent builder, which the runtime uses so that changes
     * reach the parent.
     */
    protected CandyStore.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new CandyStore.Builder(parent); }

    static {
      // Built once per class load; mergeFrom relies on identity with this instance as a shortcut.
      defaultInstance = new CandyStore(true);
      defaultInstance.initFields();
    }

    /**
     * Mutable counterpart of CandyStore. Bit 0x1 of bitField0_ records whether products_ is an
     * ArrayList this builder owns and may change in place.
     */
    public static final class Builder extends PBBuilder<CandyStore, CandyStore.Builder>
        implements CandyStoreOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return CandyStorePB.internal_static_com_ralretia_application_api_pb_CandyStore_descriptor;
      }
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CandyStorePB.internal_static_com_ralretia_application_api_pb_CandyStore_fieldAccessorTable;
      }

      private Builder() {}
      Builder(Object parent) { super(parent); }
      static CandyStore.Builder create() { return new CandyStore.Builder(); }

      /**
       * Goes back to the shared empty list and clears ownership, so the next add starts a fresh
       * ArrayList.
       */
      public CandyStore.Builder clear() {
        super.clear();
        products_ = Collections.emptyList();
        bitField0_ = 0;
        return this;
      }
      public CandyStore getDefaultInstanceForType() { return CandyStore.getDefaultInstance(); }

      /**
       * Hands the current list to the new message. If the builder owned a mutable list, the list
       * is wrapped as unmodifiable and ownership is dropped, so a later add copies first and
       * cannot change the message already built.
       */
      public CandyStore buildPartial() {
        CandyStore result = new CandyStore(this);
        // Example: after two addProducts calls the bit is set, so the message gets an unmodifiable
        // view, and a third add works on a new copy.
        if ((bitField0_ & 0x00000001) != 0) {
          products_ = Collections.unmodifiableList(products_);
          bitField0_ &= ~0x00000001;
        }
        result.products_ = products_;
        onBuilt();
        return result;
      }

      public CandyStore.Builder mergeFrom(CandyStore other) {
        // Merging the default instance adds nothing, so it returns at once.
        if (other == CandyStore.getDefaultInstance()) return this;
        if (!other.products_.isEmpty()) {
          // An empty builder borrows the other message's list without copying. Ownership is
          // cleared so any later change copies it first.
          if (products_.isEmpty()) {
            products_ = other.products_;
            bitField0_ &= ~0x00000001;
          } else {
            // Otherwise the other products are appended after the existing ones, keeping both
            // orders.
            ensureProductsIsMutable();
            products_.addAll(other.products_);
          }
          onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * No field is required, so a builder can always be built.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until the end of input. Known fields are decoded and anything else is kept as
       * unknown fields, so the message can be written out again without losing them.
       */
      protected CandyStore.Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // A tag of 0 means the input is exhausted; the collected unknown fields are stored
            // before returning.
            case 0:
              setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            // An unrecognized tag is saved as an unknown field. False from parseUnknownField means
            // an end-group tag, which also stops this message.
            default:
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            // Tag 10 is field 1 shifted left by 3, ORed with wire type 2 (length-delimited): (1 <<
            // 3) | 2 = 10.
            case 10: {
              Product.Builder subBuilder = Product.newBuilder();
              input.readMessage(subBuilder, extensionRegistry);
              // Each embedded product is parsed into its own builder and appended, so repeated
              // occurrences accumulate in order.
              addProducts(subBuilder.buildPartial());
              break;
            }
          }
        }
      }

      private int bitField0_;

      // repeated com.ralretia.application.api.pb.Product products = 1;
      private List<Product> products_ = Collections.emptyList();
      /**
       * Copy-on-write: the shared or unmodifiable list is copied into an ArrayList only before the
       * first change while ownership is off.
       */
      private void ensureProductsIsMutable() {
        if ((bitField0_ & 0x00000001) == 0) {
          products_ = new ArrayList<Product>(products_);
          bitField0_ |= 0x00000001;
        }
      }
      /**
       * Callers cannot change the builder through these views; all changes go through the set, add
       * and clear methods.
       */
      public List<Product> getProductsList() { return Collections.unmodifiableList(products_); }
      public List<? extends ProductOrBuilder> getProductsOrBuilderList() { return Collections.unmodifiableList(products_); }
      public int getProductsCount() { return products_.size(); }
      public Product getProducts(int index) { return products_.get(index); }
      public ProductOrBuilder getProductsOrBuilder(int index) { return products_.get(index); }
      /**
       * Null values are rejected. An index outside 0 to count - 1 makes the list throw.
       */
      public CandyStore.Builder setProducts(int index, Product value) {
        if (value == null) throw new NullPointerException();
        ensureProductsIsMutable();
        products_.set(index, value);
        onChanged();
        return this;
      }
      public CandyStore.Builder addProducts(Product value) {
        if (value == null) throw new NullPointerException();
        ensureProductsIsMutable();
        products_.add(value);
        onChanged();
        return this;
      }
      /**
       * These overloads build the given product builder first and store the resulting message.
       */
      public CandyStore.Builder setProducts(int index, Product.Builder builderForValue) { return setProducts(index, builderForValue.build()); }
      public CandyStore.Builder addProducts(Product.Builder builderForValue) { return addProducts(builderForValue.build()); }
      /**
       * Appends every element of the iterable after the current products.
       */
      public CandyStore.Builder addAllProducts(Iterable<? extends Product> values) {
        ensureProductsIsMutable();
        GeneratedMessage.Builder.addAll(values, products_);
        onChanged();
        return this;
      }
      /**
       * Drops all products by returning to the shared empty list, without copying.
       */
      public CandyStore.Builder clearProducts() {
        products_ = Collections.emptyList();
        bitField0_ &= ~0x00000001;
        onChanged();
        return this;
      }
    }
  }

  /**
   * Read-only view of a product shared by the message and its builder; each has method tells
   * whether the field was set.
   */
  public interface ProductOrBuilder extends MessageOrBuilder {
    boolean hasCategory();
    String getCategory();
    boolean hasName();
    String getName();
    boolean hasImage();
    String getImage();
    boolean hasLink();
    String getLink();
  }

  /**
   * Immutable product whose four strings default to empty. Presence is tracked apart from the
   * value, so an explicit empty string still counts as set.
   */
  public static final class Product extends GeneratedMessage
      implements ProductOrBuilder {
    // Use Product.newBuilder() to construct.
    Product(Product.Builder builder) { super(builder); }
    private Product(boolean noInit) {}

    private static final Product defaultInstance;
    public static Product getDefaultInstance() { return defaultInstance; }
    public Product getDefaultInstanceForType() { return defaultInstance; }

    public static final Descriptors.Descriptor getDescriptor() {
      return CandyStorePB.internal_static_com_ralretia_application_api_pb_Product_descriptor;
    }
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return CandyStorePB.internal_static_com_ralretia_application_api_pb_Product_fieldAccessorTable;
    }

    /**
     * Presence bits: 0x1 category, 0x2 name, 0x4 image, 0x8 link; the builder's bits are copied in
     * by buildPartial.
     */
    int bitField0_;
    // category
    public static final int CATEGORY_FIELD_NUMBER = 1;
    /**
     * Holds either a String or the raw ByteString read from the wire; the getters below convert
     * between the two forms and cache the result.
     */
    Object category_;
    public boolean hasCategory() { return (bitField0_ & 0x00000001) == 0x00000001; }
    /**
     * Decodes the bytes on first read. The String replaces the bytes only when they are valid
     * UTF-8, so invalid input keeps its exact bytes for re-serializing.
     */
    public String getCategory() {
      Object ref = category_;
      if (ref instanceof String) return (String) ref;
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) category_ = s;
      return s;
    }
    /**
     * Encodes a String value as UTF-8 once and caches the bytes, for sizing and writing.
     */
    private ByteString getCategoryBytes() {
      Object ref = category_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        category_ = b;
        return b;
      }
      return (ByteString) ref;
    }
    // name
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Same lazy String and ByteString handling as category, with presence bit 0x2.
     */
    Object name_;
    public boolean hasName() { return (bitField0_ & 0x00000002) == 0x00000002; }
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) return (String) ref;
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) name_ = s;
      return s;
    }
    private ByteString getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        name_ = b;
        return b;
      }
      return (ByteString) ref;
    }
    // image
    public static final int IMAGE_FIELD_NUMBER = 3;
    /**
     * Same handling as category, with presence bit 0x4.
     */
    Object image_;
    public boolean hasImage() { return (bitField0_ & 0x00000004) == 0x00000004; }
    public String getImage() {
      Object ref = image_;
      if (ref instanceof String) return (String) ref;
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) image_ = s;
      return s;
    }
    private ByteString getImageBytes() {
      Object ref = image_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        image_ = b;
        return b;
      }
      return (ByteString) ref;
    }
    // link
    public static final int LINK_FIELD_NUMBER = 4;
    /**
     * Same handling as category, with presence bit 0x8.
     */
    Object link_;
    public boolean hasLink() { return (bitField0_ & 0x00000008) == 0x00000008; }
    public String getLink() {
      Object ref = link_;
      if (ref instanceof String) return (String) ref;
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) link_ = s;
      return s;
    }
    private ByteString getLinkBytes() {
      Object ref = link_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        link_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Default values for the default instance: every string empty and no presence bits set.
     */
    private void initFields() {
      category_ = "";
      name_ = "";
      image_ = "";
      link_ = "";
    }
    /**
     * No required fields, so this always ends true after the first call caches 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Only fields whose presence bit is set are written, in field-number order, then the unknown
     * fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBytes(1, getCategoryBytes());
      if ((bitField0_ & 0x00000002) == 0x00000002) output.writeBytes(2, getNameBytes());
      if ((bitField0_ & 0x00000004) == 0x00000004) output.writeBytes(3, getImageBytes());
      if ((bitField0_ & 0x00000008) == 0x00000008) output.writeBytes(4, getLinkBytes());
      getUnknownFields().writeTo(output);
    }

    /**
     * For example, with only category "ab" set, computeBytesSize(1, ...) counts 1 tag byte, 1
     * length byte and 2 data bytes, giving 4.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBytesSize(1, getCategoryBytes());
      if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeBytesSize(2, getNameBytes());
      if ((bitField0_ & 0x00000004) == 0x00000004) size += CodedOutputStream.computeBytesSize(3, getImageBytes());
      if ((bitField0_ & 0x00000008) == 0x00000008) size += CodedOutputStream.computeBytesSize(4, getLinkBytes());
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }

    /**
     * Same parse path as CandyStore: merge into a fresh builder, then buildParsed.
     */
    public static Product parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Product parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static Product parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static Product parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static Product parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Product parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static Product parseFrom(CodedInputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static Product parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Null when mergeDelimitedFrom returns false, as for CandyStore.
     */
    public static Product parseDelimitedFrom(InputStream input) throws IOException {
      Product.Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }
    public static Product parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Product.Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static Product.Builder newBuilder() { return Product.Builder.create(); }
    public Product.Builder newBuilderForType() { return newBuilder(); }
    public static Product.Builder newBuilder(Product prototype) { return newBuilder().mergeFrom(prototype); }
    public Product.Builder toBuilder() { return newBuilder(this); }
    protected Product.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new Product.Builder(parent); }

    static {
      // The identity target of the shortcut in Product.Builder.mergeFrom; its strings come from
      // initFields.
      defaultInstance = new Product(true);
      defaultInstance.initFields();
    }

    /**
     * Mutable counterpart of Product, with its own presence bits using the same masks as the
     * message.
     */
    public static final class Builder extends PBBuilder<Product, Product.Builder>
        implements ProductOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return CandyStorePB.internal_static_com_ralretia_application_api_pb_Product_descriptor;
      }
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return CandyStorePB.internal_static_com_ralretia_application_api_pb_Product_fieldAccessorTable;
      }

      private Builder() {}
      Builder(Object parent) { super(parent); }
      static Product.Builder create() { return new Product.Builder(); }

      /**
       * Resets all four strings to empty and clears every presence bit.
       */
      public Product.Builder clear() {
        super.clear();
        category_ = "";
        name_ = "";
        image_ = "";
        link_ = "";
        bitField0_ = 0;
        return this;
      }
      public Product getDefaultInstanceForType() { return Product.getDefaultInstance(); }

      /**
       * Values are always copied, since strings and byte strings are immutable and can be shared.
       * Presence bits are copied one by one: a from of 0x5 (category and image) gives to = 0x5.
       */
      public Product buildPartial() {
        Product result = new Product(this);
        int from = bitField0_, to = 0;
        if ((from & 0x00000001) != 0) to |= 0x00000001;
        result.category_ = category_;
        if ((from & 0x00000002) != 0) to |= 0x00000002;
        result.name_ = name_;
        if ((from & 0x00000004) != 0) to |= 0x00000004;
        result.image_ = image_;
        if ((from & 0x00000008) != 0) to |= 0x00000008;
        result.link_ = link_;
        result.bitField0_ = to;
        onBuilt();
        return result;
      }

      public Product.Builder mergeFrom(Product other) {
        // Only fields set in other overwrite this builder's values. Fields unset there leave the
        // builder's current values untouched.
        if (other == Product.getDefaultInstance()) return this;
        if (other.hasCategory()) setCategory(other.getCategory());
        if (other.hasName()) setName(other.getName());
        if (other.hasImage()) setImage(other.getImage());
        if (other.hasLink()) setLink(other.getLink());
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      /**
       * Reads tags until end of input. Each known field stores its raw bytes and sets its presence
       * bit, and any other tag is kept as an unknown field.
       */
      protected Product.Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
            // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2, for example (2 << 3) | 2
            // = 18. A repeated field overwrites the earlier value.
            case 10: {
              bitField0_ |= 0x00000001;
              // Kept as raw bytes; decoding to a String waits until a getter asks for it.
              category_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              image_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              link_ = input.readBytes();
              break;
            }
          }
        }
      }

      /**
       * Presence bits of the fields being built, copied into the message by buildPartial.
       */
      private int bitField0_;

      // optional string category = 1;
      private Object category_ = "";
      public boolean hasCategory() { return (bitField0_ & 0x00000001) != 0; }
      /**
       * Unlike the message's getter, this always caches the decoded String, with no UTF-8 validity
       * check.
       */
      public String getCategory() {
        Object ref = category_;
        if (ref instanceof String) return (String) ref;
        String s = ((ByteString) ref).toStringUtf8();
        category_ = s;
        return s;
      }
      /**
       * Rejects null, stores the value and marks the field present, so setCategory("") still makes
       * hasCategory true.
       */
      public Product.Builder setCategory(String value) {
        if (value == null) throw new NullPointerException();
        category_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      /**
       * Removes presence and restores the empty default taken from the default instance.
       */
      public Product.Builder clearCategory() {
        bitField0_ &= ~0x00000001;
        category_ = Product.getDefaultInstance().getCategory();
        onChanged();
        return this;
      }

      // optional string name = 2;
      private Object name_ = "";
      public boolean hasName() { return (bitField0_ & 0x00000002) != 0; }
      /**
       * Lazy decode as in getCategory, with presence bit 0x2.
       */
      public String getName() {
        Object ref = name_;
        if (ref instanceof String) return (String) ref;
        String s = ((ByteString) ref).toStringUtf8();
        name_ = s;
        return s;
      }
      /**
       * Rejects null and sets presence bit 0x2.
       */
      public Product.Builder setName(String value) {
        if (value == null) throw new NullPointerException();
        name_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      public Product.Builder clearName() {
        bitField0_ &= ~0x00000002;
        name_ = Product.getDefaultInstance().getName();
        onChanged();
        return this;
      }

      // optional string image = 3;
      private Object image_ = "";
      public boolean hasImage() { return (bitField0_ & 0x00000004) != 0; }
      /**
       * Lazy decode as in getCategory, with presence bit 0x4.
       */
      public String getImage() {
        Object ref = image_;
        if (ref instanceof String) return (String) ref;
        String s = ((ByteString) ref).toStringUtf8();
        image_ = s;
        return s;
      }
      /**
       * Rejects null and sets presence bit 0x4.
       */
      public Product.Builder setImage(String value) {
        if (value == null) throw new NullPointerException();
        image_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }
      public Product.Builder clearImage() {
        bitField0_ &= ~0x00000004;
        image_ = Product.getDefaultInstance().getImage();
        onChanged();
        return this;
      }

      // optional string link = 4;
      private Object link_ = "";
      public boolean hasLink() { return (bitField0_ & 0x00000008) != 0; }
      /**
       * Lazy decode as in getCategory, with presence bit 0x8.
       */
      public String getLink() {
        Object ref = link_;
        if (ref instanceof String) return (String) ref;
        String s = ((ByteString) ref).toStringUtf8();
        link_ = s;
        return s;
      }
      /**
       * Rejects null and sets presence bit 0x8.
       */
      public Product.Builder setLink(String value) {
        if (value == null) throw new NullPointerException();
        link_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * Removes presence bit 0x8 and restores the empty default link.
       */
      public Product.Builder clearLink() {
        bitField0_ &= ~0x00000008;
        link_ = Product.getDefaultInstance().getLink();
        onChanged();
        return this;
      }
    }
  }
}
