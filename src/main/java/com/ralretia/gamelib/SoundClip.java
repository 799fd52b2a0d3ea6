package com.ralretia.gamelib;

import com.ralretia.gamelib.ogg.AudioFormat;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Clip played from an in-memory stream, with its own volume, pan, loop state and a step-based
 * fade.
 */
public class SoundClip
{
  protected ByteArrayInputStream stream;
  protected AudioFormat format;
  protected float volume;
  protected float pan;
  protected boolean looping;
  protected boolean muted;
  protected int priority;
  protected boolean paused;

  protected int flags;

  protected int step;
  protected int totalSteps;
  protected float savedVolume;
  protected float targetVolume;
  protected int fadeMode;

  protected int endFlag;

  protected boolean closed;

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
    buf.put(b, 0, length);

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

  public final boolean isMuted()
  {
    return muted;
  }

  public final void setMuted(boolean muted)
  {
    this.muted = muted;
  }

  public final void stop()
  {
    closed = true;
  }

  public final boolean isStopped()
  {
    return closed;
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
    fadeMode = flags;
    this.targetVolume = targetVolume;
    totalSteps = timeMs;
    step = 0;
    endFlag = 64;
  }

  /**
   * Returns 4 while fading, plus endFlag on the last step of mode 2, and 0 when no fade is active.
   * With savedVolume 1, target 0 and 4 steps, the volume goes 1, 0.75, 0.5, 0.25 and then the fade
   * ends.
   */
  protected final int updateFade()
  {
    flags = 0;

    switch (fadeMode)
    {
    case 1:
      volume = interpolate(savedVolume, targetVolume, step / (float)totalSteps);

      step += 1;
      flags |= 4;

      if (step >= totalSteps)
        fadeMode = 0;
      break;
    case 2:
      volume = interpolate(savedVolume, targetVolume, step / (float)totalSteps);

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
