// Stands in for a Minecraft server: loads the plugin that plugin.yml names, then plays console lines.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server implements BukkitScheduler{
	static Server server = new Server();
	Map<String, Player> players = new LinkedHashMap<>();
	Set<String> ops = new HashSet<>();
	Map<String, String> usage = new HashMap<>();
	List<Task> tasks = new ArrayList<>();
	long now;

	class Task{
		Runnable run;
		long at, period;
	}
	// The console when name is null.
	class Sender implements CommandSender{
		String name;
		public void sendMessage(String message){
			System.out.println(name == null ? message : "[" + name + "] " + message);
		}
		/**
		 * Console and ops pass every check whatever the permission, unlike Bukkit, which uses each
		 * permission's default.
		 */
		public boolean hasPermission(String permission){
			return name == null || ops.contains(name);
		}
	}
	class OnlinePlayer extends Sender implements Player{
		OnlinePlayer(String name){
			this.name = name;
		}
		public String getName(){
			return name;
		}
		public void setAllowFlight(boolean flight){
			System.out.println(name + " may fly: " + flight);
		}
		public void setFlying(boolean flying){
			System.out.println(name + " flying: " + flying);
		}
	}
	Sender console = new Sender();

	public void broadcastMessage(String message){
		console.sendMessage(message);
		for(Player p : players.values())
			p.sendMessage(message);
	}
	public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period){
		Task t = new Task();
		t.run = task;
		t.at = now + Math.max(1, delay);
		t.period = period;
		tasks.add(t);
		// Returns the list size, which repeats after tasks end, unlike Bukkit's unique task ids.
		return tasks.size();
	}
	public static void main(String[] names) throws Exception{
		server.start(names);
	}
	void start(String[] names) throws Exception{
		for(String name : names)
			players.put(name, new OnlinePlayer(name));
		JavaPlugin plugin = null;
		String label = null;
		Scanner yml = new Scanner(Server.class.getResourceAsStream("/plugin.yml"));
		while(yml.hasNextLine()){
			String line = yml.nextLine(), value = line.replaceFirst(".*?: *", "");
			if(line.startsWith("main:"))
				plugin = (JavaPlugin) Class.forName(value).newInstance();
			else if(line.matches("  \\w+:"))
				usage.put(label = line.trim().replace(":", ""), null);
			else if(line.matches(" +usage:.*"))
				usage.put(label, value);
		}
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] words = in.nextLine().split(" ");
			if(words[0].equals("op"))
				ops.add(words[1]);
			else if(words[0].equals("tick"))
				for(long n = Long.parseLong(words[1]); n > 0; n--){
					now++;
					for(Task t : new ArrayList<>(tasks))
						if(t.at == now){
							t.run.run();
							if(t.period > 0)
								t.at += t.period;
							else
								tasks.remove(t);
						}
				}
			else{
				Sender sender = console;
				if(words[0].endsWith(":")){
					sender = (Sender) players.get(words[0].replace(":", ""));
					words = Arrays.copyOfRange(words, 1, words.length);
				}
				// Usage goes out as written; Bukkit swaps <command> for the label.
				label = words[0];
				if(!usage.containsKey(label))
					sender.sendMessage("Unknown command.");
				else if(!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 1, words.length)))
					sender.sendMessage(usage.get(label));
			}
		}
		plugin.onDisable();
	}
}
