/*
 * Finds references between model elements addressed by EIdentity. The incoming search tries every
 * identity under the document root as a source with computeReferencesTo, then drops references
 * whose owner lies inside the target's subtree. The outgoing search gathers the element's own
 * non-containment references and those of its ObjectAttribute descendants, then drops references
 * whose referee lies inside. The two entry methods store their argument's root in
 * documentIdentity, which the incoming search scans, so that field must be set before the
 * do-methods are called directly. A compare filter decides which sources computeReferencesTo
 * considers.
 */
package com.quavoto.exerd.diff.merge.model;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter;
import com.quavoto.exerd.diff.ui.DefaultTypeAndFeatureFilterFactory;
import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.java.UniqueArrayList;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ObjectAttribute;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

public class RefererInfoExtension {
	/**
	 * Root scanned by doSearchIncomingReferences; it is replaced only by an argument whose root is
	 * non-null, so a root-less argument reuses the last document.
	 */
	private EIdentity documentIdentity;
	/**
	 * computeReferencesTo yields nothing for a source if doFilter rejects it or any of its
	 * ancestors.
	 */
	private TypeAndFeatureFilter filter = DefaultTypeAndFeatureFilterFactory.INSTANCE.createCompareFilter();

	/**
	 * The root is stored only when non-null; otherwise the document from an earlier call stays in
	 * effect.
	 */
	public List<ReferenceInfo> incomingRefrenceInfos(final EIdentity valueObject) {
		EIdentity root = valueObject.getRoot();
		boolean _notEquals = (!Objects.equal(root, null));
		if (_notEquals) {
			this.documentIdentity = valueObject.getRoot();
		}
		return this.doSearchIncomingReferences(valueObject);
	}

	/**
	 * Stores the root the same way as the incoming entry, though the outgoing search itself never
	 * reads documentIdentity.
	 */
	public List<ReferenceInfo> outgoingReferenceInfos(final EIdentity referenceOwner) {
		EIdentity root = referenceOwner.getRoot();
		boolean _notEquals = (!Objects.equal(root, null));
		if (_notEquals) {
			this.documentIdentity = referenceOwner.getRoot();
		}
		return this.doSearchOutgoingReferences(referenceOwner);
	}

