package com.ralretia.ui.renderer;

import com.ralretia.gamelib.Pixmap;

import java.util.ArrayList;

/**
 * The icons of a cell, drawn side by side.
 */
public class PixmapList extends ArrayList<Pixmap> {

    private static final long serialVersionUID = 1L;

    public static PixmapList of(Pixmap... pixmaps) {
        PixmapList list = new PixmapList();
        for (Pixmap p : pixmaps) {
            list.add(p);
        }
        return list;
    }
}
