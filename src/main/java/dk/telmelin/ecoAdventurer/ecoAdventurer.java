/*
 * Plugin entry point. On enable it finds a Vault economy, registers the kill listener and the
 * eadata command, and schedules itself as a repeating task. Each run tells idle online players
 * what they earned and resets their totals in the shared balhistory list.
 */
package dk.telmelin.ecoAdventurer;

import dk.telmelin.ecoAdventurer.commands.eadataCommand;

import java.util.ArrayList;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * #ecoAdventurer for Bukkit
 */
public class ecoAdventurer extends JavaPlugin implements Runnable {
	private Logger log = Logger.getLogger("Minecraft");
	protected static Economy econ = null;
	protected ArrayList<balHistory> balhistory = new ArrayList<balHistory>();

	public void onEnable() {
		logMessage("Enabled.");
		// On failure, nothing is registered, so no rewards are paid or reported.
		if (!this.setupEconomy()) {
			logMessage("Disabled. [Vault.jar not found in the plugin folder]");
			return;
		}
		this.getServer().getPluginManager().registerEvents(new CreatureKillListener(this), this);
		getCommand("eadata").setExecutor(new eadataCommand(this));
		// Runs on the main thread after 500 ticks (25 s at 20 ticks per second), then every 40
		// ticks (2 s).
		this.getServer().getScheduler().scheduleSyncRepeatingTask(this, this, 500L, 40L);
	}

	public void onDisable() {
		logMessage("Disabled.");
	}

	private boolean setupEconomy() {
		// Vault must be loaded before an Economy provider is looked up.
		if (this.getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = this.getServer().getServicesManager()
				.getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		return econ != null;
	}

	public void logMessage(String msg) {
		PluginDescriptionFile pdFile = this.getDescription();
		log.info(pdFile.getName() + " " + pdFile.getVersion() + ": " + msg);
	}

	/**
	 * Deposits by player name; the listener ignores the returned response.
	 */
	public EconomyResponse giveReward(Player p, int value) {
		return econ.depositPlayer(p.getName(), value);
	}

	/**
	 * Lists every entry for the command sender without resetting any balance.
	 */
	public void printOutValues(CommandSender sender) {
		for (balHistory bh : balhistory) {
			Player p = bh.getPlayer();
			sender.sendMessage("Player: " + p.getName() + " Value: " + bh.getBalance());
		}
	}

	public void printOutValues() {
		for (balHistory bh : balhistory) {
			Player p = bh.getPlayer();
			// Reports only online players with a positive total who have gained nothing for 10
			// seconds. Zeroing the balance makes the next report count from zero; entries are
			// never removed.
			if( p.isOnline() && !bh.isFighting() && bh.getBalance() > 0 ) {
				p.sendMessage("$" + bh.getBalance() + " gained from killing Monsters");
				bh.setBalance(0);
			}
		}
	}

	public void run() {
		printOutValues();
	}
}
