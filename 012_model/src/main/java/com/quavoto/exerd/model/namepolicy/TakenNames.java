/*
 * Keeps a live index of the logical and physical names held by NameOwner objects of chosen types
 * inside one ExerdModel, and records which names are shared. The constructor validates the types,
 * attaches an EcoreDocumentWatcher and then walks the model once through init, so later additions,
 * renames and removals keep the index current. For each kind of name, one map holds the first
 * holder of each name and a second map lists any further holders. Removing the holder promotes the
 * first listed one. Query methods answer whether a name is taken or conflicting and build
 * NameConfliction sets. dispose detaches the watcher and drops all state.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.library.ecore.EcoreDocumentWatcher;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 논리명과 물리명을 관리하는 클래스입니다.
 */
@SuppressWarnings("all")
public class TakenNames implements ITakenNames {
  private ExerdModel context;
  
  /**
   * Maps each non-empty name to its current primary holder. Every name of an indexed object
   * appears here exactly once, whatever its number of holders.
   */
  private Map<String, NameOwner> logicalMap = new HashMap<String, NameOwner>();
  
  private Map<String, NameOwner> physicalMap = new HashMap<String, NameOwner>();
  
  /**
   * Holds the extra holders of a name beyond its primary one. Entries are created with one element
   * and removed once they empty, so an entry exists only for a name that is in logicalMap and has
   * two or more holders.
   */
  private Map<String, List<NameOwner>> logicalConfilction = new HashMap<String, List<NameOwner>>();
  
  private Map<String, List<NameOwner>> physicalConfilction = new HashMap<String, List<NameOwner>>();
  
  /**
   * Only objects that are NameOwner and instances of one of these types are indexed or answered
   * about.
   */
  private Class<?>[] targetTypes;
  
  private EcoreDocumentWatcher watcher;
  
  /**
   * Rejects a null model, a null or empty type list, and any type not assignable to NameOwner,
   * each with IllegalArgumentException.
   */
  public TakenNames(final ExerdModel context, final Class<?>... targetTypes) {
    if (((context == null) || ((targetTypes == null) || (targetTypes.length == 0)))) {
      throw new IllegalArgumentException();
    }
    for (final Class<?> eachType : targetTypes) {
      boolean _isAssignableFrom = NameOwner.class.isAssignableFrom(eachType);
      boolean _not = (!_isAssignableFrom);
      if (_not) {
        throw new IllegalArgumentException(MessageFormat.format("{0}은 NameOwner가 아닙니다!", eachType.getSimpleName()));
      }
    }
    this.context = context;
    this.targetTypes = targetTypes;
    // The watcher is attached before init walks the model. Each callback filters through
    // isMatchingType, and only logical-name and physical-name feature changes are acted on.
    final EcoreDocumentWatcher _function = new EcoreDocumentWatcher(context, "이름 감시자") {
      public void entryAdded(final EObject parent, final EObject newEntry) {
        boolean _isMatchingType = TakenNames.this.isMatchingType(newEntry);
        if (_isMatchingType) {
          TakenNames.this.addName(((NameOwner) newEntry));
        }
      }
      
      protected void entryChagned(final EObject eObj, final EStructuralFeature feature, final Object oldValue, final Object newValue) {
        boolean _isMatchingType = TakenNames.this.isMatchingType(eObj);
        boolean _not = (!_isMatchingType);
        if (_not) {
          return;
        }
        // A rename is applied as a removal under the old value followed by an addition under the
        // new one.
        if (((eObj instanceof NameOwner) && (feature == ExerdPackage.eINSTANCE.getNameOwner_LogicalName()))) {
          TakenNames.this.changeLogicalName(((NameOwner)eObj), ((String) oldValue), ((String) newValue));
        } else {
          if (((eObj instanceof NameOwner) && (feature == ExerdPackage.eINSTANCE.getNameOwner_PhysicalName()))) {
            TakenNames.this.changePhysicalName(((NameOwner)eObj), ((String) oldValue), ((String) newValue));
          }
        }
      }
      
      public void entryRemoved(final EObject parent, final EObject dismissedEntry) {
        boolean _isMatchingType = TakenNames.this.isMatchingType(dismissedEntry);
        if (_isMatchingType) {
          TakenNames.this.removeName(((NameOwner) dismissedEntry));
        }
      }
    };
    this.watcher = _function;
    this.init();
  }
  
