// Stand-in for the 1.12 CraftBukkit server: a console host.
package org.bukkit.craftbukkit.v1_12_R1;
import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_12_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;
import org.yaml.snakeyaml.Yaml;
public class CraftServer implements Server, PluginManager, BukkitScheduler {
  public final Map<String, CraftPlayer> players = new LinkedHashMap<>();
  private final File root;
  private final Map<String, JavaPlugin> commands = new HashMap<>();
  private final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();
  private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
  private long tick;
  public CraftServer(File root) { this.root = root; Bukkit.setServer(this); }
  public Collection<? extends Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }
  public PluginManager getPluginManager() { return this; }
  public BukkitScheduler getScheduler() { return this; }
  public File getWorldContainer() { return root; }
  public void load(File jarOrFolder) throws Exception {
    URLClassLoader loader = new URLClassLoader(new URL[] { jarOrFolder.toURI().toURL() }, getClass().getClassLoader());
    Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
    JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
    plugin.init(this, new File(root, "plugins/" + yml.get("name")));
    for (String label : ((Map<String, ?>) yml.get("commands")).keySet()) commands.put(label, plugin);
    plugin.onLoad();
    plugin.onEnable();
  }
  public void registerEvents(Listener listener, Plugin plugin) {
    for (Method m : listener.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) handlers.add(new AbstractMap.SimpleEntry<>(m, listener));
    // Listeners from every plugin share one list sorted by priority. The plugin argument is
    // ignored, where Bukkit refuses a disabled plugin.
    handlers.sort(Comparator.comparing(h -> h.getKey().getAnnotation(EventHandler.class).priority()));
  }
  private void call(Object event) throws Exception {
    for (Map.Entry<Method, Listener> h : handlers) if (h.getKey().getParameterTypes()[0].isInstance(event)) h.getKey().invoke(h.getValue(), event);
  }
  /**
   * The plugin argument is ignored, where Bukkit's scheduler rejects a null or disabled plugin.
   */
  public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) { tasks.put(task, tick + delay); return new BukkitTask() {}; }
  public void run(String line) throws Exception {
    String[] w = line.trim().split("\\s+");
    String name = w.length > 1 ? w[1] : "";
    CraftPlayer player = players.get(name.startsWith("/") ? w[0] : name);
    if (w[0].equals("join")) {
      players.put(name, player = new CraftPlayer(this, name));
      call(new PlayerJoinEvent(player));
    } else if (w[0].equals("quit") && player != null) {
      call(new PlayerQuitEvent(player));
      players.remove(name);
    } else if (w[0].equals("op") && player != null) player.op = true;
    else if (name.startsWith("/") && player != null) {
      JavaPlugin plugin = commands.get(name.substring(1));
      if (plugin == null) player.sendMessage("Unknown command.");
      else plugin.onCommand(player, new Command(), name.substring(1), Arrays.copyOfRange(w, 2, w.length));
    }
    // Time advances only here, twenty ticks per input line, instead of Bukkit's twenty ticks a
    // second; a task due later waits for further lines.
    for (int i = 0; i < 20; i++, tick++)
      for (Runnable task : new ArrayList<>(tasks.keySet())) if (tasks.get(task) <= tick) { tasks.remove(task); task.run(); }
  }
  public static void main(String[] args) throws Exception {
    CraftServer server = new CraftServer(new File("."));
    for (String arg : args) server.load(new File(arg));
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) server.run(in.nextLine());
  }
}
