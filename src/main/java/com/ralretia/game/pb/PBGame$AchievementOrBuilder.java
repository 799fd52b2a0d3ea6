/*
 * Read-only view of an achievement's ten fields, shared by the message and its builder so callers
 * can read either one. Each field has a has-method that reports whether it was set and a getter
 * that returns its value.
 */
package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

public abstract interface PBGame$AchievementOrBuilder
  extends MessageOrBuilder
{
  /**
   * Reports whether id was set; for the message, getId returns 0 when it was not.
   */
  public abstract boolean hasId();
  
  public abstract int getId();
  
  public abstract boolean hasName();
  
  public abstract String getName();
  
  public abstract boolean hasDescription();
  
  public abstract String getDescription();
  
  public abstract boolean hasType();
  
  /**
   * Returns the enum value; the message's default is NORMAL when hasType is false.
   */
  public abstract PBGame$Achievement$Type getType();
  
  public abstract boolean hasUnicity();
  
  public abstract PBGame$Achievement$Unicity getUnicity();
  
  public abstract boolean hasStatus();
  
  public abstract PBGame$Achievement$Status getStatus();
  
  public abstract boolean hasSecret();
  
  public abstract boolean getSecret();
  
  public abstract boolean hasWarTreasure();
  
  public abstract int getWarTreasure();
  
  public abstract boolean hasTag();
  
  public abstract String getTag();
  
  public abstract boolean hasCategory();
  
  public abstract int getCategory();
}
