/*
 * Declares an empty public class with no fields or methods.
 */
package com.ralretia.tt.appcore;

public class AbstractBoard {
}
