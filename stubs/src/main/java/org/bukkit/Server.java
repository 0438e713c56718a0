// Stand-in for Bukkit 1.12's Server.
package org.bukkit;
import java.io.File;
import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
/**
 * Declares only four of Bukkit's Server methods.
 */
public interface Server {
  Collection<? extends Player> getOnlinePlayers();
  PluginManager getPluginManager();
  BukkitScheduler getScheduler();
  File getWorldContainer();
}
