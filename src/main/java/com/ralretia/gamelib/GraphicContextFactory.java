/*
 * Declares no methods, so it serves only as a type.
 */
package com.ralretia.gamelib;

public interface GraphicContextFactory {
}
