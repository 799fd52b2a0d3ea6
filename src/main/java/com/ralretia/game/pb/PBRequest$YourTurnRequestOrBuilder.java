/*
 * Accessors shared by message and builder: player_id presence and value, plus inherited extension
 * getters.
 */
package com.ralretia.game.pb;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessageOrBuilder;

public abstract interface PBRequest$YourTurnRequestOrBuilder extends
    GeneratedMessage.ExtendableMessageOrBuilder<PBRequest$YourTurnRequest> {

    // required int32 player_id = 1;
    boolean hasPlayerId();
    int getPlayerId();
  }
