package com.ralretia.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Text broken into the lines it is drawn on. A layout with no lines draws its text as one line.
 */
public class TextLayout {

    private String text;
    private final List<String> lines = new ArrayList<String>();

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
