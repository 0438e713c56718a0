/*
 * Runs the plugin on the console server stub. Each test writes PermissionsEx and ZNameTag configs
 * to a temporary folder, loads the built classes and joins Alex, then Steve. It then checks the
 * tags that a player's connection built from the team packets it received.
 */
package ru.DorveNor.znt;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.craftbukkit.v1_12_R1.CraftServer;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ZNameTagTest {
  @Rule
  public TemporaryFolder root = new TemporaryFolder();
  private CraftServer server;

  /**
   * clearTags runs before load so each test begins from cleared static TagManager tags.
   */
  private void start(String automode) throws Exception {
    write("PermissionsEx/permissions.yml", "groups: {member: {default: true}, admin: {prefix: '&4[Administrator] '}}\nusers: {Alex: {group: admin}}");
    write("ZNameTag/config.yml", "groups: {default: {prefix: '&7'}, admin: {suffix: ' &4[Administrator]'}}\nautomode: " + automode);
    server = new CraftServer(root.getRoot());
    TagManager.clearTags();
    server.load(new File("target/classes"));
    server.run("join Alex");
    server.run("join Steve");
  }

  private void write(String file, String text) throws Exception {
    File f = new File(root.getRoot(), "plugins/" + file);
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes("UTF-8"));
  }

  private String tags(String owner) {
    return server.players.get(owner).getHandle().playerConnection.tags.toString();
  }

  @Test
  public void joinAndQuit() throws Exception {
    start("false");
    // Once & becomes §, Alex's admin suffix is 17 characters, and the expected tag keeps 16 of
    // them, ending at 'Administrato'. Steve is in no PEX group and gets the config's default
    // prefix §7.
    assertEquals("{Alex=Alex §4[Administrato, Steve=§7Steve}", tags("Alex"));
    assertEquals(tags("Alex"), tags("Steve"));
    assertEquals("[]", server.players.get("Steve").getHandle().playerConnection.errors.toString());
    server.run("quit Alex");
    assertEquals("{Steve=§7Steve}", tags("Steve"));
  }

  @Test
  public void automode() throws Exception {
    start("true");
    // Automode expects the PEX prefix: '§4[Administrator ' is 17 characters, and cut to 16 it
    // loses the space. Steve has no PEX group, so he gets no prefix.
    assertEquals("{Alex=§4[AdministratorAlex, Steve=Steve}", tags("Steve"));
  }

  @Test
  public void reloadForOperatorsOnly() throws Exception {
    start("true");
    String automode = tags("Alex");
    write("ZNameTag/config.yml", "groups: {default: {}, admin: {suffix: ' &4[Administrator]'}}");
    server.run("Steve /ntag reload");
    server.run("Steve /ntag");
    // Unopped Steve has reload refused, bare /ntag gives the help line, and Alex's view stays
    // unchanged.
    assertEquals("[§f[§cZNameTag§f] You are not allowed!, §f[§cZNameTag§f] To restart, use the command §e/ntag reload§f.]", server.players.get("Steve").messages.toString());
    assertEquals(automode, tags("Alex"));
    server.run("op Steve");
    server.run("Steve /ntag reload");
    // After op, reload applies the new config, which has no automode line; its empty default group
    // leaves Steve bare.
    assertEquals("{Alex=Alex §4[Administrato, Steve=Steve}", tags("Alex"));
  }

  @Test
  public void anotherPluginsTags() throws Exception {
    start("false");
    TagManager.setTag(server.players.get("Alex"), "§e", "");
    TagManager.setTags(Arrays.asList(server.players.get("Steve")), "§b", "!");
    assertEquals("{Alex=§eAlex, Steve=§bSteve!}", tags("Alex"));
  }
}
