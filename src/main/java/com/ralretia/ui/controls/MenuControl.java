package com.ralretia.ui.controls;

import com.ralretia.gamelib.Color;
import com.ralretia.gamelib.Dimension;
import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontMetrics;
import com.ralretia.gamelib.GraphicContext;
import com.ralretia.gamelib.Rectangle;
import com.ralretia.gamelib.event.MouseEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;
import com.ralretia.views.PixmapCountPainter;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * A pop-up menu over a MenuModel. It is hidden while closed; a press given to it opens it with
 * the model's entries, the current one highlighted. While open, a press on an item picks it: the
 * menu closes, the model's current index becomes the item's, and the screen gets the menu's
 * action with the item as source. A press on a separator keeps it open; a press outside closes
 * it without a pick (the model's onChatReset) and is left to the controls below.
 * <p>
 * Layout keys, under the name or <b>default.menu.*</b>: <b>rowheight</b> (20),
 * <b>separatorheight</b> (6), <b>font</b>, <b>color</b> (white), <b>backcolor</b> (dark gray),
 * <b>selectedcolor</b> (black), <b>selectedback</b> (light gray).
 */
public class MenuControl extends Control {

    private static final String SCOPE = "menu";

    private final int rowHeight;
    private final int separatorHeight;
    private Font font;
    private Color color = Color.WHITE;
    private Color backColor = Color.DARK_GRAY;
    private Color selectedColor = Color.BLACK;
    private Color selectedBackColor = Color.LIGHT_GRAY;

    private String action;
    private MenuModel model;
    private Object caller;
    private Control owner;
    private final List<MenuEntry> entries = new ArrayList<MenuEntry>();
    private boolean open;

    public MenuControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        action = name;
        rowHeight = properties == null ? 20 : properties.getScopedInt("rowheight", name, SCOPE, 20);
        separatorHeight = properties == null ? 6 : properties.getScopedInt("separatorheight", name, SCOPE, 6);
        if (properties != null) {
            String fontName = properties.getScopedProperty("font", name, SCOPE);
            font = fontName != null && view != null ? PixmapCountPainter.parseFont(view, fontName) : null;
            color = color(properties.getScopedProperty("color", name, SCOPE), color);
            backColor = color(properties.getScopedProperty("backcolor", name, SCOPE), backColor);
            selectedColor = color(properties.getScopedProperty("selectedcolor", name, SCOPE), selectedColor);
            selectedBackColor = color(properties.getScopedProperty("selectedback", name, SCOPE), selectedBackColor);
        }
        if (font == null && view != null) {
            font = view.getDefaultFont();
        }
        super.setVisible(false);
    }

    private static Color color(String spec, Color fallback) {
        Color c = PixmapCountPainter.parseColor(spec);
        return c != null ? c : fallback;
    }

    @Override
    public String getType() {
        return isTypeSet() ? super.getType() : SCOPE;
    }

    public final String action() {
        return action;
    }

    public final void setAction(String action) {
        this.action = action;
    }

    /**
     * The model and the caller it is asked for entries with (null when the model needs none).
     * A menu that is open closes.
     */
    public final void setModel(MenuModel model, Object caller) {
        close();
        this.model = model;
        this.caller = caller;
    }

    /**
     * The control the menu opens over and what it is about (the caller the model is asked for
     * entries with); the model stays. A menu that is open closes.
     */
    public final void setOwner(Control owner, Object caller) {
        close();
        this.owner = owner;
        this.caller = caller;
    }

    public final Control getOwner() {
        return owner;
    }

    public final boolean isOpen() {
        return open;
    }

    /**
     * Opens the menu with the model's entries; nothing happens without a model or entries.
     */
    public final void open() {
        entries.clear();
        Vector items = model == null ? null : model.getChatItems(caller);
        if (items != null) {
            for (Object o : items) {
                if (o instanceof MenuEntry) {
                    entries.add((MenuEntry) o);
                }
            }
        }
        open = !entries.isEmpty();
        if (open) {
            Rectangle b = getBounds();
            setBounds(b.x, b.y, b.width, contentHeight());
        }
        super.setVisible(open);
    }

    /**
     * Closes the menu without a pick.
     */
    public final void close() {
        if (open) {
            open = false;
            super.setVisible(false);
            if (model != null) {
                model.onChatReset();
            }
        }
    }

    private int entryHeight(MenuEntry entry) {
        return entry.isSelectable() ? rowHeight : separatorHeight;
    }

    private int contentHeight() {
        int h = 0;
        for (MenuEntry e : entries) {
            h += entryHeight(e);
        }
        return h;
    }

    /**
     * As tall as the entries the model gives now; as wide as the layout says.
     */
    @Override
    public Dimension getPreferredSize() {
        int width = super.getPreferredSize().width;
        if (!open) {
            Vector items = model == null ? null : model.getChatItems(caller);
            int h = 0;
            for (int i = 0; items != null && i < items.size(); i++) {
                h += items.get(i) instanceof MenuEntry ? entryHeight((MenuEntry) items.get(i)) : 0;
            }
            return new Dimension(width, h);
        }
        return new Dimension(width, contentHeight());
    }

    /**
     * The index of the entry at a screen point, or -1 outside the open menu.
     */
    public final int entryAt(int x, int y) {
        if (!open || !contains(x, y)) {
            return -1;
        }
        int top = getBounds().y;
        for (int i = 0; i < entries.size(); i++) {
            top += entryHeight(entries.get(i));
            if (y < top) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void setVisible(boolean visible) {
        if (!visible) {
            close();
        }
        super.setVisible(visible && open);
    }

    @Override
    public boolean mousePressed(MouseEvent event) {
        if (!open) {
            if (!isEnabled()) {
                return false;
            }
            open();
            return open;
        }
        int index = entryAt(event.getX(), event.getY());
        if (index < 0) {
            close();
            return false;
        }
        MenuEntry entry = entries.get(index);
        if (entry.isSelectable()) {
            open = false;
            super.setVisible(false);
            if (model != null) {
                model.setCurrentChatIdx(index);
            }
            if (getView() != null) {
                getView().handleAction(entry, action, event);
            }
        }
        return true;
    }

    @Override
    public boolean trackMouseMovement() {
        return false;
    }

    /**
     * The open menu: its back, each item's label (the current one highlighted) and a line for
     * each separator.
     */
    @Override
    public void paint(GraphicContext gc) {
        super.paint(gc);
        if (!open) {
            return;
        }
        Rectangle b = getBounds();
        Color savedColor = gc.getColor();
        Font savedFont = gc.getFont();
        gc.setColor(backColor);
        gc.fillRect(b.x, b.y, b.width, b.height);
        if (font != null) {
            gc.setFont(font);
        }
        FontMetrics fm = gc.getFontMetrics();
        int current = model == null ? -1 : model.getCurrentChatIdx();
        int y = b.y;
        for (int i = 0; i < entries.size(); i++) {
            MenuEntry entry = entries.get(i);
            int h = entryHeight(entry);
            if (entry instanceof MenuItem) {
                if (i == current) {
                    gc.setColor(selectedBackColor);
                    gc.fillRect(b.x, y, b.width, h);
                }
                gc.setColor(i == current ? selectedColor : color);
                String label = ((MenuItem) entry).label;
                gc.drawString(label == null ? "" : label, b.x + 4, y + (fm != null ? (h + fm.getAscent() - fm.getDescent()) / 2 : h / 2));
            } else {
                gc.setColor(color);
                gc.drawLine(b.x + 2, y + h / 2, b.x + b.width - 2, y + h / 2);
            }
            y += h;
        }
        gc.setFont(savedFont);
        gc.setColor(savedColor);
    }
}
