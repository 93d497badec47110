// Stand-in for Bukkit's LivingEntity: a mob and its killer, or null.
package org.bukkit.entity;

public record LivingEntity(EntityType getType, Player getKiller) {
}
