// Stand-in for the Bukkit API: an online player.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private static int nextEntityId = 1;
	private final int entityId = nextEntityId++;
	private final long playerTime;
	private final int ticksLived, level, foodLevel;
	private final double healthScale;
	private final GameMode gameMode;
	private final World world;
	private final ItemStack itemInHand;
	private final boolean allowFlight;

	public Player(String name, boolean op, Set<String> permissions, long playerTime, int ticksLived, int level,
			int foodLevel, double healthScale, GameMode gameMode, World world, ItemStack itemInHand, boolean allowFlight) {
		super(name, op, permissions);
		this.playerTime = playerTime;
		this.ticksLived = ticksLived;
		this.level = level;
		this.foodLevel = foodLevel;
		this.healthScale = healthScale;
		this.gameMode = gameMode;
		this.world = world;
		this.itemInHand = itemInHand;
		this.allowFlight = allowFlight;
	}

	public long getPlayerTime() { return playerTime; }
	public int getTicksLived() { return ticksLived; }
	public int getLevel() { return level; }
	public int getFoodLevel() { return foodLevel; }
	public double getHealthScale() { return healthScale; }
	public GameMode getGameMode() { return gameMode; }
	public int getEntityId() { return entityId; }
	public World getWorld() { return world; }
	public ItemStack getItemInHand() { return itemInHand; }
	public boolean getAllowFlight() { return allowFlight; }
}
