package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

import java.util.Arrays;

/**
 * A choice among the items of <b>name.items</b> (keys of the string bundle, or the texts). A
 * click on the left third of the control goes to the previous item, elsewhere to the next,
 * wrapping around and passing over the items that are disabled or invisible; a change fires its
 * action (<b>name.action</b>, else the name). <b>name.selected</b> is the first selection.
 */
public class ComboBoxControl extends HtmlControl {

    private final String[] items;
    private final Visibility[] states;
    private final String action;
    private int selectedIndex = -1;

    public ComboBoxControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        String[] keys = properties == null ? new String[0] : properties.getScopedStringArray("items", name, getTypeScope(), new String[0]);
        items = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            String translated = bundle != null ? bundle.getString(keys[i]) : null;
            items[i] = translated != null ? translated : keys[i];
        }
        states = new Visibility[items.length];
        Arrays.fill(states, Visibility.NORMAL);
        String a = properties == null ? null : properties.getProperty(name + ".action");
        action = a != null ? a : name;
        setSelectedIndex(properties == null ? 0 : properties.getScopedInt("selected", name, getTypeScope(), 0));
    }

    public final String getItem(int index) {
        return items[index];
    }

    public final int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * The selected item's text, or null without a selection.
     */
    public final String getSelectedItem() {
        return selectedIndex >= 0 ? items[selectedIndex] : null;
    }

    /**
     * Selects an item from code, whatever its state; an index out of range is ignored. The
     * action is not fired.
     */
    public final void setSelectedIndex(int index) {
        if (index >= 0 && index < items.length) {
            selectedIndex = index;
            setText(items[index]);
        }
    }

    /**
     * Whether the item may be chosen (NORMAL), shown but not chosen (DISABLED) or neither
     * (INVISIBLE). An index out of range is ignored.
     */
    public final void setItemState(int index, Visibility state) {
        if (index >= 0 && index < items.length) {
            states[index] = state;
        }
    }

    public final void setItemVisibility(int index, Visibility state) {
        setItemState(index, state);
    }

    /**
     * Moves to the next choosable item in the direction (+1 or -1), wrapping; fires the action
     * when the selection changes. Returns whether it changed.
     */
    public final boolean step(int direction) {
        for (int n = 1; n < items.length; n++) {
            int i = Math.floorMod(selectedIndex + direction * n, items.length);
            if (states[i] == Visibility.NORMAL) {
                setSelectedIndex(i);
                fireAction(action, null);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean mousePressed(MouseEvent event) {
        return true;
    }

    @Override
    public void mouseClicked(MouseEvent event) {
        if (isEnabled()) {
            step(event.getX() - getBounds().x < getBounds().width / 3 ? -1 : 1);
        }
    }
}
