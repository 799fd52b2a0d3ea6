/*
 * An empty class that declares no members of its own.
 */
package com.ralretia.ui;

public class FontFactory {

}
