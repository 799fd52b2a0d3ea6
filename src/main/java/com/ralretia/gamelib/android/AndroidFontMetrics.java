/*
 * Measures text through an Android Paint and rounds widths to the nearest pixel. Vertical metrics
 * are read from the paint once, at construction.
 */
package com.ralretia.gamelib.android;

import android.graphics.Paint;

import com.ralretia.gamelib.FontMetrics;

public class AndroidFontMetrics extends FontMetrics
{
  private char[] charBuffer;
  private final Paint paint;
  private final android.graphics.Paint.FontMetricsInt fontMetrics;
  
  public AndroidFontMetrics(Paint paint)
  {
    // Reused by every charWidth call, so no array is allocated for each character.
    charBuffer = new char[1];
    this.paint = paint;
    fontMetrics = paint.getFontMetricsInt();
  }

  @Override
  public final int charWidth(char ch)
  {
    charBuffer[0] = ch;
    // Adding 0.5 before truncating rounds the width: 7.5 gives 8 and 7.4 gives 7.
    return (int)(paint.measureText(charBuffer, 0, 1) + 0.5F);
  }

  @Override
  public final int codePointWidth(int codePoint)
  {
    // Code points above 0xFFFF keep only their low 16 bits in this cast.
    return charWidth((char)codePoint);
  }

  @Override
  public final int stringWidth(String text)
  {
    return (int)(paint.measureText(text) + 0.5F);
  }

  @Override
  public final int getAscent()
  {
    // Android measures up from the baseline with negative values.
    return -fontMetrics.ascent;
  }

  @Override
  public final int getDescent()
  {
    return fontMetrics.descent;
  }

  @Override
  public final int getLeading()
  {
    return fontMetrics.leading;
  }

  @Override
  public final int getHeight()
  {
    return getAscent() + getDescent() + getLeading();
  }

  /**
   * Android reports bottom as a positive distance below the baseline, so unlike getMaxAscent it
   * needs no sign change.
   */
  public final int getMaxDescent()
  {
    return fontMetrics.bottom;
  }

  @Override
  public final int getMaxAscent()
  {
    return -fontMetrics.top;
  }

  /**
   * The advance of a wide capital, standing for the widest glyph of the font.
   */
  @Override
  public final int getMaxAdvance()
  {
    return (int)(paint.measureText("W") + 0.5F);
  }
}
