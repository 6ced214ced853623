/*
 * Plugin entry point: on enable it stores itself in a static field, logs a start banner, binds the
 * pi command to Commands and registers a PlayerListener. On disable it clears that field and logs
 * a stop banner.
 */
package com.ralvitra.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public class PlayerInfoPlus extends JavaPlugin {
	
	  public static PlayerInfoPlus instance;
	  
	  public void onEnable() 
	  {
	    instance = this;
	    // LOG LOAD
	    this.getLogger().info("--------------------------------");
	    this.getLogger().info("  Player Info plus has started! ");
	    this.getLogger().info("      Created by mcauthor!      ");
	    this.getLogger().info("             v0.3.0             ");
	    this.getLogger().info("--------------------------------");
	   
	    // COMMANDS
	    getCommand("pi").setExecutor(new Commands());
	    // getInstance reads the static field, so instance must be assigned above first or null
	    // would be passed as the plugin.
	    getServer().getPluginManager().registerEvents(new PlayerListener(), this.getInstance());
	    
	
	  }
	  
	  public void onDisable()
	  {
		instance = null;
	    // LOG UNLOAD
	    this.getLogger().info("--------------------------------");
	    this.getLogger().info("  Player Info plus has stoped!  ");
	    this.getLogger().info("      Created by mcauthor!      ");
	    this.getLogger().info("             v0.3.0             ");
	    this.getLogger().info("--------------------------------");
	    
	  }
	  
	  public PlayerInfoPlus getInstance() { return instance; }
 }
