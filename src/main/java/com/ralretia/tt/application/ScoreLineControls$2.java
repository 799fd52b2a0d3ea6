/*
 * Timing callbacks that count a player's score label from one value to another while the train
 * marker slides. They play a sound at the start and write the exact target at the end.
 */
package com.ralretia.tt.application;

import com.ralretia.ui.controls.HtmlControl;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

class ScoreLineControls$2 extends TimingTargetAdapter {
    final ScoreLineControls controls;
    final int fromScore;
    final int toScore;
    final HtmlControl scoreLabel;

    ScoreLineControls$2(ScoreLineControls controls, int oldScore, int newScore, HtmlControl scoreControl) {
        super();
        this.controls = controls;
        fromScore = oldScore;
        toScore = newScore;
        scoreLabel = scoreControl;
    }

    @Override
    public void timingEvent(Animator animation, double fraction) {
        // Each term is truncated separately, e.g. 40 to 52 at fraction 0.25 gives 30 + 13 = 43.
        int score = (int) (fromScore * (1 - fraction)) + (int) (toScore * fraction);
        scoreLabel.setText(Integer.toString(score));
    }

    @Override
    public void end(Animator animation) {
        ScoreLineControls.LOG.debug("Animating player {} : new score is {}", controls.colorName, toScore);
        // Truncation can leave the last tick short, so the final value is written explicitly.
        scoreLabel.setText(Integer.toString(toScore));
    }

    @Override
    public void begin(Animator animation) {
        ScoreLineControls.LOG.debug("Animating player {} : score was {}", controls.colorName, fromScore);
        controls.game.playSound(34);
    }
}
