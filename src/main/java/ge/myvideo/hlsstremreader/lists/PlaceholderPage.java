/*
 * An empty public class with no fields or methods.
 */
package ge.myvideo.hlsstremreader.lists;

public class PlaceholderPage {
	
	
}
