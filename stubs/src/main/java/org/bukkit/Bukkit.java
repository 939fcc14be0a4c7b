// Stands in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit{
	public static Server getServer(){
		return Server.server;
	}
	public static BukkitScheduler getScheduler(){
		return Server.server;
	}
	/**
	 * Exact names only; Bukkit also matches name prefixes.
	 */
	public static Player getPlayer(String name){
		return Server.server.players.get(name);
	}
}
