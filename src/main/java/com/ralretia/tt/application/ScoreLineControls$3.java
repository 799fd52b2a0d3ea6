/*
 * Timing callbacks for the bonus-card step of the end-of-game tally. When the step starts, it
 * plays the bonus card animation along the given points and then sends the controller a
 * LONGEST_ROUTE display event. When it ends, it sends a CLEAR display event. Both events go out
 * only when the game's controller is a TTController; any other controller is logged as an error
 * and no event is sent.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.tt.appcore.TTController;
import com.ralretia.tt.application.animation.EndOfGameBonusCardAnimation;
import com.ralretia.tt.event.DisplayEvent;
import com.ralretia.tt.event.DisplayEvent$Phase;
import com.ralretia.ui.controls.Controller;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

class ScoreLineControls$3 extends TimingTargetAdapter {
    final ScoreLineControls controls;
    final Pixmap pixmap;
    final Point[] points;
    final long durationMillis;
    final TimeUnit timeUnit;

    ScoreLineControls$3(ScoreLineControls controls, Pixmap pixmap, Point[] points, TimeUnit timeUnit) {
        super();
        this.controls = controls;
        this.pixmap = pixmap;
        this.points = points;
        // Fixed at 800, matching the Animator built for this target in createEndOfGameAnimation.
        this.durationMillis = 800;
        this.timeUnit = timeUnit;
    }

    @Override
    public void end(Animator animation) {
        Controller controller = controls.game.getController();
        if (controller instanceof TTController) {
            ((TTController) controller).onEvent(new DisplayEvent(DisplayEvent$Phase.CLEAR));
        } else {
            ScoreLineControls.LOG.error("Unexpected Controller type. We should have a TTController but we got : {}", controller);
        }
    }

    @Override
    public void begin(Animator animation) {
        try {
            // playAnimation runs before the display event, and an interruption there is only
            // logged, so the event is still sent.
            controls.game.playAnimation(new EndOfGameBonusCardAnimation(controls.view, pixmap,
                    points, this.durationMillis, timeUnit));
        } catch (InterruptedException ex) {
            ScoreLineControls.LOG.error("Exception caught", ex);
        }
        Controller controller = controls.game.getController();
        if (controller instanceof TTController) {
            ((TTController) controller).onEvent(new DisplayEvent(DisplayEvent$Phase.LONGEST_ROUTE));
        } else {
            ScoreLineControls.LOG.error("Unexpected Controller type. We should have a TTController but we got : {}", controller);
        }
    }
}
