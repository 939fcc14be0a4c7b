// Stands in for the Bukkit API.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public interface BukkitScheduler{
	int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay);
	int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period);
}
