// Stand-in for the Bukkit API: a stack of items.
package org.bukkit.inventory;

public record ItemStack(String type, int amount) {}
