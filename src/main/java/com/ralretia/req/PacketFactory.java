/*
 * Creates empty packets, or packets copied from another packet.
 */
package com.ralretia.req;

public interface PacketFactory
{
	public Packet newPacket();
	public Packet newPacket(Packet someOtherPacket);
}
