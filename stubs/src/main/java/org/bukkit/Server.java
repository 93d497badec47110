// Stand-in for the Bukkit server: plug-ins, services, a scheduler, and Vault with balances in memory.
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
	private final Map<Class<?>, Object> services = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Server getServicesManager() {
		return this;
	}

	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return services.containsKey(service) ? new RegisteredServiceProvider<>(service.cast(services.get(service))) : null;
	}

	public Server getScheduler() {
		return this;
	}

	// 50 ms a tick, on a daemon thread
	public void scheduleAsyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		new Timer(true).schedule(new TimerTask() {
			public void run() {
				task.run();
			}
		}, delay * 50, period * 50);
	}

	public JavaPlugin enable(boolean vault) throws Exception {
		if (vault) {
			pluginManager.plugins.put("Vault", new JavaPlugin());
			services.put(Economy.class, (Economy) (name, amount) -> new EconomyResponse(amount, balances.merge(name, amount, Double::sum)));
		}
		PluginDescriptionFile description = new PluginDescriptionFile();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
		return plugin;
	}
}
