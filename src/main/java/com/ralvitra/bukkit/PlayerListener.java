/*
 * Empty Bukkit listener with no handler methods, so registering it handles nothing.
 */
package com.ralvitra.bukkit;

import org.bukkit.event.Listener;

public class PlayerListener implements Listener {

}
