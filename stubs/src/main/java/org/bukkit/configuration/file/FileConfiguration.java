// Stand-in for Bukkit 1.12's FileConfiguration: YAML by SnakeYAML, dotted paths.
package org.bukkit.configuration.file;
import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;
public class FileConfiguration {
  private final Object root;
  public FileConfiguration(File file) {
    try (Reader in = Files.newBufferedReader(file.toPath())) { root = new Yaml().load(in); } catch (IOException e) { throw new UncheckedIOException(e); }
  }
  private Object get(String path) {
    Object value = root;
    for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
    return value;
  }
  public String getString(String path, String def) { Object value = get(path); return value == null ? def : value.toString(); }
  public boolean getBoolean(String path, boolean def) { Object value = get(path); return value instanceof Boolean ? (Boolean) value : def; }
  public ConfigurationSection getConfigurationSection(String path) {
    Object value = get(path);
    // getKeys here ignores deep and always gives top-level keys; Bukkit with deep true adds nested
    // paths.
    return value instanceof Map ? deep -> ((Map<String, ?>) value).keySet() : null;
  }
}
