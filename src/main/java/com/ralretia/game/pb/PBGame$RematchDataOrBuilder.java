/*
 * Shared read-only view of rematch data; only the inherited extension accessors are available.
 */
package com.ralretia.game.pb;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessageOrBuilder;

public interface PBGame$RematchDataOrBuilder
  extends GeneratedMessage.ExtendableMessageOrBuilder<PBGame$RematchData>
{
}