	/**
	 * Lists references from source's model object to target's value through features that are set
	 * and are not containment, volatile, derived or transient. Each feature gives at most one
	 * entry, tested in order: map key, map value, list membership, single-value equality. The
	 * recorded owner is source lifted past ObjectAttribute and DerivedGroup levels. Source's value
	 * must be an ExerdModel, since it is cast before any check.
	 */
	public List<ReferenceInfo> computeReferencesTo(final EIdentity source, final EIdentity target) {
		final UniqueArrayList<ReferenceInfo> list = new UniqueArrayList<ReferenceInfo>();
		Object _value = source.getValue();
		final ExerdModel sourceValue = ((ExerdModel) _value);
		{

			EIdentity sourceParent = source;
			// Walks from source up its parents; the first one the filter rejects ends the search
			// with an empty list, e.g. source S with parent P where doFilter(P) is false returns
			// nothing even though doFilter(S) is true.
			boolean filtered = true;
			while (((!Objects.equal(sourceParent, null)) && filtered)) {
				{
					filtered = (filtered && this.filter.doFilter(((ExerdModel) sourceParent.getValue())));
					if (filtered) {
						sourceParent = sourceParent.getParent();
					} else {
						return list;
					}
				}
			}
			// attributes and derived groups are reported on their nearest owning identity
			EIdentity iSource = source;
			while (iSource.getValue() instanceof ObjectAttribute || iSource.getValue() instanceof DerivedGroup) {
				iSource = iSource.getParent();
			}
			final EIdentity sourceIdentity = iSource;
			final Object targetObject = target.getValue();
			final Functions.Function1<EReference, Boolean> _function = new Functions.Function1<EReference, Boolean>() {
				public Boolean apply(final EReference it) {
					return ((!it.isContainment()) && (!it.isVolatile()) && (!it.isDerived()) && (!it.isTransient())
							&& sourceValue.eIsSet(it));
				}
			};
			final Iterable<EReference> features = IterableExtensions.<EReference>filter(sourceValue.eClass().getEAllReferences(),
					_function);
			for (final EReference f : features) {
				{
					final Object v = sourceValue.eGet(f);
					// _matched makes the four tests exclusive: a map holding target as both a key
					// and a value yields only the asKey entry.
					boolean _matched = false;
					if (!_matched) {
						if (v instanceof EMap) {
							boolean _containsKey = ((EMap) v).containsKey(targetObject);
							if (_containsKey) {
								_matched = true;
								final Procedures.Procedure1<ReferenceInfo> _function_1 = new Procedures.Procedure1<ReferenceInfo>() {
									public void apply(final ReferenceInfo it) {
										it.setReferingFeature(f);
										it.setReferenceOwner(sourceIdentity);
										it.setReferee(target);
										it.setAsKey(true);
									}
								};
								RefererInfoExtension.this.addIfNotExist(list, this.newReference(_function_1));
							}
						}
					}
					if (!_matched) {
						if (v instanceof EMap) {
							boolean _containsValue = ((EMap) v).containsValue(targetObject);
							if (_containsValue) {
								_matched = true;
								final Procedures.Procedure1<ReferenceInfo> _function_2 = new Procedures.Procedure1<ReferenceInfo>() {
									public void apply(final ReferenceInfo it) {
										it.setReferingFeature(f);
										it.setReferenceOwner(sourceIdentity);
										it.setReferee(target);
										it.setAsValue(true);
									}
								};
								RefererInfoExtension.this.addIfNotExist(list, this.newReference(_function_2));
							}
						}
					}
					if (!_matched) {
						// Lists here carry neither flag, so the entry is told apart from map
						// matches only by asKey and asValue staying false.
						if (v instanceof EList) {
							boolean _contains = ((EList) v).contains(targetObject);
							if (_contains) {
								_matched = true;
								final Procedures.Procedure1<ReferenceInfo> _function_3 = new Procedures.Procedure1<ReferenceInfo>() {
									public void apply(final ReferenceInfo it) {
										it.setReferingFeature(f);
										it.setReferenceOwner(sourceIdentity);
										it.setReferee(target);
									}
								};
								RefererInfoExtension.this.addIfNotExist(list, this.newReference(_function_3));
							}
						}
					}
					if (!_matched) {
						// Single-valued case: matched when the feature value equals target's value
						// by Objects.equal.
						if (Objects.equal(v, targetObject)) {
							_matched = true;
							final Procedures.Procedure1<ReferenceInfo> _function_4 = new Procedures.Procedure1<ReferenceInfo>() {
								public void apply(final ReferenceInfo it) {
									it.setReferingFeature(f);
									it.setReferenceOwner(sourceIdentity);
									it.setReferee(target);
								}
							};
							RefererInfoExtension.this.addIfNotExist(list, this.newReference(_function_4));
						}
					}
				}
			}
			return list;
		}
	}

