package com.ralretia.sprite;

import com.ralretia.gamelib.Pixmap;

/**
 * A card flying over the game screen: a train car or ticket card pixmap the game view hands out
 * (GameView.createSprite).
 */
public class CardSprite extends Sprite {

    public CardSprite(Pixmap pixmap) {
        super(pixmap);
    }
}
