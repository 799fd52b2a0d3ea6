// Stands in for the cocos2d-x engine's Cocos2dxHelper, whose nativeSetObbPath hands the APK
// expansion file to the engine's native side. The stand-in keeps the path.
package org.cocos2dx.lib;

public class Cocos2dxHelper {

    private static String obbPath;

    public static void nativeSetObbPath(String path) {
        obbPath = path;
    }

    public static String getObbPath() {
        return obbPath;
    }
}