	/**
	 * Collects references from any element of documentIdentity to identity, leaving out those
	 * owned by identity or its contents so references inside the subtree are not reported. An
	 * identity whose value is an ObjectAttribute returns an empty list at once. documentIdentity
	 * must already be set.
	 */
	public List<ReferenceInfo> doSearchIncomingReferences(final EIdentity identity) {
		List<ReferenceInfo> result = null;
		final ArrayList<ReferenceInfo> found = new ArrayList<ReferenceInfo>();
		Object _value = identity.getValue();
		if ((_value instanceof ObjectAttribute)) {
			return found;
		} else {
			// Owners to exclude: identity itself plus everything under it.
			final UniqueArrayList<EIdentity> internal = new UniqueArrayList<EIdentity>();
			internal.add(identity);
			final Procedures.Procedure1<EIdentity> _function = new Procedures.Procedure1<EIdentity>() {
				public void apply(final EIdentity it) {
					internal.add(it);
				}
			};
			IterableExtensions.<EIdentity>forEach(identity.getAllContents(), _function);
			final Procedures.Procedure1<EIdentity> _function_1 = new Procedures.Procedure1<EIdentity>() {
				public void apply(final EIdentity it) {
					final List<ReferenceInfo> step = RefererInfoExtension.this.computeReferencesTo(it, identity);
					RefererInfoExtension.this.addAllIfNotExist(found, step);
				}
			};
			// Every identity in the document is tried as a source; addAllIfNotExist adds only
			// entries that found does not already contain by equals.
			IterableExtensions.<EIdentity>forEach(this.documentIdentity.getAllContents(), _function_1);
			final Functions.Function1<ReferenceInfo, Boolean> _function_2 = new Functions.Function1<ReferenceInfo, Boolean>() {
				public Boolean apply(final ReferenceInfo it) {
					boolean _contains = internal.contains(it.getReferenceOwner());
					return Boolean.valueOf((!_contains));
				}
			};
			// Applies the exclusion by owner and copies the survivors into a new list.
			final Iterable<ReferenceInfo> _filter = IterableExtensions.<ReferenceInfo>filter(found, _function_2);
			result = IterableExtensions.<ReferenceInfo>toList(_filter);
			return result;
		}
	}

