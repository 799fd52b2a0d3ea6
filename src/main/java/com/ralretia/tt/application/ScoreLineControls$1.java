/*
 * Timing callbacks for one ticket's step in the end-of-game tally. When the step starts, it logs,
 * updates the tickets-remaining count and plays the ticket card animation. When it ends, it shows
 * the running done count or failed count, chosen by whether the ticket succeeded.
 */
package com.ralretia.tt.application;

import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.application.animation.EndOfGameTicketCardAnimation;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

class ScoreLineControls$1 extends TimingTargetAdapter {
    final ScoreLineControls controls;
    final boolean wasChecked;
    final int index;
    final TTTicketCard ticket;
    final int remainingCount;
    final long durationMillis;
    final TimeUnit timeUnit;

    ScoreLineControls$1(ScoreLineControls controls, boolean success, int n1, TTTicketCard card, int n2, TimeUnit timeUnit) {
        super();
        this.controls = controls;
        wasChecked = success;
        index = n1;
        ticket = card;
        remainingCount = n2;
        // Fixed at 1800, the same length as the Animator this target is attached to in
        // createTicketAnimation.
        this.durationMillis = 1800;
        this.timeUnit = timeUnit;
    }

    @Override
    public void end(Animator animation) {
        if (wasChecked) {
            controls.showTicketsDone(index);
        } else {
            controls.showTicketsFailed(index);
        }
    }

    @Override
    public void begin(Animator animation) {
        ScoreLineControls.LOG.debug("Check mark for ticket {} : {}", ticket.toString(), wasChecked);

        controls.showTicketsRemaining(remainingCount);
        try {
            controls.game.playAnimation(new EndOfGameTicketCardAnimation(controls.view, ticket,
                    controls.playerIndex, wasChecked, this.durationMillis, timeUnit));
        } catch (InterruptedException ex) {
            ScoreLineControls.LOG.error("Exception caught", ex);
        }
    }
}
