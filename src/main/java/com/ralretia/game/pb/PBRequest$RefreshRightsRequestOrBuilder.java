/*
 * Read-only view of the refresh rights request, adding nothing to MessageOrBuilder.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PBRequest$RefreshRightsRequestOrBuilder extends
		MessageOrBuilder {
}
