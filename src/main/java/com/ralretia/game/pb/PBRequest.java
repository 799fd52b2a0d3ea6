/*
 * Holds the static protobuf schema state for the request messages. It consists of a file
 * descriptor built from embedded serialized data when the class initializes, a Descriptor and
 * FieldAccessorTable slot for each named message type, and a method that registers the request
 * extensions. The static initializer runs once, on first use of the class, for example when a
 * builder's getDescriptor or internalGetFieldAccessorTable reads one of these fields. It builds
 * the file against PBGame's descriptor and passes the result to a DescriptorAssigner. Parsing code
 * that must recognize the extensions fills an ExtensionRegistry through registerAllExtensions
 * before it parses.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Only static members are declared, so the class acts as a namespace for schema state that
 * builders in this package read.
 */
public final class PBRequest {
  /**
   * The private constructor keeps the class from being instantiated, so all access goes through
   * static members.
   */
  private PBRequest() {}
  /**
   * Adds each request extension object to the given registry, with one call per extension and 33
   * calls in all. A parser handed this registry can then recognize those extensions instead of
   * keeping them as unknown fields. ExtensionRegistry extends ExtensionRegistryLite, so the same
   * registry can be passed to the builders' parseFields. The registry must be mutable: the one
   * returned by ExtensionRegistry.getEmptyRegistry() is unmodifiable, and its add throws
   * UnsupportedOperationException.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    // Each argument is a static extension field of the named message class, so reading it
    // initializes that class before add runs.
    registry.add(PBRequest$TableRequest.tableRequest);
    // Registry lookups go by extension name and by containing type plus field number, so
    // reordering these calls does not change what a parse finds.
    registry.add(PBRequest$ChatRequest.chatRequest);
    registry.add(PBRequest$AuthRequest.authRequest);
    registry.add(PBRequest$DisconnectRequest.disconnectRequest);
    registry.add(PBRequest$TableListRequest.tableListRequest);
    registry.add(PBRequest$ErrorRequest.errorRequest);
    registry.add(PBRequest$LurkRequest.lurkRequest);
    registry.add(PBRequest$PlayerInfoRequest.playerInfoRequest);
    registry.add(PBRequest$FindInfoRequest.findInfoRequest);
    registry.add(PBRequest$StartGameRequest.startGameRequest);
    registry.add(PBRequest$CompressedTableListRequest.compressedTableListRequest);
    registry.add(PBRequest$BuddyListRequest.buddyListRequest);
    // Besides being registered as an extension here, YourTurnRequest is itself extendable, as the
    // mergeExtensionFields and extensionsAreInitialized calls in its builder show.
    registry.add(PBRequest$YourTurnRequest.yourTurnRequest);
    registry.add(PBRequest$OKRequest.okRequest);
    registry.add(PBRequest$EndMatchRequest.endMatchRequest);
    registry.add(PBRequest$NewPlayerRequest.newPlayerRequest);
    registry.add(PBRequest$LeaveGameRequest.leaveGameRequest);
    registry.add(PBRequest$ChangeVisibilityRequest.changeVisibilityRequest);
    registry.add(PBRequest$InitiateInvitationRequest.initiateInvitationRequest);
    registry.add(PBRequest$InvitationRequest.invitationRequest);
    registry.add(PBRequest$InvitationCancelledRequest.invitationCancelledRequest);
    registry.add(PBRequest$InvitationDeniedRequest.invitationDeniedRequest);
    registry.add(PBRequest$InvitationAcceptedRequest.invitationAcceptedRequest);
    registry.add(PBRequest$RematchAcceptRequest.rematchAcceptRequest);
    registry.add(PBRequest$RematchAcceptedRequest.rematchAcceptedRequest);
    registry.add(PBRequest$RematchInvitationRequest.rematchInvitationRequest);
    registry.add(PBRequest$UserAgentRequest.userAgentRequest);
    registry.add(PBRequest$LobbyContentRequest.lobbyContentRequest);
    registry.add(PBRequest$HotswapTableRequest.hotswapTableRequest);
    registry.add(PBRequest$KickRequest.kickRequest);
    // The static field on PBRequest$RefreshRightsRequest is spelled refrechRightsRequest, and
    // references must use that spelling.
    registry.add(PBRequest$RefreshRightsRequest.refrechRightsRequest);
    registry.add(PBRequest$PlayerInfoChangedRequest.playerInfoChangedRequest);
    // A request extension without a line here stays unrecognized by parsers that use this
    // registry, so each new extension needs its own add call.
    registry.add(PBRequest$PingRequest.pingRequest);
  }
  
  /**
   * Calling this first runs the static initializer if it has not yet run, so the embedded
   * descriptor is built before the field is read. No line of this class assigns the field itself.
   */
  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  /**
   * The field is package-private and not final, so any class in the package can assign it, and
   * like all static reference fields it starts as null.
   */
  static Descriptors.FileDescriptor descriptor;
  /**
   * Each pair of fields with the same name holds the Descriptor of one message type and its
   * FieldAccessorTable, which builders return from getDescriptor and
   * internalGetFieldAccessorTable. Message, TableRequest_GameDetail and CompressedTableList are
   * the only three pairs without a matching registry.add call above.
   */
  static Descriptors.Descriptor internal_static_com_ralretia_mm_Message_descriptor;
  /**
   * A FieldAccessorTable maps each field of the described type to the reflective get, set, has and
   * clear operations that GeneratedMessage methods such as getField and setField go through.
   */
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_Message_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_TableRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_TableRequest_fieldAccessorTable;
  /**
   * This pair describes the nested type whose read access
   * PBRequest$TableRequest$GameDetailOrBuilder declares. The slot name joins the outer and inner
   * names with an underscore, while the Java type names join them with $.
   */
  static Descriptors.Descriptor internal_static_com_ralretia_mm_TableRequest_GameDetail_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_TableRequest_GameDetail_fieldAccessorTable;
  /**
   * From here on, the pairs follow the order of the registry.add calls above, with
   * CompressedTableList as the only extra slot in between.
   */
  static Descriptors.Descriptor internal_static_com_ralretia_mm_ChatRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_ChatRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_AuthRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_AuthRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_DisconnectRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_DisconnectRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_TableListRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_TableListRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_ErrorRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_ErrorRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_LurkRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_LurkRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_PlayerInfoRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_PlayerInfoRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_FindInfoRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_FindInfoRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_StartGameRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_StartGameRequest_fieldAccessorTable;
  /**
   * CompressedTableList is a separate type from CompressedTableListRequest, and only
   * CompressedTableListRequest has an extension registered above.
   */
  static Descriptors.Descriptor internal_static_com_ralretia_mm_CompressedTableList_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_CompressedTableList_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_CompressedTableListRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_CompressedTableListRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_BuddyListRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_BuddyListRequest_fieldAccessorTable;
  /**
   * PBRequest$YourTurnRequest$Builder reads this pair in getDescriptor and
   * internalGetFieldAccessorTable, and the builder's first such read initializes this class if
   * nothing else has yet.
   */
  static Descriptors.Descriptor internal_static_com_ralretia_mm_YourTurnRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_YourTurnRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_OKRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_OKRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_EndMatchRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_EndMatchRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_NewPlayerRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_NewPlayerRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_LeaveGameRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_LeaveGameRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_ChangeVisibilityRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_ChangeVisibilityRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_InitiateInvitationRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_InitiateInvitationRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_InvitationRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_InvitationRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_InvitationCancelledRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_InvitationCancelledRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_InvitationDeniedRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_InvitationDeniedRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_InvitationAcceptedRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_InvitationAcceptedRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_RematchAcceptRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_RematchAcceptRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_RematchAcceptedRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_RematchAcceptedRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_RematchInvitationRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_RematchInvitationRequest_fieldAccessorTable;
  /**
   * PBRequest$UserAgentRequest$Builder reads this pair in the same way.
   */
  static Descriptors.Descriptor internal_static_com_ralretia_mm_UserAgentRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_UserAgentRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_LobbyContentRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_LobbyContentRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_HotswapTableRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_HotswapTableRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_KickRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_KickRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_RefreshRightsRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_RefreshRightsRequest_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_mm_PlayerInfoChangedRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_PlayerInfoChangedRequest_fieldAccessorTable;
  /**
   * PingRequest is the last pair and matches the last registry.add call. A new message type needs
   * its own pair here, and a new extension also needs a line in registerAllExtensions.
   */
  static Descriptors.Descriptor internal_static_com_ralretia_mm_PingRequest_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_mm_PingRequest_fieldAccessorTable;
  static {
    // Holds the serialized schema descriptor, escaped into string literals in which each character
    // stands for one byte. The library turns the joined parts back into bytes with ISO-8859-1
    // before it parses them, so any edit must keep exact byte values, or the length prefixes
    // inside the data stop matching. The literals are joined with + into one array element. A
    // single Java string constant is limited to 65535 bytes of modified UTF-8, so data that grows
    // past that must be split into more array elements, which the library concatenates.
    String[] descriptorData = {
      "\n\rrequest.proto\022\017com.ralretia.mm\032\ngame.p" +
      "roto\"J\n\007Message\022%\n\016request_number\030\001 \001(\005R" +
      "\rrequestNumber\022\016\n\002id\030\002 \001(\005R\002id*\b\bd\020\200\200\200\200\002" +
      "\"\306\006\n\fTableRequest\022>\n\004type\030\001 \002(\0162\".com.ra" +
      "lretia.mm.TableRequest.Type:\006CREATER\004typ" +
      "e\022 \n\fres_table_id\030\002 \001(\tR\nresTableId\022\031\n\bt" +
      "able_id\030\003 \001(\005R\007tableId\022\033\n\tplayer_id\030\004 \001(" +
      "\005R\bplayerId\022.\n\007players\030\005 \003(\0132\024.com.ralre" +
      "tia.PlayerR\007players\022K\n\fgame_details\030\006 \001(" +
      "\0132(.com.ralretia.mm.TableRequest.GameDet" +
      "ailR\013gameDetails\0223\n\tgame_data\030\007 \001(\0132\026.co" +
      "m.ralretia.GameDataR\bgameData\022N\n\022player_" +
      "preferences\030\b \001(\0132\037.com.ralretia.PlayerP" +
      "referencesR\021playerPreferences\032\372\001\n\nGameDe" +
      "tail\022\022\n\004name\030\001 \001(\tR\004name\022\022\n\004pass\030\002 \001(\tR\004" +
      "pass\022\026\n\006create\030\003 \001(\bR\006create\022\034\n\tresurrec" +
      "t\030\004 \001(\bR\tresurrect\022\030\n\007unrated\030\005 \001(\bR\007unr" +
      "ated\022\032\n\blurkable\030\006 \001(\bR\blurkable\022\025\n\006bot_" +
      "nb\030\007 \001(\005R\005botNb\022\033\n\tmin_karma\030\b \001(\005R\bminK" +
      "arma\022$\n\016join_or_create\030\t \001(\bR\fjoinOrCrea" +
      "te\"?\n\004Type\022\n\n\006CREATE\020\000\022\b\n\004JOIN\020\001\022\r\n\tRESU" +
      "RRECT\020\002\022\022\n\016JOIN_OR_CREATE\020\0032\\\n\rtable_req" +
      "uest\022\030.com.ralretia.mm.Message\030e \001(\0132\035.c" +
      "om.ralretia.mm.TableRequestR\ftableReques" +
      "t\"\342\002\n\013ChatRequest\022\033\n\tplayer_id\030\001 \001(\005R\bpl" +
      "ayerId\022\034\n\007message\030\002 \001(\005:\002-1R\007message\022\035\n\nwhis" +
      "per_id\030\003 \001(\005R\twhisperId\022%\n\016message_strin" +
      "g\030\004 \001(\tR\rmessageString\022\022\n\004name\030\005 \001(\tR\004na" +
      "me\022\022\n\004game\030\006 \001(\tR\004game\022\032\n\binsanity\030\007 \001(\b" +
      "R\binsanity\022\030\n\007blocked\030\b \001(\bR\007blocked\022\031\n\b" +
      "in_lobby\030\t \001(\bR\007inLobby2Y\n\fchat_request\022" +
      "\030.com.ralretia.mm.Message\030f \001(\0132\034.com.ra" +
      "lretia.mm.ChatRequestR\013chatRequest\"\226\003\n\013A" +
      "uthRequest\022\022\n\004name\030\001 \002(\tR\004name\022\022\n\004pass\030\002" +
      " \002(\tR\004pass\022\024\n\005nonce\030\003 \001(\tR\005nonce\022\022\n\004hmac" +
      "\030\004 \001(\tR\004hmac\022\020\n\003bot\030\005 \001(\bR\003bot\022\031\n\bbot_na" +
      "me\030\006 \001(\tR\007botName\022\034\n\tpartnerId\030\007 \001(\tR\tpa" +
      "rtnerId\022$\n\rpartnerUserId\030\b \001(\tR\rpartnerU" +
      "serId\022\"\n\fsessionToken\030\t \001(\tR\fsessionToke" +
      "n\022\035\n\nuser_agent\030\n \001(\tR\tuserAgent\022&\n\017full" +
      "_user_agent\030\013 \001(\tR\rfullUserAgent2Y\n\fauth" +
      "_request\022\030.com.ralretia.mm.Message\030d \001(\013" +
      "2\034.com.ralretia.mm.AuthRequestR\013authRequ" +
      "est\"\276\001\n\021DisconnectRequest\022\037\n\013table_death" +
      "\030\001 \001(\bR\ntableDeath\022\033\n\tplayer_id\030\002 \001(\005R\bp" +
      "layerId2k\n\022disconnect_request\022\030.com.ralr" +
      "etia.mm.Message\030g \001(\0132\".com.ralretia.mm." +
      "DisconnectRequestR\021disconnectRequest\"\332\001\n" +
      "\020TableListRequest\022+\n\006tables\030\001 \003(\0132\023.com." +
      "ralretia.TableR\006tables\022.\n\007clients\030\002 \003(\0132" +
      "\024.com.ralretia.ClientR\007clients2i\n\022table_" +
      "list_request\022\030.com.ralretia.mm.Message\030h" +
      " \001(\0132!.com.ralretia.mm.TableListRequestR" +
      "\020tableListRequest\"\345\002\n\fErrorRequest\022L\n\005er" +
      "ror\030\001 \002(\0162\'.com.ralretia.mm.ErrorRequest" +
      ".ErrorType:\rERROR_GENERALR\005error\"\247\001\n\tErr" +
      "orType\022\021\n\rERROR_GENERAL\020\000\022\021\n\rACCESS_DENI" +
      "ED\020\001\022\017\n\013TABLE_ERROR\020\002\022\r\n\tBAD_KARMA\020\003\022\016\n\n" +
      "LURK_ERROR\020\004\022\024\n\020SERVERFULL_ERROR\020\n\022\030\n\024TA" +
      "BLE_CREATION_ERROR\020\013\022\024\n\020MAINTENANCE_MODE" +
      "\020\f2]\n\rerror_request\022\030.com.ralretia.mm.Me" +
      "ssage\030\314\001 \001(\0132\035.com.ralretia.mm.ErrorRequ" +
      "estR\ferrorRequest\"\346\002\n\013LurkRequest\022\031\n\btab" +
      "le_id\030\001 \002(\005R\007tableId\022\037\n\tplayer_id\030\002 \001(\021:" +
      "\002-1R\bplayerId\022,\n\006player\030\003 \003(\0132\024.com.ralr" +
      "etia.PlayerR\006player\022*\n\021current_player_id" +
      "\030\004 \001(\005R\017currentPlayerId\0223\n\tgame_data\030\005 \001" +
      "(\0132\026.com.ralretia.GameDataR\bgameData\0221\n\t" +
      "my_player\030\006 \001(\0132\024.com.ralretia.PlayerR\bm" +
      "yPlayer2Y\n\flurk_request\022\030.com.ralretia.m" +
      "m.Message\030j \001(\0132\034.com.ralretia.mm.LurkRe" +
      "questR\013lurkRequest\"\305\002\n\021PlayerInfoRequest" +
      "\022\033\n\tplayer_id\030\001 \001(\005R\bplayerId\022\022\n\004ring\030\002 " +
      "\001(\bR\004ring\022,\n\006player\030\003 \001(\0132\024.com.ralretia" +
      ".PlayerR\006player\022\016\n\002h1\030\004 \001(\tR\002h1\022\016\n\002h2\030\005 " +
      "\001(\tR\002h2\022C\n\fachievements\030\006 \003(\0132\037.com.ralr" +
      "etia.PlayerAchievementR\fachievements2l\n\023" +
      "player_info_request\022\030.com.ralretia.mm.Me" +
      "ssage\030k \001(\0132\".com.ralretia.mm.PlayerInfo" +
      "RequestR\021playerInfoRequest\"\355\001\n\017FindInfoR" +
      "equest\022\034\n\tfrequency\030\001 \001(\002R\tfrequency\022$\n\016" +
      "last_game_date\030\002 \001(\tR\flastGameDate\022.\n\023ne" +
      "xt_scheduled_game\030\003 \001(\tR\021nextScheduledGa" +
      "me2f\n\021find_info_request\022\030.com.ralretia.m" +
      "m.Message\030l \001(\0132 .com.ralretia.mm.FindIn" +
      "foRequestR\017findInfoRequest\"\231\001\n\020StartGame" +
      "Request\022\032\n\005ready\030\001 \001(\b:\004trueR\005ready2i\n\022s" +
      "tart_game_request\022\030.com.ralretia.mm.Mess" +
      "age\030m \001(\0132!.com.ralretia.mm.StartGameReq" +
      "uestR\020startGameRequest\"\\\n\023CompressedTabl" +
      "eList\022+\n\006tables\030\001 \003(\0132\023.com.ralretia.Tab" +
      "leR\006tables\022\030\n\007clients\030\002 \003(\005R\007clients\"\370\001\n" +
      "\032CompressedTableListRequest\022\036\n\ncompresse" +
      "d\030\001 \001(\fR\ncompressed\022\033\n\tnb_tables\030\002 \001(\005R\b" +
      "nbTables\022\022\n\004open\030\003 \001(\bR\004open2\210\001\n\035compres" +
      "sed_table_list_request\022\030.com.ralretia.mm" +
      ".Message\030i \001(\0132+.com.ralretia.mm.Compres" +
      "sedTableListRequestR\032compressedTableList" +
      "Request\"\303\003\n\020BuddyListRequest\022F\n\006action\030\001" +
      " \001(\0162(.com.ralretia.mm.BuddyListRequest." +
      "Action:\004NONER\006action\022\031\n\bbuddy_id\030\002 \001(\021R\007" +
      "buddyId\0226\n\nbuddy_list\030\003 \001(\0132\027.com.ralret" +
      "ia.BuddyListR\tbuddyList\022A\n\004list\030\004 \001(\0162&." +
      "com.ralretia.mm.BuddyListRequest.Kind:\005B" +
      "UDDYR\004list\"G\n\006Action\022\b\n\004NONE\020\000\022\r\n\tSUBSCR" +
      "IBE\020\001\022\017\n\013UNSUBSCRIBE\020\002\022\007\n\003ADD\020\003\022\n\n\006REMOV" +
      "E\020\004\"\035\n\004Kind\022\t\n\005BUDDY\020\000\022\n\n\006IGNORE\020\0012i\n\022bu" +
      "ddy_list_request\022\030.com.ralretia.mm.Messa" +
      "ge\030o \001(\0132!.com.ralretia.mm.BuddyListRequ" +
      "estR\020buddyListRequest\"\235\001\n\017YourTurnReques" +
      "t\022\033\n\tplayer_id\030\001 \002(\005R\bplayerId*\004\b\n\020\0242g\n\021" +
      "your_turn_request\022\030.com.ralretia.mm.Mess" +
      "age\030\310\001 \001(\0132 .com.ralretia.mm.YourTurnReq" +
      "uestR\017yourTurnRequest\"\263\002\n\tOKRequest\022%\n\016r" +
      "esumable_game\030\001 \001(\bR\rresumableGame\022(\n\020ca" +
      "n_create_table\030\002 \001(\bR\016canCreateTable\022)\n\020" +
      "protocol_version\030\003 \001(\005R\017protocolVersion\022" +
      ",\n\006player\030\007 \001(\0132\024.com.ralretia.PlayerR\006p" +
      "layer\022&\n\017max_trial_games\030\b \001(\005R\rmaxTrial" +
      "Games2T\n\nok_request\022\030.com.ralretia.mm.Me" +
      "ssage\030\311\001 \001(\0132\032.com.ralretia.mm.OKRequest" +
      "R\tokRequest\"\361\001\n\017EndMatchRequest\0223\n\007outco" +
      "me\030\005 \001(\0132\031.com.ralretia.GameOutcomeR\007out" +
      "come\022&\n\017max_trial_games\030\002 \001(\005R\rmaxTrialG" +
      "ames\022\030\n\007variant\030\003 \001(\tR\007variant2g\n\021end_ma" +
      "tch_request\022\030.com.ralretia.mm.Message\030\312\001" +
      " \001(\0132 .com.ralretia.mm.EndMatchRequestR\017" +
      "endMatchRequest\"\300\001\n\020NewPlayerRequest\022,\n\006" +
      "player\030\001 \001(\0132\024.com.ralretia.PlayerR\006play" +
      "er\022\022\n\004name\030\002 \001(\tR\004name2j\n\022new_player_req" +
      "uest\022\030.com.ralretia.mm.Message\030\313\001 \001(\0132!." +
      "com.ralretia.mm.NewPlayerRequestR\020newPla" +
      "yerRequest\"\330\001\n\020LeaveGameRequest\022\037\n\013table" +
      "_death\030\001 \001(\bR\ntableDeath\022\037\n\tplayer_id\030\002 " +
      "\001(\005:\002-1R\bplayerId\022\026\n\006kicked\030\003 \001(\bR\006kicke" +
      "d2j\n\022leave_game_request\022\030.com.ralretia.m" +
      "m.Message\030\315\001 \001(\0132!.com.ralretia.mm.Leave" +
      "GameRequestR\020leaveGameRequest\"\264\001\n\027Change" +
      "VisibilityRequest\022\030\n\007visible\030\001 \001(\bR\007visi" +
      "ble2\177\n\031change_visibility_request\022\030.com.r" +
      "alretia.mm.Message\030\316\001 \001(\0132(.com.ralretia" +
      ".mm.ChangeVisibilityRequestR\027changeVisib" +
      "ilityRequest\"\366\001\n\031InitiateInvitationReque" +
      "st\022\034\n\trecipient\030\001 \001(\005R\trecipient\0223\n\tgame" +
      "_data\030\002 \001(\0132\026.com.ralretia.GameDataR\bgam" +
      "eData2\205\001\n\033initiate_invitation_request\022\030." +
      "com.ralretia.mm.Message\030\317\001 \001(\0132*.com.ral" +
      "retia.mm.InitiateInvitationRequestR\031init" +
      "iateInvitationRequest\"\312\001\n\021InvitationRequ" +
      "est\022G\n\022invitation_details\030\001 \001(\0132\030.com.ra" +
      "lretia.InvitationR\021invitationDetails2l\n\022" +
      "invitation_request\022\030.com.ralretia.mm.Mes" +
      "sage\030\320\001 \001(\0132\".com.ralretia.mm.Invitation" +
      "RequestR\021invitationRequest\"\341\001\n\032Invitatio" +
      "nCancelledRequest\0228\n\ninvitation\030\001 \001(\0132\030." +
      "com.ralretia.InvitationR\ninvitation2\210\001\n\034" +
      "invitation_cancelled_request\022\030.com.ralre" +
      "tia.mm.Message\030\321\001 \001(\0132+.com.ralretia.mm." +
      "InvitationCancelledRequestR\032invitationCa" +
      "ncelledRequest\"\324\001\n\027InvitationDeniedReque" +
      "st\0228\n\ninvitation\030\001 \001(\0132\030.com.ralretia.In" +
      "vitationR\ninvitation2\177\n\031invitation_denie" +
      "d_request\022\030.com.ralretia.mm.Message\030\322\001 \001" +
      "(\0132(.com.ralretia.mm.InvitationDeniedReq" +
      "uestR\027invitationDeniedRequest\"\224\002\n\031Invita" +
      "tionAcceptedRequest\0228\n\ninvitation\030\001 \001(\0132" +
      "\030.com.ralretia.InvitationR\ninvitation\022\031\n" +
      "\btable_id\030\002 \001(\005R\007tableId\022\032\n\bpassword\030\003 \001" +
      "(\tR\bpassword2\205\001\n\033invitation_accepted_req" +
      "uest\022\030.com.ralretia.mm.Message\030\323\001 \001(\0132*." +
      "com.ralretia.mm.InvitationAcceptedReques" +
      "tR\031invitationAcceptedRequest\"\275\001\n\024Rematch" +
      "AcceptRequest\022-\n\004data\030\001 \001(\0132\031.com.ralret" +
      "ia.RematchDataR\004data2v\n\026rematch_accept_r" +
      "equest\022\030.com.ralretia.mm.Message\030\324\001 \001(\0132" +
      "%.com.ralretia.mm.RematchAcceptRequestR\024" +
      "rematchAcceptRequest\"\202\002\n\026RematchAccepted" +
      "Request\022\031\n\btable_id\030\001 \001(\005R\007tableId\022\032\n\bpa" +
      "ssword\030\002 \001(\tR\bpassword\0223\n\tgame_data\030\003 \001(" +
      "\0132\026.com.ralretia.GameDataR\bgameData2|\n\030r" +
      "ematch_accepted_request\022\030.com.ralretia.m" +
      "m.Message\030\325\001 \001(\0132\'.com.ralretia.mm.Remat" +
      "chAcceptedRequestR\026rematchAcceptedReques" +
      "t\"\315\001\n\030RematchInvitationRequest\022,\n\006player" +
      "\030\001 \001(\0132\024.com.ralretia.PlayerR\006player2\202\001\n" +
      "\032rematch_invitation_request\022\030.com.ralret" +
      "ia.mm.Message\030\326\001 \001(\0132).com.ralretia.mm.R" +
      "ematchInvitationRequestR\030rematchInvitati" +
      "onRequest\"\235\001\n\020UserAgentRequest\022\035\n\nuser_a" +
      "gent\030\001 \001(\tR\tuserAgent2j\n\022user_agent_requ" +
      "est\022\030.com.ralretia.mm.Message\030\327\001 \001(\0132!.c" +
      "om.ralretia.mm.UserAgentRequestR\020userAge" +
      "ntRequest\"\212\001\n\023LobbyContentRequest2s\n\025lob" +
      "by_content_request\022\030.com.ralretia.mm.Mes" +
      "sage\030\330\001 \001(\0132$.com.ralretia.mm.LobbyConte" +
      "ntRequestR\023lobbyContentRequest\"\245\001\n\023Hotsw" +
      "apTableRequest\022\031\n\btable_id\030\001 \001(\005R\007tableI" +
      "d2s\n\025hotswap_table_request\022\030.com.ralreti" +
      "a.mm.Message\030\331\001 \001(\0132$.com.ralretia.mm.Ho" +
      "tswapTableRequestR\023hotswapTableRequest\"\206" +
      "\001\n\013KickRequest\022\033\n\tplayer_id\030\001 \001(\005R\bplaye" +
      "rId2Z\n\fkick_request\022\030.com.ralretia.mm.Me" +
      "ssage\030\332\001 \001(\0132\034.com.ralretia.mm.KickReque" +
      "stR\013kickRequest\"\216\001\n\024RefreshRightsRequest" +
      "2v\n\026refrech_rights_request\022\030.com.ralreti" +
      "a.mm.Message\030\333\001 \001(\0132%.com.ralretia.mm.Re" +
      "freshRightsRequestR\024refrechRightsRequest" +
      "\"\321\001\n\030PlayerInfoChangedRequest\022\033\n\tplayer_" +
      "id\030\001 \001(\005R\bplayerId\022\022\n\004name\030\002 \001(\tR\004name2\203" +
      "\001\n\033player_info_changed_request\022\030.com.ral" +
      "retia.mm.Message\030\334\001 \001(\0132).com.ralretia.m" +
      "m.PlayerInfoChangedRequestR\030playerInfoCh" +
      "angedRequest\"\207\001\n\013PingRequest\022\034\n\ttimestam" +
      "p\030\001 \002(\003R\ttimestamp2Z\n\fping_request\022\030.com" +
      ".ralretia.mm.Message\030\211\006 \001(\0132\034.com.ralret" +
      "ia.mm.PingRequestR\013pingRequestB#\n\024com.ra" +
      "lretia.game.pbB\tPBRequestH\001"
    };
    // The library parses the joined data as a FileDescriptorProto, resolves its references against
    // the dependency array and passes the built FileDescriptor to the DescriptorAssigner. Calling
    // PBGame.getDescriptor() runs PBGame's static initializer first if needed, so that setup
    // finishes before its result is passed in. If the data imports a file the array does not
    // supply, or does not parse, the build throws from this static initializer. That failure
    // surfaces as ExceptionInInitializerError on first use of PBRequest and as
    // NoClassDefFoundError on later uses.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
        PBGame.getDescriptor(),
      }, new DescriptorAssigner());
  }
}
