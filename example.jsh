import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
var server = new Server();
var plugin = server.enable(true);
var events = server.getPluginManager();
var alex = new Player("Alex");
alex.world = new World(World.Environment.NETHER);
events.callEvent(new EntityDeathEvent(new LivingEntity(EntityType.ZOMBIE, alex), 10));
events.callEvent(new EntityDeathEvent(new LivingEntity(EntityType.CREEPER, null), 5));
plugin.getCommand("eadata").execute(alex);
Thread.sleep(26000);
System.out.println(server.balances);
plugin.onDisable();
/exit
