// Stand-in for Bukkit 1.12's CommandSender.
package org.bukkit.command;
public interface CommandSender {
  String getName();
  boolean isOp();
  void sendMessage(String message);
}
