/*
 * Wraps an org.w3c.dom Element for short lookups. $ stores the element in one shared instance and
 * returns that instance. Each call therefore replaces the element used by earlier results, so the
 * query must follow at once, as in $(e).getChildren("column").
 */
package com.quavoto.exerd.model.xml;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlExtension {

    private Element element;

    private static XmlExtension instance = new XmlExtension();

    private XmlExtension() {
    }

    public static XmlExtension $(Element element) {
        instance.element = element;
        return instance;
    }

    public String getValue() {
        return element.getTextContent();
    }

    public Element getParent() {
        Node parentNode = element.getParentNode();
        // For the document element the parent is the Document node rather than an element, so null
        // is returned.
        if (parentNode.getNodeType() == Node.ELEMENT_NODE) {
            return (Element) parentNode;
        }
        return null;
    }

    public List<Element> getChildren(String tagName, String attributeName, String attributeValue) {
        List<Element> result = new ArrayList<Element>();

        NodeList nodeList = element.getChildNodes();
        for (int index = 0; index < nodeList.getLength(); index++) {
            Node node = nodeList.item(index);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element eChild = (Element) node;

                // A null tag name matches any child element, and tag names are compared ignoring
                // case.
                if (tagName == null || eChild.getTagName().equalsIgnoreCase(tagName)) {
                    if (attributeName == null) {
                        result.add(eChild);
                    } else {
                        // DOM getAttribute returns an empty string for an absent attribute, so an
                        // attributeValue of "" matches children that lack it.
                        String targetValue = eChild.getAttribute(attributeName);
                        // The identity test matches when both hold the same reference; otherwise
                        // equals compares the contents.
                        if (targetValue == attributeValue) {
                            result.add(eChild);
                        } else if (targetValue != null && targetValue.equals(attributeValue)) {
                            result.add(eChild);
                        }
                    }
                }
            }
        }

        return result;
    }

    public List<Element> getChildren() {
        return getChildren(null, null, null);
    }

    public List<Element> getChildren(String tagName) {
        return getChildren(tagName, null, null);
    }

}
