/*
 * Percent-encodes a string as its UTF-8 bytes, writing each byte as "%" followed by two uppercase
 * hex digits.
 */
package com.elritor.lib.InternetConnections;

public class UTFEncoder {
    
	
	String hexchars = "0123456789ABCDEFabcdef";
	
	public String encod(String input) {

		   char[] charsarray;
		   String back ="";
		   charsarray = input.toCharArray();
		 for(int i = 0;i < charsarray.length; i++) {

		       // Each code point picks a branch by its range. For example, "é" (0xE9) takes the
		       // two-byte branch, which gives 0xC3 and 0xA9, so the output is "%C3%A9".
		       int charcode = Character.codePointAt(charsarray, i);
		       if (charcode < 0x80) {
		   back = back + gethex(charcode); // Only uses 1 byte
		  }
		  if (charcode > 0x7F && charcode < 0x800) {
		     back = back + gethex(0xC0 | (charcode >> 6));
		     back = back + gethex(0x80 | (charcode & 63)); // Uses 2 bytes
		  }
		   if (charcode > 0x7FF && charcode < 0x10000) {
		       back = back + gethex(0xE0 | (charcode >> 12));
		       back = back + gethex(0x80 | ((charcode >> 6) & 63));
		       back = back + gethex(0x80 | (charcode & 63)); // Uses 3 bytes
		   }
		   // A surrogate pair is one code point here, so its second char is skipped.
		   if (charcode > 0xFFFF) {
		   i++;
		   back = back + gethex(0xF0 | (charcode >> 18));
		   back = back + gethex(0x80 | ((charcode >> 12) & 63));
		       back = back + gethex(0x80 | ((charcode >> 6) & 63));
		       back = back + gethex(0x80 | (charcode & 63)); // Uses 4 bytes
		  }
		 }
		 return back;
		}
		 
		public String gethex(int byteValue) {
		 // Expects values from 0 to 255. The high and low nibbles index the first sixteen
		 // hexchars, so the digits are uppercase: 0x41 gives "%41".
		 return ("%" + hexchars.charAt(byteValue >> 4) + hexchars.charAt(byteValue & 15));
		}

	
}
