/*
 * Lets the protobuf runtime turn wire numbers into Kind constants by delegating to Kind.valueOf.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;

final class PBRequest$BuddyListRequest$Kind$1 implements Internal.EnumLiteMap {
	@Override
	public final PBRequest$BuddyListRequest$Kind findValueByNumber(
			int number) {
		return PBRequest$BuddyListRequest$Kind
		.valueOf(number);
	}
}
