// Stand-in for Bukkit 1.12's Player.
package org.bukkit.entity;
import org.bukkit.command.CommandSender;
public interface Player extends CommandSender {
  boolean isOnline();
}
