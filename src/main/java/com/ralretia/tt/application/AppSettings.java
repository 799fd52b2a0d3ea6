package com.ralretia.tt.application;

import com.ralretia.gamelib.GameHelper;
import com.ralretia.util.UIProperties;
import com.ralretia.views.ViewResources;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The app's own UI settings and strings ("app.properties"), shared by every screen: read on the
 * first use; a missing file reads as empty.
 */
public final class AppSettings {

    private static final Logger logger = LoggerFactory.getLogger(AppSettings.class);

    private static UIProperties properties;

    private AppSettings() {
    }

    public static String getProperty(String key) {
        return get().getProperty(key);
    }

    /**
     * Overrides a setting for the rest of the run (a language that needs other sizes).
     */
    public static void setProperty(String key, String value) {
        get().put2(key, value);
    }

    public static String getString(String key) {
        return get().getProperty(key);
    }

    /**
     * A list setting, its values separated by commas; empty when the key is missing.
     */
    public static String[] getStringArray(String key) {
        return get().getStringArray(key);
    }

    private static synchronized UIProperties get() {
        if (properties == null) {
            try {
                properties = GameHelper.loadProperties(ViewResources.getResource("app"));
            } catch (IOException e) {
                logger.error("Cannot read the app settings", e);
                properties = new UIProperties();
            }
        }
        return properties;
    }
}
