package com.ralretia.ui.animation;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.TimingSource;
import org.jdesktop.core.animation.timing.sources.ManualTimingSource;
import org.junit.rules.ExternalResource;

/**
 * Makes a manual timing source, ticked by the test as the render loop ticks it once a frame, the
 * animators' default for one test, and puts the former one back after.
 */
public class ManualTimingRule extends ExternalResource {

    public final ManualTimingSource source = new ManualTimingSource();
    private TimingSource previous;

    @Override
    protected void before() {
        previous = Animator.getDefaultTimingSource();
        source.init();
        Animator.setDefaultTimingSource(source);
    }

    @Override
    protected void after() {
        source.dispose();
        Animator.setDefaultTimingSource(previous);
    }
}
