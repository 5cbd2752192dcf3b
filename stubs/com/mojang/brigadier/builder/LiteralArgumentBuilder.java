// Stand-in for Brigadier's literal node builder: a literal with at most one argument under it.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

public class LiteralArgumentBuilder<S> {
    public final String literal;
    public RequiredArgumentBuilder<S> argument;
    public Command<S> command;

    public LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    /**
     * Brigadier adds children; this stub replaces.
     */
    public LiteralArgumentBuilder<S> then(RequiredArgumentBuilder<S> argument) {
        this.argument = argument;
        return this;
    }

    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        this.command = command;
        return this;
    }
}
