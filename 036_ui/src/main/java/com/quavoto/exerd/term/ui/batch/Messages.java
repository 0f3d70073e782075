/*
 * Holds the localized UI strings for the batch term wizard, its pages, its handler and its dialog.
 * Each public static field is filled once, when the class loads, from the properties bundle named
 * by BUNDLE_NAME, so callers just read the fields.
 */
package com.quavoto.exerd.term.ui.batch;

import org.eclipse.osgi.util.NLS;

/** 
 * 본 객체는 language 처리를 간소화 하기 위해 정의 한 객체이다.<br>
 * 
 */
public class Messages extends NLS {
  /**
   * Base name of the properties bundle; NLS resolves the locale-specific variants of this same
   * base name.
   */
  private static final String BUNDLE_NAME = "com.quavoto.exerd.term.ui.batch.messages"; //$NON-NLS-1$
  /**
   * Field names must match the keys in the bundle exactly, because NLS assigns values by name.
   * Renaming a field without also renaming its key leaves the field without its text.
   */
  public static String AmbiguousPage_0_개의_위치;
  public static String AmbiguousPage_XXX개의_논리명에_대해_자동으로_물리명_적용이_가능합니다;
  public static String AmbiguousPage_XXX개의_물리명에_대해_자동으로_논리명_적용이_가능합니다;
  public static String AmbiguousPage__0_개의_논리명에_대해_각각_여러_물리명이_정의_되어_있습니다;
  public static String AmbiguousPage__0_개의_물리명에_대해_각각_여러_논리명이_정의_되어_있습니다;
  public static String AmbiguousPage_논리명;
  public static String AmbiguousPage_다음_단어들은_여러개의_적용가능한_논리명이_있습니다_검토해_주십시오;
  public static String AmbiguousPage_다음_단어들은_여러개의_적용가능한_물리명이_있습니다_검토해_주십시오;
  public static String AmbiguousPage_모두_선택;
  public static String AmbiguousPage_모두_선택_해제;
  public static String AmbiguousPage_물리명;
  public static String AmbiguousPage_새_논리명__편집가능__;
  public static String AmbiguousPage_새_물리명__편집가능__;
  public static String AmbiguousPage_애매_모호성_확인;
  public static String AmbiguousPage_위치;
  public static String AmbiguousPage_편집_영역;
  public static String AmbiguousPage_현재_논리명;
  public static String AmbiguousPage_현재_물리명;
  public static String AutoApplyPage_0_개의_논리명에_대해_자동으로_물리명을_적용_할_수_있습니다;
  public static String AutoApplyPage_0_개의_물리명에_대해_자동으로_논리명을_적용_할_수_있습니다;
  public static String AutoApplyPage_0_개의_위치;
  public static String AutoApplyPage_XXX개의_논리명에_대해_자동으로_물리명_적용이_가능합니다;
  public static String AutoApplyPage_XXX개의_물리명에_대해_자동으로_논리명_적용이_가능합니다;
  public static String AutoApplyPage_논리명;
  public static String AutoApplyPage_논리명_자동_적용_계획;
  public static String AutoApplyPage_모두_선택;
  public static String AutoApplyPage_모두_선택_해제;
  public static String AutoApplyPage_물리명;
  public static String AutoApplyPage_물리명_자동_적용_계획;
  public static String AutoApplyPage_새_논리명;
  public static String AutoApplyPage_새_물리명;
  public static String AutoApplyPage_위치;
  public static String AutoApplyPage_자동_적용;
  public static String AutoApplyPage_자동_적용_가능한_논리명에_대한_계획을_검토해_주십시오;
  public static String AutoApplyPage_자동_적용_가능한_논리명이_없습니다;
  public static String AutoApplyPage_자동_적용_가능한_물리명에_대한_계획을_검토해_주십시오;
  public static String AutoApplyPage_자동_적용_가능한_물리명이_없습니다;
  public static String AutoApplyPage_현재_논리명;
  public static String AutoApplyPage_현재_물리명;
  /**
   * Contains a {0} placeholder that BatchEditorHandler fills through MessageFormat with the number
   * of applied commands.
   */
  public static String BatchEditorHandler__0_건에_대하여_용어_정책이_적용되었습니다;
  /**
   * Shown instead of the count message when the wizard finishes with a null command.
   */
  public static String BatchEditorHandler_용어_정책_적용계획이_아무런_변동_사항도_포함하지_않았습니다;
  /**
   * BatchEditor uses this key when a term document is injected and the next key when the document
   * is null.
   */
  public static String BatchEditor_용어_사전이_연결되어_있습니다;
  public static String BatchEditor_용어_사전이_연결되어_있지_않습니다;
  /**
   * Used as the wizard window title; the next key labels the compound command that is built on
   * Finish.
   */
  public static String BatchTermProcessWizard_용어_정책_일괄_적용_마법사;
  public static String BatchTermProcessWizard_용어정책_적용;
  public static String PrepareJob_용어사전_적용_계획_수립중;
  public static String StrategyPage_계획_작성;
  public static String StrategyPage_논리명과_일치하는_컬럼의_물리명을_변경합니다;
  public static String StrategyPage_대체가능한_이름이_존재하는_경우를_포함하여_용어사전_적용_계획을_만듭니다;
  public static String StrategyPage_먼저_용어사전_적용_계획을_작성_한_후_다음_페이지에서_계획을_수정할_수_있습니다;
  public static String StrategyPage_모든_이름에_대해_용어사전_적용_계획을_만듭니다;
  public static String StrategyPage_물리명과_일치하는_컬럼의_논리명을_변경합니다;
  public static String StrategyPage_용어_사전_적용_계획_생성_방법;
  public static String StrategyPage_용어_적용_방법;
  public static String StrategyPage_용어사전_일괄_적용_계획;
  public static String StrategyPage_용어사전_일괄_적용_계획_작성_방법을_선택하고_계획을_생성합니다;
  public static String StrategyPage_용어사전과_일치하는_이름들을_제외하고_용어사전_적용_계획을_만듭니다;

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  /**
   * Private so the class is used only through its static fields.
   */
  private Messages() {}
}