  /**
   * Indexes the members of the scope's type within the scope's root model.
   */
  public TakenNames(final NameScope scope) {
    this(scope.getRoot(), scope.getMemberType());
  }
  
  private void addName(final NameOwner newEntry) {
    String _logicalName = newEntry.getLogicalName();
    this.addLogicalNameOwner(newEntry, _logicalName);
    String _physicalName = newEntry.getPhysicalName();
    this.addPhysicalNameOwner(newEntry, _physicalName);
  }
  
  /**
   * Same rules as addLogicalNameOwner, applied to physicalMap and physicalConfilction.
   */
  private void addPhysicalNameOwner(final NameOwner newEntry, final String physicalName) {
    NameOwner _get = this.physicalMap.get(physicalName);
    boolean _equals = (_get == newEntry);
    if (_equals) {
      return;
    }
    if (((physicalName != null) && (!physicalName.isEmpty()))) {
      List<NameOwner> conflictList = this.physicalConfilction.get(physicalName);
      final NameOwner preHolder = this.physicalMap.get(physicalName);
      if (((preHolder == null) && (conflictList == null))) {
        this.physicalMap.put(physicalName, newEntry);
      } else {
        if (((conflictList == null) && (preHolder != null))) {
          conflictList = new ArrayList<NameOwner>();
          conflictList.add(newEntry);
          this.physicalConfilction.put(physicalName, conflictList);
        } else {
          boolean _contains = conflictList.contains(newEntry);
          boolean _not = (!_contains);
          if (_not) {
            conflictList.add(newEntry);
          }
        }
      }
    }
  }
  
  private void addLogicalNameOwner(final NameOwner newEntry, final String logicalName) {
    // Returns early when this exact object is already the primary holder, so a repeated add leaves
    // the index unchanged.
    NameOwner _get = this.logicalMap.get(logicalName);
    boolean _equals = (_get == newEntry);
    if (_equals) {
      return;
    }
    // Null and empty names are never indexed.
    if (((logicalName != null) && (!logicalName.isEmpty()))) {
      List<NameOwner> conflictList = this.logicalConfilction.get(logicalName);
      final NameOwner preHolder = this.logicalMap.get(logicalName);
      // The first holder of a name becomes primary. For example, with A, B and C all named "X", A
      // goes into the map and B starts the list [B]. C then joins it as [B, C], and the contains
      // check stops a repeated add from listing C twice.
      if (((preHolder == null) && (conflictList == null))) {
        this.logicalMap.put(logicalName, newEntry);
      } else {
        if (((conflictList == null) && (preHolder != null))) {
          conflictList = new ArrayList<NameOwner>();
          conflictList.add(newEntry);
          this.logicalConfilction.put(logicalName, conflictList);
        } else {
          boolean _contains = conflictList.contains(newEntry);
          boolean _not = (!_contains);
          if (_not) {
            conflictList.add(newEntry);
          }
        }
      }
    }
  }
  
  /**
   * Remove comes before add, so when the new value equals the old one the entry ends in the same
   * place it started.
   */
  private void changeLogicalName(final NameOwner model, final String oldLogicalName, final String newLogicalName) {
    this.removeLogicalNameOwner(model, oldLogicalName);
    this.addLogicalNameOwner(model, newLogicalName);
  }
  
