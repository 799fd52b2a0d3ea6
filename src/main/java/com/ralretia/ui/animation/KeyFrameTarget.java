package com.ralretia.ui.animation;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.KeyFrames;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;

/**
 * A timing target that runs through key frames: on every step it is handed the value the frames
 * give at that fraction, with the fraction.
 */
public abstract class KeyFrameTarget<T> extends TimingTargetAdapter {

    private final KeyFrames<T> frames;

    public KeyFrameTarget(KeyFrames<T> frames) {
        this.frames = frames;
    }

    @Override
    public void timingEvent(Animator source, double fraction) {
        update(frames.getInterpolatedValueAt(fraction), fraction);
    }

    public abstract void update(T value, double fraction);
}
