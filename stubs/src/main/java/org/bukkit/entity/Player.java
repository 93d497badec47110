// Stand-in for Bukkit's Player: messages to it are printed.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	public World world = new World(World.Environment.NORMAL);
	/**
	 * Bukkit sets this itself; tests toggle it.
	 */
	public boolean online = true;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public boolean isOnline() {
		return online;
	}

	public void sendMessage(String message) {
		System.out.println(name + " <- " + message);
	}
}
