// Stand-in for the Bukkit API: the console or a player, who sends commands and is sent messages.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final boolean op;
	private final Set<String> permissions;

	public CommandSender(String name, boolean op, Set<String> permissions) {
		this.name = name;
		this.op = op;
		this.permissions = permissions;
	}

	public String getName() { return name; }
	public boolean isOp() { return op; }
	/**
	 * Ops get nothing unlisted, unlike Bukkit's op default.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { messages.add(message); }
}
