// Stand-in for Brigadier's exception for a command it cannot parse, unchecked here.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends RuntimeException {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
