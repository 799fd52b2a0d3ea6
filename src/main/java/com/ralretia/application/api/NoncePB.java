/*
 * Defines the nonce response message, which carries two optional strings, id and value. It
 * includes the file descriptor, a read-only interface, the immutable NonceResponse and its
 * Builder. The static block builds the descriptor and reflection table that both nested classes
 * return from getDescriptor and internalGetFieldAccessorTable. Parsing fills a Builder from wire
 * data, buildPartial copies its values and presence bits into a NonceResponse, and writeTo emits
 * the set fields again. String fields are held as String or ByteString and convert lazily in
 * either direction, caching the result.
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

public final class NoncePB {
  private NoncePB() {}
  /**
   * No extensions are declared, so nothing is registered.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  static Descriptors.FileDescriptor descriptor;
  static Descriptors.Descriptor internal_static_com_ralretia_application_api_pb_NonceResponse_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_application_api_pb_NonceResponse_fieldAccessorTable;
  static {
    String[] descriptorData = {
      "\n\013nonce.proto\022\037com.ralretia.application." +
      "api.pb\"*\n\rNonceResponse\022\n\n\002id\030\001 \001(\t\022\r\n\005v" +
      "alue\030\002 \001(\tB)\n\034com.ralretia.application.a" +
      "piB\007NoncePBH\001"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_ralretia_application_api_pb_NonceResponse_descriptor = getDescriptor().getMessageTypes().get(0);
          // Names are in descriptor field order, Id then Value, matching the accessor method
          // suffixes.
          internal_static_com_ralretia_application_api_pb_NonceResponse_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_application_api_pb_NonceResponse_descriptor, new String[] { "Id", "Value" },
            NonceResponse.class, NonceResponse.Builder.class);
          // A null return means building the descriptor needs no extension registry.
          return null;
        }
      };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
      }, assigner);
  }

  /**
   * Read access shared by NonceResponse and its Builder.
   */
  public interface NonceResponseOrBuilder extends MessageOrBuilder {
    boolean hasId();
    String getId();
    boolean hasValue();
    String getValue();
  }

  /**
   * Immutable message whose presence bits 0x01 for id and 0x02 for value record which strings were
   * set.
   */
  public static final class NonceResponse extends GeneratedMessage
      implements NonceResponseOrBuilder {
    // Use NonceResponse.newBuilder() to construct.
    NonceResponse(NonceResponse.Builder builder) { super(builder); }
    /**
     * Used only by the static block, which calls initFields on the result.
     */
    private NonceResponse(boolean noInit) {}

    private static final NonceResponse defaultInstance;
    public static NonceResponse getDefaultInstance() { return defaultInstance; }
    public NonceResponse getDefaultInstanceForType() { return defaultInstance; }

    public static final Descriptors.Descriptor getDescriptor() {
      return NoncePB.internal_static_com_ralretia_application_api_pb_NonceResponse_descriptor;
    }
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return NoncePB.internal_static_com_ralretia_application_api_pb_NonceResponse_fieldAccessorTable;
    }

    int bitField0_;
    // id
    public static final int ID_FIELD_NUMBER = 1;
    Object id_;
    public boolean hasId() { return (bitField0_ & 0x00000001) == 0x00000001; }
    /**
     * A ByteString from parsing is decoded and cached only when it is valid UTF-8; otherwise the
     * raw bytes are kept for reserialization.
     */
    public String getId() {
      Object ref = id_;
      if (ref instanceof String) return (String) ref;
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) id_ = s;
      return s;
    }
    /**
     * Encodes a String value to UTF-8 once and keeps the ByteString for writing and size
     * computation.
     */
    private ByteString getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        id_ = b;
        return b;
      }
      return (ByteString) ref;
    }
    // value
    public static final int VALUE_FIELD_NUMBER = 2;
    Object value_;
    public boolean hasValue() { return (bitField0_ & 0x00000002) == 0x00000002; }
    public String getValue() {
      Object ref = value_;
      if (ref instanceof String) return (String) ref;
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) value_ = s;
      return s;
    }
    private ByteString getValueBytes() {
      Object ref = value_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        value_ = b;
        return b;
      }
      return (ByteString) ref;
    }

    /**
     * Defaults for the default instance; built messages receive values from buildPartial.
     */
    private void initFields() {
      id_ = "";
      value_ = "";
    }
    private byte memoizedIsInitialized = -1;
    /**
     * With no required fields, the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * The size is computed first, which also caches both strings as ByteString before they are
     * written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((bitField0_ & 0x00000001) == 0x00000001) output.writeBytes(1, getIdBytes());
      if ((bitField0_ & 0x00000002) == 0x00000002) output.writeBytes(2, getValueBytes());
      getUnknownFields().writeTo(output);
    }

    /**
     * A value of -1 means not yet computed; the immutable message keeps its first result.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      // For example, id "abc" set alone costs 1 tag byte + 1 length byte + 3 data bytes = 5.
      if ((bitField0_ & 0x00000001) == 0x00000001) size += CodedOutputStream.computeBytesSize(1, getIdBytes());
      if ((bitField0_ & 0x00000002) == 0x00000002) size += CodedOutputStream.computeBytesSize(2, getValueBytes());
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    protected Object writeReplace() throws java.io.ObjectStreamException { return super.writeReplace(); }

    /**
     * Every parseFrom variant fills a fresh builder and calls buildParsed on it.
     */
    public static NonceResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static NonceResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static NonceResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data).buildParsed();
    }
    public static NonceResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return newBuilder().mergeFrom(data, extensionRegistry).buildParsed();
    }
    public static NonceResponse parseFrom(InputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static NonceResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    public static NonceResponse parseFrom(CodedInputStream input) throws IOException {
      return newBuilder().mergeFrom(input).buildParsed();
    }
    public static NonceResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return newBuilder().mergeFrom(input, extensionRegistry).buildParsed();
    }
    /**
     * Gives null when mergeDelimitedFrom reports that no message was read, as at end of stream.
     */
    public static NonceResponse parseDelimitedFrom(InputStream input) throws IOException {
      NonceResponse.Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input) ? builder.buildParsed() : null;
    }
    public static NonceResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      NonceResponse.Builder builder = newBuilder();
      return builder.mergeDelimitedFrom(input, extensionRegistry) ? builder.buildParsed() : null;
    }

    public static NonceResponse.Builder newBuilder() { return NonceResponse.Builder.create(); }
    public NonceResponse.Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the set fields and unknown fields of prototype into a new builder.
     */
    public static NonceResponse.Builder newBuilder(NonceResponse prototype) { return newBuilder().mergeFrom(prototype); }
    public NonceResponse.Builder toBuilder() { return newBuilder(this); }
    protected NonceResponse.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) { return new NonceResponse.Builder(parent); }

    static {
      // No builder is involved here, so initFields must supply the defaults.
      defaultInstance = new NonceResponse(true);
      defaultInstance.initFields();
    }

    /**
     * Mutable counterpart that gathers id and value and marks each set field in bitField0_, so
     * buildPartial can carry presence into the message.
     */
    public static final class Builder extends PBBuilder<NonceResponse, NonceResponse.Builder>
        implements NonceResponseOrBuilder {
      public static final Descriptors.Descriptor getDescriptor() {
        return NoncePB.internal_static_com_ralretia_application_api_pb_NonceResponse_descriptor;
      }
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return NoncePB.internal_static_com_ralretia_application_api_pb_NonceResponse_fieldAccessorTable;
      }

      private Builder() {}
      Builder(Object parent) { super(parent); }
      static NonceResponse.Builder create() { return new NonceResponse.Builder(); }

      /**
       * Restores both strings to empty and clears all presence bits.
       */
      public NonceResponse.Builder clear() {
        super.clear();
        id_ = "";
        value_ = "";
        bitField0_ = 0;
        return this;
      }
      public NonceResponse getDefaultInstanceForType() { return NonceResponse.getDefaultInstance(); }

      /**
       * Both values are copied whatever their bits, and only the set bits carry over, so an unset
       * field reads as an empty string with its has-method false.
       */
      public NonceResponse buildPartial() {
        NonceResponse result = new NonceResponse(this);
        int from = bitField0_, to = 0;
        if ((from & 0x00000001) != 0) to |= 0x00000001;
        result.id_ = id_;
        if ((from & 0x00000002) != 0) to |= 0x00000002;
        result.value_ = value_;
        result.bitField0_ = to;
        onBuilt();
        return result;
      }

      public NonceResponse.Builder mergeFrom(NonceResponse other) {
        // Merging the default instance is skipped; otherwise only set fields overwrite, and
        // unknown fields are merged.
        if (other == NonceResponse.getDefaultInstance()) return this;
        if (other.hasId()) setId(other.getId());
        if (other.hasValue()) setValue(other.getValue());
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      protected NonceResponse.Builder parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Starts from the unknown fields already held, so repeated parses keep earlier
        // unrecognized data.
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder(getUnknownFields());
        while (true) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks end of input; the collected unknown fields are stored before returning.
            case 0:
              setUnknownFields(unknownFields.build());
              onChanged();
              return this;
            default:
              // Unknown tags are kept; a false return ends parsing like end of input.
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                setUnknownFields(unknownFields.build());
                onChanged();
                return this;
              }
              break;
            // Tag 10 is field 1, length-delimited (1 << 3 | 2); the bytes stay undecoded until
            // getId.
            case 10: {
              bitField0_ |= 0x00000001;
              id_ = input.readBytes();
              break;
            }
            // Tag 18 is field 2, length-delimited (2 << 3 | 2).
            case 18: {
              bitField0_ |= 0x00000002;
              value_ = input.readBytes();
              break;
            }
          }
        }
      }

      private int bitField0_;

      // optional string id = 1;
      private Object id_ = "";
      public boolean hasId() { return (bitField0_ & 0x00000001) != 0; }
      /**
       * Decodes a parsed ByteString as UTF-8 once and caches the String whatever the bytes were.
       */
      public String getId() {
        Object ref = id_;
        if (ref instanceof String) return (String) ref;
        String s = ((ByteString) ref).toStringUtf8();
        id_ = s;
        return s;
      }
      public NonceResponse.Builder setId(String value) {
        // Null is rejected, so the field only holds a String or a ByteString.
        if (value == null) throw new NullPointerException();
        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }
      public NonceResponse.Builder clearId() {
        bitField0_ &= ~0x00000001;
        // Resets to the default instance's id, which initFields sets to an empty string.
        id_ = NonceResponse.getDefaultInstance().getId();
        onChanged();
        return this;
      }

      // optional string value = 2;
      private Object value_ = "";
      public boolean hasValue() { return (bitField0_ & 0x00000002) != 0; }
      public String getValue() {
        Object ref = value_;
        if (ref instanceof String) return (String) ref;
        String s = ((ByteString) ref).toStringUtf8();
        value_ = s;
        return s;
      }
      public NonceResponse.Builder setValue(String value) {
        if (value == null) throw new NullPointerException();
        value_ = value;
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      public NonceResponse.Builder clearValue() {
        bitField0_ &= ~0x00000002;
        // Resets to the default instance's value, an empty string set by initFields.
        value_ = NonceResponse.getDefaultInstance().getValue();
        onChanged();
        return this;
      }
    }
  }
}
