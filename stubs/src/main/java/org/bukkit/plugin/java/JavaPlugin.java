// Stand-in for Bukkit 1.12's JavaPlugin.
package org.bukkit.plugin.java;
import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
public abstract class JavaPlugin implements Plugin {
  private Server server;
  private File config;
  private FileConfiguration loaded;
  public final void init(Server server, File dataFolder) { this.server = server; config = new File(dataFolder, "config.yml"); }
  public Server getServer() { return server; }
  public void onLoad() {}
  public void onEnable() {}
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
  public void saveDefaultConfig() {
    if (config.exists()) return;
    config.getParentFile().mkdirs();
    try (InputStream in = getClass().getResourceAsStream("/config.yml")) { Files.copy(in, config.toPath()); } catch (IOException e) { throw new UncheckedIOException(e); }
  }
  public FileConfiguration getConfig() { if (loaded == null) reloadConfig(); return loaded; }
  /**
   * Unlike Bukkit, a missing file throws here, and no defaults come from the jar's config.yml.
   */
  public void reloadConfig() { loaded = new FileConfiguration(config); }
}
