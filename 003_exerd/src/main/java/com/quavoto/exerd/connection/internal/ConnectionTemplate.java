/*
 * Presents one "connection" XML element as a connection template, reading and writing straight
 * through to that element with no cached copy, so each change shows in the owning document at
 * once. Name, type, driver class, jar and internal logon live as attributes; host, port, sid, user
 * and password live as child elements that the setters create on first use. Getters return an
 * empty string where the attribute or child is missing, except getJar and getInternalLogon, which
 * return the raw attribute.
 */
package com.quavoto.exerd.connection.internal;

import com.quavoto.exerd.connection.IConnectionTemplate;

import java.util.Objects;

import org.jdom.Element;

public class ConnectionTemplate implements IConnectionTemplate {
	
	/**
	 * The manager adds or removes this very element object in its document, so the identity of the
	 * element matters, not just its content.
	 */
	private Element element;

	/*
	 * 外部からnewをさせたくない
	 */
	protected ConnectionTemplate(Element element){
		this.element = element;
	}
	
	/**
	 * Lets the manager reach the element to attach it to, or detach it from, the document root.
	 */
	protected Element getModel() {
		return this.element;
	}

	public String getDriverClass() {
		String driverClass = this.element.getAttributeValue("driverClass");
		return driverClass == null ? "" : driverClass.trim();
	}

	public String getHost() {
		Element host = this.element.getChild("host");
		return host == null ? "" : host.getTextTrim();
	}

	public String getName() {
		String name = this.element.getAttributeValue("name");
		return name == null ? "" : name.trim();
	}

	public String getPassword() {
		Element password = this.element.getChild("password");
		return password == null ? "" : password.getTextTrim();
	}

	public String getPort() {
		Element port = this.element.getChild("port");
		return port == null ? "" : port.getTextTrim();
	}

	public String getSid() {
		Element sid = this.element.getChild("sid");
		return sid == null ? "" : sid.getTextTrim();
	}
	
	public String getType() {
		String type = this.element.getAttributeValue("type");
		// Unlike the other attribute getters, the value is returned untrimmed: a stored " ORACLE "
		// comes back with its spaces.
		return type == null ? "" : this.element.getAttributeValue("type");
	}
	
	public String getUser() {
		Element user = this.element.getChild("user");
		return user == null ? "" : user.getTextTrim();
	}
	
	public void setDriverClass(String driverClass) {
		this.element.setAttribute("driverClass", driverClass);
	}
	
	public void setHost(String host) {
		Element hostElement = this.element.getChild("host");
		if(hostElement == null){
			// The child is created only when missing, so repeated calls update one host element
			// instead of adding another; the same holds for password, port, sid and user.
			hostElement = new Element("host");
			this.element.addContent(hostElement);
		}
		hostElement.setText(host);		
	}
	
	public void setName(String name) {
		this.element.setAttribute("name", name);		
	}
	
	public void setPassword(String password) {
		Element passwordElement = this.element.getChild("password");
		if(passwordElement == null){
			passwordElement = new Element("password");
			this.element.addContent(passwordElement);
		}
		passwordElement.setText(password);		
	}
	
	public void setPort(String port) {
		Element portElement = this.element.getChild("port");
		if(portElement == null){
			portElement = new Element("port");
			this.element.addContent(portElement);
		}
		portElement.setText(port);		
	}
	
	public void setSid(String sid) {
		Element sidElement = this.element.getChild("sid");
		if(sidElement == null){
			sidElement = new Element("sid");
			this.element.addContent(sidElement);
		}
		sidElement.setText(sid);
	}
	
	public void setType(String type) {
		this.element.setAttribute("type", type);
	}
	
	public void setUser(String user) {
		Element userElement = this.element.getChild("user");
		if(userElement == null){
			userElement = new Element("user");
			this.element.addContent(userElement);
		}
		userElement.setText(user);
	}
	
	public static String[] getTypes(){
		return new String[]{TYPE_ORACLE};
	}

	public String getJar() {
		// No default here: a missing jar attribute yields null, not an empty string.
		return this.element.getAttributeValue("jar");
	}

	public void setJar(String jar) {
		this.element.setAttribute("jar", jar);
	}
	
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof ConnectionTemplate)){
			return false;
		}
		
		ConnectionTemplate other = (ConnectionTemplate) obj;
		
		boolean equal = true;
		// Every field but jar is compared, through the getters, so a missing child and an empty
		// one compare equal, and two templates that differ only in jar are equal.
		equal &= Objects.equals(this.getName(), other.getName());
		equal &= Objects.equals(this.getType(), other.getType());
		equal &= Objects.equals(this.getDriverClass(), other.getDriverClass());
		equal &= Objects.equals(this.getUser(), other.getUser());
		equal &= Objects.equals(this.getPassword(), other.getPassword());
		equal &= Objects.equals(this.getHost(), other.getHost());
		equal &= Objects.equals(this.getPort(), other.getPort());
		equal &= Objects.equals(this.getSid(), other.getSid());
		equal &= Objects.equals(this.getInternalLogon(), other.getInternalLogon());
		
		return equal;
	}

	@Override
	public String getInternalLogon() {
		String internalLogon = this.element.getAttributeValue("internalLogon");
		return internalLogon;
	}

	@Override
	public void setInternalLogon(String internalLogon) {
		// A null value is stored as "normal" instead of removing the attribute, yet a template
		// that was never given a value still reads back null from getInternalLogon.
		if (internalLogon == null) {
			this.element.setAttribute("internalLogon", IConnectionTemplate.INTERNAL_LOGON_NORMAL);
		} else {
			this.element.setAttribute("internalLogon", internalLogon);
		}
	}

}
