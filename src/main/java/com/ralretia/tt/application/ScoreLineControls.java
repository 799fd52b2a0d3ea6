/*
 * Drives one player's row of the end-of-game score line: labels for the name, the score and the
 * ticket counts, plus a train marker whose right edge tracks the score. setScoreRange must run
 * first, because it fixes the score range that every marker position is interpolated from and
 * shows the row at the score before tickets. createTicketAnimation and createEndOfGameAnimation
 * then build animation sequences whose score steps chain through runningScore. That field advances
 * as each step is built, not as it plays.
 */
package com.ralretia.tt.application;

import com.ui.layout.constraint.anchor.Anchor;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.tt.TTPlayer;
import com.ralretia.tt.TTTicketCard;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.appcore.TTGame;
import com.ralretia.ui.animation.Animations;
import com.ralretia.ui.animation.Transition;
import com.ralretia.ui.animation.ToastBuilder;
import com.ralretia.ui.animation.SequenceBuilder;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.Control;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ScoreLineControls {
    static Logger LOG = LoggerFactory.getLogger(ScoreLineControls.class);
    /**
     * minScore and maxScore are the score range mapped onto the marker's track; runningScore is
     * the score the next built step starts from.
     */
    private int minScore, maxScore, runningScore;
    TTGame game;
    GameView view;
    private TTPlayer player;
    String colorName;
    int playerIndex;

    public ScoreLineControls(TTPlayer player, TTGame game, GameView view) {
        this.game = game;
        this.player = player;
        this.view = view;
        playerIndex = this.game.getSeatIndex(this.player);
        // The seat's colour index picks an AvatarColor constant whose lower-case name goes into
        // control ids such as scoring.line.1.train.<colour>.
        colorName = AvatarColor.values()[this.game.getPlayerColor(playerIndex)].name().toLowerCase();
    }

    public final Transition createTicketAnimation() {
        final HashMap tickets = player.getTicketScoreMap();
        final Set cards = tickets.keySet();

        // With no tickets, nothing is built and null is returned, even when stations would score.
        if (cards.size() > 0) {
            // Score steps chain from the score before the tickets because each one advances
            // runningScore.
            runningScore = getScoreBeforeTickets();
            int nCardsTotal = cards.size();
            int nCardDone = 0;
            int nCardFailed = 0;

            SequenceBuilder builder = ToastBuilder.newBuilder();

            // The map is a HashMap, so tickets are tallied in no set order.
            for (TTTicketCard card : (Set<TTTicketCard>) cards) {
                final int incrementedScore = (Integer) tickets.get(card);
                // A ticket worth zero or less counts as failed.
                final boolean success = incrementedScore > 0;
                // Decremented before use, so n2 is the number of tickets left after this one; with
                // 3 tickets the steps show 2, 1, 0.
                --nCardsTotal;
                if (success) {
                    ++nCardDone;
                } else {
                    ++nCardFailed;
                }

                final long durationMillis = 1800;

                final TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // n1 is the running count for this ticket's outcome, e.g. the second success shows
                // 2 done.
                final int n1 = success ? nCardDone : nCardFailed;
                final int n2 = nCardsTotal;
                builder.append(new Animator.Builder().setDuration(durationMillis, timeUnit).addTarget(new ScoreLineControls$1(this, success, n1, card, n2, timeUnit)).build());
                builder.append(createScoreAnimation(incrementedScore));
                builder.pause(300, TimeUnit.MILLISECONDS);
            }

            if (game.hasCubeScoring()) {
                // Each station left is worth 4, so 3 stations add 12.
                final int cubeScore = player.getRemainingStations() * 4;
                builder.append(createScoreAnimation(cubeScore));
                builder.pause(300, TimeUnit.MILLISECONDS);
            }
            return builder.build();
        }
        return null;
    }

    private Animator createScoreAnimation(int value) {
        final int oldScore = runningScore;
        // The step runs from runningScore to runningScore + value; the field is advanced below so
        // the next step starts where this one ends.
        final int newScore = runningScore + value;

        final HtmlControl scoreControl = (HtmlControl) view.findControl(String.format("scoring.line.%1$s.score", playerIndex));
        final Control trainControl = getTrainControl();
        final int x1 = interpolateScore(oldScore, minScore, maxScore);
        final int x2 = interpolateScore(newScore, minScore, maxScore);
        final int duration = 500;
        final String propName = getScoreLabelFormat(playerIndex);
        final Animator animScore = Animations.slideAnimator(trainControl, duration, Anchor.right, propName, x1, x2);
        animScore.addTarget(new ScoreLineControls$2(this, oldScore, newScore, scoreControl));
        runningScore += value;
        return animScore;
    }

    private static String getScoreLabelFormat(int playerIndex) {
        // The escaped %%1$s survives this call, so for player 2 the result is left, %1$s,
        // scoring.line.2, with the position still to fill.
        return String.format("left, %%1$s, scoring.line.%1$s", playerIndex);
    }

    private int interpolateScore(int score, int fromScore, int toScore) {
        int minScore = view.getUIProperties().getInt("scoring.line.trains.score.min", 0);
        int maxScore = view.getUIProperties().getInt("scoring.line.trains.score.max", 100);
        // Maps a score linearly from fromScore..toScore onto the UI range, 0..100 unless
        // properties say otherwise; a score of 50 in 0..200 gives 25. Scores outside the range
        // land off the track, and the result is truncated toward zero.
        return minScore + (int) ((maxScore - minScore) * ((float) (score - fromScore) / (toScore - fromScore)));
    }

    public final void showTicketsRemaining(int value) {
        setControlValue(playerIndex, value, "scoring.line.%1$s.tickets.remaining");
    }

    public final void showTicketsDone(int value) {
        setControlValue(playerIndex, value, "scoring.line.%1$s.tickets.done");
    }

    public final void showTicketsFailed(int value) {
        setControlValue(playerIndex, value, "scoring.line.%1$s.tickets.failed");
    }

    private void showScore(int score) {
        setControlValue(playerIndex, score, "scoring.line.%1$s.score");
        // The interpolated position fills the anchor format, and the marker's right edge is
        // constrained to it before the refresh.
        int interpolated = interpolateScore(score, minScore, maxScore);
        String propName = String.format(getScoreLabelFormat(playerIndex), interpolated);
        final Control trainControl = getTrainControl();
        view.setConstraint(trainControl.getName(), Anchor.right, propName);
        view.refresh();
    }

    private Control getTrainControl() {
        return view.findControl(String.format("scoring.line.%1$s.train.%2$s", playerIndex, colorName));
    }

    private void setControlValue(int playerIndex, int value, String format) {
        Control c = view.findControl(String.format(format, playerIndex));
        ((HtmlControl) c).setText(String.format("%d", value));
        c.setVisible(true);
    }

    private void showHideControlPair(String _formatHide, String _formatShow, int playerIndex,
                                     String colorName) {
        // Hides the generic control and shows the colour-specific one.
        view.setControlVisible(String.format(_formatHide, playerIndex, colorName), false);
        view.setControlVisible(String.format(_formatShow, playerIndex, colorName), true);
    }

    public final void setScoreRange(int fromScore, int toScore) {
        // The full ticket count is shown as remaining, with done and failed reset to 0, before any
        // tally runs.
        int ticketCount = player.getTickets().size();

        minScore = fromScore;
        maxScore = toScore;

        final String controlId = String.format("scoring.line.%1$s", playerIndex);
        view.setControlVisible(controlId, true);
        final String playerName = player.getName();
        Control control = view.findControl(String.format("scoring.line.%1$s.name", playerIndex));
        ((HtmlControl) control).setText(playerName);
        control.setVisible(true);

        showTicketsRemaining(ticketCount);
        showTicketsDone(0);
        showTicketsFailed(0);

        showHideControlPair("scoring.line.%1$s.trains", "scoring.line.%1$s.train.%2$s", playerIndex,
                colorName);
        final int pscore = getScoreBeforeTickets();
        showScore(pscore);
        showHideControlPair("scoring.line.%1$s.avatars", "scoring.line.%1$s.avatar.%2$s", playerIndex,
                colorName);
    }

    /**
     * The score before the tickets are counted: the final score (the table's) less what the line
     * adds to it, the tickets, the stations left when they count and the bonuses.
     */
    private int getScoreBeforeTickets() {
        // Example: score 120, bonus 10 and tickets +8 and -5 give 120 - 10 - 8 + 5 = 107; with
        // cube scoring and 2 stations left, the result is 99.
        int score = player.getScore() - player.getScoreBonus();
        for (Object ticketScore : player.getTicketScoreMap().values()) {
            score -= (Integer) ticketScore;
        }
        return game.hasCubeScoring() ? score - player.getRemainingStations() * 4 : score;
    }

    public final void showFinalScore() {
        int score = player.getScore();
        showScore(score);
    }

    public final ToastBuilder createEndOfGameAnimation(Pixmap pixmap, int score, TimeUnit timeUnit) {
        final Point points[] = new Point[3];

        final Rectangle zone = view.findControl("endofgame.bottom.panel").getBounds();

        // First point: 48 scaled units right of the bottom panel's left edge, on its bottom edge.
        points[0] = new Point(
        zone.x + (int) (48 * view.getScale()),
        zone.y + zone.height
        );

        // Second point: same x, 36 scaled units below the panel's top.
        points[1] = new Point(
        zone.x + (int) (48 * view.getScale()),
        zone.y + (int) (36 * view.getScale())
        );

        points[2] = view.findControl(String.format("scoring.line.%1$s.name", playerIndex)).getBounds().getLocation();
        // Third point: the player's name label moved right by 60 scaled units; the compound
        // assignment truncates the double, so scale 1.5 adds 90.
        points[2].x += 60 * view.getScale();

        // The bonus card step runs first, then the score slides by score from wherever
        // runningScore stands, so after createTicketAnimation it continues from the post-ticket
        // total.
        return ToastBuilder.newBuilder().appendBuilder(
                new Animator.Builder().setDuration(800, timeUnit).addTarget(new ScoreLineControls$3(this, pixmap, points, timeUnit))
        ).append(createScoreAnimation(score)).build();
    }
}
