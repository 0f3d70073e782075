/*
 * Command-line entry point that asks an IBSBParser to read the sample.xml resource stored beside
 * this class into an Oracle10gForwardConfigSet, then prints every forward config in it.
 */
package com.quavoto.exerd.product.oracle10g.forward.xmlparser.handler;

import com.quavoto.exerd.product.oracle10g.service.forward.Oracle10gForwardConfig;
import com.quavoto.exerd.product.oracle10g.service.forward.Oracle10gForwardConfigSet;

import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

public class BSBTest {
	public static void main(String[] args) {

		IBSBParser parser = null;
		Oracle10gForwardConfigSet result = parser.parse(BSBTest.class.getResourceAsStream("sample.xml"), Oracle10gForwardConfigSet.class);
		// Each config is printed on its own line through its toString.
		IterableExtensions.forEach(result.getForwardConfigs(), new Procedures.Procedure1<Oracle10gForwardConfig>() {
			public void apply(final Oracle10gForwardConfig it) {
				InputOutput.<Oracle10gForwardConfig> println(it);
			}
		});

	}

}
