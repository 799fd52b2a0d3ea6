/*
 * Lets the protobuf runtime turn wire numbers into Action constants through Action.valueOf, which
 * returns null for unknown numbers.
 */
package com.ralretia.game.pb;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;

final class PBRequest$BuddyListRequest$Action$1 implements Internal.EnumLiteMap {
	@Override
	public final PBRequest$BuddyListRequest$Action findValueByNumber(
			int number) {
		return PBRequest$BuddyListRequest$Action
		.valueOf(number);
	}
}
