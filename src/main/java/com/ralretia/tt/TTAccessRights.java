/*
 * Maps each region code and platform to the named access right that a profile or player must hold,
 * and decides entitlement from those tables. Aliases fold u2 and u3 onto u1, and their right
 * fields point at the u1 objects, so those three regions share one right per platform. isEntitled
 * is the core check, and the participant, player and any-region methods all funnel into it;
 * hasRightInRegion repeats only its right-matching steps. buildRights goes the other way, turning
 * a list of regions into a rights message for one platform.
 */
package com.ralretia.tt;

import com.ralretia.game.Participant;
import com.ralretia.game.Platform;
import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$AccessRights;
import com.ralretia.game.pb.PBGame$AccessRights$Builder;
import com.ralretia.game.pb.PBGame$AccessRights$Right;
import com.ralretia.game.pb.PBGame$Player;
import com.ralretia.game.pb.TTPB;
import com.ralretia.game.pb.TTPB$TTAccessRights;
import com.ralretia.game.pb.TTPB$TTAccessRights$GamePlayed;
import com.google.common.collect.Iterables;
import com.google.common.collect.ImmutableList;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class TTAccessRights  {

	/**
	 * Each right is an immutable message that carries only a name. The checks below find it with
	 * List.contains, which compares protobuf messages by content, so a right parsed from a stored
	 * profile matches these constants.
	 */
	public static final PBGame$AccessRights$Right usa2008Right = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-USAM-2008").build();
	public static final PBGame$AccessRights$Right euro2008Right = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-EURO-2008").build();
	public static final PBGame$AccessRights$Right swiss2008Right = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-SWIS-2008").build();
	public static final PBGame$AccessRights$Right u1Applet2008Right = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-1910-2008").build();
	/**
	 * This is the same object as u1Applet2008Right, so holding that one right passes the
	 * Applet-family checks for u1, u2 and u3 alike; the other u2 and u3 fields below alias u1 the
	 * same way.
	 */
	public static final PBGame$AccessRights$Right u2Applet2008Right =  u1Applet2008Right;
	public static final PBGame$AccessRights$Right u3Applet2008Right =  u1Applet2008Right;
	public static final PBGame$AccessRights$Right asia2012Right = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-ASIA-2012").build();

	public static final PBGame$AccessRights$Right usaIpadRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-USAM-IPAD").build();
	public static final PBGame$AccessRights$Right euroIpadRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-EURO-IPAD").build();
	public static final PBGame$AccessRights$Right swissIpadRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-SWIS-IPAD").build();
	public static final PBGame$AccessRights$Right u1IpadRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-1910-IPAD").build();
	public static final PBGame$AccessRights$Right u2IpadRight = u1IpadRight;
	public static final PBGame$AccessRights$Right u3IpadRight = u1IpadRight;
	public static final PBGame$AccessRights$Right asiaIpadRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-ASIA-IPAD").build();
	
	public static final PBGame$AccessRights$Right usaMcosRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-USAM-MCOS").build();
	public static final PBGame$AccessRights$Right euroMcosRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-EURO-MCOS").build();
	public static final PBGame$AccessRights$Right swissMcosRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-SWIS-MCOS").build();
	public static final PBGame$AccessRights$Right u1McosRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-1910-MCOS").build();
	public static final PBGame$AccessRights$Right u2McosRight = u1McosRight;
	public static final PBGame$AccessRights$Right u3McosRight = u1McosRight;
	public static final PBGame$AccessRights$Right asiaMcosRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-ASIA-MCOS").build();
	
	public static final PBGame$AccessRights$Right usaPocketRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-USAM-POCK").build();
	public static final PBGame$AccessRights$Right euroPocketRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-EURO-POCK").build();
	public static final PBGame$AccessRights$Right swissPocketRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-SWIS-POCK").build();
	public static final PBGame$AccessRights$Right u1PocketRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-1910-POCK").build();
	public static final PBGame$AccessRights$Right u2PocketRight = u1PocketRight;
	public static final PBGame$AccessRights$Right u3PocketRight = u1PocketRight;
	public static final PBGame$AccessRights$Right asiaPocketRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-ASIA-POCK").build();

	public static final PBGame$AccessRights$Right usaKindleRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-USAM-KNDL").build();
	public static final PBGame$AccessRights$Right euroKindleRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-EURO-KNDL").build();
	public static final PBGame$AccessRights$Right swissKindleRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-SWIS-KNDL").build();
	public static final PBGame$AccessRights$Right u1KindleRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-1910-KNDL").build();
	public static final PBGame$AccessRights$Right u2KindleRight = u1KindleRight;
	public static final PBGame$AccessRights$Right u3KindleRight = u1KindleRight;
	public static final PBGame$AccessRights$Right asiaKindleRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-ASIA-KNDL").build();

	public static final PBGame$AccessRights$Right usaGoogleRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-USAM-GOOG").build();
	public static final PBGame$AccessRights$Right euroGoogleRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-EURO-GOOG").build();
	public static final PBGame$AccessRights$Right swissGoogleRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-SWIS-GOOG").build();
	public static final PBGame$AccessRights$Right u1GoogleRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-1910-GOOG").build();
	public static final PBGame$AccessRights$Right u2GoogleRight = u1GoogleRight;
	public static final PBGame$AccessRights$Right u3GoogleRight = u1GoogleRight;
	public static final PBGame$AccessRights$Right asiaGoogleRight = PBGame$AccessRights$Right.newBuilder().setName("OLFT-TTOL-ASIA-GOOG").build();

	/**
	 * The any-region checks scan these seven codes in this order; a code outside them finds no
	 * entry in the maps below.
	 */
	public static final ImmutableList regionCodes = ImmutableList.of("us", "eu", "ch", "u1", "u2", "u3", "as");
	/**
	 * Five codes, leaving out u2 and u3, whose rights are the u1 objects.
	 */
	public static final String[] defaultRegions = new String[] {
		"us", "eu", "ch", "u1", "as",
	};
	/**
	 * Maps each code to the code whose game-played records it shares; isEntitled uses the result
	 * as the variant name, so a u3 check reads the u1 record.
	 */
	private static final Map regionAliases = ImmutableMap.builder()
			.put("us", "us")
			.put("eu", "eu")
			.put("ch", "ch")
			.put("u1", "u1")
			.put("u2", "u1")
			.put("u3", "u1")
			.put("as", "as")
			.build();

    /**
     * Maps region to (platform to right). Applet, Steam, Downloadable, Android and AndroidNook all
     * map to the region's base right, while iPad, Pocket, MacOSX, AndroidKindle and AndroidGoogle
     * have their own. Any platform not keyed here is handled by the Applet fallback in isEntitled
     * and hasRightInRegion.
     */
    private static final Map rightsByRegion = ImmutableMap.builder()
			.put("us", ImmutableMap.builder()
					.put(Platform.Applet, usa2008Right)
					.put(Platform.Steam, usa2008Right)
					.put(Platform.Downloadable, usa2008Right)
					.put(Platform.iPad, usaIpadRight)
					.put(Platform.Pocket, usaPocketRight)
					.put(Platform.MacOSX, usaMcosRight)
					.put(Platform.AndroidKindle, usaKindleRight)
					.put(Platform.AndroidGoogle, usaGoogleRight)
					.put(Platform.Android, usa2008Right)
					.put(Platform.AndroidNook, usa2008Right)
					.build())
			.put("eu", ImmutableMap.builder()
					.put(Platform.Applet, euro2008Right)
					.put(Platform.Steam, euro2008Right)
					.put(Platform.Downloadable, euro2008Right)
					.put(Platform.iPad, euroIpadRight)
					.put(Platform.Pocket, euroPocketRight)
					.put(Platform.MacOSX, euroMcosRight)
					.put(Platform.AndroidKindle, euroKindleRight)
					.put(Platform.AndroidGoogle, euroGoogleRight)
					.put(Platform.Android, euro2008Right)
					.put(Platform.AndroidNook, euro2008Right)
					.build())
			.put("ch", ImmutableMap.builder()
					.put(Platform.Applet, swiss2008Right)
					.put(Platform.Steam, swiss2008Right)
					.put(Platform.Downloadable, swiss2008Right)
					.put(Platform.iPad, swissIpadRight)
					.put(Platform.Pocket, swissPocketRight)
					.put(Platform.MacOSX, swissMcosRight)
                    .put(Platform.AndroidKindle, swissKindleRight)
                    .put(Platform.AndroidGoogle, swissGoogleRight)
                    .put(Platform.Android, swiss2008Right)
					.put(Platform.AndroidNook, swiss2008Right)
					.build())
			.put("u1", ImmutableMap.builder()
					.put(Platform.Applet, u1Applet2008Right)
					.put(Platform.Steam, u1Applet2008Right)
					.put(Platform.Downloadable, u1Applet2008Right)
					.put(Platform.iPad, u1IpadRight)
					.put(Platform.Pocket, u1PocketRight)
					.put(Platform.MacOSX, u1McosRight)
					.put(Platform.AndroidKindle, u1KindleRight)
					.put(Platform.AndroidGoogle, u1GoogleRight)
					.put(Platform.Android, u1Applet2008Right)
					.put(Platform.AndroidNook, u1Applet2008Right)
					.build())
			.put("u2", ImmutableMap.builder()
					.put(Platform.Applet, u2Applet2008Right)
					.put(Platform.Steam, u2Applet2008Right)
					.put(Platform.Downloadable, u2Applet2008Right)
					.put(Platform.iPad, u2IpadRight)
					.put(Platform.Pocket, u2PocketRight)
					.put(Platform.MacOSX, u2McosRight)
					.put(Platform.AndroidKindle, u2KindleRight)
					.put(Platform.AndroidGoogle, u2GoogleRight)
					.put(Platform.Android, u2Applet2008Right)
					.put(Platform.AndroidNook, u2Applet2008Right)
					.build())
			.put("u3", ImmutableMap.builder()
					.put(Platform.Applet, u3Applet2008Right)
					.put(Platform.Steam, u3Applet2008Right)
					.put(Platform.Downloadable, u3Applet2008Right)
					.put(Platform.iPad, u3IpadRight)
					.put(Platform.Pocket, u3PocketRight)
					.put(Platform.MacOSX, u3McosRight)
					.put(Platform.AndroidKindle, u3KindleRight)
					.put(Platform.AndroidGoogle, u3GoogleRight)
					.put(Platform.Android, u3Applet2008Right)
					.put(Platform.AndroidNook, u3Applet2008Right)
					.build())
			.put("as", ImmutableMap.builder()
					.put(Platform.Applet, asia2012Right)
					.put(Platform.Steam, asia2012Right)
					.put(Platform.Downloadable, asia2012Right)
					.put(Platform.iPad, asiaIpadRight)
					.put(Platform.Pocket, asiaPocketRight)
					.put(Platform.MacOSX, asiaMcosRight)
					.put(Platform.AndroidKindle, asiaKindleRight)
					.put(Platform.AndroidGoogle, asiaGoogleRight)
					.put(Platform.Android, asia2012Right)
					.put(Platform.AndroidNook, asia2012Right)
					.build())
			.build();

    /**
     * Returns the alias target: u3 gives u1 and us gives us. Any code outside the seven gives
     * null.
     */
    public static String resolveRegion(String region) {
		return (String) regionAliases.get(region);
	}

	public static boolean hasRegionRight(final Participant participant, final String region) {
        // A platform that is not a Platform instance is checked as Applet; this includes null,
        // since instanceof is false for null.
        return isEntitled(participant.getProfile().getAccessRights(), participant.getPlatform() instanceof Platform ? (Platform) participant.getPlatform() : Platform.Applet, region);
    }

    /**
     * Iterables.any stops at the first code that passes, so at most seven isEntitled calls are
     * made. u2 and u3 give the same results as u1 because their rights are the same objects.
     */
    public static boolean hasAnyRegionRight(final Participant participant) {
        return Iterables.any(regionCodes, new Predicate() {
            @Override
            public final boolean apply(Object o) {
                String s = (String) o;
                return hasRegionRight(participant, s);
            }
        });
    }

    public static boolean hasRightForPlayer(final PBGame$Player player, final Platform platform, final String region) {
        return isEntitled(player.getRights(), platform, region);
    }

    public static boolean hasAnyRightForPlayer(final PBGame$Player player) {
        // The player's own device is not consulted: every region is checked as Applet, so the
        // Applet fallback and whether Applet allowsFreeGames decide the result.
        final Platform platform = Platform.Applet;
        return Iterables.any(regionCodes, new Predicate() {
            @Override
            public final boolean apply(Object o) {
                String s = (String) o;
                return hasRightForPlayer(player, platform, s);
            }
        });
    }

    /**
     * Returns true at the first stage that passes. Example: with region u2, platform iPad and
     * rights holding only u1IpadRight, the u2 map yields u2IpadRight, which is the same object, so
     * the direct check passes. With no rights, platform Downloadable and region us, both right
     * checks fail and the Downloadable rule returns true. rights must be non-null.
     */
    public static boolean isEntitled(PBGame$AccessRights rights, Platform platform, String region) {
        Map rightByPlatform = (Map) rightsByRegion.get(region);
        boolean entitled = false;
        if (rightByPlatform != null) {
            entitled = rightByPlatform.containsKey(platform) && rights.getRightsList().contains(rightByPlatform.get(platform));
        } else {
            // For a code outside the table, entitlement here comes only from a rights list that
            // contains the default Right instance.
            entitled = rights.getRightsList().contains(PBGame$AccessRights$Right.getDefaultInstance());
        }

        // platforms without their own right fall back to the applet right
        if (!entitled && rightByPlatform != null) {
            // Only platforms missing from this region's map fall back. A keyed platform whose
            // right is absent never reads the Applet right.
            if (!rightByPlatform.containsKey(platform)) {
                entitled = rights.getRightsList().contains(rightByPlatform.get(Platform.Applet));
            }
        }

        if (!entitled) {
            // Downloadable is tested before allowsFreeGames, so it never reaches the game count.
            // Without a matching right it passes for us, whatever the rights hold, and fails for
            // every other region.
            if (platform.equals(Platform.Downloadable)) {
                return region.equals("us");
            } else if (platform.allowsFreeGames()) {
                // access is granted while fewer than four games of the variant were played
                if (rights.hasExtension(TTPB.ttRights)) {
                    // The alias is matched case-insensitively against each record's variant, and
                    // only the first match counts. Example: region u2 gives u1, so a record with
                    // variant U1 and 3 games returns true, while one with 4 returns false. An
                    // unknown region gives null, which equalsIgnoreCase never matches.
                    String regionName = (String)TTAccessRights.regionAliases.get(region);
                    TTPB$TTAccessRights ttrights = rights.getExtension(TTPB.ttRights);
                    for (TTPB$TTAccessRights$GamePlayed current: ttrights.getGamePlayedList()) {
                        if (current.getVariant().equalsIgnoreCase(regionName)) {
                            return current.getNbGames() < 4;
                        }
                    }
                }
                // Reached when there is no extension or no record for the variant; the played
                // count is taken as zero, so the result is true.
                return 0 < 4;
            }

            return false;
        }
        return entitled;
    }

    /**
     * Matches by message content, as the entitlement checks do.
     */
    public static boolean containsRight(PBGame$AccessRights rights, PBGame$AccessRights$Right right) {
        return rights.getRightsList().contains(right);
    }

    /**
     * Runs the same two right-matching stages as isEntitled, without the Downloadable and
     * free-games rules. A true here therefore means isEntitled is true for the same arguments, but
     * a false can still be granted by isEntitled.
     */
    public static boolean hasRightInRegion(PBGame$AccessRights rights, Platform platform, String region) {
        Map rightByPlatform = (Map) rightsByRegion.get(region);
        if (rightByPlatform != null) {
            if (rightByPlatform.containsKey(platform) && rights.getRightsList().contains(rightByPlatform.get(platform))) {
                return true;
            }
        } else {
            return rights.getRightsList().contains(PBGame$AccessRights$Right.getDefaultInstance());
        }

        if (rightByPlatform != null) {
            if (!rightByPlatform.containsKey(platform)) {
                return rights.getRightsList().contains(rightByPlatform.get(Platform.Applet));
            }
        }

        return false;
    }

    /**
     * Adds each region's right for the platform, in list order; codes outside the table are
     * skipped and repeats are kept. Example: [us, u2, xx] with iPad gives [usaIpadRight,
     * u1IpadRight]. The platform must be keyed in rightsByRegion, because otherwise get returns
     * null and addRights is handed null.
     */
    public static PBGame$AccessRights buildRights(final Iterable regions, final Platform platform) {
    	PBGame$AccessRights$Builder builder = PBGame$AccessRights.newBuilder();
    	// Elements are cast to String as they are read, so a non-String element throws
    	// ClassCastException partway through, after earlier rights went into the discarded
    	// builder.
    	for (String region: (Iterable<String>) regions) {
			Map platformRight = (Map) rightsByRegion.get(region);
			if (platformRight != null)
				builder.addRights((PBGame$AccessRights$Right) platformRight.get(platform));
		}
		return builder.build();
    }
}
