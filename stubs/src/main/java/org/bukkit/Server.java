// Stand-in for the Bukkit server, with Vault keeping balances in memory.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final Map<String, Double> balances = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private Economy economy;

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Server itself serves as services manager and scheduler, unlike Bukkit, which returns
	 * separate objects.
	 */
	public Server getServicesManager() {
		return this;
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return economy == null ? null : new RegisteredServiceProvider<>(service.cast(economy));
	}

	public Server getScheduler() {
		return this;
	}

	// 50 ms a tick, holding the event bus like a main thread
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		new Timer(true).schedule(new TimerTask() {
			public void run() {
				synchronized (pluginManager) {
					task.run();
				}
			}
		}, delay * 50, period * 50);
	}

	public JavaPlugin enable(boolean vault) throws Exception {
		if (vault) {
			pluginManager.plugins.put("Vault", new JavaPlugin());
			// Deposits always succeed without any account check, whereas Vault providers can
			// return a failure response.
			economy = (name, amount) -> new EconomyResponse(amount, balances.merge(name, amount, Double::sum));
		}
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.description = description;
		plugin.onEnable();
		return plugin;
	}
}
