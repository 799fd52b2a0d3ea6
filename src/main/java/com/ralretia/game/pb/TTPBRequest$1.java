/*
 * Binds the parsed request descriptor file to the Java message classes that represent it. The
 * protobuf runtime calls assignDescriptors once while building the file. It stores the file on
 * TTPBRequest, looks up each message type by its declaration index (top-level types 0 to 9, nested
 * types through getNestedTypes), and pairs each with a FieldAccessorTable naming its fields.
 * TTRequestClaimedCity reads its descriptor and accessor table back from these static fields, so
 * its reflective access depends on this callback having run first.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

final class TTPBRequest$1 implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    /**
     * The argument is the fully built file. The method hands back no extension registry.
     */
    public final ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor descriptor) {
        // Stored first, ahead of every lookup below that goes through TTPBRequest.getDescriptor().
        TTPBRequest.descriptor = descriptor;
        // Message-type indices follow declaration order in the file, so reordering messages there
        // shifts every get(n) below. An index pointing at the wrong type would pair a class with
        // another message's fields.
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedCity_descriptor = TTPBRequest.getDescriptor().getMessageTypes().get(0);
        // FieldAccessorTable turns each camel-case name into accessor method names on the message
        // and builder classes. For example, "PlayerId" maps to getPlayerId and hasPlayerId, which
        // TTRequestClaimedCity defines. Names must follow the descriptor's field order, and a name
        // with no matching methods makes the reflective lookup fail.
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedCity_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedCity_descriptor, new String[] { "PlayerId", "Hand", "City" }, TTPBRequest$TTRequestClaimedCity.class, TTPBRequest$TTRequestClaimedCity$Builder.class);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedRoute_descriptor = TTPBRequest.getDescriptor().getMessageTypes().get(1);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedRoute_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedRoute_descriptor, new String[] { "PlayerId", "Hand", "Route" }, TTPBRequest$TTRequestClaimedRoute.class, TTPBRequest$TTRequestClaimedRoute$Builder.class);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedTunnel_descriptor = TTPBRequest.getDescriptor().getMessageTypes().get(2);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedTunnel_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestClaimedTunnel_descriptor, new String[] { "PlayerId", "Hand", "ClaimedRoute", "ClaimedRouteId", "RemovedHand", "Tunnel", "Success", "Confirmation", "Accepted", "Exchanged" }, TTPBRequest$TTRequestClaimedTunnel.class, TTPBRequest$TTRequestClaimedTunnel$Builder.class);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestDrawnCard_descriptor = TTPBRequest.getDescriptor().getMessageTypes().get(3);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestDrawnCard_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestDrawnCard_descriptor, new String[] { "PlayerId", "Position", "Exhausted", "CardId", "NewCardId", "Left", "DeckSize" }, TTPBRequest$TTRequestDrawnCard.class, TTPBRequest$TTRequestDrawnCard$Builder.class);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameAction_descriptor = TTPBRequest.getDescriptor().getMessageTypes().get(4);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameAction_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameAction_descriptor, new String[] { "Done", "Type", "PlayerId", "Hand", "RouteId", "DrawnCard", "CardId", "CityId" }, TTPBRequest$TTRequestGameAction.class, TTPBRequest$TTRequestGameAction$Builder.class);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_descriptor = TTPBRequest.getDescriptor().getMessageTypes().get(5);
        // GameState is registered before its nested EncodedPlayer, because the next lookup reads
        // the nested type from the GameState descriptor just stored.
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_descriptor, new String[] { "CurrentPlayerId", "FirstPlayerId", "PlayerId", "Hand", "RemainingTicketsCount", "RemainingCardsCount", "TrainDeckSize", "DeckExhausted", "DrawnCard", "FirstTickets", "Ticket", "Player", "OrderedIds" }, TTPBRequest$TTRequestGameState.class, TTPBRequest$TTRequestGameState$Builder.class);
        // Nested types are indexed inside their parent, so this index 0 is separate from the
        // top-level index 0 used for TTRequestClaimedCity.
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_EncodedPlayer_descriptor = TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_descriptor.getNestedTypes().get(0);
        // This is distinct from the score message's EncodedPlayer below. The two share a simple
        // name but have different parents and field lists, so each gets its own descriptor and
        // table.
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_EncodedPlayer_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestGameState_EncodedPlayer_descriptor, new String[] { "Id", "Score", "NbCards", "NbTickets", "RemainingCars", "RemainingStations", "FirstTickets", "ClaimedRoutes", "ClaimedCities" }, TTPBRequest$TTRequestGameState$EncodedPlayer.class, TTPBRequest$TTRequestGameState$EncodedPlayer$Builder.class);
        // Score owns five nested types, which are registered right after it in nested order 0 to
        // 4.
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_descriptor = TTPBRequest.getDescriptor().getMessageTypes().get(6);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_descriptor, new String[] { "Player", "Path", "Bonus", "AsianExplorer" }, TTPBRequest$TTRequestScore.class, TTPBRequest$TTRequestScore$Builder.class);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_EncodedPlayer_descriptor = TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_descriptor.getNestedTypes().get(0);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_EncodedPlayer_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_EncodedPlayer_descriptor, new String[] { "Id", "Score", "LonguestPathScore", "LonguestPathLength", "TicketsScores", "Tickets", "StationRoutes", "MaxCompletedTicketsScore" }, TTPBRequest$TTRequestScore$EncodedPlayer.class, TTPBRequest$TTRequestScore$EncodedPlayer$Builder.class);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Path_descriptor = TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_descriptor.getNestedTypes().get(1);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Path_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Path_descriptor, new String[] { "Route" }, TTPBRequest$TTRequestScore$Path.class, TTPBRequest$TTRequestScore$Path$Builder.class);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Bonus_descriptor = TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_descriptor.getNestedTypes().get(2);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Bonus_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_Bonus_descriptor, new String[] { "Name", "WinnerId" }, TTPBRequest$TTRequestScore$Bonus.class, TTPBRequest$TTRequestScore$Bonus$Builder.class);
        // The order here follows the descriptor's nested order (3 before 4), not any dependency
        // between AsianExplorerCities and AsianExplorer.
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorerCities_descriptor = TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_descriptor.getNestedTypes().get(3);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorerCities_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorerCities_descriptor, new String[] { "City", "Player" }, TTPBRequest$TTRequestScore$AsianExplorerCities.class, TTPBRequest$TTRequestScore$AsianExplorerCities$Builder.class);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorer_descriptor = TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_descriptor.getNestedTypes().get(4);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorer_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestScore_AsianExplorer_descriptor, new String[] { "AsianExplorerCities", "Points" }, TTPBRequest$TTRequestScore$AsianExplorer.class, TTPBRequest$TTRequestScore$AsianExplorer$Builder.class);
        // Top-level numbering resumes at 7 after Score's nested types, because nested types never
        // use top-level indices.
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestSecondCard_descriptor = TTPBRequest.getDescriptor().getMessageTypes().get(7);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestSecondCard_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestSecondCard_descriptor, new String[] { "PlayerId", "CardId" }, TTPBRequest$TTRequestSecondCard.class, TTPBRequest$TTRequestSecondCard$Builder.class);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestTable_descriptor = TTPBRequest.getDescriptor().getMessageTypes().get(8);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestTable_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestTable_descriptor, new String[] { "Drawn", "ThreeLocos", "Exhausted", "Left", "DeckSize" }, TTPBRequest$TTRequestTable.class, TTPBRequest$TTRequestTable$Builder.class);
        // Index 9 is the last top-level message paired here. A further message type in the file
        // would get no descriptor field or accessor table from this method.
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestTicket_descriptor = TTPBRequest.getDescriptor().getMessageTypes().get(9);
        TTPBRequest.internal_static_com_ralretia_tt_TTRequestTicket_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(TTPBRequest.internal_static_com_ralretia_tt_TTRequestTicket_descriptor, new String[] { "PlayerId", "KeptTicketsCount", "RemainingTicketsCount", "Ticket", "Kept", "OriginalTicket", "SentTicketsCount" }, TTPBRequest$TTRequestTicket.class, TTPBRequest$TTRequestTicket$Builder.class);
        // Null means no extension registry is handed back, so the runtime has no registry to
        // rebuild the file's options with.
        return null;
    }
}
