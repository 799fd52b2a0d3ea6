/*
 * Holds the descriptor for the tt proto file and registers its two extensions. The static block
 * rebuilds the file descriptor from serialized data, with the PBGame file descriptor as its only
 * dependency. The assigner callback then fills the descriptor and field-accessor-table fields that
 * the message and builder classes return from getDescriptor and internalGetFieldAccessorTable.
 * Those fields are set only when this class initialises, so descriptor or reflection access on
 * those classes triggers this block first.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

public final class TTPB {
  private TTPB() {}
  /**
   * Adds both extensions to a registry; when a message is parsed with a registry that lacks them,
   * those extension fields are kept as unknown fields instead.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registry.add(TTPB$TTGameData.ttGameData);
    registry.add(ttRights);
  }
  /**
   * Field number of the ttRights extension within the access-rights message that it extends.
   */
  public static final int TT_RIGHTS_FIELD_NUMBER = 100;
  /**
   * Created without a descriptor; it becomes usable only after the assigner calls internalInit
   * with the first extension declared in the file.
   */
  public static final GeneratedMessage.GeneratedExtension<PBGame$AccessRights, TTPB$TTAccessRights> ttRights =
      GeneratedMessage.newFileScopedGeneratedExtension(TTPB$TTAccessRights.class, TTPB$TTAccessRights.getDefaultInstance());
  
  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }
  static Descriptors.FileDescriptor descriptor;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_City_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_City_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_Route_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_Route_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_Hand_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_Hand_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTGameData_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTGameData_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTAccessRights_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTAccessRights_fieldAccessorTable;
  static Descriptors.Descriptor internal_static_com_ralretia_tt_TTAccessRights_GamePlayed_descriptor;
  static GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_tt_TTAccessRights_GamePlayed_fieldAccessorTable;
  static {
    // Serialized file descriptor split across concatenated literals; the message, nested-type and
    // extension indices used in the assigner follow the order of declarations inside it.
    String[] descriptorData = {
      "\n\btt.proto\022\017com.ralretia.tt\032\ngame.proto\"" +
      "\022\n\004City\022\n\n\002id\030\001 \001(\005\"\023\n\005Route\022\n\n\002id\030\001 \001(\005" +
      "\"\024\n\004Hand\022\f\n\004card\030\001 \003(\005\"\354\001\n\nTTGameData\022\013\n" +
      "\003map\030\001 \001(\t\022\022\n\nmax_player\030\002 \001(\005\022\022\n\nmin_pl" +
      "ayer\030\003 \001(\005\022\021\n\tlurk_mode\030\004 \001(\005\022\021\n\tnot_fir" +
      "st\030\005 \001(\b\022\020\n\bno_cards\030\006 \001(\b\022\020\n\bme_first\030\007" +
      " \001(\b\022\024\n\ftalking_bots\030\b \001(\b2I\n\ftt_game_da" +
      "ta\022\026.com.ralretia.GameData\030d \001(\0132\033.com.r" +
      "alretia.tt.TTGameData\"\202\001\n\016TTAccessRights" +
      "\022?\n\013game_played\030\001 \003(\0132*.com.ralretia.tt." +
      "TTAccessRights.GamePlayed\032/\n\nGamePlayed\022" +
      "\017\n\007variant\030\001 \001(\t\022\020\n\bnb_games\030\002 \001(\005*\253\001\n\nT" +
      "ableState\022\022\n\016WAITING_PLAYER\020\000\022\027\n\023WAITING" +
      "_1ST_TICKETS\020\001\022\022\n\016WAITING_ACTION\020\002\022\023\n\017WA" +
      "ITING_TICKETS\020\003\022\027\n\023WAITING_SECOND_CARD\020\004" +
      "\022\037\n\033WAITING_TUNNEL_CONFIRMATION\020\005\022\r\n\tEND" +
      "_MATCH\020\006*\320\001\n\tGameState\022\030\n\024WAITING_PLAYER" +
      "_STATE\020\000\022\033\n\027CHOOSE_1ST_TICKET_STATE\020\001\022\030\n" +
      "\024WAITING_ACTION_STATE\020\002\022\027\n\023CHOOSE_TICKET" +
      "_STATE\020\003\022\035\n\031WAITING_SECOND_CARD_STATE\020\004\022" +
      "%\n!WAITING_TUNNEL_CONFIRMATION_STATE\020\005\022\023" +
      "\n\017END_MATCH_STATE\020\006*r\n\bCardName\022\n\n\006PURPL" +
      "E\020\001\022\t\n\005WHITE\020\002\022\b\n\004BLUE\020\003\022\n\n\006YELLOW\020\004\022\n\n\006" +
      "ORANGE\020\005\022\t\n\005BLACK\020\006\022\007\n\003RED\020\007\022\t\n\005GREEN\020\b\022" +
      "\016\n\nLOCOMOTIVE\020\t:N\n\ttt_rights\022\032.com.ralre" +
      "tia.AccessRights\030d \001(\0132\037.com.ralretia.tt" +
      ".TTAccessRightsB\036\n\024com.ralretia.game.pbB" +
      "\004TTPBH\001"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Runs once with the built file descriptor. getMessageTypes lists top-level messages in
        // declared order, so City is index 0 and TTAccessRights is index 4.
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          internal_static_com_ralretia_tt_City_descriptor = getDescriptor().getMessageTypes().get(0);
          // Field names are the camel-case stems of accessor methods. The table finds methods such
          // as getId and hasId on the message and builder classes by reflection, so each name here
          // must match those methods exactly.
          internal_static_com_ralretia_tt_City_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_City_descriptor, new String[] { "Id" },
            TTPB$City.class, TTPB$City$Builder.class);
          internal_static_com_ralretia_tt_Route_descriptor = getDescriptor().getMessageTypes().get(1);
          internal_static_com_ralretia_tt_Route_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_Route_descriptor, new String[] { "Id" },
            TTPB$Route.class, TTPB$Route$Builder.class);
          internal_static_com_ralretia_tt_Hand_descriptor = getDescriptor().getMessageTypes().get(2);
          internal_static_com_ralretia_tt_Hand_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_Hand_descriptor, new String[] { "Card" },
            TTPB$Hand.class, TTPB$Hand$Builder.class);
          internal_static_com_ralretia_tt_TTGameData_descriptor = getDescriptor().getMessageTypes().get(3);
          internal_static_com_ralretia_tt_TTGameData_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTGameData_descriptor, new String[] { "Map", "MaxPlayer", "MinPlayer", "LurkMode", "NotFirst", "NoCards", "MeFirst", "TalkingBots" },
            TTPB$TTGameData.class, TTPB$TTGameData$Builder.class);
          internal_static_com_ralretia_tt_TTAccessRights_descriptor = getDescriptor().getMessageTypes().get(4);
          internal_static_com_ralretia_tt_TTAccessRights_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTAccessRights_descriptor, new String[] { "GamePlayed" },
            TTPB$TTAccessRights.class, TTPB$TTAccessRights$Builder.class);
          // GamePlayed is declared inside TTAccessRights, so it is taken from that message's
          // nested types rather than from the file's top-level list.
          internal_static_com_ralretia_tt_TTAccessRights_GamePlayed_descriptor = internal_static_com_ralretia_tt_TTAccessRights_descriptor.getNestedTypes().get(0);
          internal_static_com_ralretia_tt_TTAccessRights_GamePlayed_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            internal_static_com_ralretia_tt_TTAccessRights_GamePlayed_descriptor, new String[] { "Variant", "NbGames" },
            TTPB$TTAccessRights$GamePlayed.class, TTPB$TTAccessRights$GamePlayed$Builder.class);
          // Binds ttRights to its descriptor; before this call the extension cannot be used for
          // parsing or lookup.
          ttRights.internalInit(descriptor.getExtensions().get(0));
          // Returning null tells the runtime that no extension registry is needed to re-read
          // options in the descriptor data.
          return null;
        }
      };
    // Builds the descriptor and then invokes the assigner; the PBGame.getDescriptor() argument is
    // evaluated first, so the dependency file is initialised before this one.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
      new Descriptors.FileDescriptor[] {
        PBGame.getDescriptor(),
      }, assigner);
  }
}
