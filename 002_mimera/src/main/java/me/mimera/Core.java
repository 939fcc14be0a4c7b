/*
 * Bukkit plugin for a /fly command that targets an online player named in the first argument. With
 * one argument it toggles flight, using the flyingPlayers name list as the on/off record. With two
 * arguments it enables flight for a whole number of hours and schedules a task that later revokes
 * flight and drops the name from the list. More than two arguments do nothing.
 */
package me.mimera;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin
{
	public void onEnable(){
		System.out.println("TempFly plugin coded by ExampleDev enbaled!");
	}

	public void onDisable(){}

	/**
	 * True only when the whole string parses as a base-10 int, so "2.5" or "abc" give false.
	 */
	public boolean isInt(String in){
		try {
			Integer.parseInt(in);
			return true;
		}
		catch (NumberFormatException e){
			return false;
		}
	}

	/**
	 * Names of players switched on by the one-argument toggle; the timed form never adds to it.
	 */
	List<String> flyingPlayers = new ArrayList<String>();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
	{
		if(label.equalsIgnoreCase("fly")){
			if(sender.hasPermission("tempfly.use")){
				//code for /fly
				if(sender instanceof Player){
					if(args.length == 0){
						sender.sendMessage(ChatColor.AQUA + "Please use the following syntex: " + ChatColor.DARK_RED + "/fly {USERNAME}" + ChatColor.RED + " [time] (hours)");
					} else {
						final Player p = Bukkit.getPlayer(args[0]);
						// target must be online
						if(p == null){
							sender.sendMessage(ChatColor.RED + "Player " + args[0] + " is not online.");
							return true;
						}
						if(args.length == 1){
							// The toggle goes by list membership, not current flight, so a player
							// enabled by the timed form is enabled again here rather than
							// disabled.
							if(flyingPlayers.contains(p.getName())){
								sender.sendMessage(ChatColor.AQUA + "Flying is disabled for " + ChatColor.DARK_AQUA + p.getName() + ChatColor.AQUA + ".");
								p.setAllowFlight(false);
								p.setFlying(false);
								flyingPlayers.remove(p.getName());
							} else if(!flyingPlayers.contains(p.getName())){
								sender.sendMessage(ChatColor.AQUA + "Flying is enabled for " + ChatColor.DARK_AQUA + p.getName() + ChatColor.AQUA + ".");
								p.setAllowFlight(true);
								p.setFlying(true);
								flyingPlayers.add(p.getName());
							}
						} if(args.length == 2){
							
							if(!isInt(args[1])){
								sender.sendMessage(ChatColor.AQUA + "Please use the following syntex: " + ChatColor.DARK_RED + "/fly {USERNAME}" + ChatColor.RED + " [time] (hours)");
							} else {
								// An hours value of 0 gives a zero-tick delay.
								int flyHours = Integer.parseInt(args[1]);
								p.setAllowFlight(true);
								p.setFlying(true);
								sender.sendMessage(ChatColor.AQUA + "Flying is enabled for " + ChatColor.DARK_AQUA + p.getName() + ChatColor.AQUA + " for " + args[1] + " hours.");
								// Delay is in server ticks: 72000 ticks is one hour at 20 ticks
								// per second, so "3" waits 216000 ticks. The task clears flight
								// and the toggle mark even if the player was toggled since.
								Bukkit.getScheduler().scheduleSyncDelayedTask(this, new Runnable(){
									@Override
									public void run(){
										p.setFlying(false);
										p.setAllowFlight(false);
										flyingPlayers.remove(p.getName());
									}
									}, 72000*flyHours);
							} 
						}
					}
				} else {
					// Non-player senders see nothing; this goes to standard output.
					System.out.println("You have to be a player to use that command!");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You don't have the permission: tempfly.use!");
			}
		}
		// Returning true on every path stops Bukkit from showing a registered usage text.
		return true;
	}
}
