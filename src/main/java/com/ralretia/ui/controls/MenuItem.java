package com.ralretia.ui.controls;

/**
 * A menu row that can be picked: the label it shows, an id the screen tells items apart by, and
 * the value it stands for (a chat text, a player). The picked item is the source of the menu's
 * action.
 */
public class MenuItem extends MenuEntry {

    public final String label;
    public final int id;
    public final Object value;

    /**
     * An item that stands for its own label, with id 0.
     */
    public MenuItem(String label) {
        this(label, 0, label);
    }

    public MenuItem(String label, int id, Object value) {
        this.label = label;
        this.id = id;
        this.value = value;
    }

    @Override
    public final boolean isSelectable() {
        return true;
    }

    @Override
    public String toString() {
        return label;
    }
}
