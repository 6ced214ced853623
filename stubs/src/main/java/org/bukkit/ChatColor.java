// Stand-in for the Bukkit API: the colours of chat, shown as Minecraft's colour codes.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'), GOLD('6'), AQUA('b'), RED('c');

	private final char code;
	ChatColor(char code) { this.code = code; }
	public String toString() { return "\u00A7" + code; }
}
