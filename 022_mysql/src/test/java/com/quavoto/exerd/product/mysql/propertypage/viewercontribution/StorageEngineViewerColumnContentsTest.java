/*
 * Checks that the Storage page's engine column writes the chosen engine onto whichever row object
 * it gets, here a tablespace and a log file group, and that it shows the engine's text.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontribution;

import static org.junit.Assert.assertEquals;

import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLFactory;
import com.quavoto.exerd.product.mysql.model.Tablespace;

import org.junit.Test;

/**
 * The Engine column of the Storage page stores the picked engine on the row's own model object.
 */
public class StorageEngineViewerColumnContentsTest {

	@Test
	public void engineIsStoredOnTablespaceAndLogFileGroupRows() {
		StorageEngineViewerColumnContents contents = new StorageEngineViewerColumnContents();
		Tablespace tablespace = MySQLFactory.eINSTANCE.createTablespace();
		LogFileGroup logFileGroup = MySQLFactory.eINSTANCE.createLogFileGroup();

		// The command takes the engine's index in Engine.VALUES, not the Engine itself, and the
		// model changes only once the command is executed.
		contents.getSetValueCommand(tablespace, Engine.VALUES.indexOf(Engine.INNO_DB)).execute();
		contents.getSetValueCommand(logFileGroup, Engine.VALUES.indexOf(Engine.MEMORY)).execute();

		assertEquals(Engine.INNO_DB, tablespace.getEngine());
		assertEquals(Engine.MEMORY, logFileGroup.getEngine());
		assertEquals("InnoDB", contents.getText(tablespace));
	}
}
