/*
 * Hooks called at the start and end of each frame.
 */
package com.ralretia.gamelib;

public interface GameFrameListener {

    void onFrameStart();

    void onFrameEnd();
}
