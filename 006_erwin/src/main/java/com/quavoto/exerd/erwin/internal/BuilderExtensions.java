/*
 * Helpers shared by the ERwin element builders: they evaluate XPath expressions against a JDOM
 * tree of an ERwin XML file and link XML elements with the ExerdModel objects built from them.
 * associate() records a model under the element's id attribute and stores the element in the
 * model's temporary properties, so later lookups by id or by element find the same model. Every
 * XPath goes through autoConvert, which adds namespace prefixes to bare steps before JDOM compiles
 * the expression. The lead/follow column helpers keep a lead column id in a column's temporary
 * properties and resolve it through idMap, so column models must be associated first.
 */
package com.quavoto.exerd.erwin.internal;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.IntegerRange;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;
import org.jdom.Attribute;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.xpath.XPath;

/**
 * ERWIN XML Import 를 지원하는 각각의 엔티티 빌더 클래스들이 사용하는 Utility method 들
 * 
 * 
 */
@SuppressWarnings({ "all" })
public class BuilderExtensions {

	// Maps an element's id attribute to the model built for it; only associate() fills it, so a
	// lookup by id returns null until that element has been associated.
	private HashMap<String, ExerdModel> idMap = new HashMap<String, ExerdModel>();
	// Id-to-element map supplied by the caller; only getElementById reads it.
	private Map<String, Element> elementMap;

	public BuilderExtensions(Map<String, Element> elementMap) {
		this.elementMap = elementMap;
	}


	public Element getElementById(String id) {
		return elementMap.get(id);
	}


	public ExerdModel associate(ExerdModel model, Element e) {
		ExerdModel result = null;
		// The "@id" path reads the element's id attribute, and Assert.isNotNull fails for an
		// element without one before either map is touched.
		String id = getValue(e, "@id");
		Assert.isNotNull(id);
		// A second call with the same id replaces the earlier model.
		idMap.put(id, model);
		// getAssociatedElement reads this same key, so the element can be reached from the model
		// without a reverse map.
		model.getTemporaryProperties().put("xml-element", e);
		// For UUID owners the ERwin id also becomes the model UUID.
		if (model instanceof UUIDOwner) {
			((UUIDOwner) model).setUUID(id);
		}
		result = model;
		return result;
	}

	public Element getAssociatedElement(ExerdModel model) {
		Object value = model.getTemporaryProperties().get("xml-element");
		// Returns null for a model that was never associated.
		return ((Element) value);
	}

	public ExerdModel getModelByElementID(String id) {
		ExerdModel value = idMap.get(id);
		return value;
	}

	public ExerdModel getAssociatedModel(Element e) {
		String id = getValue(e, "@id");
		// Returns null both when the element has no id attribute and when its id was never
		// associated.
		boolean _isNull = (id == null);
		if (_isNull) {
			return null;
		}
		return idMap.get(id);
	}



	public List<Element> selectElements(Element element, CharSequence path) {
		try {
			// The path is rewritten against this element's namespace prefix, and the prefix
			// "default" is bound to the ERwin namespace so that rewritten steps such as
			// default:Entity resolve.
			XPath xpath = XPath.newInstance(autoConvert(path, element));
			xpath.addNamespace(Namespace.getNamespace("default", "http://www.ca.com/erwin"));
			List nodes = xpath.selectNodes(element);
			return nodes;
		} catch (Throwable _e) {
			// On a bad expression or a failed evaluation, the converted path and the error message
			// are printed and null is returned, so callers must handle null rather than an empty
			// list. Throwables that are not Exceptions are rethrown unchecked.
			if (_e instanceof Exception) {
				final Exception e = (Exception) _e;
				{
					InputOutput.println(autoConvert(path, element));
					InputOutput.println(e.getMessage());
					return null;
				}
			} else {
				throw Exceptions.sneakyThrow(_e);
			}
		}
	}

	public Element selectSingleElement(Element element, CharSequence path) {
		Element result = null;
		try {
			Element block = null;
			{
				XPath xpath = XPath.newInstance(autoConvert(path, element));
				xpath.addNamespace(Namespace.getNamespace("default", "http://www.ca.com/erwin"));
				Object node = xpath.selectSingleNode(element);
				// A match that is not an Element, such as an attribute, makes this cast throw. The
				// catch below handles it, and the method returns null.
				block = ((Element) node);
				result = block;
			}
			return result;
		} catch (Throwable _e) {
			if (_e instanceof Exception) {
				final Exception e = (Exception) _e;
				{
					InputOutput.println(autoConvert(path, element));
					InputOutput.println(e.getMessage());
					return null;
				}
			} else {
				throw Exceptions.sneakyThrow(_e);
			}
		}
	}

