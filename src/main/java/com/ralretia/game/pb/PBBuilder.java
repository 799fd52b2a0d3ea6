package com.ralretia.game.pb;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import java.io.IOException;
import java.io.InputStream;

/**
 * Base of every generated X$Builder of the game, store and web API messages (protobuf-java 2.4).
 * A top-level builder class cannot name the protected GeneratedMessage.BuilderParent its message
 * hands it, so it passes the parent as an Object and this class casts it. The stream overloads
 * are narrowed to InvalidProtocolBufferException, as the messages' parseFrom methods declare.
 */
public abstract class PBBuilder<M extends GeneratedMessage, B extends PBBuilder<M, B>>
    extends GeneratedMessage.Builder<B> {
  protected PBBuilder() {}
  protected PBBuilder(Object parent) { super(Parent.of(parent)); }

  public abstract M getDefaultInstanceForType();
  public abstract M buildPartial();
  public abstract B mergeFrom(M other);
  /** Reads fields until the end of input or an end-group tag: the generated parse loop. */
  protected abstract B parseFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException;

  @SuppressWarnings("unchecked")
  public B mergeFrom(Message other) {
    if (other.getClass() == getDefaultInstanceForType().getClass()) return mergeFrom((M) other);
    return super.mergeFrom(other);
  }
  @SuppressWarnings("unchecked")
  public B clone() { return ((B) getDefaultInstanceForType().newBuilderForType()).mergeFrom(buildPartial()); }
  public M build() { return checked(buildPartial()); }
  public M buildParsed() throws InvalidProtocolBufferException { return checkedParsed(buildPartial()); }

  public B mergeFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return mergeFrom(input, ExtensionRegistryLite.getEmptyRegistry());
  }
  public B mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return narrow(() -> parseFields(input, extensionRegistry));
  }
  public B mergeFrom(InputStream input) throws InvalidProtocolBufferException {
    return narrow(() -> super.mergeFrom(input));
  }
  public B mergeFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return narrow(() -> super.mergeFrom(input, extensionRegistry));
  }

  /** A parse step that may fail with any IOException. */
  interface Step<T> { T run() throws IOException; }

  /** Runs step, reporting a plain IOException as an InvalidProtocolBufferException. */
  public static <T> T narrow(Step<T> step) throws InvalidProtocolBufferException {
    try {
      return step.run();
    } catch (InvalidProtocolBufferException e) {
      throw e;
    } catch (IOException e) {
      throw (InvalidProtocolBufferException) new InvalidProtocolBufferException(e.getMessage()).initCause(e);
    }
  }
  static <T extends Message> T checked(T result) {
    if (!result.isInitialized()) throw newUninitializedMessageException(result);
    return result;
  }
  static <T extends Message> T checkedParsed(T result) throws InvalidProtocolBufferException {
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result).asInvalidProtocolBufferException();
    }
    return result;
  }

  /** Only here to name GeneratedMessage.BuilderParent, which is visible to subclasses alone. */
  abstract static class Parent extends GeneratedMessage {
    static BuilderParent of(Object parent) { return (BuilderParent) parent; }
  }
}
