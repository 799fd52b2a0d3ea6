package com.ralretia.application;

import java.util.Locale;

/**
 * The settings every app of the family keeps: the account, the sound, the game setup choices and
 * the language. One instance per process, set by the app's own subclass; the values live in the
 * platform's Preferences store.
 */
public class AppPreferences {

    protected static AppPreferences instance;

    protected final Preferences storage;

    protected AppPreferences(Preferences storage) {
        this.storage = storage;
    }

    /**
     * The store of the current instance, to read other nodes of it (such as the hall of fame).
     */
    public static Preferences getStore() {
        return instance.storage;
    }

    /**
     * The account's login: the same setting as getLogin, which the server login reads.
     */
    public String getUserName() {
        return storage.getString("login", null);
    }

    public void setUserName(String userName) {
        putOrRemove("login", userName);
    }

    public String getDisplayName() {
        return storage.getString("displayname", null);
    }

    public void setDisplayName(String displayName) {
        putOrRemove("displayname", displayName);
    }

    public final String getLogin() {
        return storage.getString("login", "");
    }

    public final void setLogin(String login) {
        putOrRemove("login", login);
    }

    public final void setLoginName(String login) {
        setLogin(login);
    }

    public final String getPassword() {
        return storage.getString("password", "");
    }

    public final void setPassword(String password) {
        putOrRemove("password", password);
    }

    /**
     * A hashed password replaces the clear one.
     */
    public final void setPasswordHash(String passwordHash) {
        storage.remove("password");
        putOrRemove("passwordhash", passwordHash);
    }

    public final String getPasswordHash() {
        return storage.getString("passwordhash", null);
    }

    /**
     * An account is known once a login and a password (or its hash) are stored.
     */
    public final boolean hasAccount() {
        return getLogin().length() > 0
                && (getPassword().length() > 0 || getPasswordHash() != null);
    }

    /**
     * How the stored account is shown: its display name, else its login.
     */
    public final String getDescription() {
        String displayName = getDisplayName();
        return displayName != null && displayName.length() > 0 ? displayName : getLogin();
    }

    public final boolean isLoggedIn() {
        return storage.getBoolean("loggedin", false);
    }

    public final void setLoggedIn(boolean loggedIn) {
        storage.putBoolean("loggedin", loggedIn);
    }

    public final void setAutoLogin(boolean autoLogin) {
        storage.putBoolean("autologin", autoLogin);
    }

    public final boolean isAutoLogin() {
        return storage.getBoolean("autologin", true);
    }

    public final void setActivated(boolean activated) {
        storage.putBoolean("activated", activated);
    }

    public final boolean isActivated() {
        return storage.getBoolean("activated", false);
    }

    public final void setRegistered(boolean registered) {
        storage.putBoolean("registered", registered);
    }

    public final boolean isRegistered() {
        return storage.getBoolean("registered", false);
    }

    public final boolean isMusicMuted() {
        return storage.getBoolean("musicmuted", false);
    }

    public final void setMusicMuted(boolean muted) {
        storage.putBoolean("musicmuted", muted);
    }

    public final boolean isSfxMuted() {
        return storage.getBoolean("sfxmuted", false);
    }

    public final void setSfxMuted(boolean muted) {
        storage.putBoolean("sfxmuted", muted);
    }

    /**
     * Sound is off when both the music and the effects are muted.
     */
    public final boolean isSoundMuted() {
        return isMusicMuted() && isSfxMuted();
    }

    public final float getMusicVolume() {
        return storage.getFloat("musicvolume", 0.5f);
    }

    public final void setMusicVolume(float volume) {
        storage.putFloat("musicvolume", volume);
    }

    public final float getSfxVolume() {
        return storage.getFloat("sfxvolume", 0.8f);
    }

    public final void setSfxVolume(float volume) {
        storage.putFloat("sfxvolume", volume);
    }

    public final int getMode() {
        return storage.getInt("mode", 0);
    }

    public final void setMode(int mode) {
        storage.putInt("mode", mode);
    }

    public final int getMinPlayers() {
        return storage.getInt("minplayers", 2);
    }

    public final void setMinPlayers(int players) {
        storage.putInt("minplayers", players);
    }

    public final int getMaxPlayers() {
        return storage.getInt("maxplayers", 5);
    }

    public final void setMaxPlayers(int players) {
        storage.putInt("maxplayers", players);
    }

    public final boolean isTutorialEnabled() {
        return storage.getBoolean("tutorial", true);
    }

    public final void setTutorialEnabled(boolean enabled) {
        storage.putBoolean("tutorial", enabled);
    }

    /**
     * Whether one tap plays a card (else a tap selects and a second one plays).
     */
    public boolean isSingleClick() {
        return storage.getBoolean("single_click", true);
    }

    public final void setSingleClick(boolean singleClick) {
        storage.putBoolean("single_click", singleClick);
    }

    public final void setInForeground(boolean inForeground) {
        storage.putBoolean("inforeground", inForeground);
    }

    public final boolean isInForeground() {
        return storage.getBoolean("inforeground", false);
    }

    public final void setStandalone(boolean standalone) {
        storage.putBoolean("standalone", standalone);
    }

    public final boolean isStandalone() {
        return storage.getBoolean("standalone", true);
    }

    public final boolean isExpansionCheckEnabled() {
        return storage.getBoolean("expansioncheck", true);
    }

    /**
     * The language chosen by the user, or null to follow the device.
     */
    public final String getLanguage() {
        return storage.getString("language", null);
    }

    public final void setLanguage(String language) {
        putOrRemove("language", language);
    }

    /**
     * The locale to show: the chosen language when it is supported, else the device's when it
     * is; a supported list without either gives the device locale, which the caller checks.
     */
    public final Locale matchLocale(String[] supportedLocales) {
        String language = getLanguage();
        if (language != null) {
            for (String supported : supportedLocales) {
                if (supported.equalsIgnoreCase(language)) {
                    return new Locale(supported);
                }
            }
        }
        return Locale.getDefault();
    }

    /**
     * A named on/off setting, off until set.
     */
    public final void setFlag(String name, boolean value) {
        storage.putBoolean(name, value);
    }

    public final boolean isFlagSet(String name) {
        return storage.getBoolean(name, false);
    }

    public final void save() {
        storage.flush();
    }

    private void putOrRemove(String key, String value) {
        if (value == null) {
            storage.remove(key);
        } else {
            storage.putString(key, value);
        }
    }
}
