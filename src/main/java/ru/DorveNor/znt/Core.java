/*
 * Bukkit plugin entry point that loads the config, builds the group-based tag listener, registers
 * it alongside the join/quit tag listener and serves a reload subcommand that reapplies every
 * online player's tag.
 */
package ru.DorveNor.znt;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin
{
    /**
     * Set in onLoad, so getInstance already returns the plugin before onEnable runs; TagListener
     * uses it to schedule its delayed task.
     */
    private static Core core;
    private PlayerListener listener;

    public static Core getInstance() {
        return core;
    }

    public void onLoad() {
        core = this;
    }

    public void onEnable()
    {
        saveDefaultConfig();
        listener = new PlayerListener(getConfig());
        
        getServer().getPluginManager().registerEvents(listener, this);
        getServer().getPluginManager().registerEvents(new TagListener(), this);
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Only an exact "reload" first argument reloads; no arguments or anything else falls
        // through to the usage message.
        if (args.length != 0 && args[0].equals("reload")) {
            if (!sender.isOp()) {
                sender.sendMessage("§f[§cZNameTag§f] You are not allowed!");
                return true;
            }
            // Order matters: reload the file, rebuild the listener's group map, remove every team
            // from clients, then reapply each online player's tag.
            reloadConfig();
            listener.loadConfig(getConfig());
            TagManager.clearTags();
            for (Player player : Bukkit.getOnlinePlayers()) {
                listener.setTags(player);
            }
            return true;
        }
        sender.sendMessage("§f[§cZNameTag§f] To restart, use the command §e/ntag reload§f.");
        return true;
    }
}
