/*
 * Holds one player's running total of kill rewards and the time it last changed. Every constructor
 * and mutator refreshes that time, which isFighting uses to hold back reports.
 */
package dk.telmelin.ecoAdventurer;

import org.bukkit.entity.Player;

public class balHistory {
	private Player p;
	private int balance;
	private long lastupdate = 0;

	public balHistory(Player p) {
		this.p = p;
		this.balance = 0;
		this.lastupdate = System.currentTimeMillis();
	}

	public balHistory(Player p, int balance) {
		this.p = p;
		this.balance = balance;
		this.lastupdate = System.currentTimeMillis();
	}

	public void setBalance(int balance) {
		this.balance = balance;
		this.lastupdate = System.currentTimeMillis();
	}

	public int getBalance() {
		return this.balance;
	}

	public void addBalance(int amount) {
		this.balance = this.balance + amount;
		this.lastupdate = System.currentTimeMillis();
	}

	public Player getPlayer() {
		return this.p;
	}

	// Counts as fighting for 10 seconds after the last balance change
	public boolean isFighting() {
		// Example: a change at 1000 ms stays "fighting" until 11000 ms inclusive.
		if( (this.lastupdate + 10000) < System.currentTimeMillis() )
			return false;
		else
			return true;
	}
}
