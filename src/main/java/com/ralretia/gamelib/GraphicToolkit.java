package com.ralretia.gamelib;

/**
 * Static access to the active Binding. createPixmap forwards to it.
 */
public class GraphicToolkit {

    private static String bindingClasses[] = new String[]{"com.ralretia.gamelib.awt.AWTBinding", "com.ralretia.gamelib.java2d.Java2DBinding", "com.ralretia.gamelib.jogl.JOGLBinding"};

    private static Binding binding;

    private GraphicToolkit() {
    }

    public static Pixmap createPixmap() {
        return binding.getPixmap();
    }
}
