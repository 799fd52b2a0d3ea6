package com.ralretia.game.pb;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read access to Name and Feature. hasName and hasFeature tell an explicitly set value from an
 * unset one.
 */
public interface PBGame$AccessRights$RightOrBuilder extends MessageOrBuilder {

	/**
	 * <code>optional string Name = 1;</code>
	 */
	boolean hasName();
	/**
	 * <code>optional string Name = 1;</code>
	 */
	String getName();

	/**
	 * <code>optional string Feature = 2;</code>
	 */
	boolean hasFeature();
	/**
	 * <code>optional string Feature = 2;</code>
	 */
	String getFeature();
}