	public List<Element> selectElements(Document dom, CharSequence path) {
		try {
			List<Element> block = null;
			{
				// Unlike the Element overloads, the Document overloads convert the path against
				// the root element and rethrow every failure unchecked instead of returning null.
				XPath xpath = XPath.newInstance(autoConvert(path, dom.getRootElement()));
				xpath.addNamespace(Namespace.getNamespace("default", "http://www.ca.com/erwin"));
				List nodes = xpath.selectNodes(dom);
				block = nodes;
			}
			return block;
		} catch (Throwable _e) {
			throw Exceptions.sneakyThrow(_e);
		}
	}

	public Element selectSingleElement(Document dom, CharSequence path) {
		try {
			Element block = null;
			{
				XPath xpath = XPath.newInstance(autoConvert(path, dom.getRootElement()));
				xpath.addNamespace(Namespace.getNamespace("default", "http://www.ca.com/erwin"));
				Object node = xpath.selectSingleNode(dom);
				block = ((Element) node);
			}
			return block;
		} catch (Throwable _e) {
			throw Exceptions.sneakyThrow(_e);
		}
	}

	/**
	 * ERWIN XML 의 경우 Name space 를 사용하기 때문에, JDom 을 이용해서 XPath 를 evaluate 할 경우
	 * 빈 결과가 나옵니다. 따라서 NameSpace 가 명시되지 않은 Element 의 경우 자동으로 Name space prefix 를 부여해
	 * XPath 가 정상 동작할 수 있도록 names space 를 패치합니다.
	 * 
	 * 
	 * //ERwin/EMX:Model/logical/Entity/EmxAttr[@propsDef='Logical Data Model Props']
	 * 위와 같은 XPath가 주어질 경우 실제로는 다음 id=3 이하의 Element를 무시합니다:
	 * 
	 * <ERwin FileVersion="2.5" Format="emxx" format="emxx" xmlns:EMX="http://www.ca.com/erwin" xmlns="http://www.ca.com/erwin">
	 * <EMX:Model id="2" name="">
	 * <logical id="3" usedPropsDef="Logical Data Model Props"><Props id="4" name="1038"><EmxAttr propsDef="Logical Data Model Props" name="LOGICAL_ID">
	 * 
	 * 위와 같은 상황을 방지하기 위해서, 어트리뷰트와 상대경로 표시가 없는 경로 중간에 Name space 가 명시되지
	 * 않은 경우에는 최적의 namespace 를 찾아 prefix 를 붙여주는 기능을 제공합니다.
	 * 예) ERwin/EMX:Model/Props/threshold
	    위 XPath 는 다음과 같이 자동 변환됩니다:
	    ERwin/EMX:Model/EMX:Props/EMX:threshold
	 */
	private String autoConvert(CharSequence path, Element context) {
		String result = null;
		// Each "//" becomes the marker "{!}" followed by a slash, so splitting on "/" keeps the
		// descendant axis as a segment of its own. The loop leaves that segment untouched, and the
		// final replace turns it back into a slash.
		String temp = path.toString().replace("//", "{!}/").replace("//", "{\\}");

		List<String> segments = IterableExtensions.toList(((Iterable) Conversions.doWrapArray(temp.split("/"))));
		ArrayList<String> newSegments = new ArrayList<String>();
		// Bare steps start with the nearest non-empty prefix found on the context element or its
		// ancestors; if there is none, they use "default".
		String lastKnownPrefix = resolveNameSpacePrefix(context);
		if (lastKnownPrefix == null || lastKnownPrefix.isEmpty()) {
			lastKnownPrefix = "default";
		}
		int _size = segments.size();
		int _minus = (_size - 1);
		IntegerRange _upTo = new IntegerRange(0, _minus);
		for (final Integer i : _upTo) {
			{
				String current = segments.get(i);
				boolean _contains = current.contains(":");
				// A segment with a colon anywhere, even inside a predicate, is kept as written.
				// The text before its first colon becomes the prefix for the bare steps that
				// follow.
				if (_contains) {
					lastKnownPrefix = current.split(":")[0];
				} else {
					boolean _operator_notEquals = !Objects.equal(current, "{!}");
					if (_operator_notEquals) {
						// Attribute steps and steps starting with a dot, such as "." and "..", are
						// left bare.
						if (((!current.startsWith("@")) && (!current.startsWith(".")))) {
							current = (lastKnownPrefix + ":" + current);
						}
					}
				}
				newSegments.add(current);
			}
		}
		;
		// Example, with a context that has no prefix: "//ERwin/EMX:Model/Props" splits into {!},
		// ERwin, EMX:Model and Props. ERwin becomes default:ERwin, EMX:Model switches the prefix
		// to EMX, Props becomes EMX:Props, and the join gives
		// "//default:ERwin/EMX:Model/EMX:Props".
		result = IterableExtensions.join(newSegments, "/").replace("{!}", "/");
		return result;
	}


