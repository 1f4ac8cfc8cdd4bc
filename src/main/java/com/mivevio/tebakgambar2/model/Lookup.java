package com.mivevio.tebakgambar2.model;

/**
 * One row of the lookup table: a setting, a level lock or the point count, stored by name as text.
 */
public class Lookup {

	private String name;
	private String value;

	public Lookup(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String toString() {
		return "Lookup name=" + name + ", value=" + value;
	}
}
