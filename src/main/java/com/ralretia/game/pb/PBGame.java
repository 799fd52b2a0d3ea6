/*
 * Holds a protocol buffer schema for a set of message types and makes it available to the protobuf
 * runtime. A static initializer passes a serialized file descriptor, stored as escaped string
 * pieces, to the runtime. The runtime parses and validates it into a FileDescriptor and then calls
 * back into an assigner object. The class keeps a package-visible static slot for the file
 * descriptor and a Descriptor plus FieldAccessorTable slot for each message type, and
 * getDescriptor exposes the file-level slot. All of this runs during class initialization, so the
 * first touch of PBGame triggers the parsing, and a failure there stops the class from loading.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * A holder of static state only: final blocks subclassing, and the private constructor below
 * blocks instances, so every member is reached through the class itself.
 */
public final class PBGame {
  private PBGame() {}
  /**
   * Adds nothing to the registry it is given, so calling it leaves the registry unchanged. The
   * argument is never dereferenced, so even null passes without error. Callers can still invoke it
   * in the same way as for schemas that do declare extensions.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Referenced by generated code
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the static field exactly as it stands at the moment of the call. Nothing in this
    // class writes that field, so the result depends on other code in the package storing it, and
    // it is null until that happens.
    return descriptor;
  }
  /**
   * Package-private and not final, so code elsewhere in the package may assign it. getDescriptor
   * reads it without any copying or locking.
   */
  static Descriptors.FileDescriptor
      descriptor;
  /**
   * Each message type gets a Descriptor field followed by a FieldAccessorTable field with the same
   * middle part of the name. The two in a pair must describe the same type, because
   * GeneratedMessage uses the table to read and write fields by their descriptor. Every one of
   * these fields starts as null, and none is set by code in this class.
   */
  static Descriptors.Descriptor
    internal_static_com_ralretia_Player_descriptor;
  /**
   * The accessor table maps field descriptors to get/set logic for one message class. It is only
   * usable once it has been built against the Descriptor declared just above it.
   */
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_Player_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_GameData_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_GameData_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_PlayerPreferences_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_PlayerPreferences_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_Table_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_Table_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_Client_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_Client_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_Buddy_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_Buddy_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_BuddyList_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_BuddyList_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_Avatar_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_Avatar_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_Rank_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_Rank_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_PlayerRankingUpdate_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_PlayerRankingUpdate_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_RankingUpdate_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_RankingUpdate_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_FinalScore_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_FinalScore_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_GameRankingInfo_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_GameRankingInfo_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_GameOutcome_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_GameOutcome_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_PlayerAchievement_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_PlayerAchievement_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_Achievement_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_Achievement_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_PlayerAchievementUpdate_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_PlayerAchievementUpdate_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_AchievementUpdate_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_AchievementUpdate_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_AccessRights_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_AccessRights_fieldAccessorTable;
  /**
   * Same pairing rule as the other slots. Keep this descriptor and its table matched when editing
   * either one.
   */
  static Descriptors.Descriptor
    internal_static_com_ralretia_AccessRights_Right_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_AccessRights_Right_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_Invitation_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_Invitation_fieldAccessorTable;
  static Descriptors.Descriptor
    internal_static_com_ralretia_RematchData_descriptor;
  static
    GeneratedMessage.FieldAccessorTable internal_static_com_ralretia_RematchData_fieldAccessorTable;
  static {
    // Each char in these pieces stands for one byte of the serialized descriptor, and the runtime
    // joins the pieces in array order before parsing. The order of the pieces and every escape
    // sequence must stay exactly as they are: changing a single character changes the encoded
    // bytes and can make parsing or validation fail. The split points between pieces do not matter
    // to the result, only the concatenated content does.
    String[] descriptorData = {
      "\n\ngame.proto\022\014com.ralretia\"\214\003\n\006Player" +
      "\022\014\n\004name\030\001 \002(\t\022\n\n\002id\030\002 \002(\005\022\r\n\005score\030\003 \001" +
      "(\005\022\023\n\013hot_swapped\030\004 \001(\010\022\r\n\005karma\030\005 \001(\005\022\022" +
      "\n\nrank_score\030\007 \001(\001\022\016\n\006is_bot\030\010 \001(\010\022\020\n\010w_" +
      "w_w_id\030\t \002(\005\022\014\n\004rank\030\n \001(\005\022\020\n\010nb_games\030" +
      "\013 \001(\005\022\016\n\006banned\030\014 \001(\010\022\017\n\007blocked\030\r \001(\010\022" +
      "$\n\006avatar\030\016 \001(\0132\024.com.ralretia.Avata" +
      "r\022\020\n\010language\030\017 \001(\005\022\n\n\002tz\030\020 \001(\t\022!\n\005ranks" +
      "\030\021 \003(\0132\022.com.ralretia.Rank\022*\n\006rights" +
      "\030\022 \001(\0132\032.com.ralretia.AccessRights\022\021" +
      "\n\tresumable\030\023 \001(\010\022\021\n\tis_active\030\024 \001(\010*\005\bd" +
      "\020\310\001\"G\n\010GameData\0224\n\021last_game_outcome\030\001 \001",
      "(\0132\031.com.ralretia.GameOutcome*\005\bd\020\310\001" +
      "\"\032\n\021PlayerPreferences*\005\bd\020\310\001\"\215\002\n\005Table\022" +
      "\n\n\002id\030\001 \002(\005\022\017\n\007private\030\002 \002(\010\022\014\n\004name\030\003 \002" +
      "(\t\022%\n\007players\030\004 \003(\0132\024.com.ralretia.P" +
      "layer\022\021\n\tmax_score\030\005 \002(\005\022\026\n\016accept_playe" +
      "rs\030\006 \002(\010\022\020\n\010lurkable\030\007 \002(\010\022\r\n\005rated\030\010 \002(" +
      "\010\022\023\n\013max_players\030\t \002(\005\022\021\n\tmin_karma\030\n \002(" +
      "\005\022)\n\tgame_data\030\013 \001(\0132\026.com.ralretia." +
      "GameData\022\023\n\013for_newbies\030\014 \001(\010\"U\n\006Client" +
      "\022\n\n\002id\030\001 \002(\005\022$\n\006player\030\002 \001(\0132\024.com.ralret",
      "ia.Player\022\022\n\nis_lurking\030\003 \001(\010*\005\bd\020\310\001" +
      "\"j\n\005Buddy\022\n\n\002id\030\001 \002(\005\022\020\n\010buddy_id\030\002 \002(\005\022" +
      "\025\n\rlast_activity\030\003 \001(\003\022\016\n\006status\030\004 \001(\005\022\r" +
      "\n\005other\030\005 \001(\t\022\r\n\005login\030\006 \001(\t\"/\n\tBuddyLis" +
      "t\022\"\n\005buddy\030\001 \003(\0132\023.com.ralretia.Budd" +
      "y\"5\n\006Avatar\022\n\n\002id\030\001 \001(\005\022\020\n\010location\030\002 \001(" +
      "\t\022\r\n\005image\030\003 \001(\t\"T\n\004Rank\022\017\n\004rank\030\001 \001(\005:\001" +
      "1\022\030\n\nrank_score\030\002 \001(\002:\0041500\022\014\n\004name\030\003 \001(" +
      "\t\022\023\n\010nb_games\030\004 \001(\005:\0010\"x\n\023PlayerRankingU" +
      "pdate\022\021\n\tplayer_id\030\001 \002(\005\022\r\n\005delta\030\002 \001(\002\022",
      "\026\n\016old_rank_score\030\003 \001(\001\022\026\n\016new_rank_scor" +
      "e\030\004 \001(\001\022\017\n\007variant\030\005 \001(\t\"B\n\rRankingUpdat" +
      "e\0221\n\006update\030\001 \003(\0132!.com.ralretia.Pla" +
      "yerRankingUpdate\"h\n\nFinalScore\022\021\n\tplayer" +
      "_id\030\001 \001(\005\022\021\n\tgame_rank\030\002 \001(\005\022\016\n\006winner\030\003" +
      " \001(\010\022\022\n\ngame_score\030\004 \001(\002\022\020\n\010nb_games\030\005 \001" +
      "(\005\"\232\002\n\017GameRankingInfo\022\017\n\007game_id\030\001 \001(\t\022\017" +
      "\n\007variant\030\002 \001(\t\022\024\n\005rated\030\003 \001(\010:\005false\022U\n" +
      "\tcondition\030\004 \001(\01624.com.ralretia.GameR" +
      "ankingInfo.RankingUpdateCondition:\014NO_FOR",
      "FEITER\022-\n\013final_score\030\005 \003(\0132\030.com.ralret" +
      "ia.FinalScore\022\021\n\tforfeiter\030\006 \003(\005\"6\n\026" +
      "RankingUpdateCondition\022\020\n\014NO_FORFEITER\020\000" +
      "\022\n\n\006ALWAYS\020\001\"\266\001\n\013GameOutcome\0223\n\016ranking_u" +
      "pdate\030\001 \001(\0132\033.com.ralretia.RankingUp" +
      "date\0225\n\022last_match_outcome\030\002 \001(\0132\031.com.r" +
      "alretia.GameOutcome\022$\n\006player\030\003 \003(\0132\024" +
      ".com.ralretia.Player\022\016\n\006winner\030\004 \003(\005" +
      "*\005\bd\020\310\001\"q\n\021PlayerAchievement\022.\n\013achievem" +
      "ent\030\001 \002(\0132\031.com.ralretia.Achievement",
      "\022\014\n\004date\030\002 \001(\t\022\014\n\004game\030\003 \001(\t\022\020\n\010opponent" +
      "\030\004 \001(\t\"\253\003\n\013Achievement\022\n\n\002id\030\001 \002(\005\022\014\n\004nam" +
      "e\030\002 \001(\t\022\023\n\013description\030\003 \001(\t\022,\n\004type\030\004 \001" +
      "(\0162\036.com.ralretia.Achievement.Type\0227" +
      "\n\007unicity\030\005 \001(\0162!.com.ralretia.Achie" +
      "vement.Unicity:\003ALL\0220\n\006status\030\006 \001(\0162 .co" +
      "m.ralretia.Achievement.Status\022\016\n\006sec" +
      "ret\030\007 \001(\010\022\024\n\014war_treasure\030\010 \001(\005\022\013\n\003tag\030\t " +
      "\001(\t\022\020\n\010category\030\n \001(\005\"*\n\006Status\022\007\n\003NEW\020\000" +
      "\022\n\n\006ACTIVE\020\001\022\013\n\007RETIRED\020\002\"9\n\004Type\022\n\n\006NOR",
      "MAL\020\000\022\013\n\007OFFICER\020\001\022\t\n\005EVENT\020\003\022\r\n\tCOMMUNI" +
      "TY\020\004\"(\n\007Unicity\022\007\n\003ALL\020\000\022\t\n\005FIRST\020\001\022\t\n\005F" +
      "LOAT\020\002\"c\n\027PlayerAchievementUpdate\022\021\n\tpla" +
      "yer_id\030\001 \001(\005\0225\n\014achievements\030\002 \003(\0132\037.com" +
      ".ralretia.PlayerAchievement\"W\n\021Achie" +
      "vementUpdate\022B\n\023achievement_updates\030\001 \003(" +
      "\0132%.com.ralretia.PlayerAchievementUp" +
      "date\"o\n\014AccessRights\0220\n\006rights\030\001 \003(\0132 .c" +
      "om.ralretia.AccessRights.Right\032&\n\005Ri" +
      "ght\022\014\n\004name\030\001 \001(\t\022\017\n\007feature\030\002 \001(\t*\005\bd\020\310",
      "\001\"\205\001\n\nInvitation\022$\n\006sender\030\001 \001(\0132\024.com.r" +
      "alretia.Player\022&\n\010receiver\030\002 \001(\0132\024.c" +
      "om.ralretia.Player\022)\n\tgame_data\030\003 \001(" +
      "\0132\026.com.ralretia.GameData\"\024\n\013Rematch" +
      "Data*\005\bd\020\310\001B \n\024com.ralretia.game.pbB\006P" +
      "BGameH\001"
    };
    // Builds the FileDescriptor from the joined bytes, with an empty dependency array. Because of
    // that, the data can only refer to types it defines itself, and a reference to any other
    // file's type cannot be resolved. If building fails, the exception escapes this static
    // initializer and surfaces as an ExceptionInInitializerError on first use of the class. The
    // PBGameDescriptorAssigner instance is the callback the runtime invokes with the finished
    // FileDescriptor.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, new PBGameDescriptorAssigner());
  }
}
