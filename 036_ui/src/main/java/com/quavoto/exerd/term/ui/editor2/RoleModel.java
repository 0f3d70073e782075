package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermModelFactory;

/**
 * 다른 클래스에게 요구되는 역할을 정의한다. 객체의 해시 및 키로서 사용될 수 있고,
 * 객체를 NULL 로 체크하지 않고 처리할 수 있도록 하기 위해 다양한 범위에 미리 적용될 필요가 있다.
 */
public interface RoleModel {
  /**
   * Compared by identity (==) across the editor to recognise the placeholder rows instead of using
   * null.
   */
  final static Term NEW_TERM = TermModelFactory.eINSTANCE.createTerm();
  final static Tag NEW_TAG = TermModelFactory.eINSTANCE.createTag();
  final static Tag ALL_TAG = Tag.ALL;
}