	/**
	 * Collects references leaving identity: for a non-containment identity, first an entry linking
	 * its seed's parent to the seed, then the non-containment references of identity and of each
	 * ObjectAttribute under it. References whose referee is identity (when contained) or a
	 * contained attribute are dropped. ObjectAttribute and DerivedGroup identities return an empty
	 * list.
	 */
	public List<ReferenceInfo> doSearchOutgoingReferences(final EIdentity identity) {
		final ArrayList<ReferenceInfo> result = new ArrayList<ReferenceInfo>();
		final UniqueArrayList<EIdentity> internal = new UniqueArrayList<EIdentity>();
		Object _value = identity.getValue();
		if ((!(_value instanceof ObjectAttribute)) && (!(_value instanceof DerivedGroup))) {
			final EStructuralFeature feature = identity.getGuardingFeature();
			// A containment identity is added to internal, so references pointing back at it are
			// removed by the final filter.
			boolean _isContainment = identity.isContainment();
			if (_isContainment) {
				internal.add(identity);
			} else {
				boolean _or = false;
				boolean _or_1 = false;
				boolean _isDerived = feature.isDerived();
				if (_isDerived) {
					_or_1 = true;
				} else {
					boolean _isTransient = feature.isTransient();
					_or_1 = (_isDerived || _isTransient);
				}
				if (_or_1) {
					_or = true;
				} else {
					boolean _isVolatile = feature.isVolatile();
					_or = (_or_1 || _isVolatile);
				}
				// The nested blocks compute derived OR transient OR volatile on the guarding
				// feature; any of them skips the seed entry.
				if (_or) {
				} else {
					// The seed becomes the referee, its parent the owner and its guarding feature
					// the feature in each entry built below.
					final EIdentity seed = identity.getSeed();
					Object _value_1 = seed.getValue();
					// The seed's value must be an ExerdModel for this cast.
					final ExerdModel seedModel = ((ExerdModel) _value_1);
					boolean _and = false;
					boolean _isEntryKey = identity.isEntryKey();
					if (!_isEntryKey) {
						_and = false;
					} else {
						_and = (_isEntryKey && (identity.getValue() instanceof ExerdModel));
					}
					// Entry keys and entry values are tested before the container lookup, so a map
					// key yields asKey and a map value asValue.
					if (_and) {
						final Procedures.Procedure1<ReferenceInfo> _function = new Procedures.Procedure1<ReferenceInfo>() {
							public void apply(final ReferenceInfo it) {
								it.setReferenceOwner(seed.getParent());
								it.setReferee(seed);
								it.setReferingFeature(seed.getGuardingFeature());
								it.setAsKey(true);
							}
						};
						final ReferenceInfo keyReference = this.newReference(_function);
						result.add(keyReference);
					} else {
						boolean _and_1 = false;
						boolean _isEntryValue = identity.isEntryValue();
						if (!_isEntryValue) {
							_and_1 = false;
						} else {
							_and_1 = (_isEntryValue && (identity.getValue() instanceof ExerdModel));
						}
						if (_and_1) {
							final Procedures.Procedure1<ReferenceInfo> _function_1 = new Procedures.Procedure1<ReferenceInfo>() {
								public void apply(final ReferenceInfo it) {
									it.setReferenceOwner(seed.getParent());
									it.setReferee(seed);
									it.setReferingFeature(seed.getGuardingFeature());
									it.setAsValue(true);
								}
							};
							final ReferenceInfo valueReference = this.newReference(_function_1);
							result.add(valueReference);
						} else {
							// A DerivedGroup guardian is swapped for its owner, and the feature
							// named by the seed model's containing feature is read from that
							// object.
							EObject g = seed.getGuardian();
							if ((g instanceof DerivedGroup)) {
								g = ((DerivedGroup) g).getOwner();
							}
							final Object v = g.eGet(seedModel.eContainingFeature());
							boolean _matched = false;
							// A list-valued feature records an asKey entry for the seed; a single
							// ExerdModel value records an unflagged entry only when identity has
							// at least one child.
							if (!_matched) {
								if (v instanceof EList) {
									_matched = true;
									Object _value_2 = identity.getValue();
									if ((_value_2 instanceof ExerdModel)) {
										final Procedures.Procedure1<ReferenceInfo> _function_2 = new Procedures.Procedure1<ReferenceInfo>() {
											public void apply(final ReferenceInfo it) {
												it.setReferenceOwner(seed.getParent());
												it.setReferee(seed);
												it.setReferingFeature(seed.getGuardingFeature());
												it.setAsKey(true);
											}
										};
										final ReferenceInfo keyReference_1 = this.newReference(_function_2);
										result.add(keyReference_1);
									}
								}
							}
							if (!_matched) {
								if (v instanceof ExerdModel) {
									boolean _and_2 = false;
									int _size = identity.getChildren().size();
									boolean _greaterThan = (_size > 0);
									if (!_greaterThan) {
										_and_2 = false;
									} else {
										_and_2 = (_greaterThan && true);
									}
									if (_and_2) {
										_matched = true;
										final Procedures.Procedure1<ReferenceInfo> _function_3 = new Procedures.Procedure1<ReferenceInfo>() {
											public void apply(final ReferenceInfo it) {
												it.setReferenceOwner(seed.getParent());
												it.setReferee(seed);
												it.setReferingFeature(seed.getGuardingFeature());
											}
										};
										this.addIfNotExist(result, this.newReference(_function_3));
									}
								}
							}
						}
					}
				}
			}
			// The identity's own non-containment references are appended after any seed entry.
			result.addAll(this.computeOutgoingReferernce(identity));
			// Keeps only descendants whose value is an ObjectAttribute; the DerivedGroup test can
			// exclude only objects that are both.
			final Functions.Function1<EIdentity, Boolean> _function_4 = new Functions.Function1<EIdentity, Boolean>() {
				public Boolean apply(final EIdentity it) {
					boolean _xblockexpression = false;
					{
						boolean _and = false;
						boolean _isAttribute = (it.getValue() instanceof ObjectAttribute);
						if (!_isAttribute) {
							_and = false;
						} else {
							boolean _isDerived_1 = (it.getValue() instanceof DerivedGroup);
							_and = (_isAttribute && (!_isDerived_1));
						}
						boolean result = _and;
						_xblockexpression = (result);
					}
					return Boolean.valueOf(_xblockexpression);
				}
			};
			Iterable<EIdentity> _filter = IterableExtensions.<EIdentity>filter(identity.getAllContents(true), _function_4);
			final Procedures.Procedure1<EIdentity> _function_5 = new Procedures.Procedure1<EIdentity>() {
				public void apply(final EIdentity it) {
					// Contained attributes join internal so references pointing at them are
					// dropped; every kept attribute still contributes its own outgoing references.
					boolean _isContainment = it.isContainment();
					if (_isContainment) {
						internal.add(it);
					}
					final List<ReferenceInfo> step = RefererInfoExtension.this.computeOutgoingReferernce(it);
					result.addAll(step);
				}
			};
			IterableExtensions.<EIdentity>forEach(_filter, _function_5);
			// Final exclusion by referee, returned as a new list.
			final Functions.Function1<ReferenceInfo, Boolean> _function_6 = new Functions.Function1<ReferenceInfo, Boolean>() {
				public Boolean apply(final ReferenceInfo it) {
					boolean _contains = internal.contains(it.getReferee());
					return Boolean.valueOf((!_contains));
				}
			};
			final Iterable<ReferenceInfo> _filter_1 = IterableExtensions.<ReferenceInfo>filter(result, _function_6);
			return IterableExtensions.<ReferenceInfo>toList(_filter_1);
		}
		// Reached only for ObjectAttribute or DerivedGroup identities, so it returns the empty
		// list.
		return result;
	}

