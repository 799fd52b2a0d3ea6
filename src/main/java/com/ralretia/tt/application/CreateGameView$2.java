/*
 * Timing target whose begin swaps the character image. selectIndex runs it on a one-millisecond
 * animator between the slide-out and the slide-in, so the image changes while the character is off
 * screen.
 */
package com.ralretia.tt.application;

import com.ralretia.gamelib.Pixmap;
import com.ralretia.ui.controls.ImageControl;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

class CreateGameView$2 extends TimingTargetAdapter
{
final CreateGameView view;
final ImageControl control;
final Pixmap pixmap;

CreateGameView$2(CreateGameView owner, ImageControl imageControl, Pixmap image)
{
  view = owner;
  control = imageControl;
  pixmap = image;
}

@Override
public void begin(Animator animation)
{
  control.setImage(pixmap);
}
}
