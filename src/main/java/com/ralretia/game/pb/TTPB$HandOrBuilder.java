/*
 * Read access to the card list, shared by Hand and its builder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TTPB$HandOrBuilder extends MessageOrBuilder {
  List<Integer> getCardList();
  int getCard(int index);
  int getCardCount();
}
