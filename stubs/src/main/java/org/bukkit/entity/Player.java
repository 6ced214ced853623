// Stand-in for the Bukkit API: an online player.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.GameMode;
import org.bukkit.Statistic;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private static int nextEntityId = 1;
	private final int entityId = nextEntityId++;
	private final int playTicks, ticksLived, level, foodLevel;
	private final double health;
	private final GameMode gameMode;
	private final World world;
	private final ItemStack itemInHand;
	private final boolean allowFlight;

	public Player(String name, boolean op, Set<String> permissions, int playTicks, int ticksLived, int level,
			int foodLevel, double health, GameMode gameMode, World world, ItemStack itemInHand, boolean allowFlight) {
		super(name, op, permissions);
		this.playTicks = playTicks;
		this.ticksLived = ticksLived;
		this.level = level;
		this.foodLevel = foodLevel;
		this.health = health;
		this.gameMode = gameMode;
		this.world = world;
		this.itemInHand = itemInHand;
		this.allowFlight = allowFlight;
	}

	/**
	 * Returns the play-tick count whatever statistic is passed, whereas Bukkit returns the
	 * statistic asked for.
	 */
	public int getStatistic(Statistic statistic) { return playTicks; }
	public int getTicksLived() { return ticksLived; }
	public int getLevel() { return level; }
	public int getFoodLevel() { return foodLevel; }
	public double getHealth() { return health; }
	public GameMode getGameMode() { return gameMode; }
	public int getEntityId() { return entityId; }
	public World getWorld() { return world; }
	public ItemStack getItemInHand() { return itemInHand; }
	public boolean getAllowFlight() { return allowFlight; }
}
