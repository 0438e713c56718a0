/*
 * Holds one team: a name, the prefix and suffix shown around member names, and the member players.
 * TagManager keeps these in a set and reads them to build TeamPacket messages, adding and removing
 * members through the players collection.
 */
package ru.DorveNor.znt;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class TagData
{
    private String prefix;
    private String suffix;
    /**
     * TagManager changes membership through this live collection, so it must be mutable.
     */
    private Collection<Player> players;
    private String name;

    public String getName()
    {
        return this.name;
    }


    public String getPrefix()
    {
        return this.prefix;
    }


    public Collection<Player> getPlayers()
    {
        return this.players;
    }


    public String getSuffix()
    {
        return this.suffix;
    }

    /**
     * Uses the player's own name as the team name.
     */
    public TagData(String prefix, String suffix, Player p)
    {
        this(p.getName(), prefix, suffix, p);
    }

    public TagData(String prefix, String suffix, Collection<Player> c)
    {
        this(prefix, prefix, suffix, c);
    }

    public TagData(String name, String prefix, String suffix, Player p)
    {
        this.name = name;
        this.prefix = prefix;
        this.suffix = suffix;
        // A fresh HashSet so later adds and removes affect only this tag.
        Set<Player> set = new HashSet<>();
        set.add(p);
        this.players = set;
    }

    public TagData(String name, String prefix, String suffix, Collection<Player> c)
    {
        this.name = name;
        this.prefix = prefix;
        this.suffix = suffix;
        // Stores the caller's collection itself, so changes made by either side are shared.
        this.players = c;
    }


    @Override
    public String toString()
    {
        return "TagData@[Players - " + Arrays.toString(this.players.toArray()) + ", Prefix - " + this.prefix + ", Suffix - " + this.suffix + ", Name - " + this.name + ", Hash - " + hashCode() + "]";
    }
}
