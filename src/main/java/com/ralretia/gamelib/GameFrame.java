/*
 * Exposes a running frame count for the game loop.
 */
package com.ralretia.gamelib;

public interface GameFrame {

    int getFrameCount();
}
