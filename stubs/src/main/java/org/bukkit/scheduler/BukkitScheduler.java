// Stand-in for Bukkit 1.12's BukkitScheduler.
package org.bukkit.scheduler;
import org.bukkit.plugin.Plugin;
public interface BukkitScheduler {
  BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay);
}
