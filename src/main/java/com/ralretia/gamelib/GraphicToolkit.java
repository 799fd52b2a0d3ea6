/*
 * Lazily picks the first graphics binding class that can be loaded and instantiated, then hands
 * out pixmaps from it.
 */
package com.ralretia.gamelib;

public class GraphicToolkit {

    /**
     * Tried in this order; the first success is kept.
     */
    private static String bindingClasses[] = new String[]{"com.ralretia.gamelib.awt.AWTBinding", "com.ralretia.gamelib.java2d.Java2DBinding", "com.ralretia.gamelib.jogl.JOGLBinding"};

    private static Binding binding;

    private GraphicToolkit() {
    }

    public static Pixmap createPixmap() {
        return getBinding().getPixmap();
    }

    /**
     * Synchronized so that concurrent first calls instantiate a single binding. Load or link
     * failures move on to the next class. If all three fail, binding stays null and every later
     * call retries the whole list, with createPixmap throwing NullPointerException.
     */
    private static synchronized Binding getBinding() {
        for (int i = 0; binding == null && i < bindingClasses.length; i++) {
            try {
                binding = (Binding) Class.forName(bindingClasses[i]).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                // try the next binding
            } catch (LinkageError e) {
                // try the next binding
            }
        }
        return binding;
    }
}
