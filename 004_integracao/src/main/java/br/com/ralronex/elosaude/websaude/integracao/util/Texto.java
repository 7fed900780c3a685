/*
 * Keeps only the leading characters of a string.
 */
package br.com.ralronex.elosaude.websaude.integracao.util;

public class Texto {
	
	/**
	 * ("abcdef", 3) gives "abc", while a negative or too large index keeps the whole text.
	 */
	public synchronized static String removeLastChars(String text, int removeAfterIndex){
		StringBuilder newText = new StringBuilder("");
		
		int i = 0;
		
		for(char c : text.toCharArray()){
			if(removeAfterIndex == i){
				break;
			}
			newText.append(c);
			i++;
		}
		
		return newText.toString();
	}
}
