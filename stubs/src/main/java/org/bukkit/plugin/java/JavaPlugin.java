// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();
	public Server server;
	public PluginDescriptionFile description;

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	// A command is a key of its own in plugin.yml
	public Command getCommand(String name) {
		return description.containsKey(name) ? commands.computeIfAbsent(name, Command::new) : null;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
