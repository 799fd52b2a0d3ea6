package com.ralretia.ui;

import ca.odell.glazedlists.TextFilterator;
import ca.odell.glazedlists.matchers.TextMatcherEditor;

import com.ralretia.gamelib.event.TextListener;
import com.ralretia.ui.controls.TextControl2;

/**
 * Filters a list by what is typed in a text field: an element matches when each word of the
 * field is found in one of the strings the filterator gives for it, ignoring case. An empty field
 * matches everything. The filter follows every change of the field's text.
 */
public class TextFieldMatcherEditor extends TextMatcherEditor implements TextListener {

    private final TextControl2 field;

    /**
     * A null field gives an editor that matches everything.
     */
    public TextFieldMatcherEditor(TextControl2 field, TextFilterator filterator) {
        super(filterator);
        this.field = field;
        if (field != null) {
            field.addTextListener(this);
            textValueChanged();
        }
    }

    @Override
    public final void textValueChanged() {
        String text = field.getText().trim();
        setFilterText(text.isEmpty() ? new String[0] : text.split("\\s+"));
    }

    /**
     * Stops following the field.
     */
    public final void dispose() {
        if (field != null) {
            field.removeTextListener(this);
        }
    }
}
