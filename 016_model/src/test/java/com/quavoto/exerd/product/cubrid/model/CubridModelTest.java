/*
 * Builds a CUBRID table's physical properties, including a LIST partition with an expression
 * algorithm and a two-entry IN value list. It saves them to XMI in memory, loads the bytes into a
 * new resource and checks that every field comes back. A second test checks that enum lookups by
 * literal text return the expected constants. The two mem: URIs only name the resources; data
 * moves through byte streams, not files.
 */
package com.quavoto.exerd.product.cubrid.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.quavoto.exerd.model.exerd.BooleanEnum;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.junit.Test;

/**
 * The CUBRID physical model as a model file keeps it, and the size units read back by reverse
 * engineering.
 */
public class CubridModelTest {
	/**
	 * The shared factory instance creates every model object in both tests.
	 */
	private static final CubridFactory F = CubridFactory.eINSTANCE;

	@Test
	public void partitionedTablePropertiesSurviveSaveAndLoad() throws Exception {
		TableProperties table = F.createTableProperties();
		table.setChecksum(Checksum.DISABLE);
		table.setReuseOid(BooleanEnum.TRUE);
		Partition partition = F.createPartition();
		PartitionAlgorithm algorithm = F.createPartitionAlgorithm();
		algorithm.setType(PartitionAlgorithmType.LIST);
		algorithm.setValueType(PartitionAlgorithmValueType.EXPRESSION);
		algorithm.setExpression("region");
		partition.setPartitionAlgorithm(algorithm);
		PrimaryPartitionDefinition east = F.createPrimaryPartitionDefinition();
		east.setType(PartitionValuesType.IN);
		// Two values are added in a known order so that reading index 1 after the reload also
		// checks that list order survived.
		for (String region : new String[] { "'SEOUL'", "'BUSAN'" }) {
			PartitionValue value = F.createPartitionValue();
			value.setValue(region);
			east.getValues().add(value);
		}
		// Linking the definition into the partition and the partition into the table puts the
		// whole tree under one root, so saving that root writes everything.
		partition.getPartitionDefinitions().add(east);
		table.setPartition(partition);

		Resource out = new XMIResourceImpl(URI.createURI("mem:/out.xmi"));
		out.getContents().add(table);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Passing null options makes save and load use the resource's default behavior.
		out.save(bytes, null);
		Resource in = new XMIResourceImpl(URI.createURI("mem:/in.xmi"));
		in.load(new ByteArrayInputStream(bytes.toByteArray()), null);
		TableProperties loaded = (TableProperties) in.getContents().get(0);

		// assertSame works for enum literals because loading maps each stored literal back to the
		// same constant.
		assertSame(Checksum.DISABLE, loaded.getChecksum());
		assertSame(BooleanEnum.TRUE, loaded.getReuseOid());
		PartitionAlgorithm loadedAlgorithm = loaded.getPartition().getPartitionAlgorithm();
		assertSame(PartitionAlgorithmType.LIST, loadedAlgorithm.getType());
		assertSame(PartitionAlgorithmValueType.EXPRESSION, loadedAlgorithm.getValueType());
		assertEquals("region", loadedAlgorithm.getExpression());
		PrimaryPartitionDefinition loadedEast = loaded.getPartition().getPartitionDefinitions().get(0);
		assertSame(PartitionValuesType.IN, loadedEast.getType());
		assertEquals(2, loadedEast.getValues().size());
		assertEquals("'BUSAN'", loadedEast.getValues().get(1).getValue());
	}

	@Test
	public void sizeUnitsAndOptionValuesNameTheLiterals() {
		assertSame(SizeUnit.M, SizeUnit.get("M"));
		// The empty literal maps to NONE, so an absent size unit reads back as NONE rather than
		// null.
		assertSame(SizeUnit.NONE, SizeUnit.get(""));
		// Option values are looked up by their literal text, here the strings 1 and 0.
		assertSame(Checksum.ENABLE, Checksum.get("1"));
		assertSame(DelayKeyWrite.DISABLE, DelayKeyWrite.get("0"));
	}
}
