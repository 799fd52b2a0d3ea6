/*
 * Adds no members to Pixmap and serves only as a distinct type.
 */
package com.ralretia.gamelib;

public interface WriteablePixmap extends Pixmap
{
}
