package com.ralretia.tt.application;

import java.util.List;

/**
 * Contract for finding a platform user id and storing the one finally resolved.
 */
public interface PlatformUserInterface {
	List potentialPlatformUserId();
	boolean needToResolvePlatformUserId();
	boolean platformUserIdIsAnEmail();
    String getPlatformUserId();
    void setResolvedPlatformUserId(String userId);
}
