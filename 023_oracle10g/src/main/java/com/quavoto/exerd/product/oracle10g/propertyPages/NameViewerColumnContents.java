package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

/**
 * 인덱스 속성 윈도우에서 '이름'column의 내용들을 처리 하는 클래스
 * 
 */
@Deprecated
public abstract class NameViewerColumnContents extends PropertyViewerColumn {
}