	private String resolveNameSpacePrefix(Element e) {
		{
			// An element in an unprefixed namespace reports an empty prefix, so the search moves
			// up to the parent. Reaching the root without finding a prefix gives "default".
			boolean _isEmpty = e.getNamespacePrefix().isEmpty();
			boolean _not = (!_isEmpty);
			if (_not) {
				return e.getNamespacePrefix();
			}
		}
		{
			Element parent = e.getParentElement();
			boolean _notEquals = (parent != null);
			if (_notEquals) {
				return resolveNameSpacePrefix(e.getParentElement());
			}
		}
		return "default";
	}



	public String getValue(Element element, CharSequence path) {
		try {
			String block = null;
			{
				Object _selectSingleNode = null;
				{
					XPath _newInstance = XPath.newInstance(autoConvert(path, element));
					_selectSingleNode = _newInstance.selectSingleNode(element);
				}
				Object object = _selectSingleNode;
				Object returnValue = null;
				boolean switchResult = false;
				// A matched attribute yields its raw value and a matched element its
				// whitespace-normalized text; any other result, including no match, gives null.
				if (!switchResult) {
					if (object instanceof Attribute) {
						switchResult = true;
						return ((Attribute) object).getValue();
					}
				}
				if (!switchResult) {
					if (object instanceof Element) {
						switchResult = true;
						return ((Element) object).getTextNormalize();
					}
				}
				if (!switchResult) {
					returnValue = null;
				}
				block = (String) returnValue;
			}
			return block;
		} catch (Throwable _e) {
			throw Exceptions.sneakyThrow(_e);
		}
	}

	public String getValue(Element element, CharSequence path, String fallBack) {
		try {
			String block = null;
			{
				Object _selectSingleNode = null;
				{
					XPath _newInstance = XPath.newInstance(autoConvert(path, element));
					_selectSingleNode = _newInstance.selectSingleNode(element);
				}
				Object object = _selectSingleNode;
				Object returnValue = null;
				boolean switchResult = false;
				if (!switchResult) {
					if (object instanceof Attribute) {
						switchResult = true;
						return ((Attribute) object).getValue();
					}
				}
				if (!switchResult) {
					if (object instanceof Element) {
						switchResult = true;
						return ((Element) object).getTextNormalize();
					}
				}
				if (!switchResult) {
					returnValue = null;
				}
				// This point is reached only when the path matches neither an attribute nor an
				// element, so fallBack is returned here; a match was already returned above.
				String result = ((String) returnValue);
				String choice = null;
				if ((result != null && !result.isEmpty())) {
					choice = result;
				} else {
					choice = fallBack;
				}
				block = choice;
			}
			return block;
		} catch (Throwable _e) {
			throw Exceptions.sneakyThrow(_e);
		}
	}

	public int getIntValue(Element element, String path) {
		int result = 0;
		String str = getValue(element, path);

		int _xblockexpression = 0;
		{
			// A missing value gives 0, while text such as "12a" makes Integer.parseInt throw
			// NumberFormatException to the caller.
			boolean _isNull = (str == null);
			if (_isNull) {
				_xblockexpression = 0;
			} else {
				_xblockexpression = Integer.parseInt(str);
			}
		}
		result = _xblockexpression;
		return result;
	}

	public boolean getBooleanValue(Element element, String path) {
		boolean result = false;
		String str = getValue(element, path);

		boolean _xblockexpression = false;
		{
			// A missing value gives false. Y/y map to true and N/n to false; any other text goes
			// to Boolean.parseBoolean, so "TRUE" gives true and "1" gives false.
			boolean _isNull = (str == null);
			if (_isNull) {
				return false;
			}
			{
				boolean _equals = Objects.equal(str, "Y");
				if (_equals) {
					str = "true";
				} else {
					boolean _equals_1 = Objects.equal(str, "y");
					if (_equals_1) {
						str = "true";
					} else {
						boolean _equals_2 = Objects.equal(str, "N");
						if (_equals_2) {
							str = "false";
						} else {
							boolean _equals_3 = Objects.equal(str, "n");
							if (_equals_3) {
								str = "false";
							}
						}
					}
				}
			}
			_xblockexpression = Boolean.parseBoolean(str);
		}
		result = _xblockexpression;
		return result;
	}

