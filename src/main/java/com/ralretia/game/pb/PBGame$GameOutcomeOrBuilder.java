/*
 * Read-only accessor contract shared by GameOutcome and its builder, so code can read a game
 * outcome's fields without knowing whether it is built or still being edited.
 */
package com.ralretia.game.pb;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessageOrBuilder;

import java.util.List;

public interface PBGame$GameOutcomeOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<PBGame$GameOutcome> {
    /**
     * Pair with hasLastMatchOutcome: in GameOutcome an unset field returns the default instance
     * rather than null.
     */
    public abstract PBGame$GameOutcome getLastMatchOutcome() ;

    public abstract PBGame$GameOutcomeOrBuilder getLastMatchOutcomeOrBuilder() ;

    public abstract PBGame$Player getPlayer(int index) ;

    public abstract int getPlayerCount() ;

    public abstract List getPlayerList() ;

    public abstract PBGame$PlayerOrBuilder getPlayerOrBuilder(int index) ;

    public abstract List getPlayerOrBuilderList() ;

    public abstract PBGame$RankingUpdate getRankingUpdate() ;

    public abstract PBGame$RankingUpdateOrBuilder getRankingUpdateOrBuilder() ;

    public abstract int getWinner(int index) ;

    public abstract int getWinnerCount() ;

    public abstract List getWinnerList() ;

    public abstract boolean hasLastMatchOutcome() ;

    public abstract boolean hasRankingUpdate() ;
}
