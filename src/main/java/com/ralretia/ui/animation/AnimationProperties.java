/*
 * Builds Timing Framework targets that drive an object's property through its public setter, found
 * by reflection. getTarget and the aliases that delegate to it fix the key frames at construction
 * when given two or more values. getTargetTo, or a single value, waits until begin and makes the
 * getter's value at that moment the first frame. On each timing event the frames are interpolated,
 * and the result is converted to the setter's parameter type before the setter is invoked.
 */
package com.ralretia.ui.animation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.jdesktop.core.animation.timing.Animator;
import org.jdesktop.core.animation.timing.KeyFrames;
import org.jdesktop.core.animation.timing.TimingTarget;
import org.jdesktop.core.animation.timing.TimingTargetAdapter;
import org.jdesktop.core.animation.timing.evaluators.KnownEvaluators;

/**
 * Timing targets that animate a bean property of an object (a control's alpha, a renderer's
 * scale, a sprite's location) through key values, by its setter; the values may be boxed
 * numbers of another type than the setter takes. Given one value, the property goes from the
 * value it has when the animator begins to that value.
 */
public final class AnimationProperties {

    static {
        // Runs once, when the class loads; from then on key frames of points can find an
        // evaluator.
        KnownEvaluators.getInstance().register(new AnimationTimer());
    }

    private AnimationProperties() {
    }

    @SafeVarargs
    public static <T> TimingTarget getTarget(Object object, String property, T... values) {
        // One value reads the start from the object: getTarget(c, "alpha", 1f) goes from the
        // current alpha to 1. Two or more values are used as given.
        return new PropertyTarget<T>(object, property, values, values.length == 1);
    }

    /**
     * From the value the property has when the animator begins, through the given values.
     */
    @SafeVarargs
    public static <T> TimingTarget getTargetTo(Object object, String property, T... values) {
        // Always reads the start, so getTargetTo(c, "alpha", 0f, 1f) makes three frames: the
        // current alpha, then 0, then 1.
        return new PropertyTarget<T>(object, property, values, true);
    }

    @SafeVarargs
    public static <T> TimingTarget createTarget(Object object, String property, T... values) {
        return getTarget(object, property, values);
    }

    @SafeVarargs
    public static <T> TimingTarget target(Object object, String property, T... values) {
        return getTarget(object, property, values);
    }

    @SafeVarargs
    public static <T> TimingTarget create(Object object, String property, T... values) {
        return getTarget(object, property, values);
    }

    @SafeVarargs
    public static <T> TimingTarget createSetter(Object object, String property, T... values) {
        return getTarget(object, property, values);
    }

    @SafeVarargs
    public static <T> TimingTarget createProperty(Object object, String property, T... values) {
        return getTarget(object, property, values);
    }

    @SafeVarargs
    public static <T> TimingTarget targetTo(Object object, String property, T... values) {
        return getTargetTo(object, property, values);
    }

    private static final class PropertyTarget<T> extends TimingTargetAdapter {

        private final Object object;
        private final T[] values;
        private final boolean fromCurrent;
        private final Method setter;
        private final Method getter;
        private KeyFrames<T> frames;

        PropertyTarget(Object object, String property, T[] values, boolean fromCurrent) {
            // Fixed frames need both a start and an end, so one value is refused unless the start
            // is read; no values is refused in every case.
            if (values.length == 0 || (values.length == 1 && !fromCurrent)) {
                throw new IllegalArgumentException("no values for " + property);
            }
            this.object = object;
            this.values = values;
            this.fromCurrent = fromCurrent;
            // Upper-cases only the first letter, so "alpha" looks for setAlpha, then getAlpha or
            // isAlpha; an empty property name throws StringIndexOutOfBoundsException here.
            String name = Character.toUpperCase(property.charAt(0)) + property.substring(1);
            // The first public one-argument method of that name, in getMethods order, is the one
            // used.
            setter = findMethod(object.getClass(), "set" + name, 1);
            Method get = findMethod(object.getClass(), "get" + name, 0);
            getter = get != null ? get : findMethod(object.getClass(), "is" + name, 0);
            // A getter is required only when the start value has to be read.
            if (setter == null || (fromCurrent && getter == null)) {
                throw new IllegalArgumentException("no property " + property + " in " + object.getClass().getName());
            }
            if (!fromCurrent) {
                // values[0] is the start and the rest follow; (0f, 1f) gives the frames 0 then 1.
                frames = new KeyFrames.Builder<T>(values[0]).addFrames(rest(values, 1)).build();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public void begin(Animator source) {
            if (fromCurrent) {
                // Converted to the class of the first given value, so every frame has one type; a
                // getter that returns a double becomes a Float start when the values are Floats.
                T current = (T) convert(invoke(getter), values[0].getClass());
                // Rebuilt on every begin, so a restarted animator starts from wherever the
                // property is at that moment.
                frames = new KeyFrames.Builder<T>(current).addFrames(values).build();
            }
        }

        @Override
        public void timingEvent(Animator source, double fraction) {
            // Null only when the start is read and begin has not yet built the frames.
            if (frames != null) {
                // Frames 0f to 10f at fraction 0.25 give 2.5f, which an int setter receives as 2.
                invoke(setter, convert(frames.getInterpolatedValueAt(fraction), setter.getParameterTypes()[0]));
            }
        }

        /**
         * Reflection failures are rethrown unchecked; for an InvocationTargetException the cause
         * is the exception the setter itself threw.
         */
        private Object invoke(Method method, Object... args) {
            try {
                return method.invoke(object, args);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T[] rest(T[] values, int from) {
        // Keeps the runtime component type, so a Float[] {0, 1, 2} taken from index 1 is the
        // Float[] {1, 2}.
        T[] rest = (T[]) java.lang.reflect.Array.newInstance(values.getClass().getComponentType(), values.length - from);
        System.arraycopy(values, from, rest, 0, rest.length);
        return rest;
    }

    private static Method findMethod(Class<?> type, String name, int parameters) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == parameters) {
                return method;
            }
        }
        return null;
    }

    /**
     * A number as the given number type (primitive or boxed); anything else unchanged.
     */
    static Object convert(Object value, Class<?> type) {
        // Non-numbers, such as points, reach the setter unchanged.
        if (!(value instanceof Number)) {
            return value;
        }
        Number n = (Number) value;
        if (type == float.class || type == Float.class) {
            return n.floatValue();
        } else if (type == double.class || type == Double.class) {
            return n.doubleValue();
        } else if (type == int.class || type == Integer.class) {
            return n.intValue();
        } else if (type == long.class || type == Long.class) {
            return n.longValue();
        }
        // Number types not listed above, such as Short, are passed on as they are.
        return value;
    }
}
