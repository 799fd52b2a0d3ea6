/*
 * Cycles the store banners. Each run first shows the next banner in view.banners and retargets the
 * constraint animation to that banner's control, then slides it. Layers are swapped once motion
 * has begun, and end hides the banner that was shown before.
 */
package com.ralretia.tt.application;

import com.ralretia.ui.animation.layout.ConstraintAnimation;
import com.ralretia.ui.controls.Control;
import com.ui.layout.constraint.anchor.Anchor;

import org.jdesktop.core.animation.timing.Animator;

class CreateGameView$3 extends ConstraintAnimation
{
final CreateGameView view;

CreateGameView$3(CreateGameView owner, Control control, Anchor alignment, String constraint, float from, float to)
{
  super(control, alignment, constraint, from, to);
  view = owner;
}

private Control pendingControl;
private int bannerIndex = 0;

@Override
public void begin(Animator animation)
{
  // bannerIndex starts at 0, the banner init shows, so the first run moves to index 1 and then
  // wraps: with three banners the order is 1, 2, 0, 1.
  bannerIndex = ((bannerIndex + 1) % view.banners.length);
  view.setControlVisible("store.banner." + view.banners[bannerIndex], true);
  target = view.getControl("game.banner." + view.banners[bannerIndex]);

  super.begin(animation);
}

@Override
public void timingEvent(Animator animation, double fraction) {
  super.timingEvent(animation, fraction);
  // Past the first 1% of the run, the new banner is raised to layer 2 and the one kept from the
  // last run drops to layer 1.
  if (fraction > 0.01D) {
    target.setLayer(2);

    if (pendingControl != null) {
      pendingControl.setLayer(1);
      pendingControl = null;
    }
  }
}

@Override
public void end(Animator animation)
{
  // Index of the banner before the current one, wrapping from 0 to the last entry.
  int index = bannerIndex - 1;
  if (index < 0) {
    index = view.banners.length - 1;
  }
  view.setControlVisible("store.banner." + view.banners[index], false);
  pendingControl = target;
  super.end(animation);
}
}
