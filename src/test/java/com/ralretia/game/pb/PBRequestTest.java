/*
 * Checks PBRequest's extension mechanism. A request rides on a Message as an extension and is
 * found again only when the parser is given a registry holding PBRequest's extensions. Its field
 * number identifies the request type.
 */
package com.ralretia.game.pb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.TextFormat;
import org.junit.Test;

public class PBRequestTest {
  /**
   * Builds a fresh registry on each call; without it the parser cannot map extension numbers back
   * to their typed fields.
   */
  static ExtensionRegistry registry() {
    ExtensionRegistry registry = ExtensionRegistry.newInstance();
    PBRequest.registerAllExtensions(registry);
    return registry;
  }

  @Test
  public void messageCarriesARequestExtensionAndItsTypeNumber() throws Exception {
    PBRequest$LeaveGameRequest leave = PBRequest$LeaveGameRequest.newBuilder().setPlayerId(4).setKicked(true).build();
    PBRequest$Message msg = PBRequest$Message.newBuilder().setId(9)
        .setExtension(PBRequest$LeaveGameRequest.leaveGameRequest, leave).build();
    PBRequest$Message back = PBRequest$Message.parseFrom(msg.toByteArray(), registry());
    assertTrue(back.hasExtension(PBRequest$LeaveGameRequest.leaveGameRequest));
    assertEquals(leave, back.getExtension(PBRequest$LeaveGameRequest.leaveGameRequest));
    int type = -1;
    // Only one extension is set, so the loop leaves its field number in type.
    for (Descriptors.FieldDescriptor f : back.getAllFields().keySet()) {
      if (f.isExtension()) type = f.getNumber();
    }
    assertEquals(PBRequest$LeaveGameRequest.LEAVE_GAME_REQUEST_FIELD_NUMBER, type);
    assertEquals(205, type);

    PBRequest$Message$Builder text = PBRequest$Message.newBuilder();
    // Text parsing also needs the registry to resolve the bracketed extension name.
    TextFormat.merge(msg.toString(), registry(), text);
    assertEquals(msg, text.build());
  }

  @Test
  public void extensionWithoutRegistryStaysUnknownAndDefaultsHold() throws Exception {
    PBRequest$Message msg = PBRequest$Message.newBuilder().setExtension(PBRequest$ChatRequest.chatRequest,
        PBRequest$ChatRequest.newBuilder().setMessageString("hi").setInLobby(true).build()).build();
    // Parsed without a registry, the chat request is kept as one unknown field, and reserializing
    // it gives the same bytes.
    PBRequest$Message plain = PBRequest$Message.parseFrom(msg.toByteString());
    assertFalse(plain.hasExtension(PBRequest$ChatRequest.chatRequest));
    assertEquals(1, plain.getUnknownFields().asMap().size());
    assertEquals(msg.toByteString(), plain.toByteString());
    // These are declared defaults, not zero values: -1 for the player id and CREATE for the table
    // request type.
    assertEquals(-1, PBRequest$LeaveGameRequest.getDefaultInstance().getPlayerId());
    assertEquals(PBRequest$TableRequest$Type.CREATE, PBRequest$TableRequest.getDefaultInstance().getType());
  }
}
