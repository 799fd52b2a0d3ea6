/*
 * Fixed set of 32 tutorial balloon constants, each holding one string that getText returns
 * unchanged. All 32 strings differ, so each constant maps to exactly one. The strings do not
 * follow the constant names; for example the prefix switches between T2RBubbleTuto_ and
 * T2R_BubbleTuto_ from one constant to the next, so callers must use getText instead of building
 * the string.
 */
package com.ralretia.tt.application.tutorial;

public enum TutorialBalloon 
{
    kGameStartBalloonTag("T2RBubbleTuto_GameStart"), 
    kGoalOfTheGameTag("T2RBubbleTuto_GoalOfTheGame"), 
    kAddSelectObjectivesTag("T2R_BubbleTuto_SelectObjectives"),
    kAddSelectFirstObjectivesTag("T2R_BubbleTuto_SelectObjectivesAtStart"),
    kFirstTurnBalloonTag("T2R_BubbleTuto_FirstTurn"),
    kPickFirstCardTag("T2R_BubbleTuto_PickFirstCard"),
    kPickSecondCardTag("T2R_BubbleTuto_PickSecondCard"),
    kLocomotiveBalloonTag("T2RBubbleTuto_Locomotive"),
    kClaimAgainRoutesTag("T2RBubbleTuto_ClaimRouteAgain"),
    kIgnoreYourOpponentsTag("T2RBubbleTuto_IgnoreOpponents"),
    kLookMapTag("T2RBubbleTuto_LookMap"),
    /**
     * kLongClaimRouteTag holds the plain ClaimRoute string and kClaimRouteTag the _Short one, so
     * choose by the string wanted, not by the name.
     */
    kLongClaimRouteTag("T2RBubbleTuto_ClaimRoute"),
    kClaimRouteTag("T2RBubbleTuto_ClaimRoute_Short"),
    kGreyRouteClaimedTag("T2RBubbleTuto_GreyRouteClaimed"),
    kColoredRouteClaimedTag("T2RBubbleTuto_ColoredRouteClaimed"),
    kShowScoreTag("T2RBubbleTuto_ShowScore"),
    kShowRemainingTrainsTag("T2RBubbleTuto_ShowRemainingTrains"),
    kShowOpponentScoreTag("T2RBubbleTuto_ShowOpponentScore"),
    kShowOpponentRemainingTrainsTag("T2RBubbleTuto_ShowOpponentRemainingTrains"),
    kSimpleGameTurnTag("T2R_BubbleTuto_GameTurn"),
    kFullGameTurnTag("T2R_BubbleTuto_GameTurnWithTickets"),  
    kFirstTicketCompletedTag("T2R_BubbleTuto_FirstTicketDone"),
    kTryCompleted2ndTicketTag("T2R_BubbleTuto_TryComplete2ndTicket"),
    kTicketCyclingTag("T2RBubbleTuto_TicketsCycling"),
    kShowOpponentNbCardsTag("T2RBubbleTuto_ShowOpponentNbCards"),
    kShowOpponentNbTicketsTag("T2RBubbleTuto_ShowOpponentNbTickets"),
    kRunningLowOnTrainsTag("T2R_BubbleTuto_RunningLowOnTrains"),
    kBlockYourOpponentsTag("T2R_BubbleTuto_BlockYourOpponents"),
    kConductorNodeTag("T2R_BubbleTuto_ShowConductorNotes"),
    kThreeLocosTag("T2R_BubbleTuto_ThreeLocos"),
    kCongratsAllTicketsDoneTag("T2R_BubbleTuto_AllTicketsDone"),
    kEndOfGameTag("T2R_BubbleTuto_EndOfGame")
    ;
    /**
     * Set once in the constructor; every listed constant passes a non-null literal.
     */
    private final String text;
    
    private TutorialBalloon(String text)
    {
        this.text = text;
    }
    
    public final String getText()
    {
        return text;
    }    
}
