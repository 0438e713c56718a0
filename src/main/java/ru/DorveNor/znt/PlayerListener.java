/*
 * Works out each player's name tag prefix and suffix and hands them to TagManager. In automode the
 * text comes from the player's PermissionsEx prefix and suffix. Otherwise it comes from the
 * config's groups section, keyed by the player's first PermissionsEx group. loadConfig fills the
 * group map and runs again on reload, and every join wipes all tags and rebuilds them for all
 * online players.
 */
package ru.DorveNor.znt;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import ru.tehkode.permissions.PermissionGroup;
import ru.tehkode.permissions.PermissionUser;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class PlayerListener implements Listener
{
    /**
     * Group name to {prefix, suffix}, with & already turned into the § color code.
     */
    private Map<String, String[]> groups;
    /**
     * Config group whose entry is used when the player's group has none; "default" if unset.
     */
    private String def;
    private boolean automode;

    public PlayerListener(FileConfiguration config) {
        loadConfig(config);
    }

    public void loadConfig(FileConfiguration config) {
        groups = new HashMap<>();
        def = config.getString("default", "default");
        automode = config.getBoolean("automode", false);
        for (String key : config.getConfigurationSection("groups").getKeys(false)) {
            String prefix = config.getString("groups." + key + ".prefix", "").replace("&", "§");
            String suffix = config.getString("groups." + key + ".suffix", "").replace("&", "§");
            groups.put(key, new String[] { prefix, suffix });
        }
        Bukkit.getLogger().info("[ZNameTag] Config loaded (" + groups.size() + " groups)");
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        // Clearing first matters: TagManager.setTag returns early for a player already in a tag,
        // so without it existing players would keep their old tags.
        TagManager.clearTags();
        for (Player player : Bukkit.getOnlinePlayers())
            setTags(player);
    }

    public void setTags(Player player) {
        String prefixn, suffixn;
        if (automode) {
            PermissionUser user = PermissionsEx.getUser(player.getName());
            String prefix = user.getPrefix().replace("&", "§");
            String suffix = user.getSuffix().replace("&", "§");
            // Cut to 16 characters, e.g. a 20-character prefix keeps only its first 16.
            if (prefix.length() > 16)
                prefix = prefix.substring(0, 16);
            if (suffix.length() > 16) {
                suffix = suffix.substring(0, 16);
            }
            TagManager.setTag(user.getName(), player, prefix, suffix);
        } else {
            PermissionGroup group = getGroup(player);
            // Falls back to the def group's entry, then to empty strings; e.g. group "vip" with no
            // entry and def "default" present gets default's prefix and suffix, while the team is
            // still named "vip".
            String[] data = this.groups.getOrDefault(group.getName(), this.groups.getOrDefault(this.def, new String[] { "", "" }));
            prefixn = data[0];
            suffixn = data[1];
            if (data[0].length() > 16)
                prefixn = data[0].substring(0, 16);
            if (data[1].length() > 16) {
                suffixn = data[1].substring(0, 16);
            }
            TagManager.setTag(group.getName(), player, prefixn, suffixn);
        }
    }

    /**
     * First of the user's PermissionsEx groups, or the manager's default group when the user has
     * none.
     */
    private PermissionGroup getGroup(Player player) {
        PermissionGroup[] groups = PermissionsEx.getUser(player).getGroups();
        if (groups.length > 0) {
            return groups[0];
        }
        return PermissionsEx.getPermissionManager().getDefaultGroup();
    }
}