	/**
	 * Builds entries from identity's children under each reference of its model that is not
	 * containment, derived, transient or volatile. Unlike computeReferencesTo, unset features are
	 * not skipped, and referees come from the identity tree through getChildren, getChild and
	 * their seeds rather than from the feature values. The identity's value must be an ExerdModel.
	 * Only the single-valued branch checks for duplicates.
	 */
	public List<ReferenceInfo> computeOutgoingReferernce(final EIdentity identity) {
		final ArrayList<ReferenceInfo> result = new ArrayList<ReferenceInfo>();
		Object _value = identity.getValue();
		final ExerdModel model = ((ExerdModel) _value);
		final Functions.Function1<EReference, Boolean> _function = new Functions.Function1<EReference, Boolean>() {
			public Boolean apply(final EReference it) {
				return ((!it.isContainment()) && (!it.isDerived()) && (!it.isTransient()) && (!it.isVolatile()));
			}
		};
		final Iterable<EReference> featureList = IterableExtensions.<EReference>filter(model.eClass().getEAllReferences(),
				_function);
		for (final EReference f : featureList) {
			{
				final Object v = model.eGet(f);
				boolean _matched = false;
				if (!_matched) {
					if (v instanceof EMap) {
						_matched = true;
						// For a map feature, each child identity whose own value is an ExerdModel
						// adds an asValue entry built from its seed.
						final EList<EIdentity> children = identity.getChildren(f);
						for (final EIdentity child : children) {
							{
								final EIdentity seed = child.getSeed();
								Object key = null;
								Object value = child.getValue();
								if ((key instanceof ExerdModel)) {
									final Procedures.Procedure1<ReferenceInfo> _function_1 = new Procedures.Procedure1<ReferenceInfo>() {
										public void apply(final ReferenceInfo it) {
											it.setReferenceOwner(seed.getParent());
											it.setReferee(seed);
											it.setReferingFeature(seed.getGuardingFeature());
											it.setAsKey(true);
										}
									};
									final ReferenceInfo keyReference = this.newReference(_function_1);
									result.add(keyReference);
								}
								if ((value instanceof ExerdModel)) {
									final Procedures.Procedure1<ReferenceInfo> _function_2 = new Procedures.Procedure1<ReferenceInfo>() {
										public void apply(final ReferenceInfo it) {
											it.setReferenceOwner(seed.getParent());
											it.setReferee(seed);
											it.setReferingFeature(seed.getGuardingFeature());
											it.setAsValue(true);
										}
									};
									final ReferenceInfo valueReference = this.newReference(_function_2);
									result.add(valueReference);
								}
							}
						}
					}
				}
				if (!_matched) {
					if (v instanceof EList) {
						_matched = true;
						final EList<EIdentity> children_1 = identity.getChildren(f);
						// For a list feature, each child whose seed value is an ExerdModel adds an
						// entry flagged asKey, with the seed's parent as owner.
						for (final EIdentity each : children_1) {
							{
								final EIdentity seed = each.getSeed();
								Object _value_2 = seed.getValue();
								if ((_value_2 instanceof ExerdModel)) {
									final Procedures.Procedure1<ReferenceInfo> _function_3 = new Procedures.Procedure1<ReferenceInfo>() {
										public void apply(final ReferenceInfo it) {
											it.setReferenceOwner(seed.getParent());
											it.setReferee(seed);
											it.setReferingFeature(seed.getGuardingFeature());
											it.setAsKey(true);
										}
									};
									final ReferenceInfo keyReference_1 = this.newReference(_function_3);
									result.add(keyReference_1);
								}
							}
						}
					}
				}
				if (!_matched) {
					if (v instanceof ExerdModel) {
						boolean _and = false;
						// Counts 0 or 1 child identity under f, so a set single-valued reference
						// with no child identity in the tree yields no entry.
						int _size = (identity.getChild(f) == null ? 0 : 1);
						boolean _greaterThan = (_size > 0);
						if (!_greaterThan) {
							_and = false;
						} else {
							_and = (_greaterThan && true);
						}
						if (_and) {
							_matched = true;
							// The seed of the child under this feature is reported for a single-valued feature.
							final EIdentity seed = identity.getChild(f).getSeed();
							final Procedures.Procedure1<ReferenceInfo> _function_4 = new Procedures.Procedure1<ReferenceInfo>() {
								public void apply(final ReferenceInfo it) {
									it.setReferenceOwner(seed.getParent());
									it.setReferee(seed);
									it.setReferingFeature(seed.getGuardingFeature());
								}
							};
							this.addIfNotExist(result, this.newReference(_function_4));
						}
					}
				}
			}
		}
		return result;
	}

