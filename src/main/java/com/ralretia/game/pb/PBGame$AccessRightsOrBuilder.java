/*
 * Read-only view shared by the access-rights message and its builder: the Right entries as a list,
 * their count, lookup by index, and or-builder forms, plus extension access.
 */
package com.ralretia.game.pb;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.ExtendableMessageOrBuilder;

import java.util.List;

public abstract interface PBGame$AccessRightsOrBuilder extends GeneratedMessage.ExtendableMessageOrBuilder<PBGame$AccessRights>
{
  public abstract PBGame$AccessRights$Right getRights(int index);

  public abstract int getRightsCount();

  public abstract List getRightsList();

  public abstract PBGame$AccessRights$RightOrBuilder getRightsOrBuilder(int index);

  public abstract List getRightsOrBuilderList();
}
