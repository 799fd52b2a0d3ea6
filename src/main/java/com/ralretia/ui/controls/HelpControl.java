package com.ralretia.ui.controls;

import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A help text that scrolls by lines: the scroll offset is the number of lines hidden above and
 * stays between 0 and the last line. Setting a text scrolls back to the top.
 */
public class HelpControl extends HtmlControl {

    private int scrollOffset;

    public HelpControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
    }

    @Override
    public void setText(String text) {
        super.setText(text);
        scrollOffset = 0;
    }

    public final int getLineCount() {
        String text = getText();
        return text == null || text.isEmpty() ? 0 : text.split("\n", -1).length;
    }

    public final int getScrollOffset() {
        return scrollOffset;
    }

    /**
     * Shows the line above, if any.
     */
    public final void scrollUp() {
        if (scrollOffset > 0) {
            scrollOffset--;
        }
    }

    /**
     * Shows the line below, while lines remain.
     */
    public final void scrollDown() {
        if (scrollOffset < getLineCount() - 1) {
            scrollOffset++;
        }
    }

    /**
     * The lines from the scroll offset on.
     */
    @Override
    public final String getVisibleText() {
        String text = getText();
        if (text == null || scrollOffset == 0) {
            return text;
        }
        String[] lines = text.split("\n", -1);
        return String.join("\n", java.util.Arrays.asList(lines).subList(scrollOffset, lines.length));
    }
}
