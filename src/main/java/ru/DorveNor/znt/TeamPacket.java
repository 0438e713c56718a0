/*
 * Builds one scoreboard team packet by setting its fields reflectively, then sends it to players.
 * The constructors chain to the five-argument one, which writes the name into both a and b. The
 * shorter forms default to an empty prefix and suffix, and the first also to an empty member list.
 */
package ru.DorveNor.znt;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.server.v1_12_R1.PacketPlayOutScoreboardTeam;

import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class TeamPacket {
  private PacketPlayOutScoreboardTeam packet = new PacketPlayOutScoreboardTeam();

  public TeamPacket(String name, int mode) throws Exception {
    this(name, new ArrayList<String>(), mode);
  }

  public TeamPacket(String name, Collection<String> players, int mode) throws Exception {
    this(name, "", "", players, mode);
  }

  public TeamPacket(String name, String prefix, String suffix, Collection<String> players, int mode) throws Exception {
    set("a", name);
    set("b", name);
    set("c", prefix);
    set("d", suffix);
    set("h", players);
    set("i", mode);
  }

  /**
   * Looks only at fields declared on the packet's own class, so an absent name throws
   * NoSuchFieldException up through the constructor.
   */
  private void set(String field, Object value) throws Exception {
    Field f = packet.getClass().getDeclaredField(field);
    f.setAccessible(true);
    f.set(packet, value);
  }

  public void sendToPlayer(Player player) {
    ((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
  }
}
