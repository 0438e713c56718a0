// Stand-in for Bukkit 1.12's EventPriority.
package org.bukkit.event;
public enum EventPriority { LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR }
