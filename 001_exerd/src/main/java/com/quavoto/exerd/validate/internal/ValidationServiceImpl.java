/*
 * Collects validation types, validators and result-assist providers contributed to a single
 * Eclipse extension point, and runs validation over an edit domain. Each of the three kinds is
 * read lazily on first use, guarded by its own load flag, and loading validators or assist
 * providers first loads the types. validate asks each active validator in turn for results and
 * merges them into one result, while getAssist gathers assists from every provider registered for
 * a result's type. Providers are kept in one set per validation type, and registrations made in
 * code go into the same collections as those read from the extension point.
 */
package com.quavoto.exerd.validate.internal;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.eclipse.SubProgressMonitor;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.validate.IValdationResultAssistProvider;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationResultAssist;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * 验证服务的默认实现.<br>
 */
public class ValidationServiceImpl implements IValidationService {
	/** extension point id */
	public static final String EXT_POINT_ID = "com.quavoto.exerd.core.validation";
	/** xml tag */
	public static final String NODE_VALIDATION_TYPE = "validation-type";
	/** xml tag */
	public static final String NODE_VALIDATOR = "validator";
	/** xml tag */
	public static final String NODE_ASSIST_PROVIDER = "assist-provider";

	/**
	 * Holds validators in insertion order; addValidator does not check membership, so the same
	 * validator can be held twice.
	 */
	private ArrayList<IValidator> validators = new ArrayList<IValidator>();
	/**
	 * Types keyed by id; registering a second type with the same id replaces the first.
	 */
	private Map<String, IValidationType> types = new HashMap<String, IValidationType>();
	/**
	 * Filled by getAssistProvidersFor, which creates and stores an empty set the first time a type
	 * is asked for; a provider equal to one already in the set is not added again.
	 */
	private Map<IValidationType, Set<IValdationResultAssistProvider>> assistProviders = new HashMap<IValidationType, Set<IValdationResultAssistProvider>>();

	/** 已经载入了validation type 节点的flag */
	private boolean typeLoad;

	/** 已经载入了validator节点的flag */
	private boolean validatorLoad;
	/** 已经载入了AssistProvider节点的flag */
	private boolean assistLoad;

	@Override
	public void addValidationAssistProvider(IValdationResultAssistProvider aAssistProvider) {
		// The lookup loads the extension providers first if that has not happened yet, so a
		// registration made in code before first use does not stop the extension ones from loading
		// later.
		Set<IValdationResultAssistProvider> pool = getAssistProvidersFor(aAssistProvider.getSupportType());
		pool.add(aAssistProvider);
	}

	@Override
	public void addValidator(IValidator aValidator) {
		validators.add(aValidator);
	}

	@Override
	public List<IValidationResultAssist> getAssist(final ExerdEditDomain aEditDomain,
			final IValidationResult aValidationResult, IProgressMonitor aMonitor) {
		if (aMonitor == null) {
			aMonitor = new NullProgressMonitor();
		}
		if (assistLoad == false) {
			this.loadAssists();
		}

		// holds the result
		ArrayList<IValidationResultAssist> result = new ArrayList<IValidationResultAssist>();
		// providers that support current validation result type
		Set<IValdationResultAssistProvider> providers = this.getAssistProvidersFor(aValidationResult.getType());

		// get the assist if there is at least one
		int supportorSize = providers.size();
		if (supportorSize > 0) {
			// enter sub process
			aMonitor.beginTask(Messages.ValidationServiceImpl_4, 100 * supportorSize);
			// process providers one by one
			Iterator<IValdationResultAssistProvider> it = providers.iterator();
			while (it.hasNext()) {
				IValdationResultAssistProvider eachProvider = it.next();
				SubProgressMonitor subMonitor = new SubProgressMonitor(aMonitor, 100, 4);
				// query available assist from the provider
				List<IValidationResultAssist> eachResult = eachProvider.getAvliableAsssit(aEditDomain,
						aValidationResult, subMonitor);
				// add to result if there is at least one result
				if (eachResult != null && eachResult.size() > 0) {
					result.addAll(eachResult);
				}
			}
			// end sub process
			aMonitor.done();
			return result;
		} else {
			return result;
		}
	}

	/**
	 * 获取指定的 validation type 对应的所有提供者.<br>
	 * 
	 * @param aType
	 * @return provider set
	 */
	private Set<IValdationResultAssistProvider> getAssistProvidersFor(IValidationType aType) {
		// validation assist provider node is loaded
		if (assistLoad == false) {
			this.loadAssists();
		}
		// The map is keyed by the type object itself, not by its id.
		Set<IValdationResultAssistProvider> set = assistProviders.get(aType);
		// A missing entry is created and stored, so even a type with no providers leaves an empty
		// set in the map.
		if (set == null) {
			set = new HashSet<IValdationResultAssistProvider>();
			assistProviders.put(aType, set);
		}
		return set;
	}

	@Override
	public IValidationType getValidationType(String aValidationTypeId) {
		// validation type is loaded
		if (typeLoad == false) {
			loadTypes();
		}
		// Returns null for an id that no registered type has.
		return types.get(aValidationTypeId);
	}

	@Override
	public List<IValidator> getValidators() {
		if (validatorLoad == false) {
			loadValidators();
		}
		return validators;
	}

	@Override
	public boolean isAssistAvailable(IValidationResult aResult) {
		if (assistLoad == false) {
			loadAssists();
		}
		if (aResult == null) {
			return false;
		}
		// True when at least one provider is registered for the result's type.
		return getAssistProvidersFor(aResult.getType()).isEmpty() == false;
	}

	/**
	 * 通过扩展点，加载所有 validation assist provider 的实现.
	 */
	private void loadAssists() {
		if (assistLoad) {
			return;
		}
		// The flag is set before any provider is registered, because addValidationAssistProvider
		// calls getAssistProvidersFor, which would otherwise call loadAssists again for every
		// element.
		this.assistLoad = true;
		// type must be loaded
		if (typeLoad == false) {
			this.loadTypes();
		}
		IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint(EXT_POINT_ID);
		IConfigurationElement[] elements = point.getConfigurationElements();
		// The extension point mixes all three element kinds, so each loader scans every element
		// and keeps only its own tag; an element that throws is printed and skipped, and the rest
		// still load.
		for (IConfigurationElement each : elements) {
			try {
				if (StringUtil.areSame(each.getName(), NODE_ASSIST_PROVIDER)) {
					ValidationResultAssistProviderContribution provider = new ValidationResultAssistProviderContribution(
							each);
					addValidationAssistProvider(provider);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		TaskLog.message(Messages.ValidationServiceImpl_5);
	}

	/**
	 * 通过扩展点，加载所有 validation type 的实现.
	 */
	private void loadTypes() {
		if (typeLoad) {
			return;
		}
		// Because the flag is set first, an exception from the registry lookup leaves types marked
		// as loaded and they are not read again.
		this.typeLoad = true;
		IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint(EXT_POINT_ID);
		IConfigurationElement[] elements = point.getConfigurationElements();
		for (IConfigurationElement each : elements) {
			try {
				if (StringUtil.areSame(each.getName(), NODE_VALIDATION_TYPE)) {
					ValidationTypeContribution type = new ValidationTypeContribution(each);
					registerValidationType(type);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		TaskLog.message(Messages.ValidationServiceImpl_6);
	}

	/**
	 * 通过扩展点，加载所有 validator 的实现.
	 */
	private void loadValidators() {
		if (validatorLoad) {
			return;
		}
		// validation type must be loaded
		if (typeLoad == false) {
			this.loadTypes();
		}
		// addValidator never calls back into loading, so setting the flag after loadTypes causes
		// no recursion.
		this.validatorLoad = true;
		IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint(EXT_POINT_ID);
		IConfigurationElement[] elements = point.getConfigurationElements();
		for (IConfigurationElement each : elements) {
			try {
				if (StringUtil.areSame(each.getName(), NODE_VALIDATOR)) {
					ValidatorContribution contribution = new ValidatorContribution(each);
					addValidator(contribution);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		TaskLog.message(Messages.ValidationServiceImpl_7);
	}

	@Override
	public void registerValidationType(IValidationType aValidationType) {
		types.put(aValidationType.getId(), aValidationType);
	}

	@Override
	public void removeValidator(IValidator aValidator) {
		validators.remove(aValidator);
	}

	@Override
	public IValidationResult validate(final ExerdEditDomain aEditDomain, IProgressMonitor aMonitor) {
		// no validator found, return a empty validation result
		if (getValidators().size() == 0) {
			// With no validators at all, a fresh empty result is returned and the monitor is never
			// started.
			return new ValidationResult(null);
		}
		if (aMonitor == null) {
			aMonitor = new NullProgressMonitor();
		}
		IValidationResult result = new ValidationResult(null);
		aMonitor.beginTask(Messages.ValidationServiceImpl_8, 10000);
		List<IValidator> activeValidators = getActiveValidators(aEditDomain);
		// The 10000 units are split evenly, so 3 active validators get 3333 each; an empty active
		// list gives 0 and the loop does not run.
		int amount = activeValidators.isEmpty() ? 0 : 10000 / activeValidators.size();
		// Iterates over a copied array because a failing validator may be removed from the live
		// list inside the loop.
		for (IValidator eachValidator : activeValidators.toArray(new IValidator[activeValidators.size()])) {
			// Cancellation is checked before each validator; results gathered so far are still
			// returned.
			if (aMonitor.isCanceled()) {
				break;
			}
			SubProgressMonitor subProgressMonitor = new SubProgressMonitor(aMonitor, amount, 4);
			try {
				List<IValidationResult> eachResult = eachValidator.validate(aEditDomain, subProgressMonitor);
				if (eachResult != null) {
					result.addAll(eachResult);
				}
			} catch (Exception e) {
				String message = null;
				if (eachValidator instanceof ValidatorContribution) {
					ValidatorContribution vc = (ValidatorContribution) eachValidator;
					message = MessageFormat.format(Messages.ValidationServiceImpl_9, vc.getName(), vc.getId());
				} else {
					message = MessageFormat.format(Messages.ValidationServiceImpl_10, eachValidator.getClass()
							.getCanonicalName());
				}
				// remove the validator when in product mode.
				if (Platform.inDevelopmentMode() == false) {
					removeValidator(eachValidator);
					IStatus log = new Status(IStatus.ERROR, "com.quavoto.exerd.core", MessageFormat.format(
							Messages.ValidationServiceImpl_11, message), e);
					ExerdCore.getDefault().getLog().log(log);
				} else {
					Debug.bug(message);
					e.printStackTrace();
				}
			}finally{
				// Closes the slice whether the validator returned or threw, so the parent
				// monitor's progress advances either way.
				subProgressMonitor.done();
			}
		}
		if(aMonitor.equals(aMonitor)){
			aMonitor.done();
			
		}
		return result;
	}

	/**
	 * 获取需要执行的验证器，不包括已经被过滤掉的.
	 * 
	 * @param aEditDomain
	 * @return validator list
	 */
	private List<IValidator> getActiveValidators(final ExerdEditDomain aEditDomain) {
		Iterable<IValidator> active = IterableExtensions.filter(getValidators(), new Functions.Function1<IValidator, Boolean>() {
			@Override
			public Boolean apply(IValidator aValidator) {
				// Only validators read from the extension point are filtered by preferences and
				// target product; validators added in code are always kept.
				if (aValidator instanceof ValidatorContribution) {
					ValidatorContribution v = (ValidatorContribution) aValidator;
					boolean need = v.hasToValidate(aEditDomain);
					if (need) {
						return true;
					}
					return false;
				}
				return true;
			}
		});
		// Copies the filtered iterable into a list so its size can be used to split the progress.
		return IterableExtensions.toList(active);
	}
}
