package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by the message and its builder.
 */
public interface PBGame$InvitationOrBuilder extends MessageOrBuilder
{
   // optional .com.ralretia.Player sender = 1; // Sender
   boolean hasSender();

   /**
    * Returns a value even when hasSender is false; check hasSender for presence.
    */
   PBGame$Player getSender();

   PBGame$PlayerOrBuilder getSenderOrBuilder();

   // optional .com.ralretia.Player receiver = 2; // Receiver
   boolean hasReceiver();

   PBGame$Player getReceiver();

   PBGame$PlayerOrBuilder getReceiverOrBuilder();

   // optional .com.ralretia.GameData gameData = 3; // Game data
   boolean hasGameData();

   PBGame$GameData getGameData();

   PBGame$GameDataOrBuilder getGameDataOrBuilder();
}
