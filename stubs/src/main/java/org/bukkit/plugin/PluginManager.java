// Stand-in for Bukkit 1.12's PluginManager.
package org.bukkit.plugin;
import org.bukkit.event.Listener;
public interface PluginManager {
  void registerEvents(Listener listener, Plugin plugin);
}
