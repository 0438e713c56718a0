/*
 * Keeps a player's client in step with the current tags: on quit the player leaves every team, and
 * on join the client is cleared and, five ticks later, cleared again and sent every team.
 */
package ru.DorveNor.znt;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class TagListener implements Listener {
  @EventHandler
  public void onQuit(PlayerQuitEvent e) {
    TagManager.check(e.getPlayer());
  }
  /**
   * LOWEST priority runs before PlayerListener's default-priority join handler.
   */
  @EventHandler(priority=EventPriority.LOWEST)
  public void onJoin(final PlayerJoinEvent e) {
    TagManager.clearTags(e.getPlayer());
    Bukkit.getScheduler().runTaskLater(Core.getInstance(), new Runnable() 
    {   //задержка 5 тиков
      @Override
      public void run() {
        TagManager.clearTags(e.getPlayer());
        TagManager.sendTags(e.getPlayer());
      }
    }, 5L);
  }
}