	public long getLongValue(Element element, String path) {
		long result = 0l;
		String str = getValue(element, path);

		long _xblockexpression = (long) 0;
		{
			// As in getIntValue, a missing value gives 0 and unparsable text throws
			// NumberFormatException.
			boolean _isNull = (str == null);
			if (_isNull) {
				_xblockexpression = 0;
			} else {
				_xblockexpression = Long.parseLong(str);
			}
		}
		result = _xblockexpression;
		return result;
	}

	/* 별거 없어보이지만 ERwin 에서 매우 요긴.
	 */
	public Element getPropsElement(Element element) {
		// For an element named Entity the relative path is "EntityProps", and autoConvert prefixes
		// it like any bare step. The child whose name is the parent's name plus "Props" is
		// returned, or null if there is none.
		StringConcatenation _builder = new StringConcatenation();
		String _name = element.getName();
		_builder.append(_name, "");
		_builder.append("Props");
		return selectSingleElement(element, _builder);
	}


	public ExerdModel getReferencingExerdModel(Element element, String idPath) {
		String id = getValue(element, idPath);
		// An empty or missing id gives null without consulting idMap.
		if ((id == null || id.isEmpty())) {
			return null;
		}
		return idMap.get(id);
	}


	// Returns null when the referenced id has not been registered through associate().
	public Element getReferencingElement(Element element, String idPath) {
		String id = getValue(element, idPath);
		if ((id == null || id.isEmpty())) {
			return null;
		}
		// The element returned is the one associate() stored in the model's temporary properties.
		ExerdModel model = idMap.get(id);
		if (model == null) {
			return null;
		}
		return getAssociatedElement(model);
	}


	public String getFullPath(Element e) {
		ArrayList<CharSequence> list = new ArrayList<CharSequence>();
		Element finger = e;
		while ((finger != null)) {
			{
				Element parent = finger.getParentElement();
				boolean _isNull = (parent != null);
				if (_isNull) {
					// The index is the zero-based position among siblings with the same name and
					// namespace, so the first Entity under a Model gives Entity[0]. getName gives
					// the local name without a prefix.
					int index = finger.getParentElement().getChildren(finger.getName(), finger.getNamespace()).indexOf(finger);
					StringConcatenation _builder = new StringConcatenation();
					String _name = finger.getName();
					_builder.append(_name, "");
					_builder.append("[");
					_builder.append(index, "");
					_builder.append("]");
					list.add(0, _builder);
				} else {
					// The root is written without an index, giving paths such as
					// ERwin/Model[0]/Entity[3].
					list.add(0, finger.getName());
				}
				finger = finger.getParentElement();
			}
		}
		return IterableExtensions.join(list, "/");
	}

	public Object setLeadColumnId(Column column, String leadColumnId) {
		// Storing a lead id makes the column a follow column. The return value is the id
		// previously stored under the key, as Map.put returns it.
		return column.getTemporaryProperties().put("lead-column-id", leadColumnId);
	}

	public boolean isFollowColumn(Column column) {
		// A column is a follow column exactly when a lead id is stored, even an empty one, and
		// isLeadColumn is its negation.
		Object value = column.getTemporaryProperties().get("lead-column-id");
		if ((value == null)) {
			return false;
		}
		return true;
	}

	public boolean isLeadColumn(Column column) {
		Object value = column.getTemporaryProperties().get("lead-column-id");
		if ((value == null)) {
			return true;
		}
		return false;
	}

	public Column getLeadColumnFor(Column column) {
		boolean _isFollowColumn = this.isFollowColumn(column);
		boolean _not = (!_isFollowColumn);
		if (_not) {
			return column;
		}
		// Only one step is resolved, so a lead that is itself a follow column is returned as it
		// is. An empty stored id gives null, and an id mapped to a model that is not a Column
		// makes the cast throw ClassCastException.
		Object value = column.getTemporaryProperties().get("lead-column-id");
		String leadColumnId = ((String) value);
		boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(leadColumnId);
		if (_isNullOrEmpty) {
			return null;
		}
		ExerdModel leadModel = idMap.get(leadColumnId);
		return ((Column) leadModel);
	}

	public Column getActualLeadColumnById(String id) {
		Column result = null;
		ExerdModel model = idMap.get(id);
		Column col = ((Column) model);

		// Returns null for an unknown id and the column itself when it is a lead; for a follow
		// column it returns the lead found by getLeadColumnFor.
		boolean _isNull = (col == null);
		if (_isNull) {
			return null;
		}
		Column value = null;
		boolean _isFollowColumn = this.isFollowColumn(col);
		if (_isFollowColumn) {
			return getLeadColumnFor(col);
		}
		value = col;
		result = value;
		return result;
	}

}
