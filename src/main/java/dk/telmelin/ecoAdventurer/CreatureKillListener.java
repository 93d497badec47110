/*
 * Pays a player for each creature they kill. The amount is the death's dropped experience, scaled
 * by the killer's world (Nether 2, End 1.2, otherwise 1), plus a random bonus. The reward is
 * deposited through the plugin's economy right away. It is also added to the plugin's shared
 * balhistory list, matched by player name, so the scheduled task can report it later.
 */
package dk.telmelin.ecoAdventurer;

import java.util.Random;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class CreatureKillListener implements Listener {
	ecoAdventurer plugin;

	public CreatureKillListener(ecoAdventurer plugin) {
		this.plugin = plugin;
	}

	@EventHandler(priority = EventPriority.NORMAL)
	public void onMobKill(EntityDeathEvent e) {
		Player p;
		float multiplyer = 1;
		Random rand = new Random();

		// Deaths without a player killer earn nothing.
		if ((p = e.getEntity().getKiller()) != null) {
			if (p.getWorld().getEnvironment() == World.Environment.NETHER) {
				multiplyer = 2;
			} else if (p.getWorld().getEnvironment() == World.Environment.THE_END) {
				multiplyer = 1.2F;
			} else
				multiplyer = 1;

			float basegold = e.getDroppedExp() * multiplyer;
            
			// Random bonus of up to basegold on top of basegold; nextInt needs a positive bound
			int bound = (int) basegold;
            // Example: 3 dropped exp in the End gives basegold 3.6 and bound 3, so nextInt yields
            // 0 to 2 and value is 3 to 5.
            int value = (int)((bound > 0 ? rand.nextInt(bound) : 0) + basegold );  
			boolean added = false;

			this.plugin.giveReward(p, value);

			// Linear search by name; only the first matching entry is updated, and a new entry is
			// added on a first kill.
			for (balHistory bh : plugin.balhistory) {
				if (p.getName().equals(bh.getPlayer().getName())) {
					bh.addBalance(value);
					added = true;
					break;
				}
			}
			if (!added)
				plugin.balhistory.add(new balHistory(p, value));

			plugin.logMessage(e.getEntity().getType().getName() + " killed by "
					+ p.getName() + " and gaint " + value + " (x" + multiplyer
					+ ") to balance");
		}
	}
}
