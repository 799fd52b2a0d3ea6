package com.ralretia.ui;

import com.ralretia.gamelib.Pixmap;

/**
 * The platform's pixmap loader, as the game helper sees it: reads an image file by its name
 * (e.g. "img/board.jpg") into a pixmap the screen can draw.
 */
public interface Display {

    Pixmap loadPixmap(String fileName);
}
