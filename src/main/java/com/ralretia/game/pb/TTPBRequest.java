/*
 * Describes a set of game request protocol buffer messages and registers their extensions. A class
 * initializer builds one FileDescriptor from the serialized descriptor data, resolving references
 * against the TTPB, PBGame and PBRequest descriptors, and getDescriptor hands it out.
 * registerAllExtensions adds ten extension fields, each held by one nested request class, to a
 * caller's registry so that parsing with that registry recognizes them. Static descriptor and
 * field accessor table slots follow for each message type, nested types included. Everything is
 * static: the class initializer must finish before any descriptor is readable, and it fails the
 * whole class if building fails.
 */
package com.ralretia.game.pb;

/**
 * A final class with a private constructor, so it only groups static state and helpers and is
 * never instantiated or subclassed.
 */
public final class TTPBRequest {
  private TTPBRequest() {}
  /**
   * Touching each extension constant below first initializes the nested class that owns it, so the
   * registry receives fully built extensions. A parse that omits this registry keeps the data of
   * these extension numbers as unknown fields and does not surface it as typed extensions. Nothing
   * here checks whether the registry already holds the same extensions before they are added.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // Ten adds follow, one per request kind, in alphabetical order of the owning class names; the
    // order has no effect on lookups.
    registry.add(com.ralretia.game.pb.TTPBRequest$TTRequestClaimedCity.ttClaimedCity);
    registry.add(com.ralretia.game.pb.TTPBRequest$TTRequestClaimedRoute.ttClaimedRoute);
    registry.add(com.ralretia.game.pb.TTPBRequest$TTRequestClaimedTunnel.ttClaimedTunnel);
    registry.add(com.ralretia.game.pb.TTPBRequest$TTRequestDrawnCard.ttDrawnCard);
    registry.add(com.ralretia.game.pb.TTPBRequest$TTRequestGameAction.ttGameAction);
    registry.add(com.ralretia.game.pb.TTPBRequest$TTRequestGameState.ttGameState);
    registry.add(com.ralretia.game.pb.TTPBRequest$TTRequestScore.ttScore);
    registry.add(com.ralretia.game.pb.TTPBRequest$TTRequestSecondCard.ttSecondCard);
    registry.add(com.ralretia.game.pb.TTPBRequest$TTRequestTable.ttTable);
    registry.add(com.ralretia.game.pb.TTPBRequest$TTRequestTicket.ttTicket);
  }
  /**
   * Returns the static field below, which the static initializer sets while the class initializes,
   * so a caller sees it only after that build has finished.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Left non-final and package-private so the descriptor-assigner callback, which runs inside the
   * build call rather than directly in the initializer's body, can write it.
   */
  static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Each array element is a series of adjacent string literals joined at compile time; the
    // protobuf builder then joins the elements in array order before parsing. The split points are
    // arbitrary and carry no meaning, but reordering or editing any byte corrupts the descriptor
    // and makes class initialization fail.
    java.lang.String[] descriptorData = {
      "\n\017ttrequest.proto\022\017com.ralretia.tt\032\010t" +
      "t.proto\032\ngame.proto\032\rrequest.proto\"\316\001\n\024T" +
      "TRequestClaimedCity\022\021\n\tplayer_id\030\001 \001(\005\022#" +
      "\n\004hand\030\002 \001(\0132\025.com.ralretia.tt.Hand\022" +
      "#\n\004city\030\003 \001(\0132\025.com.ralretia.tt.City" +
      "2Y\n\017tt_claimed_city\022\030.com.ralretia.mm" +
      ".Message\030\271\027 \001(\0132%.com.ralretia.tt.TT" +
      "RequestClaimedCity\"\323\001\n\025TTRequestClaimedR" +
      "oute\022\021\n\tplayer_id\030\001 \001(\005\022#\n\004hand\030\002 \001(\0132\025." +
      "com.ralretia.tt.Hand\022%\n\005route\030\003 \001(",
      "\0132\026.com.ralretia.tt.Route2[\n\020tt_claim" +
      "ed_route\022\030.com.ralretia.mm.Message\030\272\027" +
      " \001(\0132&.com.ralretia.tt.TTRequestClaim" +
      "edRoute\"\230\003\n\026TTRequestClaimedTunnel\022\021\n\tpl" +
      "ayer_id\030\001 \001(\005\022#\n\004hand\030\002 \001(\0132\025.com.ralre" +
      "tia.tt.Hand\022-\n\rclaimed_route\030\003 \001(\0132\026" +
      ".com.ralretia.tt.Route\022\030\n\020claimed_ro" +
      "ute_id\030\004 \001(\005\022+\n\014removed_hand\030\005 \001(\0132\025.com" +
      ".ralretia.tt.Hand\022\016\n\006tunnel\030\006 \003(\005\022\017\n" +
      "\007success\030\007 \001(\010\022\024\n\014confirmation\030\010 \001(\010\022\020",
      "\n\010accepted\030\t \001(\005\022(\n\texchanged\030\n \001(\0132\025.co" +
      "m.ralretia.tt.Hand2]\n\021tt_claimed_tun" +
      "nel\022\030.com.ralretia.mm.Message\030\273\027 \001(\0132" +
      "\'.com.ralretia.tt.TTRequestClaimedTun" +
      "nel\"\352\001\n\022TTRequestDrawnCard\022\021\n\tplayer_id\030" +
      "\001 \001(\005\022\020\n\010position\030\002 \001(\005\022\021\n\texhausted\030\003 \001" +
      "(\010\022\017\n\007card_id\030\004 \001(\005\022\023\n\013new_card_id\030\005 \001(\005" +
      "\022\014\n\004left\030\006 \001(\005\022\021\n\tdeck_size\030\007 \001(\0052U\n\rtt_" +
      "drawn_card\022\030.com.ralretia.mm.Message\030" +
      "\274\027 \001(\0132#.com.ralretia.tt.TTReques",
      "tDrawnCard\"\213\003\n\023TTRequestGameAction\022\014\n\004do" +
      "ne\030\001 \001(\010\0227\n\004type\030\002 \001(\0162).com.ralretia" +
      ".tt.TTRequestGameAction.Type\022\021\n\tplayer_" +
      "id\030\003 \001(\005\022#\n\004hand\030\004 \001(\0132\025.com.ralretia" +
      ".tt.Hand\022\024\n\010route_id\030\005 \001(\005:\002-1\022\022\n\ndrawn" +
      "_card\030\006 \001(\005\022\023\n\007card_id\030\007 \001(\005:\002-1\022\023\n\007city" +
      "_id\030\010 \001(\005:\002-1\"H\n\004Type\022\017\n\013CLAIM_ROUTE\020\000\022" +
      "\017\n\013GET_TICKETS\020\001\022\016\n\nDRAW_CARDS\020\002\022\016\n\nCLAI" +
      "M_CITY\020\0032W\n\016tt_game_action\022\030.com.ralretia" +
      ".mm.Message\030\275\027 \001(\0132$.com.ralretia",
      ".tt.TTRequestGameAction\"\251\005\n\022TTRequestGa" +
      "meState\022\031\n\021current_player_id\030\001 \001(\005\022\027\n\017fi" +
      "rst_player_id\030\002 \001(\005\022\021\n\tplayer_id\030\003 \001(\005\022#" +
      "\n\004hand\030\004 \001(\0132\025.com.ralretia.tt.Hand\022" +
      "\037\n\027remaining_tickets_count\030\005 \001(\005\022\035\n\025remai" +
      "ning_cards_count\030\006 \001(\005\022\027\n\017train_deck_siz" +
      "e\030\007 \001(\005\022\026\n\016deck_exhausted\030\010 \001(\010\022\022\n\ndrawn" +
      "_card\030\t \003(\005\022\025\n\rfirst_tickets\030\n \001(\010\022\016\n\006tic" +
      "ket\030\013 \003(\005\022A\n\006player\030\014 \003(\01321.com.ralretia" +
      ".tt.TTRequestGameState.EncodedPlayer\022",
      "\023\n\013ordered_ids\030\r \003(\005\032\313\001\n\rEncodedPlayer\022\n\n" +
      "\002id\030\001 \001(\005\022\r\n\005score\030\002 \001(\005\022\020\n\010nb_cards\030\003 \001" +
      "(\005\022\022\n\nnb_tickets\030\004 \001(\005\022\026\n\016remaining_cars" +
      "\030\005 \001(\005\022\032\n\022remaining_stations\030\006 \001(\005\022\025\n\rfir" +
      "st_tickets\030\007 \001(\010\022\026\n\016claimed_routes\030\010 \003(\005" +
      "\022\026\n\016claimed_cities\030\t \003(\0052U\n\rtt_game_stat" +
      "e\022\030.com.ralretia.mm.Message\030\276\027 \001(\0132#" +
      ".com.ralretia.tt.TTRequestGameState\"" +
      "\320\006\n\016TTRequestScore\022=\n\006player\030\001 \003(\0132-.com" +
      ".ralretia.tt.TTRequestScore.EncodedPl",
      "ayer\0222\n\004path\030\002 \003(\0132$.com.ralretia.tt." +
      "TTRequestScore.Path\0224\n\005bonus\030\003 \003(\0132%.com" +
      ".ralretia.tt.TTRequestScore.Bonus\022E\n\016" +
      "asian_explorer\030\004 \001(\0132-.com.ralretia." +
      "tt.TTRequestScore.AsianExplorer\032\313\001\n\rEnco" +
      "dedPlayer\022\n\n\002id\030\001 \001(\005\022\r\n\005score\030\002 \001(\005\022\033\n\023l" +
      "onguest_path_score\030\003 \001(\005\022\034\n\024longuest_pat" +
      "h_length\030\004 \001(\005\022\026\n\016tickets_scores\030\005 \003(\005\022\017" +
      "\n\007tickets\030\006 \003(\005\022\026\n\016station_routes\030\007 \003(\005\022" +
      "#\n\033max_completed_tickets_score\030\010 \001(\005\032-\n\004",
      "Path\022%\n\005route\030\001 \003(\0132\026.com.ralretia.tt" +
      ".Route\032(\n\005Bonus\022\014\n\004name\030\001 \001(\t\022\021\n\twinner_i" +
      "d\030\002 \003(\005\032`\n\023AsianExplorerCities\022#\n\004city\030\001" +
      " \003(\0132\025.com.ralretia.tt.City\022$\n\006playe" +
      "r\030\002 \001(\0132\024.com.ralretia.Player\032w\n\rAsi" +
      "anExplorer\022R\n\025asian_explorer_cities\030\001 \003(" +
      "\01323.com.ralretia.tt.TTRequestScore.A" +
      "sianExplorerCities\022\022\n\006points\030\002 \001(\005:\002102L\n" +
      "\010tt_score\022\030.com.ralretia.mm.Message\030" +
      "\277\027 \001(\0132\037.com.ralretia.tt.TTRequestSc",
      "ore\"\222\001\n\023TTRequestSecondCard\022\021\n\tplayer_id\030" +
      "\001 \001(\005\022\017\n\007card_id\030\002 \001(\0052W\n\016tt_second_car" +
      "d\022\030.com.ralretia.mm.Message\030\300\027 \001(\0132$." +
      "com.ralretia.tt.TTRequestSecondCard\"" +
      "\266\001\n\016TTRequestTable\022\r\n\005drawn\030\001 \003(\005\022\023\n\013thr" +
      "ee_locos\030\002 \001(\010\022\021\n\texhausted\030\003 \001(\010\022\014\n\004lef" +
      "t\030\004 \001(\005\022\021\n\tdeck_size\030\005 \001(\0052L\n\010tt_table\022\030" +
      ".com.ralretia.mm.Message\030\301\027 \001(\0132\037.co" +
      "m.ralretia.tt.TTRequestTable\"\204\002\n\017TTR" +
      "equestTicket\022\021\n\tplayer_id\030\001 \001(\005\022\032\n\022kept",
      "_tickets_count\030\002 \001(\005\022\037\n\027remaining_ticket" +
      "s_count\030\003 \001(\005\022\016\n\006ticket\030\004 \003(\005\022\014\n\004kept\030\005 " +
      "\003(\005\022\027\n\017original_ticket\030\006 \003(\005\022\032\n\022sent_tick" +
      "ets_count\030\007 \001(\0052N\n\ttt_ticket\022\030.com.ralret" +
      "ia.mm.Message\030\302\027 \001(\0132 .com.ralretia" +
      ".tt.TTRequestTicketB%\n\024com.ralretia" +
      ".game.pbB\013TTPBRequestH\001"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Calling getDescriptor on each dependency first forces those classes to initialize, so their
    // descriptors exist before this file's cross-references to them are resolved. If any
    // dependency or the parse of descriptorData fails, the exception escapes this static block,
    // the class fails to initialize, and later uses of TTPBRequest throw NoClassDefFoundError.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.ralretia.game.pb.TTPB.getDescriptor(),
          com.ralretia.game.pb.PBGame.getDescriptor(),
          com.ralretia.game.pb.PBRequest.getDescriptor(),
        }, new TTPBRequest$1());
  }
  /**
   * Each message type gets a pair of slots: its Descriptor and a FieldAccessorTable. Both are
   * static, non-final and package-private and start as null, so other classes in this package can
   * fill and read them.
   */
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestClaimedCity_descriptor;
  /**
   * A FieldAccessorTable maps the message's field descriptors to reflective getters and setters
   * that GeneratedMessage uses for descriptor-driven access such as getField and setField.
   */
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestClaimedCity_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestClaimedRoute_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestClaimedRoute_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestClaimedTunnel_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestClaimedTunnel_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestDrawnCard_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestDrawnCard_fieldAccessorTable;
  /**
   * The game action message declares a nested Type enum, but enums get no slot pair here; only
   * message types do.
   */
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestGameAction_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestGameAction_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestGameState_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestGameState_fieldAccessorTable;
  /**
   * The GameState EncodedPlayer slots are separate from the Score EncodedPlayer slots further
   * down. The two nested messages share a simple name but are distinct types under different
   * parents, so the prefix keeps their slot names distinct.
   */
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestGameState_EncodedPlayer_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestGameState_EncodedPlayer_fieldAccessorTable;
  /**
   * Score owns four nested message types, and each gets its own pair of slots in the next four
   * groups, after the pair for Score itself.
   */
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestScore_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestScore_fieldAccessorTable;
  /**
   * Same simple name as the GameState nested player, but a different parent message and therefore
   * a different descriptor.
   */
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestScore_EncodedPlayer_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestScore_EncodedPlayer_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestScore_Path_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestScore_Path_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestScore_Bonus_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestScore_Bonus_fieldAccessorTable;
  /**
   * AsianExplorerCities and AsianExplorer are two separate nested types of Score, so each keeps
   * its own pair even though one name begins with the other.
   */
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestScore_AsianExplorerCities_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestScore_AsianExplorerCities_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestScore_AsianExplorer_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestScore_AsianExplorer_fieldAccessorTable;
  /**
   * From here the slots return to top-level request messages, continuing the alphabetical sequence
   * broken by the nested Score types.
   */
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestSecondCard_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestSecondCard_fieldAccessorTable;
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestTable_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestTable_fieldAccessorTable;
  /**
   * The last pair belongs to the ticket request, whose extension is the last one added in
   * registerAllExtensions.
   */
  static com.google.protobuf.Descriptors.Descriptor
    internal_static_com_ralretia_tt_TTRequestTicket_descriptor;
  static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_ralretia_tt_TTRequestTicket_fieldAccessorTable;
}
