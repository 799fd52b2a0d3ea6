/*
 * Builders of extendable messages subclass this and supply only the type-specific pieces: the
 * default instance, buildPartial, the typed merge and the parse loop. The base turns those into
 * the generic builder calls, checks initialization when building, and sends every stream merge
 * either to parseFields or to the library, with any IOException rethrown as
 * InvalidProtocolBufferException by PBBuilder.narrow.
 */
package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.InputStream;

/**
 * PBBuilder for the extendable messages: the same bridge and narrowed overloads over
 * GeneratedMessage.ExtendableBuilder, whose extension set the generated mergeFrom fills.
 */
@SuppressWarnings("rawtypes")
public abstract class PBExtendableBuilder<M extends GeneratedMessage.ExtendableMessage,
    B extends PBExtendableBuilder<M, B>> extends GeneratedMessage.ExtendableBuilder<M, B> {
  protected PBExtendableBuilder() {}
  protected PBExtendableBuilder(Object parent) { super(PBBuilder.Parent.of(parent)); }

  public abstract M getDefaultInstanceForType();
  public abstract M buildPartial();
  public abstract B mergeFrom(M other);
  /** Reads fields until the end of input or an end-group tag: the generated parse loop. */
  protected abstract B parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException;

  @SuppressWarnings("unchecked")
  public B mergeFrom(Message other) {
    // The typed merge runs only when the runtime class matches exactly; any other Message goes
    // through the library's generic merge.
    if (other.getClass() == getDefaultInstanceForType().getClass()) return mergeFrom((M) other);
    return super.mergeFrom(other);
  }
  @SuppressWarnings("unchecked")
  public B clone() { return ((B) getDefaultInstanceForType().newBuilderForType()).mergeFrom(buildPartial()); }
  /**
   * Throws UninitializedMessageException when a required field or extension is unset.
   */
  public M build() { return PBBuilder.checked(buildPartial()); }
  /**
   * Same check, but reported as InvalidProtocolBufferException for callers that are parsing input.
   */
  public M buildParsed() throws InvalidProtocolBufferException { return PBBuilder.checkedParsed(buildPartial()); }

  public B mergeFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    // With the empty registry, extension fields read from the input are kept as unknown fields.
    return mergeFrom(input, ExtensionRegistryLite.getEmptyRegistry());
  }
  public B mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Goes straight to the subclass parse loop, so the generated field cases run.
    return PBBuilder.narrow(() -> parseFields(input, extensionRegistry));
  }
  public B mergeFrom(InputStream input) throws InvalidProtocolBufferException {
    return PBBuilder.narrow(() -> super.mergeFrom(input));
  }
  public B mergeFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PBBuilder.narrow(() -> super.mergeFrom(input, extensionRegistry));
  }
}
