// Stand-in for the 1.12 CraftPlayer: a console player.
package org.bukkit.craftbukkit.v1_12_R1.entity;
import java.util.*;
import net.minecraft.server.v1_12_R1.EntityPlayer;
import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.bukkit.entity.Player;
public class CraftPlayer implements Player {
  private final CraftServer server;
  private final String name;
  private final EntityPlayer handle;
  public boolean op;
  public final List<String> messages = new ArrayList<>();
  public CraftPlayer(CraftServer server, String name) { this.server = server; this.name = name; handle = new EntityPlayer(name); }
  public String getName() { return name; }
  public boolean isOp() { return op; }
  public boolean isOnline() { return server.players.get(name) == this; }
  /**
   * Records and prints the message instead of sending it to the client.
   */
  public void sendMessage(String message) { messages.add(message); System.out.println("[" + name + "] " + message); }
  public EntityPlayer getHandle() { return handle; }
}
