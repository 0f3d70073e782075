package com.quavoto.exerd.erwin;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;
import org.osgi.framework.Version;

/**
 * The describer tells the ERwin file versions apart (7.2 and 7.3 go to different build
 * tasks) and maps the target server to the product, reading only up to the server version.
 */
public class ERWinXMLFileDescriberTest {

	@Test
	public void describesVersionAndProductOfEachFile() throws Exception {
		ERWinXMLFileDescriber describer = new ERWinXMLFileDescriber();

		ERWinXMLFileDescription v72 = describer.describe(file("shop-7.2.xml"));
		assertEquals(new Version(7, 2, 0, "1920"), v72.getFileVersion());
		assertEquals("com.quavoto.db.mysql", v72.getMatchingProduct());

		ERWinXMLFileDescription v73 = describer.describe(file("shop-7.3.xml"));
		assertEquals(new Version(7, 3, 0, "2245"), v73.getFileVersion());
		assertEquals(1075859129L, v73.getTargetServerValue());
		assertEquals(5, v73.getTargetServerVersionValue());
	}

	private File file(String name) throws Exception {
		return new File(getClass().getResource("/erwin/" + name).toURI());
	}
}
