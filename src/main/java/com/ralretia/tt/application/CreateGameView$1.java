/*
 * Answers the tutorial question. Yes starts the tutorial video, and no starts the solo game at
 * once.
 */
package com.ralretia.tt.application;

import com.ralretia.views.YesNoCallback;

class CreateGameView$1 implements YesNoCallback
{
final CreateGameView view;

CreateGameView$1(CreateGameView owner)
{
  view = owner;
}

@Override
public void call(boolean yes)
{
  if (!yes)
  {
    view.startSoloGame();
  }
  else
  {
    CreateGameView.startTutorialVideo(view);
  }
}
}
