// Stand-in for the 1.12 server's team packet.
package net.minecraft.server.v1_12_R1;
import java.util.*;
public class PacketPlayOutScoreboardTeam implements Packet<Object> {
  String a = "", b = "", c = "", d = "";
  Collection<String> h = new ArrayList<>();
  int i;
}
