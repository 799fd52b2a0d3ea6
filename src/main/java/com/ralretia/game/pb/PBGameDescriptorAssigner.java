/*
 * Fills PBGame's static descriptor and reflection fields from a built file descriptor. For each
 * message type it takes the descriptor by its position in the file. It then builds a
 * FieldAccessorTable that pairs that descriptor's fields, in order, with camel-case names and with
 * the message and builder classes. The protobuf runtime calls an InternalDescriptorAssigner's
 * assignDescriptors with the file descriptor once it is built. Message classes such as
 * PBGame$AccessRights$Right then read these fields from getDescriptor and
 * internalGetFieldAccessorTable.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

final class PBGameDescriptorAssigner implements
		InternalDescriptorAssigner {
	/**
	 * Each index below is a position in getMessageTypes(), which lists top-level messages in file
	 * order, from Player at 0 to RematchData at 20. Adding or reordering messages in the schema
	 * shifts these positions, and every index after the change must move with it.
	 */
	public final ExtensionRegistry assignDescriptors(FileDescriptor root) {
		// Stored first; each lookup below starts from PBGame.getDescriptor().
		PBGame.descriptor = root;
		PBGame.internal_static_com_ralretia_Player_descriptor = PBGame.getDescriptor().getMessageTypes().get(0);
		// The names must line up one-to-one, in order, with the descriptor's fields. The table
		// uses each name to find accessors by reflection on the message and builder classes, so
		// "Name" leads to getName and hasName. Player lists 19 names.
		PBGame.internal_static_com_ralretia_Player_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_Player_descriptor,
				new String[] { "Name", "Id", "Score", "HotSwapped", "Karma", "RankScore", "IsBot", "WWWId", "Rank", "NbGames", "Banned", "Blocked", "Avatar", "Language", "Tz", "Ranks", "Rights", "Resumable", "IsActive", }, PBGame$Player.class,
				PBGame$Player$Builder.class);
		PBGame.internal_static_com_ralretia_GameData_descriptor = PBGame.getDescriptor().getMessageTypes().get(1);
		PBGame.internal_static_com_ralretia_GameData_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_GameData_descriptor,
				new String[] { "LastGameOutcome", }, PBGame$GameData.class,
				PBGame$GameData$Builder.class);
		PBGame.internal_static_com_ralretia_PlayerPreferences_descriptor = PBGame.getDescriptor()
				.getMessageTypes().get(2);
		// The empty array pairs with a message that has no fields; RematchData below does the
		// same.
		PBGame.internal_static_com_ralretia_PlayerPreferences_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_PlayerPreferences_descriptor,
				new String[] {}, PBGame$PlayerPreferences.class,
				PBGame$PlayerPreferences$Builder.class);
		PBGame.internal_static_com_ralretia_Table_descriptor = PBGame.getDescriptor().getMessageTypes().get(3);
		PBGame.internal_static_com_ralretia_Table_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_Table_descriptor,
				new String[] { "Id", "Private", "Name", "Players", "MaxScore", "AcceptPlayers", "Lurkable", "Rated", "MaxPlayers", "MinKarma", "GameData", "ForNewbies", }, PBGame$Table.class,
				PBGame$Table$Builder.class);
		PBGame.internal_static_com_ralretia_Client_descriptor = PBGame.getDescriptor().getMessageTypes().get(4);
		PBGame.internal_static_com_ralretia_Client_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_Client_descriptor,
				new String[] { "Id", "Player", "IsLurking", }, PBGame$Client.class,
				PBGame$Client$Builder.class);
		// The constructor takes the message descriptor, the names, then the message class and then
		// the builder class, in that order.
		PBGame.internal_static_com_ralretia_Buddy_descriptor = PBGame.getDescriptor().getMessageTypes().get(5);
		PBGame.internal_static_com_ralretia_Buddy_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_Buddy_descriptor,
				new String[] { "Id", "BuddyId", "LastActivity", "Status", "Other", "Login", }, PBGame$Buddy.class,
				PBGame$Buddy$Builder.class);
		PBGame.internal_static_com_ralretia_BuddyList_descriptor = PBGame.getDescriptor().getMessageTypes().get(6);
		PBGame.internal_static_com_ralretia_BuddyList_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_BuddyList_descriptor,
				new String[] { "Buddy", }, PBGame$BuddyList.class,
				PBGame$BuddyList$Builder.class);
		PBGame.internal_static_com_ralretia_Avatar_descriptor = PBGame.getDescriptor().getMessageTypes().get(7);
		PBGame.internal_static_com_ralretia_Avatar_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_Avatar_descriptor,
				new String[] { "Id", "Location", "Image", }, PBGame$Avatar.class,
				PBGame$Avatar$Builder.class);
		PBGame.internal_static_com_ralretia_Rank_descriptor = PBGame.getDescriptor().getMessageTypes().get(8);
		PBGame.internal_static_com_ralretia_Rank_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_Rank_descriptor,
				new String[] { "Rank", "RankScore", "Name", "NbGames", }, PBGame$Rank.class,
				PBGame$Rank$Builder.class);
		PBGame.internal_static_com_ralretia_PlayerRankingUpdate_descriptor = PBGame.getDescriptor()
				.getMessageTypes().get(9);
		PBGame.internal_static_com_ralretia_PlayerRankingUpdate_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_PlayerRankingUpdate_descriptor,
				new String[] { "PlayerId", "Delta", "OldRankScore", "NewRankScore", "Variant", }, PBGame$PlayerRankingUpdate.class,
				PBGame$PlayerRankingUpdate$Builder.class);
		PBGame.internal_static_com_ralretia_RankingUpdate_descriptor = PBGame.getDescriptor()
				.getMessageTypes().get(10);
		PBGame.internal_static_com_ralretia_RankingUpdate_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_RankingUpdate_descriptor,
				new String[] { "Update", }, PBGame$RankingUpdate.class,
				PBGame$RankingUpdate$Builder.class);
		// Index and classes must match. Pointing this table at a neighbouring index would bind
		// FinalScore's names to another message's fields.
		PBGame.internal_static_com_ralretia_FinalScore_descriptor = PBGame.getDescriptor()
				.getMessageTypes().get(11);
		PBGame.internal_static_com_ralretia_FinalScore_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_FinalScore_descriptor,
				new String[] { "PlayerId", "GameRank", "Winner", "GameScore", "NbGames", }, PBGame$FinalScore.class,
				PBGame$FinalScore$Builder.class);
		PBGame.internal_static_com_ralretia_GameRankingInfo_descriptor = PBGame.getDescriptor()
				.getMessageTypes().get(12);
		PBGame.internal_static_com_ralretia_GameRankingInfo_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_GameRankingInfo_descriptor,
				new String[] { "GameId", "Variant", "Rated", "Condition", "FinalScore", "Forfeiter", }, PBGame$GameRankingInfo.class,
				PBGame$GameRankingInfo$Builder.class);
		PBGame.internal_static_com_ralretia_GameOutcome_descriptor = PBGame.getDescriptor()
				.getMessageTypes().get(13);
		PBGame.internal_static_com_ralretia_GameOutcome_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_GameOutcome_descriptor,
				new String[] { "RankingUpdate", "LastMatchOutcome", "Player", "Winner", }, PBGame$GameOutcome.class,
				PBGame$GameOutcome$Builder.class);
		PBGame.internal_static_com_ralretia_PlayerAchievement_descriptor = PBGame.getDescriptor()
				.getMessageTypes().get(14);
		PBGame.internal_static_com_ralretia_PlayerAchievement_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_PlayerAchievement_descriptor,
				new String[] { "Achievement", "Date", "Game", "Opponent", }, PBGame$PlayerAchievement.class,
				PBGame$PlayerAchievement$Builder.class);
		PBGame.internal_static_com_ralretia_Achievement_descriptor = PBGame.getDescriptor()
				.getMessageTypes().get(15);
		PBGame.internal_static_com_ralretia_Achievement_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_Achievement_descriptor,
				new String[] { "Id", "Name", "Description", "Type", "Unicity", "Status", "Secret", "WarTreasure", "Tag", "Category", }, PBGame$Achievement.class,
				PBGame$Achievement$Builder.class);
		PBGame.internal_static_com_ralretia_PlayerAchievementUpdate_descriptor = PBGame.getDescriptor()
				.getMessageTypes().get(16);
		PBGame.internal_static_com_ralretia_PlayerAchievementUpdate_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_PlayerAchievementUpdate_descriptor,
				new String[] { "PlayerId", "Achievements", }, PBGame$PlayerAchievementUpdate.class,
				PBGame$PlayerAchievementUpdate$Builder.class);
		PBGame.internal_static_com_ralretia_AchievementUpdate_descriptor = PBGame.getDescriptor()
				.getMessageTypes().get(17);
		PBGame.internal_static_com_ralretia_AchievementUpdate_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_AchievementUpdate_descriptor,
				new String[] { "AchievementUpdates", }, PBGame$AchievementUpdate.class,
				PBGame$AchievementUpdate$Builder.class);
		// AccessRights has to be assigned here, because the nested lookup just below reads it.
		PBGame.internal_static_com_ralretia_AccessRights_descriptor = PBGame.getDescriptor()
				.getMessageTypes().get(18);
		PBGame.internal_static_com_ralretia_AccessRights_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_AccessRights_descriptor,
				new String[] { "Rights", }, PBGame$AccessRights.class,
				PBGame$AccessRights$Builder.class);
		// Right is not a top-level message: it is nested type 0 of AccessRights, so it is read
		// from that descriptor. It takes no getMessageTypes index, which is why Invitation follows
		// AccessRights at 19.
		PBGame.internal_static_com_ralretia_AccessRights_Right_descriptor = PBGame.internal_static_com_ralretia_AccessRights_descriptor
				.getNestedTypes().get(0);
		// This is the table PBGame$AccessRights$Right returns from internalGetFieldAccessorTable.
		// Its two names map to that class's hasName, getName, hasFeature and getFeature.
		PBGame.internal_static_com_ralretia_AccessRights_Right_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_AccessRights_Right_descriptor,
				new String[] { "Name", "Feature", }, PBGame$AccessRights$Right.class,
				PBGame$AccessRights$Right$Builder.class);
		PBGame.internal_static_com_ralretia_Invitation_descriptor = PBGame.getDescriptor()
				.getMessageTypes().get(19);
		PBGame.internal_static_com_ralretia_Invitation_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_Invitation_descriptor,
				new String[] { "Sender", "Receiver", "GameData", }, PBGame$Invitation.class,
				PBGame$Invitation$Builder.class);
		// The last index, 20, means the file declares at least 21 top-level messages.
		PBGame.internal_static_com_ralretia_RematchData_descriptor = PBGame.getDescriptor()
				.getMessageTypes().get(20);
		PBGame.internal_static_com_ralretia_RematchData_fieldAccessorTable = new FieldAccessorTable(
				PBGame.internal_static_com_ralretia_RematchData_descriptor,
				new String[] {}, PBGame$RematchData.class,
				PBGame$RematchData$Builder.class);
		// Returning null tells the runtime there are no extensions to register for this file.
		return null;
	}
}
