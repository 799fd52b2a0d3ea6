/*
 * Builds small layouts on a CatalogueScreen from key=value lines, then drives them with clicks,
 * mouse moves and presses. The tests check where a button's action goes and that a disabled button
 * sends none, the OFF/ROLL/ON states, check box toggling, and that radios and tabs exclude only
 * within their own group. They also check how a state button toggles selection and lists its
 * groups. Actions the screen receives are read as "name:action" from its actions list.
 */
package com.ralretia.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralretia.gamelib.Point;
import com.ralretia.gamelib.event.ActionEvent;
import com.ralretia.gamelib.event.ActionListener;
import com.ralretia.ui.controls.ButtonControl;
import com.ralretia.ui.controls.ButtonState;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.ui.controls.RadioControl;
import com.ralretia.ui.controls.TabControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Buttons, state buttons, check boxes, radios and tabs, clicked on a screen. */
public class ButtonControlsTest {

    @Test
    public void buttonFiresItsActionToListenersAndScreenButNotWhenDisabled() throws Exception {
        // The click points in these tests treat r as x, y, width, height, so (70, 45) falls inside
        // 60..110 by 40..60.
        CatalogueScreen screen = new CatalogueScreen("controls=ok",
                "ok.type=button", "ok.r=60,40,50,20", "ok.action=start", "ok.text=Go", "ok.ui=TextPixmapButtonControlUI");
        ButtonControl ok = screen.control("ok");
        // Its text is drawn inside it.
        RecordingGraphicContext gc = new TextControlsTest.MonospaceContext();
        screen.draw(gc);
        // The last drawing call is expected to be the text, written as "text Go x,y"; substring(8)
        // drops the eight characters of "text Go ".
        String text = gc.calls.get(gc.calls.size() - 1);
        assertTrue(text, text.startsWith("text Go "));
        String[] at = text.substring(8).split(",");
        // The text's drawing point must lie within the button, so the text is placed inside it.
        assertTrue(text, ok.getBounds().contains(new Point(Integer.parseInt(at[0]), Integer.parseInt(at[1]))));
        final List<String> heard = new ArrayList<String>();
        ok.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                heard.add(e.getCommand());
            }
        });

        // One click reaches both the listener, which sees only the action, and the screen, which
        // sees the control's name and the action.
        screen.click(70, 45);
        assertEquals(Arrays.asList("ok:start"), screen.actions);
        assertEquals(Arrays.asList("start"), heard);

        ok.setEnabled(false);
        assertEquals(ButtonState.DISABLED, ok.getState());
        // Neither a click nor a doClick on the disabled button adds anything, so both counts stay
        // at 1.
        screen.click(70, 45);
        ok.doClick();
        assertEquals(1, screen.actions.size());
        assertEquals(1, heard.size());
    }

    @Test
    public void buttonStateFollowsPressAndRollOver() throws Exception {
        CatalogueScreen screen = new CatalogueScreen("controls=b", "b.type=textbutton", "b.r=0,0,40,20");
        ButtonControl b = screen.control("b");
        assertEquals(ButtonState.OFF, b.getState());
        // Moving over the button gives ROLL and pressing gives ON; a click with the pointer still
        // over it returns to ROLL, and moving away gives OFF.
        screen.mouseMoved(ControlContainerTest.click(5, 5));
        assertEquals(ButtonState.ROLL, b.getState());
        screen.mousePressed(ControlContainerTest.click(5, 5));
        assertEquals(ButtonState.ON, b.getState());
        screen.mouseClicked(ControlContainerTest.click(5, 5));
        assertEquals(ButtonState.ROLL, b.getState());
        screen.mouseMoved(ControlContainerTest.click(100, 100));
        assertEquals(ButtonState.OFF, b.getState());
    }

    @Test
    public void checkBoxTogglesOnEachClickAndStartsAsTheLayoutSays() throws Exception {
        // controls lists the names, and checked=true sets only voice's starting state.
        CatalogueScreen screen = new CatalogueScreen("controls=mute, voice",
                "mute.type=checkbox", "mute.r=0,0,20,20",
                "voice.type=checkbox", "voice.r=30,0,20,20", "voice.checked=true");
        CheckBoxControl mute = screen.control("mute");
        assertFalse(mute.isChecked());
        assertTrue(((CheckBoxControl) screen.control("voice")).isChecked());

        screen.click(5, 5);
        assertTrue(mute.isChecked());
        // A checked box shows the ON state.
        assertEquals(ButtonState.ON, mute.getState());
        screen.click(5, 5);
        assertFalse(mute.isChecked());
        // With no action key, each click sends the control's name as the action, once per toggle.
        assertEquals(Arrays.asList("mute:mute", "mute:mute"), screen.actions);
    }

    @Test
    public void radioCheckedUnchecksTheOthersOfItsGroupOnly() throws Exception {
        // a and b share group g, and other is alone in group h and also checked.
        CatalogueScreen screen = new CatalogueScreen("controls=a, b, other",
                "a.type=radio", "a.r=0,0,20,20", "a.group=g", "a.checked=true",
                "b.type=radio", "b.r=30,0,20,20", "b.group=g",
                "other.type=radio", "other.r=60,0,20,20", "other.group=h", "other.checked=true");
        // (35, 5) lies in b, which spans 30..50.
        screen.click(35, 5);
        assertFalse(((RadioControl) screen.control("a")).isChecked());
        assertTrue(((RadioControl) screen.control("b")).isChecked());
        // other is in a different group, so checking b leaves it checked.
        assertTrue(((RadioControl) screen.control("other")).isChecked());
        // A click on the checked radio leaves it checked.
        screen.click(35, 5);
        assertTrue(((RadioControl) screen.control("b")).isChecked());
    }

    @Test
    public void tabSelectsItselfAndDeselectsItsGroup() throws Exception {
        CatalogueScreen screen = new CatalogueScreen("controls=t1, t2, sb",
                "t1.type=tab", "t1.r=0,0,20,20", "t1.group=tabs", "t1.selected=true",
                "t2.type=tab", "t2.r=30,0,20,20", "t2.group=tabs",
                "sb.type=statebutton", "sb.r=60,0,20,20", "sb.groups=left.tabs, right.tabs");
        // Clicking t2 selects it and deselects t1 in the same group.
        screen.click(35, 5);
        assertFalse(((TabControl) screen.control("t1")).isSelected());
        assertTrue(((TabControl) screen.control("t2")).isSelected());

        ButtonControl sb = screen.control("sb");
        // Each click on the state button flips its selection.
        screen.click(65, 5);
        assertTrue(sb.isSelected());
        screen.click(65, 5);
        assertFalse(sb.isSelected());
        // groups is split on commas and trimmed, and the single group key of t1 yields a
        // one-element list.
        assertEquals(Arrays.asList("left.tabs", "right.tabs"), sb.getGroups());
        assertEquals(Collections.singletonList("tabs"), ((ButtonControl) screen.control("t1")).getGroups());
    }
}
