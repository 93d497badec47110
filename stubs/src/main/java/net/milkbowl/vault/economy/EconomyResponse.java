// Stand-in for Vault's EconomyResponse: the amount deposited and the balance after.
package net.milkbowl.vault.economy;

public record EconomyResponse(double amount, double balance) {
}
