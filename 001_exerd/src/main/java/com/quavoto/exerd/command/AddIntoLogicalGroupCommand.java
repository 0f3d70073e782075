/*
 * ExerdCommand subclass that declares no fields or methods of its own.
 */
package com.quavoto.exerd.command;

public class AddIntoLogicalGroupCommand extends ExerdCommand {

}
