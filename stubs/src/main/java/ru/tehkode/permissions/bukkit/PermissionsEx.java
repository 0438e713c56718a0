// Stand-in for PermissionsEx: reads plugins/PermissionsEx/permissions.yml at each call.
package ru.tehkode.permissions.bukkit;
import java.io.File;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import ru.tehkode.permissions.*;
public class PermissionsEx {
  /**
   * Builds a fresh manager per call, unlike PermissionsEx's one shared manager.
   */
  public static PermissionManager getPermissionManager() {
    return new PermissionManager(new FileConfiguration(new File(Bukkit.getServer().getWorldContainer(), "plugins/PermissionsEx/permissions.yml")));
  }
  public static PermissionUser getUser(String name) { return getPermissionManager().getUser(name); }
  public static PermissionUser getUser(Player player) { return getUser(player.getName()); }
}
