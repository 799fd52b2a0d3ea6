package com.ralretia.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Text broken into the lines it is drawn on. A layout with no lines draws its text as one line.
 */
public class TextLayout {

    private String text;
    private int width;
    private final List<String> lines = new ArrayList<String>();

    /**
     * The width the text is broken to; 0 leaves it to whoever draws the text.
     */
    public final int getWidth() {
        return width;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    public final void addLine(String line) {
        lines.add(line);
    }

    /**
     * The lines, or the text alone when no line was added.
     */
    public final List<String> getLines() {
        if (lines.isEmpty() && text != null) {
            List<String> single = new ArrayList<String>();
            single.add(text);
            return single;
        }
        return lines;
    }
}
