/*
 * Shows and edits a MySQL schema's physical character set and collation through two combo editors
 * bound to the schema's SchemaProperties. The collation choices depend on the character set
 * currently stored. When none is set, every collation in the loaded definition is offered;
 * otherwise only that character set's collations are offered. An adapter attached to the input
 * schema watches for character set changes and rebuilds the collation items on the UI thread,
 * keeping the shown text. setInput moves that adapter from the old schema to the new one, and
 * dispose removes it. createContents expects the input to already be a Schema with physical
 * properties.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.SchemaProperties;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.mysql.propertypage.internal.CollationCharacterSetLoader;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

public class SchemaPhysicalPropertyTab extends PropertyTab {

	private EcoreComboFieldEditor characterSetFieldEditor;

	private EcoreComboFieldEditor collationFieldEditor;

	private CollationCharacterSetDefinition definition;

	/**
	 * Loads the character set and collation definition on first use and caches it. If loading
	 * throws IOException, the trace is printed and the field stays null, so the next call tries
	 * the load again.
	 */
	private CollationCharacterSetDefinition getDefinition() {

		if( definition == null ) {

			try {
				definition = CollationCharacterSetLoader.load();
			} catch( IOException e ) {
				e.printStackTrace();
			}

		}

		return definition;
	}

	/**
	 * Casts the input to Schema and its physical properties to SchemaProperties. Returns null only
	 * when there is no input.
	 */
	private SchemaProperties getShcemaProperties() {

		Schema schema = ( Schema ) getInput();

		if( schema != null ) {

			return ( SchemaProperties ) schema.getPhysicalProperties();

		}

		return null;
	}

	/**
	 * Starts with an empty entry so that "no character set" can be chosen, then adds each
	 * character set name in definition order. For example, sets A and B give ["", "A", "B"].
	 */
	private String[] getCharacterSetNameLiterals() {

		List<String> characterSetNameLiteralList = new ArrayList<>();

		characterSetNameLiteralList.add( "" );

		for( CharacterSet characterSet : getDefinition().getCharacterSets() ) {

			characterSetNameLiteralList.add( characterSet.getName() );

		}

		return characterSetNameLiteralList.toArray( new String[characterSetNameLiteralList.size()] );
	}

	/**
	 * Always starts with an empty entry. A null or blank character set lists every collation in
	 * the definition. Otherwise only the collations of the set whose name matches exactly are
	 * listed, so an unknown name yields just [""].
	 */
	private String[] getCollationLiterals() {

		List<String> collationNameLiteralList = new ArrayList<>();

		collationNameLiteralList.add( "" );

		String characterSet = getShcemaProperties().getCharacterSet();

		if( characterSet == null || characterSet.trim().equals( "" ) ) {

			for( Collation collation : getDefinition().getCollations() ) {
				collationNameLiteralList.add( collation.getName() );
			}

		} else {

			for( CharacterSet eachCharacterSet : getDefinition().getCharacterSets() ) {

				if( characterSet.equals( eachCharacterSet.getName() ) ) {

					for( Collation collation : eachCharacterSet.getCollations() ) {
						collationNameLiteralList.add( collation.getName() );
					}

				}

			} // for

		} // if

		return collationNameLiteralList.toArray( new String[collationNameLiteralList.size()] );
	}

	/**
	 * Builds a two-column grid of equal width. Each cell holds a label and a combo. Items are
	 * filled before the editors are bound to the model.
	 */
	@Override
	protected void createContents( Composite parent ) {

		GridData layoutData = null;
		GridLayout layout = null;
		Composite container = new Composite( parent, SWT.NONE );

		layout = new GridLayout( 2, true );
		container.setLayout( layout );

		layoutData = new GridData( GridData.FILL_BOTH );
		container.setLayoutData( layoutData );


		Composite characterSetContainer = new Composite( container, SWT.NONE );

		layout = new GridLayout( 2, false );
		characterSetContainer.setLayout( layout );

		layoutData = new GridData( GridData.FILL_HORIZONTAL );
		characterSetContainer.setLayoutData( layoutData );

		Label characterSetLabel = new Label( characterSetContainer, SWT.NONE );
		characterSetLabel.setText( Messages.문자_셋 + ": " );

		characterSetFieldEditor = new EcoreComboFieldEditor( characterSetContainer, SWT.BORDER, getCommandStack() );
		characterSetFieldEditor.setEditingSupport( new CharacterSetEditingSupport() );

		characterSetFieldEditor.setItems( getCharacterSetNameLiterals() );

		layoutData = new GridData( GridData.FILL_HORIZONTAL );
		characterSetFieldEditor.getControl()
			.setLayoutData( layoutData );

		Composite collationContainer = new Composite( container, SWT.NONE );

		layout = new GridLayout( 2, false );
		collationContainer.setLayout( layout );

		layoutData = new GridData( GridData.FILL_HORIZONTAL );
		collationContainer.setLayoutData( layoutData );

		Label collationLabel = new Label( collationContainer, SWT.NONE );
		collationLabel.setText( Messages.문자_조합 + ": " );

		collationFieldEditor = new EcoreComboFieldEditor( collationContainer, SWT.BORDER, getCommandStack() );
		collationFieldEditor.setEditingSupport( new CollationEditingSupport() );

		// Uses the character set stored at build time; later changes are picked up by the
		// collations updator.
		collationFieldEditor.setItems( getCollationLiterals() );

		layoutData = new GridData( GridData.FILL_HORIZONTAL );
		collationFieldEditor.getControl()
			.setLayoutData( layoutData );

		// Binding needs the input to be set already, because a null input fails at the physical
		// properties lookup.
		Schema schema = ( Schema ) getInput();

		SchemaProperties schemaProperties = ( SchemaProperties ) schema.getPhysicalProperties();

		characterSetFieldEditor.setInput( schemaProperties, MySQLPackage.eINSTANCE.getSchemaProperties_CharacterSet() );

		collationFieldEditor.setInput( schemaProperties, MySQLPackage.eINSTANCE.getSchemaProperties_Collation() );

	}

	/**
	 * The adapter is removed from the previous Schema before super replaces the input, and then
	 * added to the new one. This leaves at most one attachment, even when the same schema is set
	 * twice.
	 */
	@Override
	public void setInput( Object input ) {

		if( getInput() instanceof Schema ) {

			Schema schema = ( Schema ) getInput();
			if( schema != null && schema.eAdapters()
				.contains( getCollationsUpdator() ) ) {
				schema.eAdapters()
					.remove( getCollationsUpdator() );
			}

		}

		super.setInput( input );

		if( input instanceof Schema ) {

			Schema schema = ( Schema ) input;
			schema.eAdapters()
				.add( getCollationsUpdator() );

		}

	}

	public void selectionChanged( SelectionChangedEvent event ) {}


	// 겟터들
	private TracableEContentAdapter collationsUpdator;

	/**
	 * Created lazily and reused, so that contains and remove find the very instance that was
	 * added.
	 */
	private TracableEContentAdapter getCollationsUpdator() {

		if( collationsUpdator == null ) {

			collationsUpdator = new TracableEContentAdapter( "속성 대화상자: 스키마 - 물리속성 탭 갱신자" ) {

				@Override
				public void notifyChanged( Notification notification ) {
					super.notifyChanged( notification );

					// Only character set changes on SchemaProperties trigger a refresh; other
					// notifications just pass through to super.
					if( notification.getNotifier() instanceof SchemaProperties ) {

						if( notification.getFeature() == MySQLPackage.eINSTANCE.getSchemaProperties_CharacterSet() ) {

							// The refresh is deferred to the UI thread. The runnable checks for
							// disposal because the tab may be gone before it runs.
							Display.getDefault()
								.asyncExec( new Runnable() {

								public void run() {
									if( collationFieldEditor != null && collationFieldEditor.isDisposed() == false ) {

										// Saves the displayed text so it can be put back after
										// setItems replaces the list, even if that collation is no
										// longer among the items.
										String oldValue = collationFieldEditor.getControl()
											.getText();

										collationFieldEditor.setItems( getCollationLiterals() );

										collationFieldEditor.getControl()
											.setText( oldValue );

									}

								}

							} );

						}

					}

				}

			};

		}

		return collationsUpdator;
	}

	@Override
	public void dispose() {

		Schema schema = ( Schema ) getInput();
		if( schema != null && schema.eAdapters()
			.contains( getCollationsUpdator() ) ) {
			schema.eAdapters()
				.remove( getCollationsUpdator() );
		}

	}


	// 내부클래스들

	private class CharacterSetEditingSupport extends AbstractEcoreComboEditingSupport {

		public CharacterSetEditingSupport() {
			super( true );
		}

		/**
		 * Recomputed on each call, so editing always sees the current definition.
		 */
		@Override
		protected List<?> getItems() {
			return Arrays.asList( getCharacterSetNameLiterals() );
		}

	}

	private class CollationEditingSupport extends AbstractEcoreComboEditingSupport {

		public CollationEditingSupport() {
			super( true );
		}

		/**
		 * Recomputed on each call, so the list follows whatever character set is stored at that
		 * moment.
		 */
		@Override
		protected List<?> getItems() {
			return Arrays.asList( getCollationLiterals() );
		}

	}

}
