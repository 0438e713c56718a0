// Stand-in for the 1.12 PlayerConnection: plays the client, applying team packets; like a client, it refuses to create a team it has.
package net.minecraft.server.v1_12_R1;
import java.util.*;
public class PlayerConnection {
  private final String owner;
  private final Map<String, String[]> teams = new HashMap<>();
  private final Map<String, String> team = new HashMap<>();
  public final Map<String, String> tags = new TreeMap<>();
  public final List<String> errors = new ArrayList<>();
  public PlayerConnection(String owner) { this.owner = owner; }
  /**
   * Applies team packets to local maps instead of sending them to a client; other packet types
   * fail the cast.
   */
  public void sendPacket(Packet<?> packet) {
    PacketPlayOutScoreboardTeam p = (PacketPlayOutScoreboardTeam) packet;
    if (p.i == 0 && teams.containsKey(p.a)) {
      errors.add("A team with the name " + p.a + " already exists");
      System.out.println(owner + " error: " + errors);
      return;
    }
    if (p.i == 0 || p.i == 1) team.values().removeIf(p.a::equals);
    if (p.i == 0) teams.put(p.a, new String[] { p.c, p.d });
    if (p.i == 1) teams.remove(p.a);
    if ((p.i == 0 || p.i == 3) && teams.containsKey(p.a)) for (String name : p.h) team.put(name, p.a);
    if (p.i == 4) for (String name : p.h) team.remove(name, p.a);
    tags.clear();
    team.forEach((name, t) -> tags.put(name, teams.get(t)[0] + name + teams.get(t)[1]));
    System.out.println(owner + " sees " + tags);
  }
}