	/**
	 * Appends e only when list.contains(e) is false, judged by the element's equals, and returns
	 * the same list so calls can be chained.
	 */
	public <T extends Object> List<T> addIfNotExist(final List<T> list, final T e) {
		final boolean contains = list.contains(e);
		boolean _equals = Objects.equal(Boolean.valueOf(contains), Boolean.valueOf(false));
		if (_equals) {
			list.add(e);
		}
		return list;
	}

	/**
	 * Appends the elements of e that list lacks; the filter is lazy and checks list as it grows,
	 * so an element repeated within e is added once under equals.
	 */
	public <T extends Object> List<T> addAllIfNotExist(final List<T> list, final Iterable<T> e) {
		final Functions.Function1<T, Boolean> _function = new Functions.Function1<T, Boolean>() {
			public Boolean apply(final T it) {
				boolean _contains = list.contains(it);
				return Boolean.valueOf((!_contains));
			}
		};
		Iterables.<T>addAll(list, IterableExtensions.<T>filter(e, _function));
		return list;
	}

	/**
	 * Creates an empty ReferenceInfo and runs the initializer on it before returning it, so each
	 * caller sets only the fields it needs and unset flags stay false.
	 */
	private ReferenceInfo newReference(final Procedures.Procedure1<? super ReferenceInfo> initializer) {
		ReferenceInfo _referenceInfo = new ReferenceInfo();
		final ReferenceInfo r = _referenceInfo;
		initializer.apply(r);
		return r;
	}
}
