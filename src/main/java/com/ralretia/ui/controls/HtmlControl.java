package com.ralretia.ui.controls;

import com.ralretia.gamelib.event.ActionListener;
import com.ralretia.gamelib.event.InputEvent;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * A control that shows a text: the base of the text, button and field controls. The text comes
 * from <b>name.text</b> (a key of the string bundle, or the text itself) and may be set as light
 * HTML, of which only line breaks are kept. It also keeps the action listeners of its subclasses.
 */
public class HtmlControl extends Control {

    private String text;
    private ControlStyle textStyle;
    private final ActionListeners actionListeners = new ActionListeners();

    public HtmlControl(ControlContainer view, String name, UIProperties properties, UIProperties bundle) {
        super(view, name, properties, bundle);
        String key = properties == null ? null : properties.getScopedProperty("text", name, getTypeScope());
        if (key != null) {
            String translated = bundle != null ? bundle.getString(key) : null;
            text = translated != null ? translated : key;
        }
    }

    /**
     * The scope of the default.*.* lookups: the layout type, else the class name in lower case.
     */
    protected final String getTypeScope() {
        return isTypeSet() ? getType() : getClass().getSimpleName().toLowerCase();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The part of the text that is drawn: all of it, unless the control scrolls.
     */
    public String getVisibleText() {
        return getText();
    }

    /**
     * Sets the text from HTML: br and p tags become line breaks, other tags are dropped and the
     * common entities decoded.
     */
    public void setHtml(String html) {
        setText(html == null ? null : htmlToText(html));
    }

    static String htmlToText(String html) {
        String s = html.replaceAll("(?i)<br\\s*/?>|</p>", "\n").replaceAll("<[^>]*>", "");
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", " ").replace("&amp;", "&");
    }

    /**
     * The font and colors the layout gives the text (<b>font</b>, <b>color</b>, <b>backcolor</b>).
     */
    public ControlStyle getTextStyle() {
        if (textStyle == null && getView() != null && getProperties() != null) {
            textStyle = new ControlStyle(getView(), getName(), getProperties(), getTypeScope());
        }
        return textStyle;
    }

    public void addActionListener(ActionListener listener) {
        actionListeners.add(listener);
    }

    /**
     * Tells the listeners, then the screen, of an action of this control.
     */
    protected void fireAction(String command, InputEvent event) {
        actionListeners.fire(this, command);
        if (getView() != null) {
            getView().handleAction(this, command, event);
        }
    }

    /**
     * Tells only the listeners, for notices that are no action of the screen (mouse over).
     */
    protected final void fireListeners(String command) {
        actionListeners.fire(this, command);
    }

    public void repaint() {
    }
}
