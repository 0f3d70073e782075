/*
 * Builds short display names for model objects through an ExerdSwitch that picks a case by the
 * object's model type. Named objects in a many-valued feature show their own name, and
 * single-valued ones show their type name. Tables, table diagrams and domains show a name;
 * membership entries, relation managers, configurations and domain definitions show fixed
 * localized labels. Anything unmatched falls back to the type name of its Java class.
 */
package com.quavoto.exerd.diff.ui.internal;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.ViewSettings;
import com.quavoto.exerd.model.exerd.util.ExerdSwitch;
import com.quavoto.exerd.model.ui.ILabelService;

import java.text.MessageFormat;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * MembershipEntry 같은 놈들은 Name 이 없고, Actor 의 name만을 써야 한다. 그래서 처리를 해 줄 수 있는 놈. <br/>
 * 특수화 된 Exerd의 표시를 위한 Expression을 그때그때 바꾸고 할 수 있는 유틸입니다.
 * 
 * 
 */
public class EasyExpression extends ExerdSwitch<String> {

  @Override
  public String defaultCase(EObject object) {
    return ILabelService.INSTANCE.getTypeName(object.getClass());
  }

  @Override
  public String caseNameOwner(NameOwner object) {
    // A named object inside a list-valued containing feature is told apart by its name, and a
    // single-valued one by its type.
    if (object.eContainingFeature()
        .isMany()) {
      return object.getName();
    } else {
      return ILabelService.INSTANCE.getTypeName(object);
    }

  }

  @Override
  public String caseMembershipEntry(java.util.Map.Entry<ColumnGroup, GroupMembership> object) {
    // The label depends only on the kind of the key group; groups of none of the four kinds go to
    // the superclass case.
    ColumnGroup group = object.getKey();

    if (group instanceof PrimaryKeyColumnGroup) {
      return Messages.EasyExpression_기본키_멤버십;
    } else if (group instanceof ForeignKeyColumnGroup) {
      return Messages.EasyExpression_외래키_멤버십;
    } else if (group instanceof AlternateKeyColumnGroup) {
      return Messages.EasyExpression_유니크_인덱스_멤버십;
    } else if (group instanceof InversionEntryColumnGroup) {
      return Messages.EasyExpression_논_유니크_인덱스_멤버십;
    }

    return super.caseMembershipEntry(object);
  }

  @Override
  public <T> String caseDerivedGroup(DerivedGroup<T> object) {
    EStructuralFeature feature = object.getFeature();
    // Derived groups have no name of their own, so the label of the feature they gather is used.
    return ILabelService.INSTANCE.getFeatureName(feature);
  }

  @Override
  public String caseTableDiagram(TableDiagram object) {
    return caseTable(object.getTable());
  }

  @Override
  public String caseTable(Table object) {
    return object.getName();
  }

  @Override
  public String caseRelationManager(RelationManager object) {
    return Messages.EasyExpression_전체_관계들;
  }

  @Override
  public String caseConfiguration(Configuration object) {
    return Messages.EasyExpression_문서_설정;
  }

  @Override
  public String caseDomainDefinition(DomainDefinition object) {
    return Messages.EasyExpression_도메인_설정;
  }

  @Override
  public String caseDomain(Domain object) {
    return object.getName();
  }

  @Override
  public String caseViewSettings(ViewSettings object) {
    // The pattern is "{0} : " followed by the localized preset label, so a preset named A shows as
    // "A : " plus that label.
    return MessageFormat.format(
        new StringBuilder("{0} : ").append(Messages.EasyExpression_보기_프리셋).toString(),
        object.getName());
  }

}
