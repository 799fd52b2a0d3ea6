/*
 * Read-only view implemented by GameData: presence and value of the nested outcome, plus extension
 * accessors inherited from the extendable interface.
 */
package com.ralretia.game.pb;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessageOrBuilder;

public interface PBGame$GameDataOrBuilder
    extends GeneratedMessage.ExtendableMessageOrBuilder<PBGame$GameData> {
  
  // optional .com.ralretia.GameOutcome last_game_outcome = 1;
  boolean hasLastGameOutcome();
  PBGame$GameOutcome getLastGameOutcome();
  PBGame$GameOutcomeOrBuilder getLastGameOutcomeOrBuilder();
}
