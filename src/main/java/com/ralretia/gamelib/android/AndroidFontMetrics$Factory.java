/*
 * Creates AndroidFontMetrics either from an existing Paint or from a Font, by building a Paint for
 * that font.
 */
package com.ralretia.gamelib.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Typeface;

import com.ralretia.gamelib.Font;
import com.ralretia.gamelib.FontMetrics;
import com.ralretia.gamelib.FontMetrics.Factory;

public class AndroidFontMetrics$Factory implements FontMetrics.Factory
{
  private final Context context;

  public AndroidFontMetrics$Factory(Context pContext)
  {
    context = pContext;
  }

  @Override
  public final FontMetrics createFromObject(Object ind)
  {
    // The object must be a Paint; anything else throws ClassCastException.
    return new AndroidFontMetrics((Paint) ind);
  }

  @Override
  public final FontMetrics createFromFont(Font font)
  {
    // Anti-aliased, left-aligned paint using the font's size and typeface.
    Paint paint = new Paint();
    paint.setTextSize(font.getSize());
    paint.setColor(Color.BLACK);
    paint.setTextAlign(Align.LEFT);
    paint.setAntiAlias(true);
    paint.setTypeface((Typeface) font.getHandle());
    return new AndroidFontMetrics(paint);
  }
}
