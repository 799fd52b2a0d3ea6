/*
 * Declares a public class with no members of its own.
 */
package com.ralretia.tt.map;

public class TTPBMapToMapConverter  {
}
