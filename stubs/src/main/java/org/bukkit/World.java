// Stand-in for the Bukkit API: a world that players are in.
package org.bukkit;

public record World(String name) {}
