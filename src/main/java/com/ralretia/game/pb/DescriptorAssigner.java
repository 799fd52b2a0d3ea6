/*
 * Binds the built PBRequest file descriptor to static fields of PBRequest, then gives each message
 * type its descriptor and a reflection accessor table. A single method walks the file's top-level
 * message types by position, 0 through 34, plus one type nested at position 0 inside TableRequest,
 * so 36 descriptor and table pairs are written in all. Each table links a descriptor to its
 * message and builder classes and to camel-case field names, which protobuf reflection uses to
 * find the generated accessors. The static fields written here are shared with PBRequest and hold
 * nothing until this method has run.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

// Fills in the descriptors and field accessor tables of PBRequest's messages once its file descriptor is built.
final class DescriptorAssigner implements InternalDescriptorAssigner {

    /**
     * Protobuf calls this with the fully built file descriptor. Results are written into
     * PBRequest's static fields rather than returned, and the return value only concerns
     * extensions.
     */
    @Override
    public ExtensionRegistry assignDescriptors(
            FileDescriptor root) {
        // This assignment comes first because every later lookup reaches the message types through
        // PBRequest.getDescriptor() rather than through root.
        PBRequest.descriptor = root;
        // getMessageTypes() lists top-level messages in the order the schema declares them, so
        // each get(n) below must follow that order. Adding, removing or reordering a message in
        // the schema shifts every index after it, and each descriptor and table pair then has to
        // be renumbered. Position 0 is Message.
        PBRequest.internal_static_com_ralretia_mm_Message_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(0);
        // FieldAccessorTable pairs each camel-case name with the field at the same position in the
        // descriptor and derives accessor names from it. For example, "RequestNumber" leads to
        // methods such as getRequestNumber on Message and setRequestNumber on its builder. The
        // array must hold one name per field, in field order, and each name must match a generated
        // method. The lookups run while the table is built, so a mismatch makes construction throw
        // and descriptor setup fail.
        PBRequest.internal_static_com_ralretia_mm_Message_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_Message_descriptor,
                new java.lang.String[]{"RequestNumber", "Id",},
                PBRequest$Message.class, PBRequest$Message$Builder.class);
        // Position 1. This must be assigned before the nested GameDetail lookup below, which reads
        // this field.
        PBRequest.internal_static_com_ralretia_mm_TableRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(1);
        // Eight names, one per TableRequest field in declaration order. If a field is renamed in
        // the schema, its string here must change with it, because the table finds methods only by
        // these strings.
        PBRequest.internal_static_com_ralretia_mm_TableRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_TableRequest_descriptor,
                new java.lang.String[]{"Type", "ResTableId", "TableId", "PlayerId", "Players", "GameDetails", "GameData", "PlayerPreferences",},
                PBRequest$TableRequest.class, PBRequest$TableRequest$Builder.class);
        // Nested types come from the parent descriptor, not from the file, so this reads
        // getNestedTypes() of the TableRequest descriptor assigned at position 1. Index 0 is the
        // first type declared inside TableRequest. If this ran before that assignment, it would
        // dereference an unset field.
        PBRequest.internal_static_com_ralretia_mm_TableRequest_GameDetail_descriptor =
                PBRequest.internal_static_com_ralretia_mm_TableRequest_descriptor.getNestedTypes().get(0);
        // Nine names for GameDetail. The table is built against GameDetail's own descriptor and
        // its nested message and builder classes, not TableRequest's.
        PBRequest.internal_static_com_ralretia_mm_TableRequest_GameDetail_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_TableRequest_GameDetail_descriptor,
                new java.lang.String[]{"Name", "Pass", "Create", "Resurrect", "Unrated", "Lurkable", "BotNb", "MinKarma", "JoinOrCreate",},
                PBRequest$TableRequest$GameDetail.class, PBRequest$TableRequest$GameDetail$Builder.class);
        // Top-level positions resume at 2 here, because the nested GameDetail does not count in
        // getMessageTypes().
        PBRequest.internal_static_com_ralretia_mm_ChatRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(2);
        // "PlayerId" recurs in several messages. Each table looks up methods only on its own
        // message and builder pair, so repeated names do not collide.
        PBRequest.internal_static_com_ralretia_mm_ChatRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_ChatRequest_descriptor,
                new java.lang.String[]{"PlayerId", "Message", "WhisperId", "MessageString", "Name", "Game", "Insanity", "Blocked", "InLobby",},
                PBRequest$ChatRequest.class, PBRequest$ChatRequest$Builder.class);
        // Position 3.
        PBRequest.internal_static_com_ralretia_mm_AuthRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(3);
        // Eleven names, the longest list in the file. The count must equal AuthRequest's field
        // count, and the order must follow the schema rather than any grouping that looks more
        // natural.
        PBRequest.internal_static_com_ralretia_mm_AuthRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_AuthRequest_descriptor,
                new java.lang.String[]{"Name", "Pass", "Nonce", "Hmac", "Bot", "BotName", "PartnerId", "PartnerUserId", "SessionToken", "UserAgent", "FullUserAgent",},
                PBRequest$AuthRequest.class, PBRequest$AuthRequest$Builder.class);
        // Position 4.
        PBRequest.internal_static_com_ralretia_mm_DisconnectRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(4);
        // LeaveGameRequest at position 18 starts with the same two names and adds "Kicked". Its
        // table is still separate, bound to its own descriptor and classes.
        PBRequest.internal_static_com_ralretia_mm_DisconnectRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_DisconnectRequest_descriptor,
                new java.lang.String[]{"TableDeath", "PlayerId",},
                PBRequest$DisconnectRequest.class, PBRequest$DisconnectRequest$Builder.class);
        // Position 5.
        PBRequest.internal_static_com_ralretia_mm_TableListRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(5);
        // CompressedTableList at position 11 uses the same two names. Each table is tied to its
        // own descriptor, so matching names share no accessors.
        PBRequest.internal_static_com_ralretia_mm_TableListRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_TableListRequest_descriptor,
                new java.lang.String[]{"Tables", "Clients",},
                PBRequest$TableListRequest.class, PBRequest$TableListRequest$Builder.class);
        // Position 6.
        PBRequest.internal_static_com_ralretia_mm_ErrorRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(6);
        // A single-name array still has to match a single-field message. A second field added in
        // the schema needs a second string here.
        PBRequest.internal_static_com_ralretia_mm_ErrorRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_ErrorRequest_descriptor,
                new java.lang.String[]{"Error",},
                PBRequest$ErrorRequest.class, PBRequest$ErrorRequest$Builder.class);
        // Position 7.
        PBRequest.internal_static_com_ralretia_mm_LurkRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(7);
        // Six names. "GameData" also appears in TableRequest and elsewhere, but each is resolved
        // against LurkRequest's classes only.
        PBRequest.internal_static_com_ralretia_mm_LurkRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_LurkRequest_descriptor,
                new java.lang.String[]{"TableId", "PlayerId", "Player", "CurrentPlayerId", "GameData", "MyPlayer",},
                PBRequest$LurkRequest.class, PBRequest$LurkRequest$Builder.class);
        // Position 8.
        PBRequest.internal_static_com_ralretia_mm_PlayerInfoRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(8);
        // "H1" and "H2" are used as they stand. Accessor names are built directly from them,
        // giving getH1 and getH2 on this message.
        PBRequest.internal_static_com_ralretia_mm_PlayerInfoRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_PlayerInfoRequest_descriptor,
                new java.lang.String[]{"PlayerId", "Ring", "Player", "H1", "H2", "Achievements",},
                PBRequest$PlayerInfoRequest.class, PBRequest$PlayerInfoRequest$Builder.class);
        // Position 9.
        PBRequest.internal_static_com_ralretia_mm_FindInfoRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(9);
        // Three names for FindInfoRequest, looked up on its own message and builder pair.
        PBRequest.internal_static_com_ralretia_mm_FindInfoRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_FindInfoRequest_descriptor,
                new java.lang.String[]{"Frequency", "LastGameDate", "NextScheduledGame",},
                PBRequest$FindInfoRequest.class, PBRequest$FindInfoRequest$Builder.class);
        // Position 10.
        PBRequest.internal_static_com_ralretia_mm_StartGameRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(10);
        PBRequest.internal_static_com_ralretia_mm_StartGameRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_StartGameRequest_descriptor,
                new java.lang.String[]{"Ready",},
                PBRequest$StartGameRequest.class, PBRequest$StartGameRequest$Builder.class);
        // Position 11, directly after StartGameRequest at 10. This numbering must line up with the
        // schema order or the wrong descriptor lands here.
        PBRequest.internal_static_com_ralretia_mm_CompressedTableList_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(11);
        PBRequest.internal_static_com_ralretia_mm_CompressedTableList_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_CompressedTableList_descriptor,
                new java.lang.String[]{"Tables", "Clients",},
                PBRequest$CompressedTableList.class, PBRequest$CompressedTableList$Builder.class);
        // Position 12.
        PBRequest.internal_static_com_ralretia_mm_CompressedTableListRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(12);
        // Three names. CompressedTableListRequest is a separate message from CompressedTableList
        // above and has its own fields.
        PBRequest.internal_static_com_ralretia_mm_CompressedTableListRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_CompressedTableListRequest_descriptor,
                new java.lang.String[]{"Compressed", "NbTables", "Open",},
                PBRequest$CompressedTableListRequest.class, PBRequest$CompressedTableListRequest$Builder.class);
        // Position 13.
        PBRequest.internal_static_com_ralretia_mm_BuddyListRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(13);
        // Four names, including both "BuddyList" and "List". Each produces its own set of accessor
        // names.
        PBRequest.internal_static_com_ralretia_mm_BuddyListRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_BuddyListRequest_descriptor,
                new java.lang.String[]{"Action", "BuddyId", "BuddyList", "List",},
                PBRequest$BuddyListRequest.class, PBRequest$BuddyListRequest$Builder.class);
        // Position 14.
        PBRequest.internal_static_com_ralretia_mm_YourTurnRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(14);
        PBRequest.internal_static_com_ralretia_mm_YourTurnRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_YourTurnRequest_descriptor,
                new java.lang.String[]{"PlayerId",},
                PBRequest$YourTurnRequest.class, PBRequest$YourTurnRequest$Builder.class);
        // Position 15.
        PBRequest.internal_static_com_ralretia_mm_OKRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(15);
        // Five names split over two source lines. They still form one array, and the split has no
        // effect on the position pairing.
        PBRequest.internal_static_com_ralretia_mm_OKRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_OKRequest_descriptor,
                new java.lang.String[]{"ResumableGame", "CanCreateTable", "ProtocolVersion", "Player",
                        "MaxTrialGames",},
                PBRequest$OKRequest.class, PBRequest$OKRequest$Builder.class);
        // Position 16.
        PBRequest.internal_static_com_ralretia_mm_EndMatchRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(16);
        // "MaxTrialGames" also appears in OKRequest. Each table resolves it only on its own
        // classes.
        PBRequest.internal_static_com_ralretia_mm_EndMatchRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_EndMatchRequest_descriptor,
                new java.lang.String[]{"Outcome", "MaxTrialGames", "Variant",},
                PBRequest$EndMatchRequest.class, PBRequest$EndMatchRequest$Builder.class);
        // Position 17.
        PBRequest.internal_static_com_ralretia_mm_NewPlayerRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(17);
        PBRequest.internal_static_com_ralretia_mm_NewPlayerRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_NewPlayerRequest_descriptor,
                new java.lang.String[]{"Player", "Name",},
                PBRequest$NewPlayerRequest.class, PBRequest$NewPlayerRequest$Builder.class);
        // Position 18.
        PBRequest.internal_static_com_ralretia_mm_LeaveGameRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(18);
        PBRequest.internal_static_com_ralretia_mm_LeaveGameRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_LeaveGameRequest_descriptor,
                new java.lang.String[]{"TableDeath", "PlayerId", "Kicked",},
                PBRequest$LeaveGameRequest.class, PBRequest$LeaveGameRequest$Builder.class);
        // Position 19.
        PBRequest.internal_static_com_ralretia_mm_ChangeVisibilityRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(19);
        PBRequest.internal_static_com_ralretia_mm_ChangeVisibilityRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_ChangeVisibilityRequest_descriptor,
                new java.lang.String[]{"Visible",},
                PBRequest$ChangeVisibilityRequest.class, PBRequest$ChangeVisibilityRequest$Builder.class);
        // Position 20. The four invitation-related messages that follow occupy positions 21 to 24,
        // in that order.
        PBRequest.internal_static_com_ralretia_mm_InitiateInvitationRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(20);
        PBRequest.internal_static_com_ralretia_mm_InitiateInvitationRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_InitiateInvitationRequest_descriptor,
                new java.lang.String[]{"Recipient", "GameData",},
                PBRequest$InitiateInvitationRequest.class, PBRequest$InitiateInvitationRequest$Builder.class);
        // Position 21.
        PBRequest.internal_static_com_ralretia_mm_InvitationRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(21);
        PBRequest.internal_static_com_ralretia_mm_InvitationRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_InvitationRequest_descriptor,
                new java.lang.String[]{"InvitationDetails",},
                PBRequest$InvitationRequest.class, PBRequest$InvitationRequest$Builder.class);
        // Position 22.
        PBRequest.internal_static_com_ralretia_mm_InvitationCancelledRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(22);
        // InvitationCancelledRequest and InvitationDeniedRequest at 23 both have the single name
        // "Invitation". Their tables differ only in descriptor and classes.
        PBRequest.internal_static_com_ralretia_mm_InvitationCancelledRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_InvitationCancelledRequest_descriptor,
                new java.lang.String[]{"Invitation",},
                PBRequest$InvitationCancelledRequest.class, PBRequest$InvitationCancelledRequest$Builder.class);
        // Position 23.
        PBRequest.internal_static_com_ralretia_mm_InvitationDeniedRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(23);
        PBRequest.internal_static_com_ralretia_mm_InvitationDeniedRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_InvitationDeniedRequest_descriptor,
                new java.lang.String[]{"Invitation",},
                PBRequest$InvitationDeniedRequest.class, PBRequest$InvitationDeniedRequest$Builder.class);
        // Position 24.
        PBRequest.internal_static_com_ralretia_mm_InvitationAcceptedRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(24);
        // The first name matches the two messages above, and two more fields follow it. The array
        // lists all three in declaration order.
        PBRequest.internal_static_com_ralretia_mm_InvitationAcceptedRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_InvitationAcceptedRequest_descriptor,
                new java.lang.String[]{"Invitation", "TableId", "Password",},
                PBRequest$InvitationAcceptedRequest.class, PBRequest$InvitationAcceptedRequest$Builder.class);
        // Position 25. The next three rematch messages continue through position 27.
        PBRequest.internal_static_com_ralretia_mm_RematchAcceptRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(25);
        PBRequest.internal_static_com_ralretia_mm_RematchAcceptRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_RematchAcceptRequest_descriptor,
                new java.lang.String[]{"Data",},
                PBRequest$RematchAcceptRequest.class, PBRequest$RematchAcceptRequest$Builder.class);
        // Position 26.
        PBRequest.internal_static_com_ralretia_mm_RematchAcceptedRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(26);
        PBRequest.internal_static_com_ralretia_mm_RematchAcceptedRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_RematchAcceptedRequest_descriptor,
                new java.lang.String[]{"TableId", "Password", "GameData",},
                PBRequest$RematchAcceptedRequest.class, PBRequest$RematchAcceptedRequest$Builder.class);
        // Position 27.
        PBRequest.internal_static_com_ralretia_mm_RematchInvitationRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(27);
        PBRequest.internal_static_com_ralretia_mm_RematchInvitationRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_RematchInvitationRequest_descriptor,
                new java.lang.String[]{"Player",},
                PBRequest$RematchInvitationRequest.class, PBRequest$RematchInvitationRequest$Builder.class);
        // Position 28.
        PBRequest.internal_static_com_ralretia_mm_UserAgentRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(28);
        PBRequest.internal_static_com_ralretia_mm_UserAgentRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_UserAgentRequest_descriptor,
                new java.lang.String[]{"UserAgent",},
                PBRequest$UserAgentRequest.class, PBRequest$UserAgentRequest$Builder.class);
        // Position 29.
        PBRequest.internal_static_com_ralretia_mm_LobbyContentRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(29);
        // An empty array means a message with no fields. The table is still built so that
        // reflection on LobbyContentRequest works, and with no names it has no accessors to
        // resolve.
        PBRequest.internal_static_com_ralretia_mm_LobbyContentRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_LobbyContentRequest_descriptor,
                new java.lang.String[]{},
                PBRequest$LobbyContentRequest.class, PBRequest$LobbyContentRequest$Builder.class);
        // Position 30.
        PBRequest.internal_static_com_ralretia_mm_HotswapTableRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(30);
        PBRequest.internal_static_com_ralretia_mm_HotswapTableRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_HotswapTableRequest_descriptor,
                new java.lang.String[]{"TableId",},
                PBRequest$HotswapTableRequest.class, PBRequest$HotswapTableRequest$Builder.class);
        // Position 31.
        PBRequest.internal_static_com_ralretia_mm_KickRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(31);
        PBRequest.internal_static_com_ralretia_mm_KickRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_KickRequest_descriptor,
                new java.lang.String[]{"PlayerId",},
                PBRequest$KickRequest.class, PBRequest$KickRequest$Builder.class);
        // Position 32.
        PBRequest.internal_static_com_ralretia_mm_RefreshRightsRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(32);
        // This is the second field-less message. As with LobbyContentRequest, an empty name array
        // must match an empty field list.
        PBRequest.internal_static_com_ralretia_mm_RefreshRightsRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_RefreshRightsRequest_descriptor,
                new java.lang.String[]{},
                PBRequest$RefreshRightsRequest.class, PBRequest$RefreshRightsRequest$Builder.class);
        // Position 33.
        PBRequest.internal_static_com_ralretia_mm_PlayerInfoChangedRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(33);
        PBRequest.internal_static_com_ralretia_mm_PlayerInfoChangedRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_PlayerInfoChangedRequest_descriptor,
                new java.lang.String[]{"PlayerId", "Name",},
                PBRequest$PlayerInfoChangedRequest.class, PBRequest$PlayerInfoChangedRequest$Builder.class);
        // Position 34, the last top-level lookup. The file must therefore declare at least 35
        // top-level messages, or get(34) throws.
        PBRequest.internal_static_com_ralretia_mm_PingRequest_descriptor =
                PBRequest.getDescriptor().getMessageTypes().get(34);
        PBRequest.internal_static_com_ralretia_mm_PingRequest_fieldAccessorTable = new
                FieldAccessorTable(
                PBRequest.internal_static_com_ralretia_mm_PingRequest_descriptor,
                new java.lang.String[]{"Timestamp",},
                PBRequest$PingRequest.class, PBRequest$PingRequest$Builder.class);
        // Returning null tells protobuf that no extension registry is supplied, so the file's
        // options are not re-parsed with extensions.
        return null;
    }
}
