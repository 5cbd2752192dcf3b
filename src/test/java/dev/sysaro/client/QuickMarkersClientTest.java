/*
 * Tests the QuickMarkers client commands by running its initializer once and replaying every
 * listener of the client command event onto one shared dispatcher, then typing commands into it.
 * Command feedback is printed to standard output, which each test redirects into a buffer and
 * restores afterwards, so type() can read what a single command answered. Nothing is cleared
 * between tests, so each test uses marker names that no other test adds.
 */
package dev.sysaro.client;

import com.mojang.brigadier.CommandDispatcher;

import dev.sysaro.client.util.WynntilHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.loader.impl.launch.knot.KnotClient;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class QuickMarkersClientTest {

    private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
    private final ByteArrayOutputStream chat = new ByteArrayOutputStream();
    private PrintStream console;

    @BeforeAll
    static void registerCommands() {
        // Running the initializer adds its listeners to the static event; the next line replays
        // them onto the test dispatcher, passing null for registry access.
        new QuickMarkersClient().onInitializeClient();
        ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(DISPATCHER, null));
    }

    @BeforeEach
    void captureChat() {
        console = System.out;
        // Encodes as UTF-8, matching the toString(UTF_8) reads, so the § colour codes compare
        // intact.
        System.setOut(new PrintStream(chat, true, UTF_8));
    }

    @AfterEach
    void restoreConsole() {
        System.setOut(console);
    }

    /* Type a command in the chat, check its result and return what it answered */
    private String type(String command, int result) {
        // Reset first so the returned text holds only this command's output.
        chat.reset();
        // The tests expect 1 for handled input and 0 for rejected input.
        assertEquals(result, DISPATCHER.execute(command, new FabricClientCommandSource()));
        return chat.toString(UTF_8);
    }

    @Test
    void startLoadsTheEntrypointsAndAnswersCommands() throws Exception {
        InputStream keyboard = System.in;
        // The launcher reads lines until end of input, so one line and then EOF runs one command
        // and lets main return; the leading slash is stripped as in chat.
        System.setIn(new ByteArrayInputStream("/addmark 7 8 Loaded\n".getBytes(UTF_8)));
        try {
            // Reads fabric.mod.json from the classpath and runs its entrypoints, so this also
            // checks that the declared entrypoints load.
            KnotClient.main(new String[0]);
        } finally {
            System.setIn(keyboard);
        }
        // Without a y the marker gets y 0, so 7 8 shows as [7, 0, 8].
        assertTrue(chat.toString(UTF_8).contains("Created waypoint §e§lLoaded §bat [7, 0, 8]"));
    }

    @Test
    void addMarkAcceptsEachInputForm() {
        // Two numbers are x and z; the default name is [x, z].
        assertTrue(type("addmark 10 20", 1).contains("§e§l[10, 20] §bat [10, 0, 20]"));
        assertTrue(type("addmark 10 64 20", 1).contains("§e§l[10, 20] §bat [10, 64, 20]"));
        assertTrue(type("addmark 10 20 Camp", 1).contains("§e§lCamp §bat [10, 0, 20]"));
        assertTrue(type("addmark 10 64 20 My old base", 1).contains("§e§lMy old base §bat [10, 64, 20]"));
        // Bracketed or parenthesised coordinates, split by commas or slashes and possibly
        // negative, are accepted too.
        assertTrue(type("addmark [10, 64, 20] Town", 1).contains("§e§lTown §bat [10, 64, 20]"));
        assertTrue(type("addmark (-5/70/9) Cave", 1).contains("§e§lCave §bat [-5, 70, 9]"));
    }

    @Test
    void addMarkRejectsInvalidInput() {
        // A single number or a word as a coordinate returns 0 with an Invalid input message.
        assertTrue(type("addmark 10", 0).contains("Invalid input"));
        assertTrue(type("addmark ten 20", 0).contains("Invalid input"));
    }

    @Test
    void addMarkReplacesAMarkerOfTheSameName() {
        type("addmark 1 2 Twice", 1);
        type("addmark 3 4 Twice", 1);
        // Adding Twice again at 3 4 must leave just one marker of that name.
        assertEquals(1, Collections.frequency(WynntilHelpers.getMarkerNames(), "Twice"));
    }

    @Test
    void delMarkRemovesAMarkerOrSaysItIsUnknown() {
        type("addmark 5 6 Doomed", 1);
        assertTrue(type("delmark Doomed", 1).contains("§aRemoved waypoint §e§lDoomed"));
        assertFalse(WynntilHelpers.getMarkerNames().contains("Doomed"));
        // Deleting an unknown name still returns 1 and only reports it.
        assertTrue(type("delmark Doomed", 1).contains("§cCould not find a waypoint with the name §eDoomed"));
    }

    @Test
    void delMarkSuggestsTheNamesThatStartWithWhatIsTyped() {
        type("addmark 1 64 1 Quarry north", 1);
        type("addmark 2 64 2 quarry south", 1);
        type("addmark 3 3 Farm", 1);
        // QUA matches both quarry names regardless of case but not Farm; they are expected in the
        // order they were added.
        List<String> suggestions = DISPATCHER.getCompletionSuggestions("delmark QUA", new FabricClientCommandSource());
        assertEquals(List.of("Quarry north", "quarry south"), suggestions);
    }

    @Test
    void qmHelpAnswersWithTheHelpFile() throws Exception {
        try (InputStream help = QuickMarkersClientTest.class.getResourceAsStream("/help.txt")) {
            // The reply is printed with println, so it equals the help file plus one line
            // separator.
            assertEquals(new String(help.readAllBytes(), UTF_8) + System.lineSeparator(), type("qmhelp", 1));
        }
    }
}
