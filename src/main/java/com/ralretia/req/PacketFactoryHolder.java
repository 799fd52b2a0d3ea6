/*
 * Holds one process-wide packet factory and hands out packets from it. A few specific threads
 * bypass it and get a BlockingByteArrayPacket instead.
 */
package com.ralretia.req;

public class PacketFactoryHolder {
    private static PacketFactory fFactory;

    public synchronized static void setPacketFactory(PacketFactory factory) {
        fFactory = factory;
    }

    private static PacketFactory getFactory() {

        // These threads never use the installed factory.
        Thread currentThread = Thread.currentThread();
        // Returns null for the thread with id 1, the thread named AWT-EventQueue-0, a thread named
        // Ping, and any RequestReader, whatever factory is installed.
        if (currentThread.getId() == 1 ||
            currentThread.getName().equals("AWT-EventQueue-0") ||
            currentThread.getName().equals("Ping") ||
            currentThread instanceof RequestReader)
            return null;

        return fFactory;
    }

    public static Packet getPacket() {
        // With no factory installed, or on those threads, it falls back to a
        // BlockingByteArrayPacket constructed with false.
        return getFactory() != null ? getFactory().newPacket() : new BlockingByteArrayPacket(false);
    }
}
