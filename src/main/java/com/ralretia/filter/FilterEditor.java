package com.ralretia.filter;

import ca.odell.glazedlists.matchers.AbstractMatcherEditor;
import ca.odell.glazedlists.matchers.Matcher;

/**
 * A filter a list shows through (a FilterList's matcher editor) that switches between showing
 * everything and the matcher it is given.
 */
public abstract class FilterEditor extends AbstractMatcherEditor {

	/** Every element shows. */
	protected final void matchAll() {
		fireMatchAll();
	}

	/** The elements the matcher accepts show. */
	protected final void changeMatcher(Matcher matcher) {
		fireChanged(matcher);
	}
}
