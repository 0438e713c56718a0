// Stand-in for PermissionsEx's PermissionManager: a user's groups are its group or none, its prefix and suffix are its group's.
package ru.tehkode.permissions;
import org.bukkit.configuration.file.FileConfiguration;
public class PermissionManager {
  private final FileConfiguration data;
  public PermissionManager(FileConfiguration data) { this.data = data; }
  public PermissionGroup getDefaultGroup() {
    for (String name : data.getConfigurationSection("groups").getKeys(false)) if (data.getBoolean("groups." + name + ".default", false)) return new PermissionGroup(name);
    return null;
  }
  public PermissionUser getUser(String name) {
    String group = data.getString("users." + name + ".group", null);
    if (group == null) return new PermissionUser(name, new PermissionGroup[0], "", "");
    return new PermissionUser(name, new PermissionGroup[] { new PermissionGroup(group) }, data.getString("groups." + group + ".prefix", ""), data.getString("groups." + group + ".suffix", ""));
  }
}
