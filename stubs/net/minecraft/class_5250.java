// Stand-in for the host: Minecraft's MutableText, a string, its colour and what is appended.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
	private final String text;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_124 color;

	class_5250(String text) {
		this.text = text;
	}

	public class_5250 method_27692(class_124 color) {
		this.color = color;
		return this;
	}

	public class_5250 method_10852(class_2561 sibling) {
		siblings.add(sibling);
		return this;
	}

	@Override
	public String getString() {
		StringBuilder s = new StringBuilder(text);
		siblings.forEach(t -> s.append(t.getString()));
		return s.toString();
	}

	/** The text with each colour written before the part it colours, as {gold}. */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder(color == null ? text : "{" + color + "}" + text);
		siblings.forEach(s::append);
		return s.toString();
	}
}
