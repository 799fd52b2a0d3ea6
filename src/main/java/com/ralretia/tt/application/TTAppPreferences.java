/*
 * Stores the game's user settings as typed values under fixed keys in the Preferences storage
 * inherited from AppPreferences, and most getters supply their own default when a key is absent.
 * init installs the shared instance that getInstance and selectLocale cast back to this class, so
 * it must run before either of them. Per-map access rights are serialized as protobuf, encoded
 * with ByteEncoding, encrypted with CryptoUtil and stored under "xrights.<mapId>". loadRights
 * converts rights kept under "rights.<mapId>" into that form the first time a map is read.
 * selectLocale picks and stores the UI language from a list of supported codes.
 */
package com.ralretia.tt.application;

import com.ralretia.application.AppPreferences;
import com.ralretia.application.Preferences;
import com.ralretia.crypto.CryptoUtil;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.game.pb.PBGame$AccessRights$Builder;
import com.ralretia.game.pb.TTPB;
import com.ralretia.tt.TTGameAccessRights;
import com.ralretia.util.ByteEncoding;
import com.ralretia.util.DebugLog;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TTAppPreferences extends AppPreferences {
    private static final Logger log = LoggerFactory.getLogger(TTAppPreferences.class);

    /**
     * Used by both saveRights and loadRights, so stored rights read back only while the two use
     * the same key.
     */
    private static final byte[] key = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public static void init(Preferences preferences_) {
        instance = new TTAppPreferences(preferences_);
    }

    private TTAppPreferences(Preferences preferences) {
        super(preferences);
    }

    public static TTAppPreferences getInstance() {
        return (TTAppPreferences) instance;
    }

    /**
     * Clears the stored language so matchLocale runs with none set, then resolves the language in
     * three steps: matchLocale's pick if its language equals a supported code, else the first
     * supported code, else English. Entries are compared with getLanguage() ignoring case, so they
     * must be bare language codes; "fr_FR" would never match. For {"en","fr"} and a match with
     * language "fr", "fr" is stored and the matched Locale is returned. For {"de"} the same match
     * fails, an error is logged and new Locale("de") is returned.
     */
    public static Locale selectLocale(String[] supportedLocales) {
        boolean supported;
        ((TTAppPreferences) instance).setLanguage(null);
        Locale matched = ((TTAppPreferences) instance).matchLocale(supportedLocales);
        supported = false;
        for (int i = 0; i < supportedLocales.length; i++) {
            if (matched.getLanguage() == null || !matched.getLanguage().equalsIgnoreCase(supportedLocales[i])) continue;
            ((TTAppPreferences) instance).setLanguage(matched.getLanguage());
            supported = true;
            break;
        }
        // Reached only when nothing matched; an empty supported array falls through to the English
        // branch below.
        if (!supported && supportedLocales.length > 0) {
            DebugLog.error("=== ERROR: can't find matching locale from default: " + Locale.getDefault() + " choosing first available");
            matched = new Locale(supportedLocales[0]);
            ((TTAppPreferences) instance).setLanguage(supportedLocales[0]);
        } else if (!supported) {
            DebugLog.fatal("=== FATAL ERROR: can't find matching locale from default: " + Locale.getDefault() + " none available");
            matched = Locale.ENGLISH;
            ((TTAppPreferences) instance).setLanguage(Locale.ENGLISH.getLanguage());
        }
        return matched;
    }

    @Override
    public final String getUserName() {
        String name = super.getUserName();
        // Falls back to the JVM's user.name property, or to an empty string when that property is
        // unset too.
        if (name == null) {
            return System.getProperty("user.name", "");
        }
        return name;
    }

    @Override
    public final String getDisplayName() {
        String displayName = super.getDisplayName();
        if (displayName == null) {
            return "";
        }
        return displayName;
    }

    public final String getSelectedPlatformUserId() {
        return storage.getString("selectedPlatformUserId", null);
    }

    public final void setSelectedPlatformUserId(String sel) {
        // Passing null deletes the key, so the getter returns null again rather than a stored
        // empty value.
        if (sel != null) {
            storage.putString("selectedPlatformUserId", sel);
        } else {
            storage.remove("selectedPlatformUserId");
        }
    }

    public final int getAvatar() {
        return storage.getInt("avatar", 0);
    }

    public final void setAvatar(int avatar) {
        storage.putInt("avatar", avatar);
    }

    public final void setLastMap(int map) {
        storage.putInt("lastmap", map);
    }

    public final int getLastMap() {
        return storage.getInt("lastmap", 0);
    }

    public final void setHelp(boolean help) {
        storage.putBoolean("help", help);
    }

    public final boolean isHelp() {
        return storage.getBoolean("help", true);
    }

    /**
     * Read-only here and defaulting to true, like isHelp; nothing in this class writes "help1910".
     */
    public final boolean isHelp1910() {
        return storage.getBoolean("help1910", true);
    }

    /**
     * Reads rights kept under "rights.<mapId>" as DataInputStream-readable bytes. Missing bytes or
     * a read failure leave a fresh TTGameAccessRights. A result that has no maps gets "us" added.
     */
    @Deprecated
    private TTGameAccessRights loadLegacyRights(String mapId) {
        byte[] content;
        content = storage.getBytes("rights." + mapId);
        TTGameAccessRights accessRights = new TTGameAccessRights();
        DataInputStream s;
        if (content != null) {
            try {
                ByteArrayInputStream i = new ByteArrayInputStream(content);
                s = new DataInputStream(i);
                // readFrom's result replaces the fresh object only if it returns normally; on an
                // IOException the empty one is kept.
                accessRights = accessRights.readFrom(s);
                s.close();
            } catch (IOException e) {
                log.debug("Error retrieving rights for {} ", mapId, e);
            }
        }
        if (!accessRights.hasMaps()) {
            accessRights.addMap("us");
        }
        return accessRights;
    }

    /**
     * Stores a copy of pb with the TTPB.ttRights extension cleared, so that extension is not
     * stored. The caller's message is unaffected because protobuf messages are immutable and only
     * the local reference is rebound. On IOException the error is logged and nothing is written.
     */
    public final void saveRights(String mapId, PBGame$AccessRights pb) {
        ByteString.Output arrayOutputStream = ByteString.newOutput();
        try {
            PBGame$AccessRights$Builder content = PBGame$AccessRights.newBuilder(pb);
            pb = content.clearExtension(TTPB.ttRights).build();
            pb.writeTo(arrayOutputStream);
            // The serialized bytes go through ByteEncoding into a string before encryption, and
            // storage holds the encrypted string.
            String content1 = CryptoUtil.encrypt(key, ByteEncoding.encode(arrayOutputStream.toByteString().toByteArray()));
            storage.putString("xrights." + mapId, content1);
        } catch (IOException e) {
            log.error("Exception caught", e);
        }
    }

    /**
     * Returns the default instance when decryption yields an empty string, or when parsing fails,
     * in which case the parse error is logged. If "xrights.<mapId>" is absent, the rights under
     * "rights.<mapId>" are converted, saved in the new form, and their old key is removed.
     * Example: the first loadRights("xx") with neither key stored builds rights holding only map
     * "us", writes them under "xrights.xx" and returns them; later calls decrypt that stored copy.
     */
    public final PBGame$AccessRights loadRights(String mapId) {
        String content = storage.getString("xrights." + mapId, null);
        PBGame$AccessRights accessRights = PBGame$AccessRights.getDefaultInstance();
        if (content == null) {
            TTGameAccessRights legacy = this.loadLegacyRights(mapId);
            this.saveRights(mapId, legacy.toProto());
            storage.remove("rights." + mapId);
            accessRights = legacy.toProto();
        } else {
            String content1 = CryptoUtil.decrypt(key, content);
            if(!StringUtils.isEmpty(content1)) {
                try {
                    byte[] bs = ByteEncoding.decode(content1);
                    PBGame$AccessRights accessRights1 = PBGame$AccessRights.parseFrom(bs);
                    accessRights = accessRights1;
                } catch (InvalidProtocolBufferException e) {
                    log.error("Exception caught", e);
                }
            }
        }
        return accessRights;
    }

    public final void setHallOfFame(boolean hof) {
        storage.putBoolean("hof", hof);
    }

    public final boolean isHallOfFame() {
        return storage.getBoolean("hof", true);
    }

    public final void setVoiceOver(boolean vol) {
        storage.putBoolean("voiceover", vol);
    }

    /**
     * Whether, when a tunnel asks for extra cards, the player is offered to pay them with
     * locomotives too.
     */
    public final boolean isLocomotiveChoiceEnabled() {
        return storage.getBoolean("locomotivechoice", true);
    }

    public final void setLocomotiveChoiceEnabled(boolean enabled) {
        storage.putBoolean("locomotivechoice", enabled);
    }

    public final boolean isVoiceOver() {
        return storage.getBoolean("voiceover", true);
    }

    public final void setRanked(boolean ranked) {
        storage.putBoolean("ranked", ranked);
    }

    public final boolean isRanked() {
        return storage.getBoolean("ranked", false);
    }

    public final void setLurkableCards(boolean lurk) {
        storage.putBoolean("lurkablecards", lurk);
    }

    public final boolean isLurkableCards() {
        return storage.getBoolean("lurkablecards", true);
    }

    public final void setDoNotPlayFirst(boolean doNotPlayFirst) {
        storage.putBoolean("doNotPlayFirst", doNotPlayFirst);
    }

    public final boolean isDoNotPlayFirst() {
        return storage.getBoolean("doNotPlayFirst", false);
    }

    public final boolean isTalkingBots() {
        return storage.getBoolean("talkingBots", false);
    }

    public final void setPrivateGame(boolean pg) {
        storage.putBoolean("privateGame", pg);
    }

    public final boolean isPrivateGame() {
        return storage.getBoolean("privateGame", false);
    }

    public final void setMinimumKarma(int minKarma) {
        storage.putInt("minimumKarma", minKarma);
    }

    public final int getMinimumKarma() {
        return storage.getInt("minimumKarma", 0);
    }

    public final void setBotsCount(int bots) {
        storage.putInt("botsCount", bots);
    }

    public final int getBotsCount() {
        return storage.getInt("botsCount", 0);
    }

    public final void disableLurkMode() {
        storage.putBoolean("lurkModeEnabled", false);
    }

    public final void enableLurkMode() {
        storage.putBoolean("lurkModeEnabled", true);
    }

    /**
     * Mode 3 is kept as the "lurkModeEnabled" flag rather than in "lurkMode", so disabling leaves
     * the previous mode number stored.
     */
    public final void setLurkMode(int lurkMode) {
        // mode 3 stands for "lurk mode disabled"
        if (lurkMode == 3) {
            this.disableLurkMode();
        } else {
            this.enableLurkMode();
            storage.putInt("lurkMode", lurkMode);
        }
    }

    /**
     * Inverse of setLurkMode: returns 3 when the flag is off, otherwise the stored mode. With
     * nothing stored that is 0. After setLurkMode(1), setLurkMode(3) and enableLurkMode() it
     * returns 1 again.
     */
    public final int getLurkMode() {
        boolean lurkModeEnabled = storage.getBoolean("lurkModeEnabled", true);
        int lurkMode = 0;
        if (lurkModeEnabled) {
            lurkMode = storage.getInt("lurkMode", 0);
        } else {
            lurkMode = 3;
        }
        return lurkMode;
    }

    public final void setMinimumPlayers(int minPlayers) {
        storage.putInt("minimumPlayers", minPlayers);
    }

    /**
     * Both this getter and getMaximumPlayers default to 2, so both bounds read as 2 until they are
     * set.
     */
    public final int getMinimumPlayers() {
        return storage.getInt("minimumPlayers", 2);
    }

    public final void setMaximumPlayers(int maxPlayers) {
        storage.putInt("maximumPlayers", maxPlayers);
    }

    public final int getMaximumPlayers() {
        return storage.getInt("maximumPlayers", 2);
    }

    public final void setGameMode(int gameMode) {
        storage.putInt("gameMode", gameMode);
    }

    public final int getGameMode() {
        return storage.getInt("gameMode", 0);
    }

    public final long getNewsTimestamp() {
        return storage.getLong("news");
    }

    public final void setNewsTimestamp(long v) {
        storage.putLong("news", v);
    }

    @Override
    public final boolean isSingleClick() {
        return storage.getBoolean("single_click", true);
    }

    /**
     * Null is ignored, so this setter can replace the stored password but cannot clear it; the
     * getter supplies a built-in default while none is stored.
     */
    public final void setLastPrivateGamePassword(String password) {
        if (password != null) {
            storage.putString("last_private_game_password", password);
        }
    }

    public final String getLastPrivateGamePassword() {
        return storage.getString("last_private_game_password", "letmein");
    }

    /**
     * Null is ignored here too; getLastTableName returns null until a name has been stored.
     */
    public final void setLastTableName(String tableName) {
        if (tableName != null) {
            storage.putString("last_table_name", tableName);
        }
    }

    public final String getLastTableName() {
        return storage.getString("last_table_name", null);
    }

    public final void setShouldAskFirstLaunchQuestion(boolean shouldAskFirstLaunchQuestion) {
        storage.putBoolean("shouldAskFirstLaunchQuestion", shouldAskFirstLaunchQuestion);
    }

    public final boolean isShouldAskFirstLaunchQuestion() {
        return storage.getBoolean("shouldAskFirstLaunchQuestion", true);
    }

    public final String getLobbyActiveTablesTab() {
        return storage.getString("lobbyActiveTablesTab", "join.tab");
    }

    public final void setLobbyActiveTablesTab(String v) {
        storage.putString("lobbyActiveTablesTab", v);
    }

    public final String getLobbyActivePlayersTab() {
        return storage.getString("lobbyActivePlayersTab", "lobby.tab");
    }

    public final void setLobbyActivePlayersTab(String v) {
        storage.putString("lobbyActivePlayersTab", v);
    }

    /**
     * Kept through the base class's flag helpers rather than a dedicated storage key like the
     * other settings.
     */
    public final void setLeftHanded(boolean isLeftHanded) {
        this.setFlag("lefthanded", isLeftHanded);
    }

    public final boolean isLeftHanded() {
        return this.isFlagSet("lefthanded");
    }
}
