/*
 * Shows an error screen built from the ErrorDetails carried as the current state's data. It waits
 * until the user leaves the screen, then returns the state stored in those details so the workflow
 * resumes there.
 */
package com.ralretia.tt.fsm;

import com.ralretia.tt.application.ApplicationWorkflow.State;
import com.ralretia.tt.application.ErrorView;
import com.ralretia.tt.application.ViewManager;

public class ErrorMessageStatePerformer extends StatePerformer {

    public ErrorMessageStatePerformer(final ViewManager viewManager) {
        super(viewManager);
    }

    @Override
	public final State perform(final State currentState) {
		// The state's data must be an ErrorDetails: another type fails the cast, and null makes
		// the field reads below throw.
		final ErrorMessageStatePerformer.ErrorDetails details = (ErrorDetails) currentState.getData();
		final ErrorView view = new ErrorView(details.message,
				details.errorCode,
				details.cause,
				viewManager.getTTViewConfig());
		showView(view);
		view.waitForMenu();
		return details.returnState;
	}

	/**
	 * Mutable holder attached to the error state by its caller; returnState decides where perform
	 * sends the workflow next.
	 */
	public static class ErrorDetails {
		public String message;
		public int errorCode;
		public Exception cause;
		public State returnState;

		public ErrorDetails(final String message,
				final int errorCode,
				final Exception cause,
				final State returnState) {
			super();
			this.message = message;
			this.errorCode = errorCode;
			this.cause = cause;
			this.returnState = returnState;
		}
	}
	
}
