// Stand-in for Minecraft's Commands, serving as Brigadier's command node and dispatcher too.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.HashMap;
import java.util.Map;
import java.util.function.ToIntFunction;

public final class Commands {
    public record Context(CommandSourceStack getSource) {
    }

    private final Map<String, Commands> children = new HashMap<>();
    private final String name;
    private ToIntFunction<Context> command;

    private Commands(String name) {
        this.name = name;
    }

    public static Commands literal(String name) {
        return new Commands(name);
    }

    public Commands then(Commands child) {
        children.put(child.name, child);
        return this;
    }

    public Commands executes(ToIntFunction<Context> command) {
        this.command = command;
        return this;
    }

    public Commands register(Commands node) {
        return then(node);
    }

    public int execute(String input, CommandSourceStack source) {
        var node = this;
        // Splits on single spaces and matches literal children only, with no argument nodes,
        // unlike Brigadier's parser.
        for (var word : input.split(" ")) {
            node = node == null ? null : node.children.get(word);
        }
        if (node == null || node.command == null) {
            throw new CommandSyntaxException("Unknown command: " + input);
        }
        return node.command.applyAsInt(new Context(source));
    }
}
