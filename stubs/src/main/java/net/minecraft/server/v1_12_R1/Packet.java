// Stand-in for the 1.12 server's Packet.
package net.minecraft.server.v1_12_R1;
public interface Packet<T> {}
