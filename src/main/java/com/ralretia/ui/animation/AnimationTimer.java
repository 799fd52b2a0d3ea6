package com.ralretia.ui.animation;

import com.ralretia.gamelib.Point;

import org.jdesktop.core.animation.timing.Evaluator;

/**
 * Lets key frames and property targets run through points (a sprite's location): registered with
 * the Timing Framework's KnownEvaluators.
 */
public class AnimationTimer implements Evaluator<Point> {

    @Override
    public Point evaluate(Point from, Point to, double fraction) {
        return Point.interpolate(from, to, fraction);
    }

    @Override
    public Class<Point> getEvaluatorClass() {
        return Point.class;
    }
}
