/*
 * Read accessors for Player fields. Extending ExtendableMessageOrBuilder keyed to Player means a
 * Player also carries protobuf extensions, readable through the library's getExtension methods.
 * Each singular field pairs a has-method for presence with a getter, and the nested avatar and
 * rights fields also offer an OrBuilder view.
 */
package com.ralretia.game.pb;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessageOrBuilder;

import java.util.List;

public abstract interface PBGame$PlayerOrBuilder extends
        GeneratedMessage.ExtendableMessageOrBuilder<PBGame$Player> {
    public boolean hasId();
    public int getId();

    public boolean hasName();
    public String getName();

    public boolean hasAvatar();
    public PBGame$Avatar getAvatar();
    public PBGame$AvatarOrBuilder getAvatarOrBuilder();

    public boolean hasIsBot();
    public boolean getIsBot();

    public boolean hasWWWId();
    public int getWWWId();

    public boolean hasIsActive();
    public boolean getIsActive();

    public boolean hasHotSwapped();
    public boolean getHotSwapped();

    public boolean hasBlocked();
    public boolean getBlocked();

    public boolean hasBanned();
    public boolean getBanned();

    public boolean hasResumable();
    public boolean getResumable();

    public boolean hasRights();
    public PBGame$AccessRights getRights();
    public PBGame$AccessRightsOrBuilder getRightsOrBuilder();

    public boolean hasNbGames();
    public int getNbGames();

    /**
     * rankScore is the one double field here; as with the other scalars, its getter alone cannot
     * tell an unset value from a stored default, so check hasRankScore.
     */
    public boolean hasRankScore();
    public double getRankScore();

    public boolean hasRank();
    public int getRank();

    public boolean hasLanguage();
    public int getLanguage();

    public boolean hasTz();
    public String getTz();

    /**
     * ranks is repeated, so it has no has-method; an empty list or a count of 0 means there are no
     * entries.
     */
    public List getRanksList();
    public PBGame$Rank getRanks(int index);
    public int getRanksCount();
    public List
            getRanksOrBuilderList();
    public PBGame$RankOrBuilder getRanksOrBuilder(
            int index);

    public boolean hasKarma();
    public int getKarma();

    public boolean hasScore();
    public int getScore();
}
