// Stand-in for Bukkit 1.12's Bukkit.
package org.bukkit;
import java.util.Collection;
import java.util.logging.Logger;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;
public final class Bukkit {
  private static Server server;
  public static Server getServer() { return server; }
  /**
   * Replaces any earlier server, where Bukkit throws instead.
   */
  public static void setServer(Server s) { server = s; }
  public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
  public static Logger getLogger() { return Logger.getLogger("Minecraft"); }
  public static BukkitScheduler getScheduler() { return server.getScheduler(); }
}
