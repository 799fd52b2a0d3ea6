/*
 * An empty interface: it declares nothing, so implementing it only marks a type.
 */
package com.ralretia.tt.server;

public interface WithTalkingBots {

}
