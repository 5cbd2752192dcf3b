// Stand-in for Brigadier's dispatcher, for literals with one greedy-string argument under them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> commands = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        commands.put(command.literal, command);
    }

    /* Run a typed line: the argument gets the rest of the line after the literal */
    public int execute(String input, S source) {
        String[] parts = input.split(" ", 2);
        LiteralArgumentBuilder<S> command = commands.get(parts[0]);
        if (command == null) {
            // Unknown commands throw IllegalArgumentException here, unlike Brigadier, which throws
            // CommandSyntaxException.
            throw new IllegalArgumentException("Unknown command: " + parts[0]);
        }
        if (parts.length == 1 && command.command != null) {
            return command.command.run(new CommandContext<>(source, Map.of()));
        }
        RequiredArgumentBuilder<S> argument = command.argument;
        if (parts.length == 1 || argument == null || argument.command == null) {
            throw new IllegalArgumentException("Incomplete or wrong command: " + input);
        }
        return argument.command.run(new CommandContext<>(source, Map.of(argument.name, parts[1])));
    }

    /* Ask the argument's suggestion provider for what is typed so far */
    public List<String> getCompletionSuggestions(String input, S source) {
        // Brigadier's version takes parse results and gives a future of Suggestions; this stub
        // takes the raw line and returns plain strings.
        String[] parts = input.split(" ", 2);
        LiteralArgumentBuilder<S> command = commands.get(parts[0]);
        if (parts.length == 1 || command == null || command.argument == null || command.argument.suggestions == null) {
            return List.of();
        }
        return command.argument.suggestions.getSuggestions(new CommandContext<>(source, Map.of()), new SuggestionsBuilder(parts[1])).join();
    }
}
