package com.ralretia.views;

/**
 * The answer of a yes/no dialog: true for yes.
 */
public interface YesNoCallback {

    void call(boolean yes);
}
