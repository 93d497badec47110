/*
 * Drives the plugin through the stub server: each test enables it from plugin.yml, fires zombie
 * deaths through the event bus and checks Vault balances plus one shared log that gathers both
 * Minecraft-logger messages and messages sent to Sender players.
 */
package dk.telmelin.ecoAdventurer;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.junit.Test;

public class ecoAdventurerTest {
	Server server = new Server();
	List<String> log = new ArrayList<>();

	class Sender extends Player {
		Sender(String name) {
			super(name);
		}

		public void sendMessage(String message) {
			log.add(getName() + " <- " + message);
		}
	}

	{
		// Every Minecraft log record is captured, keeping only the text between the first and
		// second ': '; a record without ': ' would throw here.
		Logger.getLogger("Minecraft").setFilter(record -> log.add(record.getMessage().split(": ")[1]));
	}

	void kill(Player killer) throws Exception {
		server.getPluginManager().callEvent(new EntityDeathEvent(new LivingEntity(EntityType.ZOMBIE, killer), 10));
	}

	int balance(String name) {
		return server.balances.get(name).intValue();
	}

	@Test
	public void startWithoutVaultLogsItAndStops() throws Exception {
		server.enable(false).onDisable();
		assertEquals(List.of("Enabled.", "Disabled. [Vault.jar not found in the plugin folder]", "Disabled."), log);
	}

	@Test
	public void killsPayTheKillerByWorld() throws Exception {
		server.enable(true);
		Player alex = new Player("Alex");
		for (World.Environment world : World.Environment.values()) {
			alex.world = new World(world);
			kill(alex);
		}
		// A death with no killer must pay nobody, so only Alex's three kills make up the range
		// below.
		kill(null);
		// 10 exp: 10-19 in NORMAL, 20-39 in NETHER, 12-23 in THE_END
		assertTrue(balance("Alex") >= 42 && balance("Alex") <= 81);
		// The plugin's log must show the three world multipliers in kill order: 1.0, 2.0, then
		// 1.2.
		assertTrue(log.toString().matches(".*x1\\.0.*x2\\.0.*x1\\.2.*"));
	}

	@Test
	public void summaryWaitsTenSecondsSkipsOfflinePlayersAndEadataListsAll() throws Exception {
		ecoAdventurer plugin = (ecoAdventurer) server.enable(true);
		Player alex = new Sender("Alex"), bob = new Sender("Bob");
		kill(alex);
		kill(alex);
		kill(bob);
		// Bob goes offline before the summary, so he gets no message, yet eadata still lists him
		// with his full balance.
		bob.online = false;
		log.clear();
		Thread.sleep(9000);
		plugin.run();
		assertTrue(log.isEmpty());
		Thread.sleep(1100);
		plugin.run();
		plugin.getCommand("eadata").execute(bob);
		assertEquals(List.of("Alex <- $" + balance("Alex") + " gained from killing Monsters", "Bob <- Player: Alex Value: 0",
				"Bob <- Player: Bob Value: " + balance("Bob")), log);
	}
}
