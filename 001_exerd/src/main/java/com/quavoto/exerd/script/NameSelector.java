/*
 * Script selector whose elements are name attributes, each an ObjectAttribute<String> pairing an
 * owner with a name feature, and whose operations rewrite those names in the model. makeUpperCase,
 * makeLowerCase and setValue compute a new value per attribute and skip it when unchanged.
 * Otherwise they apply it through a DSetNameCommand that Selector.simulatePreExecute primes before
 * execute. reset instead runs DResetUniqueName, with a derived flag taken from the owner's naming
 * policy proxy. Each change is logged to the ERD console's info stream with the owner's location,
 * and every method returns this for chaining.
 */
package com.quavoto.exerd.script;

import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.model.exerd.util.LocationPresenter;
import com.quavoto.exerd.model.namepolicy.NamingPolicyProxy;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class NameSelector extends Selector {

	public NameSelector(SelectorContext selectorContext, ExerdModelSelection elements) {
		super(selectorContext, elements);
	}
	
	/**
	 * Null names are skipped. A name already upper case, such as 'ORDER_ID', yields an equal value
	 * and so issues no command and no log line.
	 */
	public NameSelector makeUpperCase() {
		ExerdSelection<ObjectAttribute<String>> names = elements.toExerdSelection();
		for (ObjectAttribute<String> eachName : names) {
			String oldName = eachName.getValue();
			if (oldName == null)
				continue;
			String newName = oldName.toUpperCase();
			if (StringUtil.areSame(oldName, newName))
				continue;
			// Casting the owner to NameOwner, and later to ExerdModel for the log, requires the
			// selection to hold only attributes built by Selector's name accessors.
			DSetNameCommand setNameCommand = new DSetNameCommand((NameOwner) eachName.getOwner(), eachName.getFeature(), newName, false);
			// Priming must precede execute so the command carries the script's session and has
			// seen the pre-execute stack event.
			simulatePreExecute(setNameCommand);
			setNameCommand.execute();
			
			ErdConsolePrintStream infoStream = ErdConsole.getSingleton().getInfoStream();
			infoStream.println(KoreanMessageFormat.format(" - [{0}]의 이름을 {1}에서 {2}으로 수정하였습니다.", LocationPresenter.INSTANCE.getLocationString((ExerdModel) eachName.getOwner()), oldName, newName));
		}
		return this;
	}
	
	/**
	 * Mirror of makeUpperCase using toLowerCase: 'Order_Id' becomes 'order_id' and is logged,
	 * while 'order_id' is left untouched.
	 */
	public NameSelector makeLowerCase() {
		ExerdSelection<ObjectAttribute<String>> names = elements.toExerdSelection();
		for (ObjectAttribute<String> eachName : names) {
			String oldName = eachName.getValue();
			if (oldName == null)
				continue;
			String newName = oldName.toLowerCase();
			if (StringUtil.areSame(oldName, newName))
				continue;
			DSetNameCommand setNameCommand = new DSetNameCommand((NameOwner) eachName.getOwner(), eachName.getFeature(), newName, false);
			simulatePreExecute(setNameCommand);
			setNameCommand.execute();
			
			ErdConsolePrintStream infoStream = ErdConsole.getSingleton().getInfoStream();
			infoStream.println(KoreanMessageFormat.format(" - [{0}]의 이름을 {1}에서 {2}으로 수정하였습니다.", LocationPresenter.INSTANCE.getLocationString((ExerdModel) eachName.getOwner()), oldName, newName));
		}
		return this;
	}
	
	/**
	 * Unlike the case methods there is no null check on the current value. newName is written to
	 * every attribute whose value StringUtil.areSame does not consider equal to it.
	 */
	public NameSelector setValue(String newName) {
		ExerdSelection<ObjectAttribute<String>> names = elements.toExerdSelection();
		for (ObjectAttribute<String> eachName : names) {
			String oldName = eachName.getValue();
			if (StringUtil.areSame(oldName, newName))
				continue;
			DSetNameCommand setNameCommand = new DSetNameCommand((NameOwner) eachName.getOwner(), eachName.getFeature(), newName, false);
			simulatePreExecute(setNameCommand);
			setNameCommand.execute();
			
			ErdConsolePrintStream infoStream = ErdConsole.getSingleton().getInfoStream();
			infoStream.println(KoreanMessageFormat.format(" - [{0}]의 이름을 {1}에서 {2}으로 수정하였습니다.", LocationPresenter.INSTANCE.getLocationString((ExerdModel) eachName.getOwner()), oldName, newName));
		}
		return this;
	}
	
	/**
	 * The try wraps the whole loop, so the first exception stops the remaining names and is only
	 * printed; names reset before it stay reset.
	 */
	public NameSelector reset() {
		try {
		ExerdSelection<ObjectAttribute<String>> names = getSelectedNames();
		for (ObjectAttribute<String> eachName : names) {
			EStructuralFeature feature = eachName.getFeature();
			EObject owner = eachName.getOwner();
			NamingPolicyProxy proxy = NamingPolicyProxy.proxyFor((ExerdModel) eachName.getOwner());
			// Owners without a naming policy proxy are reset as non-derived.
			boolean isDerived = (proxy != null ? proxy.isDerived() : false);
			ExerdCommand command = new DResetUniqueName(feature, (NameOwner) owner, isDerived);
			if (command != null) {
				simulatePreExecute(command);
				command.execute();
				ErdConsolePrintStream infoStream = ErdConsole.getSingleton().getInfoStream();
				infoStream.println(KoreanMessageFormat.format(" - [{0}]의 이름을 리셋하였습니다.", LocationPresenter.INSTANCE.getLocationString((ExerdModel) eachName.getOwner())));
			}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return this;
	}
	
	/**
	 * Converts the current elements to a typed selection of name attributes; only reset calls it.
	 */
	private ExerdSelection<ObjectAttribute<String>> getSelectedNames() {
		ExerdSelection<ObjectAttribute<String>> names = elements.toExerdSelection();
		return names;
	}
	
}
