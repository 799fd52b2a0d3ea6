/*
 * Maps wire numbers to ResultCode constants for the protobuf runtime by delegating to
 * ResultCode.valueOf(int), so unknown numbers give null.
 */
package com.ralretia.store.pb;

import com.google.protobuf.Internal;
import com.google.protobuf.Internal.EnumLiteMap;

final class PBOrder$OrderResponse$ResultCode$1 implements Internal.EnumLiteMap {
	public final PBOrder$OrderResponse$ResultCode findValueByNumber(int number) {
		return PBOrder$OrderResponse$ResultCode.valueOf(number);
	}
}
