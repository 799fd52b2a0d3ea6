/*
 * A packet factory that produces NioBufferPacket instances: new packets have no inline size, and
 * copies take the other packet's payload bytes.
 */
package com.ralretia.req;

public class PacketFactoryImpl implements PacketFactory {
    @Override
    public Packet newPacket() {
        return new NioBufferPacket(false);
    }

    @Override
    public Packet newPacket(Packet someOtherPacket) {
        return new NioBufferPacket(someOtherPacket);
    }
}
