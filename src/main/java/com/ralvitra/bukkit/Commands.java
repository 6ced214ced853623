/*
 * Handles the /pi command: with no arguments or "help" it prints usage lines, and with "info" or
 * "i" it shows a player's time played, survival stats and state. One argument reports on the
 * sender, and two arguments report on the named online player. Both info branches need a player
 * sender with op or one of the pi permission nodes. Both split tick counts into hours, minutes and
 * seconds the same way and send the same block of messages.
 */
package com.ralvitra.bukkit;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Statistic;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Commands implements CommandExecutor {
	/**
	 * Branches on argument count first. Nothing is sent for a single argument that is neither help
	 * nor info/i, for two arguments not starting with info/i, or for three or more arguments.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if (args.length == 0) {
			sender.sendMessage("Player Info Plugin by mcauthor v0.3.0");
			sender.sendMessage(ChatColor.AQUA +"/pi help - shows you the commands of Player Info");
		} else if (args.length == 1) {
			if (args[0].equalsIgnoreCase("help")){
				sender.sendMessage("Player Info Plugin v0.3.0 by mcauthor");
				sender.sendMessage(ChatColor.AQUA +"/pi help - shows you the commands of Player Info");
				sender.sendMessage(ChatColor.AQUA +"/pi info - /pi i - Shows your player info");
				sender.sendMessage(ChatColor.AQUA +"/pi info player - /pi i player - Shows others their info");
			} else if (args[0].equalsIgnoreCase("info") || args[0].equalsIgnoreCase("i")){
				// Console senders are turned away here because the stats below are read by casting
				// the sender to Player.
				if(sender instanceof Player){
					// Ops pass without any node; otherwise pi.command.info.my or any of the three
					// wildcard nodes allows viewing one's own info.
					if (sender.isOp()||
					sender.hasPermission("pi.command.info.my") ||
					sender.hasPermission("pi.command.info.*") ||
					sender.hasPermission("pi.command.*") || 
					sender.hasPermission("pi.*")){
						Player player = (Player) sender;
						// PLAY_ONE_TICK is the lifetime play statistic in ticks, while
						// getTicksLived counts ticks this player entity has existed, which the
						// output labels as this session.
						long tTickPlayed = player.getStatistic(Statistic.PLAY_ONE_TICK);
						long sTickPlayed = player.getTicksLived();
						float XP = player.getLevel();
						long food = player.getFoodLevel();
						double health = player.getHealth();
						GameMode gm = player.getGameMode();
						long ID = player.getEntityId();
						World world = player.getWorld();
						ItemStack hItem = player.getItemInHand();
						boolean pFly = player.getAllowFlight();
						String pName = player.getName();
						
						// At 20 ticks per second, integer division gives whole seconds, then
						// minutes, then hours, each truncated.
						long tSecondPlayed1 = tTickPlayed / 20;
						long tMinPlayed1 = tSecondPlayed1 / 60;
						long tHPlayed1 = tMinPlayed1 / 60;
						
						// Remainders drop the part already counted in the larger unit. For 90000
						// ticks, 4500 s, 75 min and 1 h give 75 - 60 = 15 min and 4500 - 75*60 = 0
						// s, printed as 1h 15min 0s.
						long tMinPlayed2 = tMinPlayed1 - (tHPlayed1 * 60);
						long tSecondPlayed2 = tSecondPlayed1 - (tMinPlayed1 * 60);
						
						long sSecondPlayed1 = sTickPlayed / 20;
						long sMinPlayed1 = sSecondPlayed1 / 60;
						long sHPlayed1 = sMinPlayed1 / 60;
						
						long sMinPlayed2 = sMinPlayed1 - (sHPlayed1 * 60);
						long sSecondPlayed2 = sSecondPlayed1 - (sMinPlayed1 * 60);
						// Four blank lines separate the report from earlier chat.
						sender.sendMessage(" ");
						sender.sendMessage(" ");
						sender.sendMessage(" ");
						sender.sendMessage(" ");	
						sender.sendMessage(ChatColor.AQUA +"Time:");
						sender.sendMessage("Time played in total: " + tHPlayed1 + "h " + tMinPlayed2 + "min " + tSecondPlayed2 + "s");
						sender.sendMessage("Time played this session: " + sHPlayed1 + "h " + sMinPlayed2 + "min " + sSecondPlayed2 + "s");		
						sender.sendMessage(" ");							
						sender.sendMessage(ChatColor.RED +"Survival:");
						sender.sendMessage("XP level: " + XP); 
						sender.sendMessage("Health: "+health); 
						sender.sendMessage("Food: "+ food);
						sender.sendMessage(" ");
						sender.sendMessage(ChatColor.GOLD +"State:");	
						sender.sendMessage("IGN (in game name): " + pName);
						sender.sendMessage("Current player ID: "+ ID); 
						sender.sendMessage("Gamemode: "+ gm);
						sender.sendMessage("Permission to fly: "+ pFly);
						// ItemStack and World are printed through their toString output, not a
						// display name.
						sender.sendMessage("Currently holding: "+ hItem);
						sender.sendMessage("World in: "+ world);							
															
					
					}else {
					sender.sendMessage(ChatColor.DARK_RED + "You don't have the permission to use that command!");
					}
				} else sender.sendMessage("Only players can use this command!");
			}
		}else {
			if (args[0].equalsIgnoreCase("info") || args[0].equalsIgnoreCase("i")){
				if (args.length == 2){
					if(sender instanceof Player){
						// Reporting on another player checks pi.command.info.other instead of the
						// .my node; op and the wildcard nodes grant both.
						if (sender.isOp()||
						sender.hasPermission("pi.command.info.other") ||
						sender.hasPermission("pi.command.info.*") ||
						sender.hasPermission("pi.command.*") || 
						sender.hasPermission("pi.*")){
							
							// Looks up an online player by the second argument. Stats below are
							// read from that target, but every message goes to the sender.
							Player pTarget = Bukkit.getServer().getPlayer(args[1]);
							// target player is not online
							if (pTarget == null) {
								return false;
							}
							
							// Same tick-to-time conversion and message layout as the self-info
							// branch, so a change to one needs the same change here.
							long tTickPlayed = pTarget.getStatistic(Statistic.PLAY_ONE_TICK);
							long sTickPlayed = pTarget.getTicksLived();
							float XP = pTarget.getLevel();
							long food = pTarget.getFoodLevel();
							double health = pTarget.getHealth();
							GameMode gm = pTarget.getGameMode();
							long ID = pTarget.getEntityId();
							World world = pTarget.getWorld();
							ItemStack hItem = pTarget.getItemInHand();
							boolean pFly = pTarget.getAllowFlight();
							String pName = pTarget.getName();
							
							long tSecondPlayed1 = tTickPlayed / 20;
							long tMinPlayed1 = tSecondPlayed1 / 60;
							long tHPlayed1 = tMinPlayed1 / 60;
							
							long tMinPlayed2 = tMinPlayed1 - (tHPlayed1 * 60);
							long tSecondPlayed2 = tSecondPlayed1 - (tMinPlayed1 * 60);
							
							long sSecondPlayed1 = sTickPlayed / 20;
							long sMinPlayed1 = sSecondPlayed1 / 60;
							long sHPlayed1 = sMinPlayed1 / 60;
							
							long sMinPlayed2 = sMinPlayed1 - (sHPlayed1 * 60);
							long sSecondPlayed2 = sSecondPlayed1 - (sMinPlayed1 * 60);
							
							sender.sendMessage(" ");
							sender.sendMessage(" ");
							sender.sendMessage(" ");
							sender.sendMessage(" ");	
							sender.sendMessage(ChatColor.AQUA +"Time:");
							sender.sendMessage("Time played in total: " + tHPlayed1 + "h " + tMinPlayed2 + "min " + tSecondPlayed2 + "s");
							sender.sendMessage("Time played this session: " + sHPlayed1 + "h " + sMinPlayed2 + "min " + sSecondPlayed2 + "s");		
							sender.sendMessage(" ");							
							sender.sendMessage(ChatColor.RED +"Survival:");
							sender.sendMessage("XP level: " + XP); 
							sender.sendMessage("Health: "+health); 
							sender.sendMessage("Food: "+ food);
							sender.sendMessage(" ");
							sender.sendMessage(ChatColor.GOLD +"State:");	
							sender.sendMessage("IGN (in game name): " + pName);
							sender.sendMessage("Current player ID: "+ ID); 
							sender.sendMessage("Gamemode: "+ gm);
							sender.sendMessage("Permission to fly: "+ pFly);
							sender.sendMessage("Currently holding: "+ hItem);
							sender.sendMessage("World in: "+ world);							
							
						}else {
						sender.sendMessage(ChatColor.DARK_RED + "You don't have the permission to use that command!");
						}
					} else sender.sendMessage("Only players can use this command!");
				}
			}
			}
		return false; 
	}
}