  private void changePhysicalName(final NameOwner model, final String oldPhysicalName, final String newPhysicalName) {
    this.removePhysicalNameOwner(model, oldPhysicalName);
    this.addPhysicalNameOwner(model, newPhysicalName);
  }
  
  /**
   * Detaches the watcher so model changes stop arriving, then clears and nulls every map. The
   * query methods dereference these maps, so they must not be called afterwards.
   */
  public void dispose() {
    if ((this.watcher != null)) {
      this.watcher.dispose();
      this.watcher = null;
    }
    if ((this.logicalMap != null)) {
      this.logicalMap.clear();
      this.logicalMap = null;
    }
    if ((this.physicalMap != null)) {
      this.physicalMap.clear();
      this.physicalMap = null;
    }
    if ((this.logicalConfilction != null)) {
      this.logicalConfilction.clear();
      this.logicalConfilction = null;
    }
    if ((this.physicalConfilction != null)) {
      this.physicalConfilction.clear();
      this.physicalConfilction = null;
    }
    this.context = null;
    this.targetTypes = null;
  }
  
  /**
   * Returns the map's live key view, so later model changes show in it and its size counts
   * distinct names, not holders.
   */
  public Set<String> getLogicalNameSet() {
    return this.logicalMap.keySet();
  }
  
  public ExerdModel getModelByLogicalName(final String name) {
    return null;
  }
  
  public ExerdModel getModelByPhysicalName(final String name) {
    return null;
  }
  
  public Set<String> getPhysicalNameSet() {
    return this.physicalMap.keySet();
  }
  
  /**
   * Adds every matching object reached by the walker. The visitor returns true, which is what it
   * returns for every object.
   */
  private void init() {
    ExerdModelWalker _exerdModelWalker = new ExerdModelWalker() {
      public boolean visit(final ExerdModel model) {
        boolean _isMatchingType = TakenNames.this.isMatchingType(model);
        if (_isMatchingType) {
          TakenNames.this.addName(((NameOwner) model));
        }
        return true;
      }
    };
    this.context.accept(_exerdModelWalker, true);
  }
  
  /**
   * Returns false for anything that is not a NameOwner, and otherwise returns true once any target
   * type accepts the object.
   */
  private boolean isMatchingType(final EObject model) {
    boolean _xblockexpression = false;
    {
      if ((!(model instanceof NameOwner))) {
        return false;
      }
      boolean _xifexpression = false;
      {
        boolean _matched = false;
        for (final Class<?> type : this.targetTypes) {
          if (!_matched) {
            if (type.isInstance(model)) {
              _matched=true;
              _xifexpression = true;
            }
          }
        }
      }
      _xblockexpression = (_xifexpression);
    }
    return _xblockexpression;
  }
  
  private void removeName(final NameOwner dismissedEntry) {
    String _logicalName = dismissedEntry.getLogicalName();
    this.removeLogicalNameOwner(dismissedEntry, _logicalName);
    String _physicalName = dismissedEntry.getPhysicalName();
    this.removePhysicalNameOwner(dismissedEntry, _physicalName);
  }
  
  private void removePhysicalNameOwner(final NameOwner dismissedEntry, final String physicalName) {
    if (((physicalName != null) && (!physicalName.isEmpty()))) {
      final List<NameOwner> conflictList = this.physicalConfilction.get(physicalName);
      if ((conflictList == null)) {
        this.physicalMap.remove(physicalName);
      } else {
        NameOwner _get = this.physicalMap.get(physicalName);
        boolean _equals = (_get == dismissedEntry);
        if (_equals) {
          NameOwner _get_1 = conflictList.get(0);
          this.physicalMap.put(physicalName, _get_1);
          conflictList.remove(0);
        } else {
          conflictList.remove(dismissedEntry);
        }
        boolean _isEmpty = conflictList.isEmpty();
        if (_isEmpty) {
          this.physicalConfilction.remove(physicalName);
        }
      }
    }
  }
  
