// Stand-in for Minecraft (not the game's code): parses NBT text, {key:value,...} compounds,
// [a,b] lists of one kind, "quoted" or bare strings, true/false and numbers with their suffixes
// (b, s, L, f, d; a bare integer is an int, a bare decimal a double). Bad text throws.
package net.minecraft.nbt;

import java.util.regex.Pattern;

public class JsonToNBT {
	static final Pattern INTEGER = Pattern.compile("[-+]?\\d+[bBsSlL]?");
	static final Pattern DECIMAL = Pattern.compile("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?[fFdD]?");
	final String text;
	int index;

	JsonToNBT(String text) {
		this.text = text;
	}

	public static NBTTagCompound func_180713_a(String text) throws NBTException {
		JsonToNBT parser = new JsonToNBT(text);
		parser.skip();
		if (!parser.peek('{'))
			throw parser.error("Expected '{'");
		NBTBase tag = parser.value();
		parser.skip();
		if (parser.index < text.length())
			throw parser.error("Trailing data found");
		return (NBTTagCompound) tag;
	}

	NBTBase value() throws NBTException {
		skip();
		if (peek('{')) {
			NBTTagCompound compound = new NBTTagCompound();
			index++;
			skip();
			if (!peek('}')) {
				do {
					String key = string();
					expect(':');
					compound.func_74782_a(key, value());
				} while (next());
			}
			expect('}');
			return compound;
		}
		// Brackets only ever hold plain lists in this stub, so typed arrays such as [I;1,2] fail
		// with "Expected ']'" at the semicolon, unlike Minecraft, which reads them as byte, int or
		// long arrays.
		if (peek('[')) {
			NBTTagList list = new NBTTagList();
			index++;
			skip();
			if (!peek(']')) {
				do {
					NBTBase tag = value();
					if (!list.tags.isEmpty() && kind(list.tags.get(0)) != kind(tag))
						throw error("Unable to insert a different kind of tag into the list");
					list.add(tag);
				} while (next());
			}
			expect(']');
			return list;
		}
		boolean quoted = peek('"') || peek('\'');
		String token = string();
		return quoted ? new NBTTagString(token) : primitive(token);
	}

	static Class<?> kind(NBTBase tag) {
		return tag instanceof NBTPrimitive ? ((NBTPrimitive) tag).value.getClass() : tag.getClass();
	}

	static NBTBase primitive(String token) {
		try {
			char last = Character.toLowerCase(token.charAt(token.length() - 1));
			String number = token.replaceAll("[bBsSlLfFdD]$", "");
			if (INTEGER.matcher(token).matches()) {
				if (last == 'b')
					return new NBTPrimitive(Byte.parseByte(number));
				if (last == 's')
					return new NBTPrimitive(Short.parseShort(number));
				if (last == 'l')
					return new NBTPrimitive(Long.parseLong(number));
				return new NBTPrimitive(Integer.parseInt(number));
			}
			if (DECIMAL.matcher(token).matches())
				return last == 'f' ? new NBTPrimitive(Float.parseFloat(number)) : new NBTPrimitive(Double.parseDouble(number));
		} catch (NumberFormatException e) {
			// out of range: kept as text
		}
		if (token.equalsIgnoreCase("true") || token.equalsIgnoreCase("false"))
			return new NBTPrimitive((byte) (token.equalsIgnoreCase("true") ? 1 : 0));
		return new NBTTagString(token);
	}

	/** A quoted string with \ escapes, or a bare one of letters, digits and _-.+ */
	String string() throws NBTException {
		skip();
		StringBuilder result = new StringBuilder();
		if (peek('"') || peek('\'')) {
			char quote = text.charAt(index++);
			while (index < text.length() && text.charAt(index) != quote) {
				char c = text.charAt(index++);
				if (c == '\\' && index < text.length())
					c = text.charAt(index++);
				result.append(c);
			}
			expect(quote);
			return result.toString();
		}
		while (index < text.length() && (Character.isLetterOrDigit(text.charAt(index)) || "_-.+".indexOf(text.charAt(index)) >= 0))
			result.append(text.charAt(index++));
		if (result.length() == 0)
			throw error("Expected value");
		return result.toString();
	}

	boolean next() throws NBTException {
		skip();
		if (peek(',')) {
			index++;
			return true;
		}
		return false;
	}

	void expect(char c) throws NBTException {
		skip();
		if (!peek(c))
			throw error("Expected '" + c + "'");
		index++;
	}

	boolean peek(char c) {
		return index < text.length() && text.charAt(index) == c;
	}

	void skip() {
		while (index < text.length() && Character.isWhitespace(text.charAt(index)))
			index++;
	}

	NBTException error(String message) {
		return new NBTException(message, text, index);
	}
}
