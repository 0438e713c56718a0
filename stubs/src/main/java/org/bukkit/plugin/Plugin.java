// Stand-in for Bukkit 1.12's Plugin.
package org.bukkit.plugin;
public interface Plugin {}
