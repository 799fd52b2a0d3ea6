/*
 * Maps a control type string from a UI description to a new control instance, passing the
 * container, name and both property sets straight to the chosen constructor. Matching ignores case
 * and compares whole strings, so the order of the branches does not change which control is built.
 * An unmatched type yields null instead of an exception, so callers decide how to handle unknown
 * types.
 */
package com.ralretia.application;

import com.ralretia.ui.controls.BackgroundControl;
import com.ralretia.ui.controls.BufferingAnimationControl;
import com.ralretia.ui.controls.ButtonControl;
import com.ralretia.ui.controls.ChatControl;
import com.ralretia.ui.controls.CheckBoxControl;
import com.ralretia.ui.controls.ColorTextControl;
import com.ralretia.ui.controls.ComboBoxControl;
import com.ralretia.ui.controls.Control;
import com.ralretia.ui.controls.GradientControl;
import com.ralretia.ui.controls.HelpControl;
import com.ralretia.ui.controls.HtmlTextControl;
import com.ralretia.ui.controls.ImageControl;
import com.ralretia.ui.controls.ListControl2;
import com.ralretia.ui.controls.MenuControl;
import com.ralretia.ui.controls.NumberControl;
import com.ralretia.ui.controls.OldTextControl;
import com.ralretia.ui.controls.PanelControl;
import com.ralretia.ui.controls.PasswordWindowControl;
import com.ralretia.ui.controls.ProgressBarControl;
import com.ralretia.ui.controls.RadioControl;
import com.ralretia.ui.controls.RulerControl;
import com.ralretia.ui.controls.ScrollBarControl2;
import com.ralretia.ui.controls.SliderControl;
import com.ralretia.ui.controls.SolidBackgroundControl;
import com.ralretia.ui.controls.SpinningWheelControl;
import com.ralretia.ui.controls.StateButtonControl;
import com.ralretia.ui.controls.TabControl;
import com.ralretia.ui.controls.TextButtonControl;
import com.ralretia.ui.controls.TextControl;
import com.ralretia.ui.controls.TextFieldControl;
import com.ralretia.ui.controls.TextStateButtonControl;
import com.ralretia.ui.controls.TiledBackgroundControl;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ControlContainer;

/**
 * Keeps no state, so one instance can serve any number of create calls; each call only reads its
 * arguments and allocates a fresh control.
 */
public class AppsControlFactory implements ControlFactory {

    /**
     * Returns a new control for controlType, or null when no branch matches, so callers must check
     * the result before using it. A null controlType throws NullPointerException at the first
     * comparison, because equalsIgnoreCase is called on it. For example, "TextField", "TEXTFIELD"
     * and "textfield" all reach the TextFieldControl branch, while "text_field" matches nothing
     * and returns null. Only "buffering_animation" contains a separator, so it must be written
     * exactly that way apart from case.
     */
    @Override
    public final Control create(ControlContainer container, String name, String controlType, UIProperties properties, UIProperties parsedProperties) {
        // Left null so that a type which falls through every branch is returned as null.
        Control result = null;
        
        // Plain and alert buttons share ButtonControl and differ only in the last constructor
        // argument, false here and true for "alertbutton". Type strings need not match class
        // names: "list" builds ListControl2 and "scrollbar" builds ScrollBarControl2. Prefixes
        // cause no clash, because "text", "textbutton" and "textfield" are each compared as whole
        // strings.
        if(controlType.equalsIgnoreCase("button"))
            result = new ButtonControl(container, name, properties, parsedProperties, false);
        else if (controlType.equalsIgnoreCase("alertbutton"))
            result = new ButtonControl(container, name, properties, parsedProperties, true);
        else if (controlType.equalsIgnoreCase("statebutton"))
            result = new StateButtonControl (container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("tab"))
            result = new TabControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("checkbox"))
            result = new CheckBoxControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("help"))
            result = new HelpControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("chat"))
            result = new ChatControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("text"))
            result = new TextControl (container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("colortext"))
            result = new ColorTextControl (container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("oldtext"))
            result = new OldTextControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("background"))
            result = new BackgroundControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("solidbackground"))
            result = new SolidBackgroundControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("textbutton"))
            result = new TextButtonControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("textstatebutton"))
            result = new TextStateButtonControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("radio"))
            result = new RadioControl (container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("combobox"))
            result = new ComboBoxControl (container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("htmltext"))
            result = new HtmlTextControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("progress"))
            result = new ProgressBarControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("list"))
            result = new ListControl2(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("scrollbar"))
            result = new ScrollBarControl2(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("textfield"))
            result = new TextFieldControl (container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("passwordwin"))
            result = new PasswordWindowControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("number"))
            result = new NumberControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("ruler"))
            result = new RulerControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("panel"))
            result = new PanelControl(container, name, properties, parsedProperties);
        else if(controlType.equalsIgnoreCase("tiledbackground"))
            result = new TiledBackgroundControl(container,name,properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("spinningwheel"))
            result = new SpinningWheelControl(container,name,properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("slider"))
            result = new SliderControl(container,name,properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("gradient"))
            result = new GradientControl(container,name,properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("buffering_animation"))
            result = new BufferingAnimationControl(container,name,properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("menu"))
            result = new MenuControl(container, name, properties, parsedProperties);
        else if (controlType.equalsIgnoreCase("image"))
            result = new ImageControl(container, name, properties, parsedProperties);
        
        // A new type needs another else-if with a string not used yet, and that branch must assign
        // result before this return. If a string were repeated, only the earlier branch would ever
        // run and the later one would be unreachable.
        return result;
    }

}
