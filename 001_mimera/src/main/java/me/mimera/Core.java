package me.mimera;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin{
	public void onEnable(){
		System.out.println("Broadcast plugin coded by ExampleDev :)");
	}
	public void onDisable(){
	}
	@EventHandler
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
		if(label.equalsIgnoreCase("broadcast") && sender.hasPermission("broadcast.use") && args.length == 1){
			Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', args[0]));
			return true;
		}
		if(label.equalsIgnoreCase("autobroadcast") && sender.hasPermission("broadcast.useauto") && args.length == 2){
			final String m = args[0];
			// A count that is not a whole number above zero shows the usage. For example, t=5
			// gives a period of 6000 ticks.
			if(!args[1].matches("\\d*[1-9]\\d*")) return false;
			final int t = Integer.parseInt(args[1]);
			// Sent once here, then the task sends it again after 20 ticks and every 1200*t ticks
			// after that.
			Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', m));
			// repeat every t minutes (1200 ticks per minute)
			Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){

				@Override
				public void run() {
					Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', m));
				}
				
			}, 20L, 1200*t);
			return true;
		}
		// Returning false makes Bukkit show the command's usage text.
		return false;
		
	}
}
