package com.quavoto.exerd.preference;

/**
 * <dl>
 * <dt><b>Package</b></dt><dd>com.quavoto.exerd.preference</dd>
 * <dt><b>File Name</b></dt><dd>ColorKey.java</dd>
 * <dt><b>Triggered By</b></dt><dd>Color Preference Page</dd>
 * <dt><b>Called By</b></dt><dd>Color Preference Page</dd>
 * <dt><b>Description</b></dt><dd>Color & Fonts Preference Page에서 사용자 정의가 필요한 컬러 및 폰트 등의 색채 요소를 정의하기 위해 사용되는 클래스</dd>
 * </dl>  
 *
 */
public interface ColorKey {
	/** 컬럼 컬러 */
	public interface Column {
		/** 컬럼 글씨 색상 */
		static final String TEXT_COLOR = "com.quavoto.exerd.pref.ColorKey.Column.TEXT_COLOR";
		/** 컬럼 배경 색상 */
		static final String BACKGROUND_COLOR = "com.quavoto.exerd.pref.ColorKey.Column.BACKGROUND_COLOR";
		/** 컬럼 배경 색상 2 */
		static final String BACKGROUND_COLOR_ALT = "com.quavoto.exerd.pref.ColorKey.Column.BACKGROUND_COLOR_ALT";
	}
	/** 다이어그램 컬러 */
	public interface Diagram {
		/** 다이어그램에서의 그리드 색상 */
		static final String GRID_LOGICAL_COLOR = "com.quavoto.exerd.pref.ColorKey.Diagram.GRID_COLOR";
		/** 다이어그램에서의 그리드 색상 */
		static final String GRID_LOGICAL_ALT_COLOR = "com.quavoto.exerd.pref.ColorKey.Diagram.GRID_ALT_COLOR";
		/** 다이어그램에서의 그리드 색상 */
		static final String GRID_PHYSICAL_COLOR = "com.quavoto.exerd.preference.ColorKey.Diagram.GRID_PHYSICAL_COLOR";
		/** 다이어그램에서의 그리드 색상 */
		static final String GRID_PHYSICAL_ALT_COLOR = "com.quavoto.exerd.preference.ColorKey.Diagram.GRID_PHYSICAL_ALT_COLOR";
		/** 다이어그램에서의 스냅 색상 */
		static final String SNAP_COLOR = "com.quavoto.exerd.pref.ColorKey.Diagram.SNAP_COLOR";
	}
	
	/** 관계 컬러 */
	public interface Relation {
		/** 관계 Label의 컬러 */
		public interface Label {
			/** 관계 Label의 글씨 색상 */
			static final String TEXT_COLOR = "com.quavoto.exerd.pref.ColorKey.Relation.Label.TEXT_COLOR";
			/** 관계 Label의 배경 색상 */
			static final String BACKGROUND_COLOR = "com.quavoto.exerd.pref.ColorKey.Relation.Label.BACKGROUND_COLOR";
			/** 관계 Label의 경계 색상 */
			static final String BORDER_COLOR = "com.quavoto.exerd.pref.ColorKey.Relation.Label.BORDER_COLOR";
		}
		/** 관계 Line의 컬러 */
		public interface Line {
			/** 관계 Line의 식별 관계선 색상 */
			static final String IDENTIFYING_COLOR = "com.quavoto.exerd.pref.ColorKey.Relation.Line.IDENTIFYING_COLOR";
			/** 관계 Line의 비식별 관계선 색상 */
			static final String NON_IDENTIFYING_COLOR= "com.quavoto.exerd.pref.ColorKey.Relation.Line.NON_IDENTIFYING_COLOR";
		}
	}
	/** 테이블 컬러 */
	public interface Table {
		/** 테이블의 Container의 경계선 색상 */
		static final String BORDER_COLOR = "com.quavoto.exerd.pref.ColorKey.Table.BORDER_COLOR";
		/** 테이블의 Container의 배경 색상 */
		static final String BACKGROUND_COLOR = "com.quavoto.exerd.pref.ColorKey.Table.BACKGROUND_COLOR";
		/** 테이블 Label의 컬러 */
		public interface Title {
			/** 테이블 Label의 글씨 색상 */
			static final String TEXT_COLOR = "com.quavoto.exerd.pref.ColorKey.Table.Title.TEXT_COLOR";
			/** 테이블 Label의 배경 색상 */
			static final String BACKGROUND_COLOR = "com.quavoto.exerd.pref.ColorKey.Table.Title.BACKGROUND_COLOR";
			/** 테이블 Label의 글씨 그림자 색상 */
			static final String TEXT_SHADOW_COLOR = "com.quavoto.exerd.preference.ColorKey.Table.Title.TEXT_SHADOW_COLOR";
		}
	}
	/** 다이어그램 상에서 표시될 영감표 등의 도구에 대한 설정 컬러 */
	public interface Tool {
		/** 영감표 컬러 */
		public interface Marquee {
			/** 영감표 경계선 색상 */
			static final String BORDER_COLOR = "com.quavoto.exerd.pref.ColorKey.Tool.Marquee.BORDER_COLOR";
			/** 영감표 선택 영역 색상 */
			static final String FILL_COLOR = "com.quavoto.exerd.pref.ColorKey.Tool.Marquee.FILL_COLOR";
		}
	}
}
