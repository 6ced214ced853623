/*
 * Drives the plugin end to end: the stub Server reads plugin.yml, builds and enables the main
 * class, and each test types command lines as the console or a player and checks the chat lines
 * collected on that sender. Steve is op, Alex holds only pi.command.info.my and Notch has no
 * permissions. A fresh server, with fresh players and empty message lists, is built before each
 * test.
 */
package com.ralvitra.bukkit;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.*;

class PlayerInfoPlusTest {
	static final String USAGE = "/pi [help | info [player]]";
	static final String REFUSAL = ChatColor.DARK_RED + "You don't have the permission to use that command!";
	Server server;
	Player op, alex, notch;

	@BeforeEach
	void start() throws Exception {
		server = new Server(getClass().getClassLoader());
		op = server.getPlayer("Steve");
		alex = server.getPlayer("Alex");
		notch = server.getPlayer("Notch");
	}

	/**
	 * Returns the sender's live list of every message received so far in the test, not only those
	 * from this command line.
	 */
	List<String> run(CommandSender sender, String commandLine) {
		server.dispatchCommand(sender, commandLine);
		return sender.messages;
	}

	@Test
	void enableHandsPiToCommandsAndRegistersTheListenerDisableClearsInstance() {
		assertInstanceOf(Commands.class, server.getPluginCommand("pi").getExecutor());
		assertInstanceOf(PlayerListener.class, server.getPluginManager().listeners.get(0));
		server.shutdown();
		assertNull(PlayerInfoPlus.instance);
	}

	@Test
	void piShowsVersionAndHint() {
		assertEquals(List.of("Player Info Plugin by mcauthor v0.3.0",
				ChatColor.AQUA + "/pi help - shows you the commands of Player Info", USAGE), run(notch, "pi"));
	}

	@Test
	void helpListsCommands() {
		assertEquals(ChatColor.AQUA + "/pi info player - /pi i player - Shows others their info",
				run(notch, "pi help").get(3));
	}

	@Test
	void infoShowsOwnInfoWithTicksSplitAcrossAnHour() {
		List<String> info = run(op, "pi info");
		// Play ticks count 20 to a second: Steve's 72000 ticks give exactly 1h 0min 0s, and his
		// 71999 ticks lived fall one short, shown as 0h 59min 59s.
		assertEquals(List.of("Time played in total: 1h 0min 0s", "Time played this session: 0h 59min 59s"),
				info.subList(5, 7));
		assertTrue(info.containsAll(List.of("XP level: 30.0", "Health: 20.0", "Food: 20", "IGN (in game name): Steve",
				"Gamemode: CREATIVE", "Permission to fly: true", "Currently holding: " + op.getItemInHand())));
	}

	@Test
	void infoNameShowsTheOtherPlayer() {
		// Alex's 250000 ticks are 12500 s, that is 3h 28min 20s.
		assertTrue(run(op, "pi i alex").containsAll(List.of("Time played in total: 3h 28min 20s", "Health: 19.5",
				"IGN (in game name): Alex", "Current player ID: " + alex.getEntityId(), "World in: " + alex.getWorld())));
	}

	@Test
	void permissionsOtherThanOpAllowOnlyTheirOwnForm() {
		assertTrue(run(alex, "pi i").contains("IGN (in game name): Alex"));
		// Cleared so that the next assertion sees only the refusal and usage lines.
		alex.messages.clear();
		assertEquals(List.of(REFUSAL, USAGE), run(alex, "pi info Steve"));
		assertEquals(List.of(REFUSAL, USAGE), run(notch, "pi info"));
	}

	@Test
	void consoleIsRefusedBothInfoForms() {
		run(server.console, "pi info");
		// The list still holds the first command's two lines, so four lines are expected.
		assertEquals(List.of("Only players can use this command!", USAGE, "Only players can use this command!", USAGE),
				run(server.console, "pi i Steve"));
	}

	@Test
	void offlineNameUnknownOrOverLongArgumentsEndInUsage() {
		run(op, "pi i Herobrine");
		run(op, "pi stats");
		// Each of the three command lines adds only the usage line to Steve's list.
		assertEquals(List.of(USAGE, USAGE, USAGE), run(op, "pi info Alex Steve"));
	}
}
