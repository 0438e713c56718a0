/*
 * Keeps the set of active tags and mirrors it to clients through TeamPacket messages. setTag puts
 * a player into an existing tag of the same name or creates a new one, broadcasting the change.
 * clearTags() removes every tag from all online clients and empties the set, while the per-player
 * clearTags and sendTags replay the whole set to one client. Callers clear before reapplying,
 * since a player already in any tag is skipped.
 */
package ru.DorveNor.znt;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TagManager {
  /**
   * Shared static state, used by event handlers and the delayed join task, all of which Bukkit
   * runs on the main thread.
   */
  static Set<TagData> data;
  static {
    new TagListener();
    data = new HashSet<>();
  }

  public static void check(Player p) {
    for (TagData t : data) {
      // remove returns true only if the player was a member, so only those tags broadcast a
      // removal.
      if (t.getPlayers().remove(p)) {
        removePlayer(t, p);
      }
    }
  }


  public static void clearTags(Player player)
  {
    // Skips offline players, e.g. when the delayed join task runs after the player has already
    // left.
    if (!player.isOnline()) {
      return;
    }
    for (TagData t : data) {
      clearTag(t, player);
    }
  }


  public static void sendTags(Player player)
  {
    if (!player.isOnline()) {
      return;
    }
    for (TagData t : data) {
      sendTag(t, player);
    }
  }


  private static void clearTag(TagData t, Player player)
  {
    try
    {
      new TeamPacket(t.getName(), 1).sendToPlayer(player);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  public static void addPlayer(TagData t, Player p)
  {
    // Membership changes before the packet, so later sendTags calls include this player.
    t.getPlayers().add(p);
    try {
      TeamPacket packet = new TeamPacket(t.getName(), Collections.singleton(p.getName()), 3);
      for (Player player : Bukkit.getOnlinePlayers()) {
        packet.sendToPlayer(player);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  private static void removePlayer(TagData t, Player p)
  {
    try {
      TeamPacket packet = new TeamPacket(t.getName(), Collections.singleton(p.getName()), 4);
      for (Player player : Bukkit.getOnlinePlayers()) {
        packet.sendToPlayer(player);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }


  public static void clearTags()
  {
    for (TagData t : data) {
      try {
        TeamPacket packet = new TeamPacket(t.getName(), 1);
        for (Player player : Bukkit.getOnlinePlayers())
          packet.sendToPlayer(player);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    // Emptied only after every tag's packet was broadcast, since the loop needs each name.
    data.clear();
  }


  public static void setTag(Player player, String prefix, String suffix)
  {
    TagData d = new TagData(prefix, suffix, player);
    data.add(d);
    sendTag(d);
  }

  private static void sendTag(TagData t)
  {
    try
    {
      // Packets carry member names, so the players are mapped to names; e.g. two members give a
      // two-name set.
      Set<String> names = new HashSet<>();
      for (Player p : t.getPlayers()) {
        names.add(p.getName());
      }
      TeamPacket packet = new TeamPacket(t.getName(), t.getPrefix(), t.getSuffix(), names, 0);
      for (Player player : Bukkit.getOnlinePlayers()) {
        packet.sendToPlayer(player);
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  private static void sendTag(TagData t, Player player)
  {
    try {
      Set<String> names = new HashSet<>();
      for (Player p : t.getPlayers()) {
        names.add(p.getName());
      }
      TeamPacket packet = new TeamPacket(t.getName(), t.getPrefix(), t.getSuffix(), names, 0);
      packet.sendToPlayer(player);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  @Deprecated
  public static void updateTags() {}

  /**
   * The scan stops at the first tag already holding the player and changes nothing; otherwise the
   * last tag whose name matches is the one joined.
   */
  public static void setTag(String name, Player player, String prefix, String suffix)
  {
    TagData td = null;
    for (TagData t : data) {
      if (t.getPlayers().contains(player)) {
        return;
      }
      if (t.getName().equals(name)) {
        td = t;
      }
    }
    if (td == null) {
      // A new tag is broadcast with its prefix, suffix and single member; an existing one only
      // gets the added member, so its prefix and suffix stay as first set.
      td = new TagData(name, prefix, suffix, player);
      data.add(td);
      sendTag(td);
    } else {
      addPlayer(td, player);
    }
  }

  public static void setTag(String name, Player player, String n, String prefix, String suffix)
  {
    TagData td = null;
    for (TagData t : data) {
      if (t.getPlayers().contains(player)) {
        return;
      }
      if (t.getName().equals(name)) {
        td = t;
      }
    }
    if (td == null) {
      td = new TagData(name, prefix, suffix, player);
      data.add(td);
      sendTag(td);
    } else {
      addPlayer(td, player);
    }
  }

  public static void setTags(Collection<Player> players, String prefix, String suffix)
  {
    TagData t = new TagData(prefix, suffix, players);
    data.add(t);
    sendTag(t);
  }

  public static int size() {
    return data.size();
  }
}
