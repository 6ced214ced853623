// Stand-in for the Bukkit API: a player statistic.
package org.bukkit;

public enum Statistic { PLAY_ONE_TICK }
