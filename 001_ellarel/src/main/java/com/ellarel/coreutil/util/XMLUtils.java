/*
 * Static DOM helpers built on the JAXP parser: they create empty or parsed documents, read int,
 * float and string values from a tag's text child with a fallback default, and convert between a
 * node's attributes and a Properties object. Methods that take no Document, such as createElement
 * and the two-argument packProperties, use one shared document that getXMLDocument creates lazily
 * and keeps in xmlDoc. Creation failures are printed to standard output and reach callers only as
 * a null Document.
 */
package com.ellarel.coreutil.util;

import java.io.File;
import java.util.Enumeration;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class XMLUtils {
	/**
	 * Shared document for elements built without an explicit Document; null until getXMLDocument
	 * first runs.
	 */
	protected static Document xmlDoc = null;

	public XMLUtils() {
	}

	public static void clearAttributes(Node node, boolean recurse) {
		if (node == null)
			return;
		// The attribute map is live, so the loop keeps removing item(0) until its length drops to
		// zero.
		NamedNodeMap attribs = node.getAttributes();
		// non-element nodes (text, comments) have no attribute map
		if (attribs != null)
			for (; attribs.getLength() > 0; attribs
					.removeNamedItem(attribs.item(0).getNodeName()))
				;
		// Children are visited only when recurse is true; reading the child count once is sound
		// because removing attributes leaves the children in place.
		if (!recurse)
			return;
		NodeList nl = node.getChildNodes();
		int length = nl.getLength();
		for (int i = 0; i < length; i++)
			clearAttributes(nl.item(i), recurse);
	}

	public static Document createDocument() {
		Document doc = null;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			DocumentBuilder db = dbf.newDocumentBuilder();
			doc = db.newDocument();
		} catch (Exception e) {
			// A builder failure is printed and null is returned, so callers must check the result.
			System.out.println((new StringBuffer("ERROR: ")).append(
					e.getMessage()).toString());
		}
		return doc;
	}

	public static Document createDocument(File f) {
		Document doc = null;
		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// do not resolve external entities from parsed files
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			doc = db.parse(f);
		} catch (Exception e) {
			System.out.println((new StringBuffer("ERROR: ")).append(
					e.getMessage()).toString());
		}
		return doc;
	}

	public static Element createElement(String tag) {
		if (tag == null)
			return null;
		// Returns null when the shared document could not be created.
		if (getXMLDocument() == null)
			return null;
		else
			return getXMLDocument().createElement(tag);
	}

	public static float getFloatValue(Node node, float defFlt) {
		if (node == null)
			return defFlt;
		float i;
		try {
			// A null or non-numeric node value makes parseFloat throw and the default is returned,
			// e.g. text 3.5 gives 3.5f but abc gives defFlt.
			i = Float.parseFloat(node.getNodeValue());
		} catch (Exception e) {
			return defFlt;
		}
		return i;
	}

	public static float getFloatValueFromTagNode(Node node, float defFlt) {
		if (node == null)
			return defFlt;
		NodeList nl = node.getChildNodes();
		int length = nl.getLength();
		if (length == 0)
			return defFlt;
		// Only a node with exactly one child is read; mixed content such as text plus an element
		// yields the default.
		if (length == 1)
			return getFloatValue(nl.item(0), defFlt);
		else
			return defFlt;
	}

	public static int getIntValue(Node node, int defInt) {
		if (node == null)
			return defInt;
		int i;
		try {
			i = Integer.parseInt(node.getNodeValue());
		} catch (Exception e) {
			return defInt;
		}
		return i;
	}

	public static int getIntValueFromTagNode(Node node, int defInt) {
		if (node == null)
			return defInt;
		NodeList nl = node.getChildNodes();
		int length = nl.getLength();
		if (length == 0)
			return defInt;
		if (length == 1)
			return getIntValue(nl.item(0), defInt);
		else
			return defInt;
	}

	public static String getStringValueFromTagNode(Node node) {
		return getStringValueFromTagNode(node, null);
	}

	public static String getStringValueFromTagNode(Node node, String defStr) {
		if (node == null)
			return defStr;
		NodeList nl = node.getChildNodes();
		int length = nl.getLength();
		if (length == 0)
			return defStr;
		if (length == 1) {
			// The single child is cast to Text, so the tag is expected to hold plain text only.
			Text textNode = (Text) nl.item(0);
			return textNode.getData();
		} else {
			return defStr;
		}
	}

	public static Document getXMLDocument() {
		if (xmlDoc == null)
			xmlDoc = createDocument();
		return xmlDoc;
	}

	public static boolean hasSimilarAttributes(Node n1, Node n2) {
		if ((n1 == null) || (n2 == null))
			return false;
		Properties props1 = unpackProperties(n1);
		Properties props2 = unpackProperties(n2);
		// Properties equality ignores attribute order, so elements with the same names and values
		// in a different order still compare as similar.
		return props1.equals(props2);
	}

	public static Properties nodeMap2Properties(NamedNodeMap attributes) {
		if (attributes == null)
			return null;
		int length = attributes.getLength();
		Properties properties = new Properties();
		for (int i = 0; i < length; i++) {
			Node tmp = attributes.item(i);
			properties.setProperty(tmp.getNodeName(), tmp.getNodeValue());
		}

		return properties;
	}

	public static Element packProperties(String tagName, Properties props) {
		return packProperties(getXMLDocument(), tagName, props);
	}

	public static Element packProperties(Document doc, String tagName,
			Properties props) {
		if ((doc == null) || (tagName == null) || (props == null))
			return null;
		Element element = doc.createElement(tagName);
		// propertyNames also returns keys from the Properties defaults chain, so default values
		// are written as attributes too.
		for (Enumeration names = props.propertyNames(); names
				.hasMoreElements();) {
			String key = (String) names.nextElement();
			String value = props.getProperty(key);
			element.setAttribute(key, value);
		}

		return element;
	}

	public static void removeChildren(Node node) {
		if (node == null)
			return;
		// Removes the first child each pass until none remain, since the child list shifts after
		// every removal.
		for (; node.hasChildNodes(); node.removeChild(node.getFirstChild()))
			;
	}

	public static Properties unpackProperties(Node node) {
		if (node == null)
			return null;
		else
			return nodeMap2Properties(node.getAttributes());
	}
}
