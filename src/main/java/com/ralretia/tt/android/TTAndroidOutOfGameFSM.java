/*
 * Builds the Android out-of-game state machine by registering a performer for each workflow state
 * after the base constructor runs, and starts it at the splash screen. The activity's partner id
 * picks between two account flows. A positive id routes PREPARE_ONLINE_ACCOUNT, CONNECT_USER and
 * ASK_EMAIL to the partner account performer built with that id. Otherwise CONNECT_USER and
 * ASK_EMAIL go to the online account performer. The same partner flag is also handed to the
 * settings performer.
 */
package com.ralretia.tt.android;

import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.ViewManager;
import com.ralretia.tt.fsm.AbstractTTOutOfGameFSM;
import com.ralretia.tt.fsm.LobbyStatePerformer;
import com.ralretia.tt.fsm.AndroidSettingsStatePerformer;
import com.ralretia.tt.fsm.AndroidVideoStatePerformer;
import com.ralretia.tt.fsm.MainMenuStatePerformer;
import com.ralretia.tt.fsm.PrepareAndroidUserAccountStatePerformer;
import com.ralretia.tt.fsm.PrepareOnlineAccountStatePerformer;
import com.ralretia.tt.fsm.ShowProfileStatePerformer;
import com.ralretia.tt.fsm.SplashScreenStatePerformer;
import com.ralretia.util.VersionInfo;

public class TTAndroidOutOfGameFSM extends AbstractTTOutOfGameFSM {

	public TTAndroidOutOfGameFSM(ViewManager viewManager,
						  		 TTActivity activity,
	        					 VersionInfo version )
    {
		super( viewManager, version );

		// A partner id of zero or below selects the standard flow; for example, id 0 gives the
		// online account performers, while id 3 gives partner performers built with 3.
		boolean amazonMode = activity.getPartnerId() > 0;

		states.put( State.MAIN_MENU,
	            new MainMenuStatePerformer( viewManager, version, false ) );

		states.put( State.SPLASH_SCREEN,
	                new SplashScreenStatePerformer( viewManager, activity ) );

		// In partner mode the partner's account flow replaces the base's PREPARE_ONLINE_ACCOUNT.
		// Each of the three states gets its own performer instance.
		if ( amazonMode ) {
			states.put( State.PREPARE_ONLINE_ACCOUNT,
	                new PrepareAndroidUserAccountStatePerformer( viewManager, activity.getPartnerId() ) );

			states.put( State.CONNECT_USER,
	                new PrepareAndroidUserAccountStatePerformer( viewManager, activity.getPartnerId() ) );

			states.put( State.ASK_EMAIL,
	                new PrepareAndroidUserAccountStatePerformer( viewManager, activity.getPartnerId() ) );
            }
		else {
			// PREPARE_ONLINE_ACCOUNT is not set in this branch, so it is left as the base class
			// leaves it.
			states.put( State.CONNECT_USER,
	                new PrepareOnlineAccountStatePerformer( viewManager ) );

			states.put( State.ASK_EMAIL,
	                new PrepareOnlineAccountStatePerformer( viewManager ) );
            }

		// The settings performer receives the partner flag as well, so its behaviour follows the
		// same choice as the account states.
		states.put( State.SETTINGS,
	                new AndroidSettingsStatePerformer( viewManager, amazonMode ) );

		states.put( State.VIDEO,
	                new AndroidVideoStatePerformer( viewManager, activity ) );

		states.put( State.PLAY_ONLINE,
	                new LobbyStatePerformer( viewManager ) );

		states.put( State.EDIT_PROFILE,
	                new ShowProfileStatePerformer( viewManager ) );
        }

	/**
	 * Names SPLASH_SCREEN as the first state, whose performer is the one built above with the
	 * activity.
	 */
	@Override
	public State getStartupState() {
	    return State.SPLASH_SCREEN;
        }
    }
