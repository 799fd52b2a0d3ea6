/*
 * Orders access-right messages by name with String.compareTo, so the order is case-sensitive; any
 * argument that is not such a right fails the cast.
 */
package com.ralretia.tt;

import com.ralretia.game.pb.PBGame;
import com.ralretia.game.pb.PBGame$AccessRights$Right;

import java.util.Comparator;

final class TTAccessRights$3 implements Comparator {
	@Override
	public final int compare(Object o1, Object o2) {
		PBGame$AccessRights$Right right1 = (PBGame$AccessRights$Right) o1;
		PBGame$AccessRights$Right right2 = (PBGame$AccessRights$Right) o2;
		return right1.getName().compareTo(right2.getName());
	}
}
