package com.ralretia.game.pb;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;

/**
 * Holds the file descriptor and one descriptor plus accessor table per message type; the private
 * constructor keeps it from being instantiated.
 */
public final class PBGame {
  private PBGame() {}
  /**
   * Adds nothing to the registry, so callers can pass any registry and it comes back unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Referenced by generated code
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Any outside call first triggers the static initializer below, so it only sees null if that
    // initializer failed; inside the assigner it is read right after being set.
    return descriptor;
  }
  /**
   * These fields are not final because they are assigned from inside the anonymous assigner, and
   * Java does not allow a static final field to be assigned there. Each is written once during
   * class initialization.
   */
  static Descriptors.FileDescriptor
      descriptor;
  static Descriptors.Descriptor
    internal_static_com_ralretia_Player_descriptor;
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
   * Right is a nested type, so it is looked up through its parent's nested types and never has a
   * top-level index.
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
    // The serialized file descriptor is split over several array elements so each literal stays
    // under Java's size limit for a single string constant. The library joins the parts before
    // parsing, so where one element ends has no meaning. Each char stands for one byte, so the
    // content must not be re-encoded.
    String[] descriptorData = {
      "\n\ngame.proto\022\020com.ralretia\"\230\003\n\006Player" +
      "\022\014\n\004name\030\001 \002(\t\022\n\n\002id\030\002 \002(\005\022\r\n\005score\030\003 \001" +
      "(\005\022\023\n\013hot_swapped\030\004 \001(\010\022\r\n\005karma\030\005 \001(\005\022\022" +
      "\n\nrank_score\030\007 \001(\001\022\016\n\006is_bot\030\010 \001(\010\022\020\n\010w_" +
      "w_w_id\030\t \002(\005\022\014\n\004rank\030\n \001(\005\022\020\n\010nb_games\030" +
      "\013 \001(\005\022\016\n\006banned\030\014 \001(\010\022\017\n\007blocked\030\r \001(\010\022" +
      "(\n\006avatar\030\016 \001(\0132\030.com.ralretia.Avata" +
      "r\022\020\n\010language\030\017 \001(\005\022\n\n\002tz\030\020 \001(\t\022%\n\005ranks" +
      "\030\021 \003(\0132\026.com.ralretia.Rank\022.\n\006rights" +
      "\030\022 \001(\0132\036.com.ralretia.AccessRights\022\021" +
      "\n\tresumable\030\023 \001(\010\022\021\n\tis_active\030\024 \001(\010*\005\bd" +
      "\020\310\001\"K\n\010GameData\0228\n\021last_game_outcome\030\001 \001",
      "(\0132\035.com.ralretia.GameOutcome*\005\bd\020\310\001" +
      "\"\032\n\021PlayerPreferences*\005\bd\020\310\001\"\225\002\n\005Table\022" +
      "\n\n\002id\030\001 \002(\005\022\017\n\007private\030\002 \002(\010\022\014\n\004name\030\003 \002" +
      "(\t\022)\n\007players\030\004 \003(\0132\030.com.ralretia.P" +
      "layer\022\021\n\tmax_score\030\005 \002(\005\022\026\n\016accept_playe" +
      "rs\030\006 \002(\010\022\020\n\010lurkable\030\007 \002(\010\022\r\n\005rated\030\010 \002(" +
      "\010\022\023\n\013max_players\030\t \002(\005\022\021\n\tmin_karma\030\n \002(" +
      "\005\022-\n\tgame_data\030\013 \001(\0132\032.com.ralretia." +
      "GameData\022\023\n\013for_newbies\030\014 \001(\010\"Y\n\006Client" +
      "\022\n\n\002id\030\001 \002(\005\022(\n\006player\030\002 \001(\0132\030.com.daysof",
      "wonder.Player\022\022\n\nis_lurking\030\003 \001(\010*\005\bd\020\310\001" +
      "\"j\n\005Buddy\022\n\n\002id\030\001 \002(\005\022\020\n\010buddy_id\030\002 \002(\005\022" +
      "\025\n\rlast_activity\030\003 \001(\003\022\016\n\006status\030\004 \001(\005\022\r" +
      "\n\005other\030\005 \001(\t\022\r\n\005login\030\006 \001(\t\"3\n\tBuddyLis" +
      "t\022&\n\005buddy\030\001 \003(\0132\027.com.ralretia.Budd" +
      "y\"5\n\006Avatar\022\n\n\002id\030\001 \001(\005\022\020\n\010location\030\002 \001(" +
      "\t\022\r\n\005image\030\003 \001(\t\"T\n\004Rank\022\017\n\004rank\030\001 \001(\005:\001" +
      "1\022\030\n\nrank_score\030\002 \001(\002:\0041500\022\014\n\004name\030\003 \001(" +
      "\t\022\023\n\010nb_games\030\004 \001(\005:\0010\"x\n\023PlayerRankingU" +
      "pdate\022\021\n\tplayer_id\030\001 \002(\005\022\r\n\005delta\030\002 \001(\002\022",
      "\026\n\016old_rank_score\030\003 \001(\001\022\026\n\016new_rank_scor" +
      "e\030\004 \001(\001\022\017\n\007variant\030\005 \001(\t\"F\n\rRankingUpdat" +
      "e\0225\n\006update\030\001 \003(\0132%.com.ralretia.Pla" +
      "yerRankingUpdate\"h\n\nFinalScore\022\021\n\tplayer" +
      "_id\030\001 \001(\005\022\021\n\tgame_rank\030\002 \001(\005\022\016\n\006winner\030\003" +
      " \001(\010\022\022\n\ngame_score\030\004 \001(\002\022\020\n\010nb_games\030\005 \001" +
      "(\005\"\242\002\n\017GameRankingInfo\022\017\n\007game_id\030\001 \001(\t\022\017" +
      "\n\007variant\030\002 \001(\t\022\024\n\005rated\030\003 \001(\010:\005false\022Y\n" +
      "\tcondition\030\004 \001(\01628.com.ralretia.GameR" +
      "ankingInfo.RankingUpdateCondition:\014NO_FOR",
      "FEITER\0221\n\013final_score\030\005 \003(\0132\034.com.daysof" +
      "wonder.FinalScore\022\021\n\tforfeiter\030\006 \003(\005\"6\n\026" +
      "RankingUpdateCondition\022\020\n\014NO_FORFEITER\020\000" +
      "\022\n\n\006ALWAYS\020\001\"\302\001\n\013GameOutcome\0227\n\016ranking_u" +
      "pdate\030\001 \001(\0132\037.com.ralretia.RankingUp" +
      "date\0229\n\022last_match_outcome\030\002 \001(\0132\035.com.d" +
      "aysofwonder.GameOutcome\022(\n\006player\030\003 \003(\0132\030" +
      ".com.ralretia.Player\022\016\n\006winner\030\004 \003(\005" +
      "*\005\bd\020\310\001\"u\n\021PlayerAchievement\0222\n\013achievem" +
      "ent\030\001 \002(\0132\035.com.ralretia.Achievement",
      "\022\014\n\004date\030\002 \001(\t\022\014\n\004game\030\003 \001(\t\022\020\n\010opponent" +
      "\030\004 \001(\t\"\267\003\n\013Achievement\022\n\n\002id\030\001 \002(\005\022\014\n\004nam" +
      "e\030\002 \001(\t\022\023\n\013description\030\003 \001(\t\0220\n\004type\030\004 \001" +
      "(\0162\".com.ralretia.Achievement.Type\022;" +
      "\n\007unicity\030\005 \001(\0162%.com.ralretia.Achie" +
      "vement.Unicity:\003ALL\0224\n\006status\030\006 \001(\0162$.co" +
      "m.ralretia.Achievement.Status\022\016\n\006sec" +
      "ret\030\007 \001(\010\022\024\n\014war_treasure\030\010 \001(\005\022\013\n\003tag\030\t " +
      "\001(\t\022\020\n\010category\030\n \001(\005\"*\n\006Status\022\007\n\003NEW\020\000" +
      "\022\n\n\006ACTIVE\020\001\022\013\n\007RETIRED\020\002\"9\n\004Type\022\n\n\006NOR",
      "MAL\020\000\022\013\n\007OFFICER\020\001\022\t\n\005EVENT\020\003\022\r\n\tCOMMUNI" +
      "TY\020\004\"(\n\007Unicity\022\007\n\003ALL\020\000\022\t\n\005FIRST\020\001\022\t\n\005F" +
      "LOAT\020\002\"g\n\027PlayerAchievementUpdate\022\021\n\tpla" +
      "yer_id\030\001 \001(\005\0229\n\014achievements\030\002 \003(\0132#.com" +
      ".ralretia.PlayerAchievement\"[\n\021Achie" +
      "vementUpdate\022F\n\023achievement_updates\030\001 \003(" +
      "\0132).com.ralretia.PlayerAchievementUp" +
      "date\"s\n\014AccessRights\0224\n\006rights\030\001 \003(\0132$.c" +
      "om.ralretia.AccessRights.Right\032&\n\005Ri" +
      "ght\022\014\n\004name\030\001 \001(\t\022\017\n\007feature\030\002 \001(\t*\005\bd\020\310",
      "\001\"\221\001\n\nInvitation\022(\n\006sender\030\001 \001(\0132\030.com.d" +
      "aysofwonder.Player\022*\n\010receiver\030\002 \001(\0132\030.c" +
      "om.ralretia.Player\022-\n\tgame_data\030\003 \001(" +
      "\0132\032.com.ralretia.GameData\"\024\n\013Rematch" +
      "Data*\005\bd\020\310\001B$\n\030com.ralretia.game.pbB\006P" +
      "BGameH\001"
    };
    // The library calls this once the descriptor has been built from the data, and it fills every
    // static field above. Until it returns, the descriptors and accessor tables are unset.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          // This must come first, because every following line reads the root through
          // getDescriptor().
          descriptor = root;
          // The index is the message's position among the top-level types in the serialized data,
          // counted from 0. The 21 top-level types use indices 0 through 20. A wrong index binds a
          // name to another message's descriptor, and no error is raised.
          internal_static_com_ralretia_Player_descriptor =
            getDescriptor().getMessageTypes().get(0);
          // Names are matched to fields by position, so the count and order must equal the
          // message's field order. Each name is the field name in camel case, and accessor method
          // names are formed from it, for example "IsActive" for isActive. "WWWId" follows the
          // same rule from its field name.
          internal_static_com_ralretia_Player_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_Player_descriptor,
              new String[] { "Name", "Id", "Score", "HotSwapped", "Karma", "RankScore", "IsBot", "WWWId", "Rank", "NbGames", "Banned", "Blocked", "Avatar", "Language", "Tz", "Ranks", "Rights", "Resumable", "IsActive", });
          internal_static_com_ralretia_GameData_descriptor =
            getDescriptor().getMessageTypes().get(1);
          internal_static_com_ralretia_GameData_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_GameData_descriptor,
              new String[] { "LastGameOutcome", });
          // The message has no fields, so the table is built from an empty name list. A name added
          // here with no matching field would break the positional match.
          internal_static_com_ralretia_PlayerPreferences_descriptor =
            getDescriptor().getMessageTypes().get(2);
          internal_static_com_ralretia_PlayerPreferences_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_PlayerPreferences_descriptor,
              new String[] { });
          // Twelve names for twelve fields, in declaration order. Swapping two names would route
          // reflective get and set calls to the wrong field.
          internal_static_com_ralretia_Table_descriptor =
            getDescriptor().getMessageTypes().get(3);
          internal_static_com_ralretia_Table_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_Table_descriptor,
              new String[] { "Id", "Private", "Name", "Players", "MaxScore", "AcceptPlayers", "Lurkable", "Rated", "MaxPlayers", "MinKarma", "GameData", "ForNewbies", });
          // Three names, matching the message's three fields by position.
          internal_static_com_ralretia_Client_descriptor =
            getDescriptor().getMessageTypes().get(4);
          internal_static_com_ralretia_Client_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_Client_descriptor,
              new String[] { "Id", "Player", "IsLurking", });
          internal_static_com_ralretia_Buddy_descriptor =
            getDescriptor().getMessageTypes().get(5);
          internal_static_com_ralretia_Buddy_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_Buddy_descriptor,
              new String[] { "Id", "BuddyId", "LastActivity", "Status", "Other", "Login", });
          internal_static_com_ralretia_BuddyList_descriptor =
            getDescriptor().getMessageTypes().get(6);
          internal_static_com_ralretia_BuddyList_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_BuddyList_descriptor,
              new String[] { "Buddy", });
          internal_static_com_ralretia_Avatar_descriptor =
            getDescriptor().getMessageTypes().get(7);
          internal_static_com_ralretia_Avatar_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_Avatar_descriptor,
              new String[] { "Id", "Location", "Image", });
          internal_static_com_ralretia_Rank_descriptor =
            getDescriptor().getMessageTypes().get(8);
          internal_static_com_ralretia_Rank_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_Rank_descriptor,
              new String[] { "Rank", "RankScore", "Name", "NbGames", });
          internal_static_com_ralretia_PlayerRankingUpdate_descriptor =
            getDescriptor().getMessageTypes().get(9);
          internal_static_com_ralretia_PlayerRankingUpdate_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_PlayerRankingUpdate_descriptor,
              new String[] { "PlayerId", "Delta", "OldRankScore", "NewRankScore", "Variant", });
          internal_static_com_ralretia_RankingUpdate_descriptor =
            getDescriptor().getMessageTypes().get(10);
          internal_static_com_ralretia_RankingUpdate_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_RankingUpdate_descriptor,
              new String[] { "Update", });
          internal_static_com_ralretia_FinalScore_descriptor =
            getDescriptor().getMessageTypes().get(11);
          internal_static_com_ralretia_FinalScore_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_FinalScore_descriptor,
              new String[] { "PlayerId", "GameRank", "Winner", "GameScore", "NbGames", });
          // Condition is an enum-typed field, but it still takes one positional slot like any
          // other field.
          internal_static_com_ralretia_GameRankingInfo_descriptor =
            getDescriptor().getMessageTypes().get(12);
          internal_static_com_ralretia_GameRankingInfo_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_GameRankingInfo_descriptor,
              new String[] { "GameId", "Variant", "Rated", "Condition", "FinalScore", "Forfeiter", });
          // Player and Winner are repeated fields. Each still needs exactly one name here, and the
          // repeated-field accessors are formed from it.
          internal_static_com_ralretia_GameOutcome_descriptor =
            getDescriptor().getMessageTypes().get(13);
          internal_static_com_ralretia_GameOutcome_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_GameOutcome_descriptor,
              new String[] { "RankingUpdate", "LastMatchOutcome", "Player", "Winner", });
          internal_static_com_ralretia_PlayerAchievement_descriptor =
            getDescriptor().getMessageTypes().get(14);
          internal_static_com_ralretia_PlayerAchievement_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_PlayerAchievement_descriptor,
              new String[] { "Achievement", "Date", "Game", "Opponent", });
          // Type, Unicity and Status are enum fields declared inside this message. Their enum
          // types do not take a slot in this list, only the fields that use them do.
          internal_static_com_ralretia_Achievement_descriptor =
            getDescriptor().getMessageTypes().get(15);
          internal_static_com_ralretia_Achievement_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_Achievement_descriptor,
              new String[] { "Id", "Name", "Description", "Type", "Unicity", "Status", "Secret", "WarTreasure", "Tag", "Category", });
          internal_static_com_ralretia_PlayerAchievementUpdate_descriptor =
            getDescriptor().getMessageTypes().get(16);
          internal_static_com_ralretia_PlayerAchievementUpdate_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_PlayerAchievementUpdate_descriptor,
              new String[] { "PlayerId", "Achievements", });
          internal_static_com_ralretia_AchievementUpdate_descriptor =
            getDescriptor().getMessageTypes().get(17);
          internal_static_com_ralretia_AchievementUpdate_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_AchievementUpdate_descriptor,
              new String[] { "AchievementUpdates", });
          internal_static_com_ralretia_AccessRights_descriptor =
            getDescriptor().getMessageTypes().get(18);
          internal_static_com_ralretia_AccessRights_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_AccessRights_descriptor,
              new String[] { "Rights", });
          // Index 0 here counts among AccessRights' nested types, not among the top-level types.
          // That is why Invitation below is 19 and not 20.
          internal_static_com_ralretia_AccessRights_Right_descriptor =
            internal_static_com_ralretia_AccessRights_descriptor.getNestedTypes().get(0);
          internal_static_com_ralretia_AccessRights_Right_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_AccessRights_Right_descriptor,
              new String[] { "Name", "Feature", });
          // Still 19 despite the nested Right above, because nested types do not advance the
          // top-level count.
          internal_static_com_ralretia_Invitation_descriptor =
            getDescriptor().getMessageTypes().get(19);
          internal_static_com_ralretia_Invitation_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_Invitation_descriptor,
              new String[] { "Sender", "Receiver", "GameData", });
          // Last top-level type, index 20. A new top-level type appended to the data would take
          // index 21.
          internal_static_com_ralretia_RematchData_descriptor =
            getDescriptor().getMessageTypes().get(20);
          // No fields, so the name list is empty, as for PlayerPreferences.
          internal_static_com_ralretia_RematchData_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
              internal_static_com_ralretia_RematchData_descriptor,
              new String[] { });
          // Returning null tells the library that no extension registry is needed to re-parse the
          // data. This matches registerAllExtensions, which adds nothing.
          return null;
        }
      };
    // The empty dependency array means every type named in the data must be defined in this same
    // data. If the bytes cannot be parsed or a type reference does not resolve, the library
    // throws, and the class fails to initialize. After that, any later use of it fails as well.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
}
