package com.ralretia.sprite;

import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Pixmap;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.views.RenderTarget;

/**
 * A pixmap moving over the screen at a constant velocity, one step a frame. Animations paint it
 * in two passes a frame: pass 0 is the layer under the moving pieces, where a sprite draws
 * nothing; pass 1 draws the pixmap.
 */
public class Sprite {

    private final Pixmap pixmap;
    private float x;
    private float y;
    private float velocityX;
    private float velocityY;

    public Sprite(Pixmap pixmap) {
        this.pixmap = pixmap;
    }

    public static Sprite create(Pixmap pixmap) {
        return new Sprite(pixmap);
    }

    public final Pixmap getPixmap() {
        return pixmap;
    }

    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Pixels moved per step.
     */
    public final void setVelocity(float velocityX, float velocityY) {
        this.velocityX = velocityX;
        this.velocityY = velocityY;
    }

    public final int getX() {
        return Math.round(x);
    }

    public final int getY() {
        return Math.round(y);
    }

    /**
     * Moves the sprite by its velocity.
     */
    public final void step() {
        x += velocityX;
        y += velocityY;
    }

    /**
     * Where the sprite now covers the screen.
     */
    public final Rectangle getBounds() {
        return pixmap == null ? new Rectangle(getX(), getY(), 0, 0)
                : new Rectangle(getX(), getY(), pixmap.getWidth(), pixmap.getHeight());
    }

    public final void paint(RenderTarget target, int pass) {
        draw(target.getGraphicContext(), pass);
    }

    public void draw(GraphicContext gc, int pass) {
        if (pass == 1 && pixmap != null) {
            gc.drawImage(pixmap, getX(), getY());
        }
    }
}
