// Stand-in for Bukkit's World.
package org.bukkit;

public record World(Environment getEnvironment) {
	public enum Environment {
		NORMAL, NETHER, THE_END
	}
}
