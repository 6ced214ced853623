// Stand-in for a Bukkit server: loads a plugin from its plugin.yml, keeps the online senders, runs typed commands.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final List<Player> players = new ArrayList<>();
	public final CommandSender console = new CommandSender("console", true, Set.of());
	private final Map<String, Command> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final JavaPlugin plugin;

	@SuppressWarnings("unchecked")
	public Server(ClassLoader loader) throws Exception {
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands"))
				.forEach((name, command) -> commands.put(name, new Command(command.get("usage"))));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.onEnable();
		// the players online: Steve has one hour of ticks in total, one tick short of it this session
		World world = new World("world");
		players.add(new Player("Steve", true, Set.of(), 72000, 71999, 30, 20, 20, GameMode.CREATIVE, world,
				new ItemStack("DIAMOND_SWORD", 1), true));
		players.add(new Player("Alex", false, Set.of("pi.command.info.my"), 250000, 1300, 7, 14, 19.5,
				GameMode.SURVIVAL, new World("world_nether"), new ItemStack("BREAD", 5), false));
		players.add(new Player("Notch", false, Set.of(), 0, 40, 0, 20, 20, GameMode.ADVENTURE, world,
				new ItemStack("AIR", 0), false));
	}

	/**
	 * Matches only the whole name, ignoring case, whereas Bukkit's getPlayer also falls back to an
	 * online player whose name starts with the given text.
	 */
	public Player getPlayer(String name) {
		return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public Command getPluginCommand(String name) { return commands.get(name); }
	/**
	 * Only calls the plugin's onDisable, whereas Bukkit's shutdown also stops the server.
	 */
	public void shutdown() { plugin.onDisable(); }

	public void dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split(" +");
		Command command = commands.get(words[0].toLowerCase());
		if (command == null) sender.sendMessage("Unknown command.");
		else command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %5$s%n");
		Server server = new Server(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }));
		Map<String, CommandSender> senders = new LinkedHashMap<>(Map.of("console", server.console));
		server.players.forEach(player -> senders.put(player.getName(), player));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +/", 2);
			CommandSender sender = senders.get(words[0]);
			if (sender == null || words.length < 2) System.out.println("Type SENDER /COMMAND, SENDER in " + senders.keySet());
			else server.dispatchCommand(sender, words[1]);
			for (CommandSender receiver : senders.values()) {
				receiver.messages.forEach(message -> System.out.println(receiver.getName() + ": " + message));
				receiver.messages.clear();
			}
		}
		server.shutdown();
	}
}
