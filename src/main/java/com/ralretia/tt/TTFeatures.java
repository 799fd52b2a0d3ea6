/*
 * Translates between access rights and feature-name strings for five platforms: AndroidKindle,
 * AndroidGoogle, Android, AndroidNook and Downloadable. Kindle and Google each have their own
 * rights, while the other three share the same base-right table. getFeatureName reads the table
 * forward, and getRightForFeature scans it backward.
 */
package com.ralretia.tt;

import com.ralretia.game.Platform;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$AccessRights$Right;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class TTFeatures {

    /**
     * The keys are the u1 rights for each platform; the u2 and u3 fields are the same objects, so
     * they find the same names. Lookups use protobuf content equality, so a right read from a
     * profile matches these keys.
     */
    private static final Map featureNames = ImmutableMap.builder()
            .put(Platform.AndroidKindle,
                    ImmutableMap.builder()
                        .put(TTAccessRights.usaKindleRight, "tickettorideUSA_Kindle")
                        .put(TTAccessRights.euroKindleRight, "tickettorideEuro_Kindle")
                        .put(TTAccessRights.swissKindleRight, "tickettorideSwiss_Kindle")
                        .put(TTAccessRights.u1KindleRight, "tickettoride1910_Kindle")
                        .put(TTAccessRights.asiaKindleRight, "tickettorideAsia_Kindle")
                        .build()
            )
            .put(Platform.AndroidGoogle,
                ImmutableMap.builder()
                        .put(TTAccessRights.usaGoogleRight, "tickettorideUSA_Google")
                        .put(TTAccessRights.euroGoogleRight, "tickettorideEuro_Google")
                        .put(TTAccessRights.swissGoogleRight, "tickettorideSwiss_Google")
                        .put(TTAccessRights.u1GoogleRight, "tickettoride1910_Google")
                        .put(TTAccessRights.asiaGoogleRight, "tickettorideAsia_Google")
                        .build()
            )
            .put(Platform.Android,
                ImmutableMap.builder()
                        .put(TTAccessRights.usa2008Right, "tickettorideUSA")
                        .put(TTAccessRights.euro2008Right, "tickettorideEuro")
                        .put(TTAccessRights.swiss2008Right, "tickettorideSwiss")
                        .put(TTAccessRights.u1Applet2008Right, "tickettoride1910")
                        .put(TTAccessRights.asia2012Right, "tickettorideAsia")
                        .build()
            )
            .put(Platform.AndroidNook,
                    ImmutableMap.builder()
                        .put(TTAccessRights.usa2008Right, "tickettorideUSA")
                        .put(TTAccessRights.euro2008Right, "tickettorideEuro")
                        .put(TTAccessRights.swiss2008Right, "tickettorideSwiss")
                        .put(TTAccessRights.u1Applet2008Right, "tickettoride1910")
                        .put(TTAccessRights.asia2012Right, "tickettorideAsia")
                        .build()
            )
            .put(Platform.Downloadable,
                    ImmutableMap.builder()
                        .put(TTAccessRights.usa2008Right, "tickettorideUSA")
                        .put(TTAccessRights.euro2008Right, "tickettorideEuro")
                        .put(TTAccessRights.swiss2008Right, "tickettorideSwiss")
                        .put(TTAccessRights.u1Applet2008Right, "tickettoride1910")
                        .put(TTAccessRights.asia2012Right, "tickettorideAsia")
                        .build()
            )
            .build();

    /**
     * A platform outside the five yields a null inner map and a NullPointerException, and a right
     * not in the platform's table returns null. Example: asiaGoogleRight on AndroidGoogle gives
     * tickettorideAsia_Google.
     */
    public static String getFeatureName(PBGame$AccessRights$Right right, Platform platform) {
        Map platformFeatures = (Map) featureNames.get(platform);
        return (String)platformFeatures.get(right);
    }

    /**
     * Scans at most five entries and returns the right whose name equals name. It returns null
     * when none does, including for a null name, and an unsupported platform throws
     * NullPointerException as above. Example: tickettorideUSA on Downloadable gives usa2008Right.
     */
    public static PBGame$AccessRights$Right getRightForFeature(String name, Platform platform) {
        Map features = (Map) featureNames.get(platform);
        for (Object right : features.keySet()) {
            if (features.get(right).equals(name)) {
                return (PBGame$AccessRights$Right) right;
            }
        }
        return null;
    }
}
