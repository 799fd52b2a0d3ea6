package com.ralretia.gamelib;

import com.ralretia.gamelib.ogg.AudioFormat;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Clip played from an in-memory stream, with its own volume, pan, loop state and a step-based
 * fade.
 * <p>
 * The engine drives a clip through these calls: {@code setLooping(true)} opens it for a play
 * (subclasses open their decoder there) and {@code isLooping()} tells that it is playing;
 * {@code setLooping(false)} closes it. {@link #read} fills the engine's buffers, {@link #rewind2}
 * cancels a fade when a play ends, {@link #replay} says whether a play that ended starts again,
 * and {@link #isMusic} which volume and mute flag of the engine apply.
 */
public class SoundClip
{
  protected ByteArrayInputStream stream;
  protected AudioFormat format;
  protected float volume;
  protected float pan;
  protected boolean looping;
  protected int plays;
  protected int priority;
  protected boolean paused;

  protected int flags;

  protected int step;
  protected int totalSteps;
  protected float savedVolume;
  protected float targetVolume;
  protected float fadeFrom;
  protected int fadeMode;

  protected int endFlag;

  protected boolean music;

  public SoundClip()
  {
    volume = 1f;
    pan = 1f;
    // The default priority is -1. Pan starts at 1, not 0.
    priority = -1;
  }

  public final void setVolume(float volume)
  {
    this.volume = volume;
  }

  public final float getVolume()
  {
    return volume;
  }

  public final void setPan(float pan)
  {
    this.pan = pan;
  }

  public final float getPan()
  {
    return pan;
  }

  public int read(ByteBuffer buf, int offset, int length) throws IOException
  {
    byte[] b = new byte[length];
    int count = stream.read(b, 0, length);
    if (count > 0)
      buf.put(b, 0, count);

    return count;
  }

  public void rewind()
  {
    // Returns the stream to its mark. Rewinding during a fade restores the volume saved when the
    // fade started.
    stream.reset();
    if (step != 0)
    {	
      step = 0;
      volume = savedVolume;
      savedVolume = 0.0f;
    }
  }

  public final boolean isLooping()
  {
    return looping;
  }

  public void setLooping(boolean looping)
  {
    // The assignment sits inside the condition, so only switching looping on rewinds the clip.
    if ((this.looping = looping))
      rewind();
  }

  /**
   * How many times the next play runs: 0 until stopped, 1 once, n that many times in a row.
   */
  public final void setPlays(int plays)
  {
    this.plays = plays;
  }

  /**
   * Called when a play ends: true when the clip starts again, counting the plays down. A single
   * play is never repeated, however often this is asked.
   */
  public final boolean replay()
  {
    if (plays == 0)
      return true;
    if (plays > 1)
    {
      plays--;
      return true;
    }
    return false;
  }

  /**
   * A music clip follows the engine's music volume and mute flag, any other clip its effects ones.
   */
  public final void setMusic(boolean music)
  {
    this.music = music;
  }

  public final boolean isMusic()
  {
    return music;
  }

  /**
   * Cancels a fade as {@link #rewind} does, leaving the stream where it is: the clip goes back
   * to the volume it had before the fade.
   */
  public void rewind2()
  {
    if (fadeMode != 0)
    {
      fadeMode = 0;
      volume = savedVolume;
      savedVolume = 0.0f;
      step = 0;
    }
  }

  public final void setPaused(boolean paused)
  {
    this.paused = paused;
  }

  public final boolean isPaused()
  {
    return paused;
  }

  public final int getPriority()
  {
    return priority;
  }

  public final void setPriority(int priority)
  {
    this.priority = priority;
  }

  public final AudioFormat getFormat()
  {
    return format;
  }

  /**
   * timeMs becomes the step count, so the fade lasts that many updateFade calls. endFlag 64 is
   * reported when a mode-2 fade ends.
   */
  protected final void startFade(int timeMs, float targetVolume, int flags)
  {
    savedVolume = volume;
    fadeFrom = volume;
    fadeMode = flags;
    this.targetVolume = targetVolume;
    totalSteps = timeMs;
    step = 0;
    endFlag = 64;
  }

  /**
   * Fades the clip in from silence to its present volume over {@code steps} updateFade calls. If
   * the fade is cancelled the clip keeps its present volume.
   */
  protected final void fadeIn(int steps)
  {
    float full = volume;
    startFade(steps, full, 1);
    fadeFrom = 0.0f;
    volume = 0.0f;
  }

  /**
   * Returns 4 while fading, plus endFlag on the last step of mode 2, and 0 when no fade is active.
   * With savedVolume 1, target 0 and 4 steps, the volume goes 0.75, 0.5, 0.25, 0 and then the fade
   * ends at its target.
   */
  protected final int updateFade()
  {
    flags = 0;

    switch (fadeMode)
    {
    case 1:
      volume = interpolate(fadeFrom, targetVolume, (step + 1) / (float)totalSteps);

      step += 1;
      flags |= 4;

      if (step >= totalSteps)
        fadeMode = 0;
      break;
    case 2:
      volume = interpolate(fadeFrom, targetVolume, (step + 1) / (float)totalSteps);

      step += 1;
      flags |= 4;
      if (step >= totalSteps)
      {
        flags |= endFlag;
        fadeMode = 0;
      }
      break;
    }

    return flags;
  }

  /**
   * t is clamped to [0, 1].
   */
  private static float interpolate(float x0, float x1, float t)
  {
    if (t < 0.0f)
      t = 0.0f;
    else if (t > 1.0f)
      t = 1.0f;

    return x0 + (x1 - x0) * t;
  }
}
