/*
 * Checks text controls that CatalogueScreen builds from layout lines. Typing reaches only the
 * focused field, Backspace edits and Enter fires the field's action, and a maximum length cuts
 * both typed and set text. Hiding a field or losing focus clears the screen's focus, password text
 * is masked, and HTML is turned into plain text. The line-breaking test draws through
 * MonospaceContext, whose fixed metrics make the breaks predictable, and drawnLines pulls the
 * drawn strings out of the recorded calls.
 */
package com.ralretia.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ralretia.gamelib.FontMetrics;
import com.ralretia.gamelib.event.TextListener;
import com.ralretia.ui.controls.HtmlControl;
import com.ralretia.ui.controls.NumberControl;
import com.ralretia.ui.controls.PasswordWindowControl;
import com.ralretia.ui.controls.TextControl;
import com.ralretia.ui.controls.TextControl2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Labels and the editable fields, typed into through the screen. */
public class TextControlsTest {

    /**
     * A 5-character field with action send at y 0..20, a password window at y 30..50 and a text
     * label at y 60..80; the click tests rely on these bands.
     */
    static final String[] FIELD = {"controls=name, pass, label",
            "name.type=textfield", "name.r=0,0,100,20", "name.maxlength=5", "name.action=send",
            "pass.type=passwordwin", "pass.r=0,30,100,20",
            "label.type=text", "label.r=0,60,100,20", "label.text=hello"};

    @Test
    public void clickedFieldTakesTypedKeysAndEnterFiresItsAction() throws Exception {
        CatalogueScreen screen = new CatalogueScreen(FIELD);
        TextControl2 name = screen.control("name");
        // An array, so the anonymous listener can change the count.
        final int[] changes = {0};
        name.addTextListener(new TextListener() {
            @Override
            public void textValueChanged() {
                changes[0]++;
            }
        });

        // Nothing has focus yet, so these keys are expected to be lost.
        screen.type("lost");
        assertEquals("", name.getText());

        screen.click(10, 10);
        assertTrue(name.hasFocus());
        screen.type("Bob");
        screen.keyPressed(CatalogueScreen.key(8, '\b'));
        screen.type("ris");
        assertEquals("Boris", name.getText());
        // Seven changes: three for the letters of Bob, one for Backspace and three for the letters
        // of ris.
        assertEquals(7, changes[0]);

        // Key code 10 with '\n' is Enter, which fires the field's send action.
        screen.keyPressed(CatalogueScreen.key(10, '\n'));
        assertEquals(Arrays.asList("name:send"), screen.actions);
    }

    @Test
    public void fieldKeepsItsMaximumLengthAndStopsTakingKeysWhenHidden() throws Exception {
        CatalogueScreen screen = new CatalogueScreen(FIELD);
        TextControl2 name = screen.control("name");
        name.focus();
        screen.type("Alexandra");
        // Only the first five characters are kept, as name.maxlength=5 sets.
        assertEquals("Alexa", name.getText());
        name.setText("Maximilian");
        assertEquals("Maxim", name.getText());

        name.setVisible(false);
        // Hiding the focused field is expected to clear the screen's focus, so the Backspace below
        // changes nothing.
        assertNull(screen.getFocusedControl());
        screen.keyPressed(CatalogueScreen.key(8, '\b'));
        assertEquals("Maxim", name.getText());
    }

    @Test
    public void focusMovesBetweenFieldsAndPasswordIsMasked() throws Exception {
        CatalogueScreen screen = new CatalogueScreen(FIELD);
        TextControl2 name = screen.control("name");
        PasswordWindowControl pass = screen.control("pass");
        screen.click(10, 10);
        // y=40 lands in the password window, which takes focus from the name field.
        screen.click(10, 40);
        assertFalse(name.hasFocus());
        assertSame(pass, screen.getFocusedControl());
        screen.type("s3cr");
        assertEquals("s3cr", pass.getText());
        assertEquals("****", pass.getVisibleText());
        // A call with a null event is expected to clear the screen's focus as well.
        pass.focusLost(null);
        assertNull(screen.getFocusedControl());
    }

    @Test
    public void labelsTakeTheirTextFromLayoutOrHtml() throws Exception {
        CatalogueScreen screen = new CatalogueScreen("controls=label, n",
                "label.type=htmltext", "label.r=0,0,100,20", "label.text=hello",
                "n.type=number", "n.r=0,30,100,20", "n.value=42");
        HtmlControl label = screen.control("label");
        assertEquals("hello", label.getText());
        label.setHtml("<b>Tom</b> &amp; Jerry<br>line two");
        // Tags are dropped, &amp; becomes & and <br> becomes a newline.
        assertEquals("Tom & Jerry\nline two", label.getText());
        NumberControl n = screen.control("n");
        assertEquals("42", n.getText());
        n.setValue(7);
        assertEquals("7", n.getText());
    }

    /** Draws with a font whose every character is 10 wide and whose lines are 12 high. */
    static class MonospaceContext extends RecordingGraphicContext {
        /**
         * Builds new metrics on each call; stringWidth gives 10 per character, so "aaa bbb" is 70
         * wide.
         */
        @Override
        public FontMetrics getFontMetrics() {
            return new FontMetrics() {
                @Override public int getAscent() { return 10; }
                @Override public int charWidth(char c) { return 10; }
                @Override public int codePointWidth(int codePoint) { return 10; }
                @Override public int stringWidth(String string) { return 10 * string.length(); }
                @Override public int getDescent() { return 2; }
                @Override public int getLeading() { return 0; }
                @Override public int getHeight() { return 12; }
                @Override public int getMaxAdvance() { return 10; }
                @Override public int getMaxAscent() { return 10; }
            };
        }
    }

    /**
     * Draws the whole screen into a fresh MonospaceContext and keeps, from each recorded call, the
     * part between the five-character prefix and the last space, so "text aaa bbb 0,10" gives "aaa
     * bbb". Every recorded call is taken to be a text line.
     */
    static List<String> drawnLines(CatalogueScreen screen) {
        MonospaceContext gc = new MonospaceContext();
        screen.draw(gc);
        List<String> lines = new ArrayList<String>();
        for (String call : gc.calls) {
            lines.add(call.substring(5, call.lastIndexOf(' ')));
        }
        return lines;
    }

    @Test
    public void labelBreaksItsTextToTheWidthOfItsLayout() throws Exception {
        CatalogueScreen screen = new CatalogueScreen("controls=board", "board.type=text", "board.r=0,0,100,40",
                "board.ui=TextControlUI", "board.text=aaa bbb ccc");
        // At 10 pixels a character, "aaa bbb" is 70 wide and fits in 100, while "aaa bbb ccc" is
        // 110 wide and does not, so ccc goes to a second line.
        assertEquals(Arrays.asList("aaa bbb", "ccc"), drawnLines(screen));
        TextControl board = screen.control("board");
        assertEquals(100, board.getLayout().getWidth());
        board.getLayout().setWidth(130);
        // At a width of 130 the whole 110-pixel string fits on one line.
        assertEquals(Arrays.asList("aaa bbb ccc"), drawnLines(screen));
        board.getLayout().setWidth(40);
        // At a width of 40 only one 30-pixel word fits on each line, since "aaa bbb" would need
        // 70.
        assertEquals(Arrays.asList("aaa", "bbb", "ccc"), drawnLines(screen));
    }
}
