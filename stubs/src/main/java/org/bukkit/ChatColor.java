// Stands in for the Bukkit API.
package org.bukkit;

public enum ChatColor{
	AQUA, DARK_AQUA, DARK_RED, RED;

	public String toString(){
		return "\u00a7" + "b34c".charAt(ordinal());
	}
	public static String translateAlternateColorCodes(char alt, String text){
		// Lowercase codes only; Bukkit also accepts uppercase.
		return text.replaceAll(java.util.regex.Pattern.quote("" + alt) + "(?=[0-9a-fk-or])", "\u00a7");
	}
}
