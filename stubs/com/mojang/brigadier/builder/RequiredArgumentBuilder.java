// Stand-in for Brigadier's argument node builder.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.suggestion.SuggestionProvider;

public class RequiredArgumentBuilder<S> {
    public final String name;
    public SuggestionProvider<S> suggestions;
    public Command<S> command;

    /**
     * Unlike Brigadier's, this node keeps no argument type.
     */
    public RequiredArgumentBuilder(String name) {
        this.name = name;
    }

    public RequiredArgumentBuilder<S> suggests(SuggestionProvider<S> provider) {
        this.suggestions = provider;
        return this;
    }

    public RequiredArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }
}
