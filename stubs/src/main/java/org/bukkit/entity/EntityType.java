// Stand-in for Bukkit's EntityType: a few mobs.
package org.bukkit.entity;

public enum EntityType {
	ZOMBIE, CREEPER;

	public String getName() {
		return name().toLowerCase();
	}
}
