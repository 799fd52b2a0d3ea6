/*
 * Paints and drops a card that is being dragged over a board. While the pointer is inside the
 * board control's bounds, it paints a cross hair shadow and the card pixmap centred on the point.
 * The card is scaled by crossHairScale, which a looping animator moves between 0.75 and 1 only
 * while hovering. Off the board, it paints only the shadow, turned a quarter turn about the point
 * and shifted by (dx, dy). drop uses the same bounds test to place the card or cancel, and onEnd
 * stops the animator.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.AffineTransform;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.tt.appcore.CardTrackingAction;
import com.ralretia.tt.appcore.GameView;
import com.ralretia.tt.application.ui.ShadowPainter;
import com.ralretia.tt.application.ui.ShadowUtilities;
import com.ralretia.ui.animation.AnimationProperties;
import com.ralretia.ui.controls.Control;
import com.ralretia.views.RenderTarget;

import java.util.concurrent.TimeUnit;

import org.jdesktop.core.animation.timing.Animator;

public class CrossHairCardTracker extends CardTrackingAction {
    private ShadowPainter shadowPainter;
    private Animator animator;
    private Pixmap crossHairPixmap;
    private float crossHairScale = 1f;

    /**
     * Cross hair height in screen pixels, used to lift the shadow above the point in mirrored
     * mode.
     */
    private int scaledOffsetY;
    // Offset of the cross hair to the tracking point
    private int dx;
    private int dy;
    /**
     * Half the card size in screen pixels. It is fixed at construction from the game view scale,
     * so later scale changes don't reach it.
     */
    private int halfWidth;
    private int halfHeight;
    private Pixmap pixmap;
    private Control boardPanel;
    private GameView gameView;

    /**
     * True unless the player prefers left-handed play. It picks the side of the tracking offset
     * and whether the shadow is lifted.
     */
    private boolean mirrored;

    public CrossHairCardTracker(Pixmap crossHair, Pixmap pixmap, GameView gameView, int dx, int dy) {
        this.gameView = gameView;
        crossHairPixmap = crossHair;
        scaledOffsetY = (int)(crossHair.getHeight() * gameView.getScale());
        this.dx = dx;
        this.dy = dy;

        this.pixmap = pixmap;
        // The integer halving happens before scaling: a width of 101 at scale 1.5 gives 50 * 1.5 =
        // 75.
        halfWidth = (int)((pixmap.getWidth() / 2) * gameView.getScale());
        halfHeight = (int)((pixmap.getHeight() / 2) * gameView.getScale());

        boardPanel = gameView.getControl("board");


        // Runs without end (repeat count -1), reversing each 250 ms leg so the scale goes 0.75 to
        // 1 and back. The target is built on this object and the name crossHairScale.
        animator = new Animator.Builder().setDuration(250, TimeUnit.MILLISECONDS)
                .addTarget(AnimationProperties.createTarget(this, "crossHairScale", 0.75f, 1f))
                .setRepeatBehavior(Animator.RepeatBehavior.REVERSE)
                .setRepeatCount(-1)
                .setEndBehavior(Animator.EndBehavior.HOLD)
                .build();
        shadowPainter = ShadowUtilities.createDefault();

        TTAppPreferences prefs = TTAppPreferences.getInstance();
        mirrored = !prefs.isLeftHanded();
    }

    /** {@inheritDoc} */
    @Override
    public final void onEnd() {
        animator.stop();
    }

    /** {@inheritDoc} */
    @Override
    public final void paint(RenderTarget view, Point point, boolean hovering) {
        shadowPainter.setScale(gameView.getScale());
        // The pulse runs only while hovering, and these checks keep start and stop from being
        // called on every frame.
        if(!hovering && animator.isRunning()) {
            animator.stop();
        } else if(hovering && !animator.isRunning()) {
            animator.start();
        }

        boolean isOnBoard = boardPanel.getBounds().contains(point);

        if(isOnBoard) {
            AffineTransform newTransform = AffineTransform.createTranslation(point.x, point.y);
            if(mirrored) {
                newTransform = AffineTransform.createTranslation(point.x, point.y - scaledOffsetY);
            }
            view.getGraphicContext().pushTransform(newTransform);

            // The cast requires the game view to be a TTSoloGameView.
            shadowPainter.paint(view.getGraphicContext(), crossHairPixmap, ((TTSoloGameView) gameView).getCardShadowPixmap(), 0, 0);
            view.getGraphicContext().popTransform();

            // Centres the card on the point: with halfWidth 75 and a scale of 0.75, the offset is
            // (int)56.25 = 56 and the drawn width is (int)112.5 = 112.
            int x = point.x - (int)(halfWidth * crossHairScale);
            int y = point.y - (int)(halfHeight * crossHairScale);

            view.drawImage(pixmap, x, y, (int)(halfWidth * 2 * crossHairScale), (int)(halfHeight * 2 * crossHairScale));
        } else {
            // Rotates by 90 degrees about the pointer, so off the board the shadow is turned
            // relative to the on-board case.
            AffineTransform newTransform = AffineTransform.createRotation(Math.PI / 2, point.x, point.y);
            view.getGraphicContext().pushTransform(newTransform);

            shadowPainter.paint(view.getGraphicContext(), crossHairPixmap, ((TTSoloGameView) gameView).getCardShadowPixmap(), (point.x - dx), (point.y - dy));
            view.getGraphicContext().popTransform();
        }
    }

    /** {@inheritDoc} */
    @Override
    public int getDx() {
        return dx;
    }

    /** {@inheritDoc} */
    @Override
    public int getDy() {
        return dy;
    }

    /** {@inheritDoc} */
    @Override
    public final Point getTrackingOffset(MouseEvent event) {
        event.isDragging();

        // The offset from the pointer is fixed and mirrored horizontally by handedness; the event
        // plays no part in choosing it.
        if(mirrored) {
            return new Point(-55, -70);
        } else {
            return new Point(55, -70);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void drop(Point point) {
        // Uses the same board bounds test as paint, so where the card was last shown decides
        // between dropping and cancelling.
        if(boardPanel.getBounds().contains(point)) {
            gameView.dropCardOnBoard();
        } else {
            gameView.cancelCardDrop();
        }
    }

    public float getCrossHairScale() {
        return crossHairScale;
    }

    public void setCrossHairScale(float crossHairScale) {
        this.crossHairScale = crossHairScale;
    }

}
