// Stand-in for the Bukkit API: a plugin's event listener.
package org.bukkit.event;

public interface Listener {}