  /**
   * With no conflict list, the name is dropped from the map. When the primary holder leaves a
   * shared name, the first listed holder is promoted. Continuing the example with A primary and
   * list [B, C], removing A leaves B primary with [C]. Removing C empties the list, and the list
   * entry is deleted. Removing B then removes "X" entirely.
   */
  private void removeLogicalNameOwner(final NameOwner dismissedEntry, final String logicalName) {
    if (((logicalName != null) && (!logicalName.isEmpty()))) {
      final List<NameOwner> conflictList = this.logicalConfilction.get(logicalName);
      if ((conflictList == null)) {
        this.logicalMap.remove(logicalName);
      } else {
        NameOwner _get = this.logicalMap.get(logicalName);
        boolean _equals = (_get == dismissedEntry);
        if (_equals) {
          NameOwner _get_1 = conflictList.get(0);
          this.logicalMap.put(logicalName, _get_1);
          conflictList.remove(0);
        } else {
          conflictList.remove(dismissedEntry);
        }
        boolean _isEmpty = conflictList.isEmpty();
        if (_isEmpty) {
          this.logicalConfilction.remove(logicalName);
        }
      }
    }
  }
  
  /**
   * True for any name with a current holder. A null or empty name is never indexed, so it always
   * returns false.
   */
  public boolean isTakenLogicalName(final String logicalName) {
    Set<String> _logicalNameSet = this.getLogicalNameSet();
    return _logicalNameSet.contains(logicalName);
  }
  
  public boolean isTakenPhysicalName(final String physicalName) {
    Set<String> _physicalNameSet = this.getPhysicalNameSet();
    return _physicalNameSet.contains(physicalName);
  }
  
  /**
   * Looks up the object's current logical name. This is true for the primary holder as well as for
   * the listed ones, and false for objects outside the target types.
   */
  public boolean hasConflictedLogicalName(final NameOwner model) {
    boolean _isMatchingType = this.isMatchingType(model);
    boolean _not = (!_isMatchingType);
    if (_not) {
      return false;
    }
    final String name = model.getLogicalName();
    return this.logicalConfilction.containsKey(name);
  }
  
  public boolean hasConflictedPhyscalName(final NameOwner model) {
    boolean _isMatchingType = this.isMatchingType(model);
    boolean _not = (!_isMatchingType);
    if (_not) {
      return false;
    }
    final String name = model.getPhysicalName();
    return this.physicalConfilction.containsKey(name);
  }
  
  /**
   * Returns null when the name has no second holder. Otherwise it returns the listed holders
   * together with the primary one in one set, so a name held by three objects yields a set of
   * three.
   */
  public NameConfliction getConflictionForLogicalName(final String logicalName) {
    final List<NameOwner> list = this.logicalConfilction.get(logicalName);
    if ((list == null)) {
      return null;
    }
    final HashSet<NameOwner> conflicts = new HashSet<NameOwner>();
    conflicts.addAll(list);
    NameOwner _get = this.logicalMap.get(logicalName);
    conflicts.add(_get);
    return new NameConfliction(InteractionMode.LOGICAL, logicalName, conflicts);
  }
  
  public NameConfliction getConflictionForPhysicalName(final String pysicalName) {
    final List<NameOwner> list = this.physicalConfilction.get(pysicalName);
    if ((list == null)) {
      return null;
    }
    final HashSet<NameOwner> conflicts = new HashSet<NameOwner>();
    conflicts.addAll(list);
    NameOwner _get = this.physicalMap.get(pysicalName);
    conflicts.add(_get);
    return new NameConfliction(InteractionMode.PHYSICAL, pysicalName, conflicts);
  }
  
  /**
   * Any mode other than LOGICAL, null included, selects the physical names.
   */
  public Set<String> getNameSet(final InteractionMode mode) {
    if ((mode == InteractionMode.LOGICAL)) {
      return this.getLogicalNameSet();
    }
    return this.getPhysicalNameSet();
  }
}
