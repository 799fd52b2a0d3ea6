/*
 * Lets the protobuf runtime map wire numbers to Shipping constants by delegating to
 * Shipping.valueOf(int).
 */
package com.ralretia.store.pb;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;

final class PBOrder$Shipping$1 implements Internal.EnumLiteMap {
	public final PBOrder$Shipping findValueByNumber(int number) {
		return PBOrder$Shipping.valueOf(number);
	}
}
