// Stand-in for Bukkit 1.12's Command.
package org.bukkit.command;
public class Command {}
