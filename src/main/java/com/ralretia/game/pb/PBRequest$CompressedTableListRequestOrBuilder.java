/*
 * Read-only view shared by the message and its builder, with a has and a get method for each of
 * the three fields.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ByteString;

public interface PBRequest$CompressedTableListRequestOrBuilder extends MessageOrBuilder {
  boolean hasCompressed();
  ByteString getCompressed();
  boolean hasNbTables();
  int getNbTables();
  boolean hasOpen();
  boolean getOpen();
}
