/*
 * Answers the eadata command by handing the sender to the plugin's printOutValues, ignoring label
 * and arguments; returning true keeps Bukkit from sending the usage message.
 */
package dk.telmelin.ecoAdventurer.commands;

import dk.telmelin.ecoAdventurer.ecoAdventurer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class eadataCommand implements CommandExecutor {
	ecoAdventurer plugin;

	public eadataCommand(ecoAdventurer plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		plugin.printOutValues(sender);
		return true;
	}
}
